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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import c.d.a.c_2;

import com.app.audiobooks.adapter.SeriesBookAdapter;
import com.app.audiobooks.model.BookItem;
import com.app.audiobooks.model.SeriesItem;
import com.app.audiobooks.mvp.view.SeriesBookView;
import com.app.audiobooks.presenter.SeriesBookPresenter;
import com.zalvazo.audiobooks.R;
import com.zalvazo.audiobooks.activity.LoadBook;

import e.u.d.h_2;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Lists the books of one series; the series URL comes from the "arg_url" argument that newInstance
 * sets.
 */
public class SeriesBookFragment extends c_2 implements SeriesBookView {

	public RecyclerView mList;
	public ProgressBar mProgressBar;
	public TextView mPlaceholder;
	public Unbinder unbinder;

	public SeriesBookPresenter presenter;
	public String url;
	public SeriesBookAdapter adapter;

	@Override
	public void b(Bundle savedInstanceState) {
		Log.d("SeriesBookFragment", "onCreate: called");
		super.b(savedInstanceState);
		// When g is null, the check below is skipped and url stays null.
		if (g != null) {
			url = g.getString("arg_url");
			// The fragment cannot work without a series URL argument
			if (url == null || url.isEmpty()) {
				throw new NullPointerException();
			}
		}
		presenter = new SeriesBookPresenter(this, url);
	}

	@Override
	public View a(LayoutInflater inflater, ViewGroup container,
	                         Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_book_serias, container, false);
		unbinder = ButterKnife.bind(this, view);
		adapter = new SeriesBookAdapter(url);
		// Opens LoadBook only for entries with a non-empty url.
		adapter.listener = (v, position) -> {
			BookItem item = adapter.items.get(position);
			if (!item.url.isEmpty()) {
				Intent intent = new Intent(l(), LoadBook.class);
				intent.putExtra("url", item.url);
				Objects.requireNonNull(l()).startActivity(intent);
			}
		};

		mList.setLayoutManager(new LinearLayoutManager(l()));
		mList.setAdapter(adapter);
		mList.a(new h_2(mList.getContext(), 1));
		return view;

	}

	/**
	 * Stores url under "arg_url", the key b reads back; a null or empty url makes b throw.
	 */
	public static SeriesBookFragment newInstance(String url) {
		Bundle args = new Bundle();
		args.putString("arg_url", url);
		SeriesBookFragment fragment = new SeriesBookFragment();
		fragment.f(args);
		return fragment;
	}

	@Override
	public void D() {
		presenter.onDestroy();
		super.D();
		// After this the adapter is null and the views are unbound, so showBooks must not be
		// called afterwards.
		adapter = null;
		unbinder.unbind();
	}

	@Override
	public void showBooks(ArrayList<SeriesItem> books) {
		// An empty list shows the placeholder instead of rows.
		mPlaceholder.setVisibility(books.size() == 0 ? View.VISIBLE : View.GONE);
		adapter.items = books;
		adapter.a_4.b();
	}

	@Override
	public void showMessage(int message) {
		Toast.makeText(l(), t().getText(message), Toast.LENGTH_SHORT).show();
	}

	@Override
	public void showProgress(boolean show) {
		mProgressBar.setVisibility(show ? View.VISIBLE : View.GONE);
	}
}
