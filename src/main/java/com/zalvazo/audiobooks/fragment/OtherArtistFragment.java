package com.zalvazo.audiobooks.fragment;

import android.os.Bundle;
import android.view.*;
import android.widget.*;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.*;
import c.d.a.c_2;
import com.zalvazo.audiobooks.R;

public class OtherArtistFragment extends c_2 {
  public RecyclerView mList;
  public ProgressBar mProgressBar;
  public TextView mPlaceholder;
  public Unbinder unbinder;

  @Override
  public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_book_serias, container, false);
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void D() {
    super.D();
    unbinder.unbind();
  }
}
