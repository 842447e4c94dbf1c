package com.zalvazo.audiobooks.fragment;

import android.os.Bundle;
import android.view.*;
import android.widget.*;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.*;
import c.d.a.c_2;
import com.zalvazo.audiobooks.R;

public class ComentsBookFragment extends c_2 {
  public RecyclerView mList, mListAnswer;
  public ProgressBar mProgressBar;
  public ImageButton mClose;
  public TextView mPlaceholder;
  public Unbinder unbinder;

  @Override
  public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_coments_book, container, false);
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void D() {
    super.D();
    unbinder.unbind();
  }
}
