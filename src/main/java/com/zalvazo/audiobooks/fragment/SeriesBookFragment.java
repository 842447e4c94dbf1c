/*
 * Shows the books of one series in a list. newInstance stores the series URL as an argument,
 * onCreate reads it and hands it to a SeriesBookPresenter, and onCreateView binds the views and
 * wires a SeriesBookAdapter into the RecyclerView. The presenter then calls back through the
 * SeriesBookView methods to toggle the progress bar, show toasts or replace the adapter's items.
 * Tapping a row starts LoadBook with that row's URL.
 */
package com.zalvazo.audiobooks.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.app.audiobooks.adapter.SeriesBookAdapter;
import com.app.audiobooks.model.BookItem;
import com.app.audiobooks.model.SeriesItem;
import com.app.audiobooks.mvp.view.SeriesBookView;
import com.app.audiobooks.presenter.SeriesBookPresenter;
import com.zalvazo.audiobooks.R;
import com.zalvazo.audiobooks.activity.LoadBook;

import java.util.ArrayList;
import java.util.Objects;

public class SeriesBookFragment extends Fragment implements SeriesBookView {

	public RecyclerView mList;
	public ProgressBar mProgressBar;
	public TextView mPlaceholder;
	public Unbinder unbinder;

	public SeriesBookPresenter presenter;
	public String url;
	public SeriesBookAdapter adapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		Log.d("SeriesBookFragment", "onCreate: called");
		super.onCreate(savedInstanceState);
		// Without arguments, the check below is skipped and url stays null.
		if (getArguments() != null) {
			url = getArguments().getString("arg_url");
			// The fragment cannot work without a series URL argument
			if (url == null || url.isEmpty()) {
				// A bundle with a missing or empty URL fails here, before any presenter is
				// created.
				throw new NullPointerException();
			}
		}
		// The presenter is created in onCreate, before onCreateView runs, so it is in place from
		// the start of the view's lifetime until onDestroy.
		presenter = new SeriesBookPresenter(this, url);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	                         Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_book_serias, container, false);
		// Fills mList, mProgressBar and mPlaceholder, which must be set before mList is used
		// below.
		unbinder = ButterKnife.bind(this, view);
		adapter = new SeriesBookAdapter(url);
		// Opens LoadBook only for entries with a non-empty url.
		adapter.listener = (v, position) -> {
			// position indexes the adapter's current items list, which showBooks replaces
			// wholesale.
			BookItem item = adapter.items.get(position);
			if (!item.url.isEmpty()) {
				Intent intent = new Intent(getContext(), LoadBook.class);
				intent.putExtra("url", item.url);
				Objects.requireNonNull(getContext()).startActivity(intent);
			}
		};

		mList.setLayoutManager(new LinearLayoutManager(getContext()));
		mList.setAdapter(adapter);
		mList.addItemDecoration(new DividerItemDecoration(mList.getContext(), DividerItemDecoration.VERTICAL));
		return view;

	}

	public static SeriesBookFragment newInstance(String url) {
		Bundle args = new Bundle();
		args.putString("arg_url", url);
		SeriesBookFragment fragment = new SeriesBookFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onDestroy() {
		// The presenter is notified first; then the adapter reference is dropped and unbind nulls
		// the bound view fields.
		presenter.onDestroy();
		super.onDestroy();
		adapter = null;
		unbinder.unbind();
	}

	@Override
	public void showBooks(ArrayList<SeriesItem> books) {
		// An empty list shows the placeholder and any other size hides it: 0 books gives VISIBLE,
		// 3 gives GONE.
		mPlaceholder.setVisibility(books.size() == 0 ? View.VISIBLE : View.GONE);
		adapter.items = books;
		adapter.notifyDataSetChanged();
	}

	@Override
	public void showMessage(int message) {
		// message is a string resource id, resolved to text for the toast.
		Toast.makeText(getContext(), getResources().getText(message), Toast.LENGTH_SHORT).show();
	}

	@Override
	public void showProgress(boolean show) {
		mProgressBar.setVisibility(show ? View.VISIBLE : View.GONE);
	}
}
