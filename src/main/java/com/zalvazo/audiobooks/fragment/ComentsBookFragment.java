/*
 * Fragment that inflates its layout and binds its view fields with ButterKnife in onCreateView.
 * onDestroy unbinds them, which clears the bound fields.
 */
package com.zalvazo.audiobooks.fragment;

import android.os.Bundle;
import android.view.*;
import android.widget.*;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.*;
import com.zalvazo.audiobooks.R;

public class ComentsBookFragment extends Fragment {
  public RecyclerView mList, mListAnswer;
  public ProgressBar mProgressBar;
  public ImageButton mClose;
  public TextView mPlaceholder;
  public Unbinder unbinder;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_coments_book, container, false);
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // unbinder is set only in onCreateView, so destroying this fragment before its view was ever
    // created fails here.
    unbinder.unbind();
  }
}
