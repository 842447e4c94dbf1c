/*
 * Connects BooksFragment's three view fields to views found by id in the inflated layout and nulls
 * them on unbind. ButterKnife.bind in BooksFragment.onCreateView constructs it, and onDestroy
 * calls its unbind.
 */
package com.zalvazo.audiobooks.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvazo.audiobooks.R;

public class BooksFragment_ViewBinding implements Unbinder {
  public BooksFragment target;

  @UiThread
  public BooksFragment_ViewBinding(BooksFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or has the wrong type; the quoted field name appears in that
    // error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SwipeRefreshLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.mProgressBarLayout, "field 'mProgressBar'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BooksFragment target = this.target;
    // Clearing target first makes a second unbind call throw instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefresh = null;
    target.mProgressBar = null;
  }
}
