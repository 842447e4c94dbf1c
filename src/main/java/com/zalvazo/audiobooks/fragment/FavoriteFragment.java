package com.zalvazo.audiobooks.fragment;

import android.os.Bundle;
import android.view.*;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.*;
import c.d.a.c_2;
import com.zalvazo.audiobooks.R;

public class FavoriteFragment extends c_2 {
  public RecyclerView mRecyclerView;
  public LinearLayout mProgressBar;
  public View mView;
  public Unbinder unbinder;

  @Override
  public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_favorite, container, false);
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void D() {
    super.D();
    unbinder.unbind();
  }
}
