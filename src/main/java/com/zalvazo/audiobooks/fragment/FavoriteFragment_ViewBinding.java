/*
 * Stores a fragment's list, loading layout and one plain view from an inflated layout in its
 * fields, and nulls them again in unbind; a second unbind throws.
 */
package com.zalvazo.audiobooks.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvazo.audiobooks.R;

public class FavoriteFragment_ViewBinding implements Unbinder {

    public FavoriteFragment target;


    public FavoriteFragment_ViewBinding(FavoriteFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mRecyclerView'", RecyclerView.class);
        // The loading indicator is bound as a LinearLayout container, not a ProgressBar, so the
        // field holds the whole layout.
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBarLayout, "field 'mProgressBar'", LinearLayout.class);
        // This lookup returns an untyped View, so it checks only that the view exists, not its
        // type.
        target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    }

    @Override
    public void unbind() {
        FavoriteFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mProgressBar = null;
        target.mView = null;
    }

}
