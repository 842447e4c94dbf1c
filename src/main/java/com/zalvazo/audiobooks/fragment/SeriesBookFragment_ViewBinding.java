/*
 * Looks up the fragment's list, progress bar and placeholder by id in the inflated layout and
 * stores them in the target's fields. unbind clears those fields and the target reference, so a
 * second unbind call throws.
 */
package com.zalvazo.audiobooks.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvazo.audiobooks.R;

public class SeriesBookFragment_ViewBinding implements Unbinder {
  public SeriesBookFragment target;

  public SeriesBookFragment_ViewBinding(SeriesBookFragment target, View source) {
    this.target = target;

    // A missing id or wrong view type fails here at bind time, naming the quoted field in the
    // error.
    target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", RecyclerView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
    target.mPlaceholder = Utils.findRequiredViewAsType(source, R.id.placeholder, "field 'mPlaceholder'", TextView.class);
  }

  @Override
  public void unbind() {
    SeriesBookFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mList = null;
    target.mProgressBar = null;
    target.mPlaceholder = null;
  }
}
