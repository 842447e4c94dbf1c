package com.zalvazo.audiobooks.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.zalvazo.audiobooks.R;

import f.c.a;

public class FavoriteFragment_ViewBinding implements Unbinder {

    public FavoriteFragment target;


    public FavoriteFragment_ViewBinding(FavoriteFragment target, View source) {
        this.target = target;

        target.mRecyclerView = a.c(source, R.id.list, "field 'mRecyclerView'", RecyclerView.class);
        // The field named mProgressBar holds a LinearLayout bound from progressBarLayout, not a
        // ProgressBar.
        target.mProgressBar = a.c(source, R.id.progressBarLayout, "field 'mProgressBar'", LinearLayout.class);
        target.mView = a.a(source, R.id.view, "field 'mView'");
    }

    @Override
    public void unbind() {
        FavoriteFragment target = this.target;
        // Throws on a repeated unbind(), since the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mProgressBar = null;
        target.mView = null;
    }

}
