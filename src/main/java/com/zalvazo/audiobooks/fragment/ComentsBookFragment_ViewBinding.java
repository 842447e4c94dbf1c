/*
 * Finds a fragment's two lists, progress bar, close button and placeholder text in an inflated
 * layout and stores them in its fields, then nulls them in unbind. The constructor needs the
 * layout to exist already; unbind may run only once per binding.
 */
package com.zalvazo.audiobooks.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvazo.audiobooks.R;

public class ComentsBookFragment_ViewBinding implements Unbinder {

    public ComentsBookFragment target;

    public ComentsBookFragment_ViewBinding(ComentsBookFragment target, View source) {
        this.target = target;

        // Each lookup is required, so a missing id or a view of another type makes Butterknife
        // throw, naming the field in the message.
        target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", RecyclerView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
        target.mClose = Utils.findRequiredViewAsType(source, R.id.close, "field 'mClose'", ImageButton.class);
        target.mListAnswer = Utils.findRequiredViewAsType(source, R.id.listAnswer, "field 'mListAnswer'", RecyclerView.class);
        target.mPlaceholder = Utils.findRequiredViewAsType(source, R.id.placeholder, "field 'mPlaceholder'", TextView.class);
    }

    @Override
    public void unbind() {
        ComentsBookFragment target = this.target;
        // A null target marks bindings already released, so a second unbind throws rather than
        // passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mList = null;
        target.mProgressBar = null;
        target.mClose = null;
        target.mListAnswer = null;
        target.mPlaceholder = null;
    }

}
