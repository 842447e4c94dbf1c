/*
 * Connects a fragment's list, progress bar and placeholder text to its fields from an inflated
 * view, and releases them in unbind.
 */
package com.zalvazo.audiobooks.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvazo.audiobooks.R;

public class OtherArtistFragment_ViewBinding implements Unbinder {

    public OtherArtistFragment target;

    public OtherArtistFragment_ViewBinding(OtherArtistFragment target, View source) {
        this.target = target;

        // Lookups run in the constructor, so the fields are set as soon as the binding exists, and
        // a missing id throws at that point.
        target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", RecyclerView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
        target.mPlaceholder = Utils.findRequiredViewAsType(source, R.id.placeholder, "field 'mPlaceholder'", TextView.class);
    }

    @Override
    public void unbind() {
        OtherArtistFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call hit the check above and throw.
        this.target = null;

        target.mList = null;
        target.mProgressBar = null;
        target.mPlaceholder = null;
    }

}
