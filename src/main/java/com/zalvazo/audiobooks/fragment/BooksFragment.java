/*
 * Shows a scrollable, paged list in a RecyclerView, either of books (modelId 0, BookAdapter) or of
 * genre-style entries (modelId 1 to 3, GenreAdapter), and acts as the BooksView that
 * BooksPresenter calls back into with data, progress and navigation. The factory methods pack url,
 * title, subtitle and model id into the argument Bundle, onCreate reads and checks them and
 * creates the presenter, and onCreateView uses them to pick the adapter and wire the listeners.
 * onCreate must therefore run before onCreateView. Pull-to-refresh and scroll-near-end write
 * straight into the presenter's paging fields (page, refreshing, endReached) and ask it to load.
 * Item taps and sort-menu choices build a new BooksFragment and hand it to the host MainActivity
 * to replace this one.
 */
package com.zalvazo.audiobooks.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.audio.books.SpacingItemDecoration;
import app.audio.books.Utils;
import app.audio.books.adapter.GenreAdapter;
import app.audio.books.adapter.BookAdapter;
import app.audio.books.mvp.view.BooksView;
import app.audio.books.model.Book;
import app.audio.books.model.Genre;
import app.audio.books.presenter.BooksPresenter;

import com.zalvazo.audiobooks.R;
import com.zalvazo.audiobooks.activity.BookActivity;
import com.zalvazo.audiobooks.activity.MainActivity;
import com.zalvazo.audiobooks.activity.SearchableActivity;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.Objects;

public class BooksFragment extends Fragment implements BooksView {

  /**
   * Bound by ButterKnife in onCreateView and set back to null by unbind in onDestroy, so these are
   * only usable while the view exists.
   */
  public RecyclerView mRecyclerView;
  public SwipeRefreshLayout mRefresh;
  public LinearLayout mProgressBar;

  /**
   * Created in onCreate; the fragment reads and writes its paging flags directly instead of going
   * through methods.
   */
  public BooksPresenter presenter;
  public String url;
  /**
   * 0 means the argument was absent; onCreateView then skips setting that title or subtitle.
   */
  public int titleRes, subTitleRes;
  /**
   * When non-empty, this takes precedence over subTitleRes in onCreateView.
   */
  public String subTitleString;

  public BookAdapter bookAdapter;
  public GenreAdapter genreAdapter;
  public Unbinder unbinder;
  /**
   * 0 selects the book list, 1 to 3 a genre-style list; the argument default of -1 is rejected in
   * onCreate.
   */
  public int modelId;

  /**
   * Releases the presenter, both adapters and the view bindings; after unbind the bound view
   * fields are null.
   */
  @Override
  public void onDestroy() {
    presenter.onDestroy();
    bookAdapter = null;
    genreAdapter = null;
    super.onDestroy();
    unbinder.unbind();
  }

  /**
   * Goes through the presenter's viewState rather than calling openBook directly; position indexes
   * presenter.books, so that list must be in the order the adapter displays.
   */
  public final void onBookClick(View view, final int position) {
    presenter.viewState.openBook(presenter.books.get(position));
  }

  /**
   * Reads the construction arguments and fails fast with IllegalArgumentException when url is
   * empty or model_id is missing. Neither factory sets "sub_title", so subTitleRes stays 0, and
   * newInstance leaves subTitleString as "".
   */
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    Log.d("BooksFragment", "onCreate: called");
    super.onCreate(savedInstanceState);

    // Defaulting to "" makes a missing argument Bundle fail the url check below as well.
    String url = "";
    if (getArguments() != null) {
      url = getArguments().getString("url", "");
      titleRes = getArguments().getInt("title", 0);
      subTitleRes = getArguments().getInt("sub_title", 0);
      subTitleString = getArguments().getString("sub_title_string", "");
      modelId = getArguments().getInt("model_id", -1);
    }

    if (url.isEmpty()) {
      throw new IllegalArgumentException("Variable 'url' contains not url");
    }

    if (modelId == -1) {
      throw new IllegalArgumentException("Illegal model id");
    }

    this.url = url;
    presenter = new BooksPresenter(this);
  }

  /**
   * Binds the views, sets the activity title and subtitle, picks the adapter from modelId, wires
   * refresh, paging and click listeners, and picks a layout manager from device type and
   * orientation.
   */
  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_books, container, false);

    unbinder = ButterKnife.bind(this, view);

    if (titleRes != 0) {
      Objects.requireNonNull(getActivity()).setTitle(titleRes);
    }

    final ActionBar actionBar = ((AppCompatActivity) Objects.requireNonNull(getActivity()))
        .getSupportActionBar();
    // The action bar belongs to the activity, so the subtitle is always set, cleared to "" when
    // none is given, so another screen's subtitle does not remain.
    if (actionBar != null) {
      if (!subTitleString.isEmpty()) {
        actionBar.setSubtitle(subTitleString);
      } else if (subTitleRes != 0) {
        actionBar.setSubtitle(subTitleRes);
      } else {
        actionBar.setSubtitle("");
      }
    }

    // Any other modelId leaves both adapters null and no adapter on the list.
    if (modelId == 0) {
      bookAdapter = new BookAdapter();
      mRecyclerView.setAdapter(bookAdapter);
    } else if (modelId == 1 || modelId == 2 || modelId == 3) {
      genreAdapter = new GenreAdapter();
      mRecyclerView.setAdapter(genreAdapter);
    }

    // Needed for onCreateOptionsMenu and onOptionsItemSelected to be called for this fragment.
    setHasOptionsMenu(true);

    // A refresh restarts from page 1 and clears endReached so paging can resume. If a load is
    // already running, the spinner is simply hidden so two loads are not started at once.
    mRefresh.setOnRefreshListener(() -> {
      if (!presenter.loading) {
        presenter.refreshing = true;
        presenter.endReached = false;
        presenter.viewState.setRefreshing(true);
        presenter.page = 1;
        presenter.loadBooks(presenter.pageUrl());
      } else {
        presenter.viewState.setRefreshing(false);
      }
    });

    // The cast also holds for GridLayoutManager, which extends LinearLayoutManager. For example,
    // with 40 items, last visible position 26 is above 25, so a downward scroll requests the next
    // page. Lists with modelId 1 never page.
    mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        final int lastVisibleItem =
            ((LinearLayoutManager) Objects.requireNonNull(recyclerView.getLayoutManager()))
                .findLastVisibleItemPosition();
        if (modelId != 1) {
          int itemCount = 0;
          if (bookAdapter != null) itemCount = bookAdapter.getItemCount();
          else if (genreAdapter != null) itemCount = genreAdapter.getItemCount();

          // dy > 0 restricts this to downward scrolls, so scrolling back up never triggers a load.
          if (lastVisibleItem > itemCount - 15 && dy > 0) {
            presenter.loadNextPage();
          }
        }
      }
    });

    // A tap opens a book list (modelId 0) for the tapped entry, with the fragment tag chosen by
    // presenter.modelId. The size check ignores positions beyond the presenter's current genres
    // list, for example during a reload.
    if (genreAdapter != null) {
      genreAdapter.clickListener = (itemView, position) -> {
        String tag;
        if (presenter.modelId == 1) {
          tag = "genreBooks";
        } else if (presenter.modelId == 2) {
          tag = "autorBooks";
        } else if (presenter.modelId == 3) {
          tag = "artistBooks";
        } else {
          return;
        }
        ArrayList<Genre> genres = presenter.genres;
        if (genres != null && genres.size() - 1 >= position) {
          String genreUrl = presenter.genres.get(position).url;
          // URLs containing "genre" get a page placeholder path, e.g. x/genre/y/ becomes
          // x/genre/y/<page>/; other URLs pass through unchanged.
          String pageUrl = genreUrl.contains("genre") ? genreUrl + "<page>/" : genreUrl;
          presenter.viewState.showFragment(
              newInstanceWithSubtitle(pageUrl, R.string.menu_audiobooks,
                  presenter.genres.get(position).name, 0),
              tag);
        }
      };
    }

    if (bookAdapter != null) {
      bookAdapter.clickListener = this::onBookClick;
      // The long press is handled by the presenter, which receives this fragment's inflater to
      // build its own views.
      bookAdapter.longClickListener = (itemView, position) -> {
        presenter.onBookLongClick(itemView, position, getLayoutInflater());
      };
    }

    // Phones (isTablet 0) get one column in portrait and a 2-column grid in landscape; tablets get
    // 2 columns in portrait and 3 in landscape. Spacing uses the same span count as the layout.
    final int orientation = getResources().getConfiguration().orientation;
    final int isTablet = getResources().getInteger(R.integer.isTablet);
    if (isTablet == 0) {
      if (orientation == Configuration.ORIENTATION_PORTRAIT) {
        if (mRecyclerView != null) {
          mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
          addSpacing(1);
        }
      } else {
        setGridLayout(2);
      }
    }
    if (isTablet > 0) {
      if (orientation == Configuration.ORIENTATION_PORTRAIT) {
        setGridLayout(2);
      } else {
        setGridLayout(3);
      }
    }
    return view;
  }

  /**
   * Builds the URL for the chosen sort order and replaces this screen with a book list for it. The
   * subtitle gets one order word after any previous one is stripped, e.g. "Fantasy New" becomes
   * "Fantasy" plus the new word.
   */
  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    final int itemId = item.getItemId();
    // subtitle without the current sort order suffix
    final String baseSubTitle = presenter.subTitle
        .replace(" " + presenter.getString(R.string.order_new), "")
        .replace(" " + presenter.getString(R.string.order_reting), "")
        .replace(" " + presenter.getString(R.string.order_popular), "");

    String newUrl = "";
    // Non-genre lists switch to fixed listing URLs ending in "page="; genre lists keep their own
    // prefix and append an order path with a "<page>" placeholder.
    if (!presenter.url.contains("genre")) {
      switch (itemId) {
        case R.id.new_data:
          newUrl = "https://knigavuhe.org/new/?page=";
          break;
        case R.id.popular_all_time:
          newUrl = "https://knigavuhe.org/popular/?w=alltime&page=";
          break;
        case R.id.popular_day:
          newUrl = "https://knigavuhe.org/popular/?w=today&page=";
          break;
        case R.id.popular_month:
          newUrl = "https://knigavuhe.org/popular/?w=month&page=";
          break;
        case R.id.popular_week:
          newUrl = "https://knigavuhe.org/popular/?w=week&page=";
          break;
        case R.id.reting_all_time:
          newUrl = "https://knigavuhe.org/rating/?w=alltime&page=";
          break;
        case R.id.reting_day:
          newUrl = "https://knigavuhe.org/rating/?w=today&page=";
          break;
        case R.id.reting_month:
          newUrl = "https://knigavuhe.org/rating/?w=month&page=";
          break;
        case R.id.reting_week:
          newUrl = "https://knigavuhe.org/rating/?w=week&page=";
          break;
        default:
          break;
      }
    } else {
      // keep the genre part of the url up to its fifth '/'
      newUrl = presenter.url.substring(0, Utils.ordinalIndexOf(presenter.url, '/', 5) + 1);
      switch (itemId) {
        case R.id.new_data:
          newUrl = newUrl + "<page>/";
          break;
        case R.id.popular_all_time:
          newUrl = newUrl + "popular/<page>/?period=alltime";
          break;
        case R.id.popular_day:
          newUrl = newUrl + "popular/<page>/?period=today";
          break;
        case R.id.popular_month:
          newUrl = newUrl + "popular/<page>/?period=month";
          break;
        case R.id.popular_week:
          newUrl = newUrl + "popular/<page>/?period=week";
          break;
        case R.id.reting_all_time:
          newUrl = newUrl + "rating/<page>/?period=alltime";
          break;
        case R.id.reting_day:
          newUrl = newUrl + "rating/<page>/?period=today";
          break;
        case R.id.reting_month:
          newUrl = newUrl + "rating/<page>/?period=month";
          break;
        case R.id.reting_week:
          newUrl = newUrl + "rating/<page>/?period=week";
          break;
        default:
          break;
      }
    }

    // Search matches no case above, so the URL built for it is ignored.
    if (itemId == R.id.app_bar_search) {
      presenter.viewState.openSearch(presenter.modelId);
      return true;
    }

    // All popular periods share one order word, and so do all rating periods; only the fragment
    // tag tells the periods apart.
    final String subtitle;
    final String tag;
    switch (itemId) {
      case R.id.new_data:
        subtitle = baseSubTitle + " " + presenter.getString(R.string.order_new);
        tag = "audioBooksOrederNew";
        break;
      case R.id.popular_all_time:
        subtitle = baseSubTitle + " " + presenter.getString(R.string.order_popular);
        tag = "audioBooksOrederDiscussedAllTime";
        break;
      case R.id.popular_day:
        subtitle = baseSubTitle + " " + presenter.getString(R.string.order_popular);
        tag = "audioBooksOrederDiscussedDay";
        break;
      case R.id.popular_month:
        subtitle = baseSubTitle + " " + presenter.getString(R.string.order_popular);
        tag = "audioBooksOrederDiscussedMonth";
        break;
      case R.id.popular_week:
        subtitle = baseSubTitle + " " + presenter.getString(R.string.order_popular);
        tag = "audioBooksOrederDiscussedWeek";
        break;
      case R.id.reting_all_time:
        subtitle = baseSubTitle + " " + presenter.getString(R.string.order_reting);
        tag = "audioBooksOrederBestAllTime";
        break;
      case R.id.reting_day:
        subtitle = baseSubTitle + " " + presenter.getString(R.string.order_reting);
        tag = "audioBooksOrederBestDay";
        break;
      case R.id.reting_month:
        subtitle = baseSubTitle + " " + presenter.getString(R.string.order_reting);
        tag = "audioBooksOrederBestMonth";
        break;
      case R.id.reting_week:
        subtitle = baseSubTitle + " " + presenter.getString(R.string.order_reting);
        tag = "audioBooksOrederBestWeek";
        break;
      // Other ids, such as the order submenu's parent item, are consumed without doing anything.
      default:
        return true;
    }
    presenter.viewState.showFragment(
        newInstanceWithSubtitle(newUrl, R.string.menu_audiobooks, subtitle, 0), tag);
    return true;
  }

  @Override
  public void openBook(Book book) {
    BookActivity.start(Objects.requireNonNull(getContext()), book, false);
  }

  /**
   * The class of the first element picks the adapter, and an empty list leaves both adapters
   * unchanged. If the matching adapter is null, for example Book items on a genre screen, the
   * NullPointerException is caught and a toast shown instead.
   */
  @Override
  public void showBooks(ArrayList items) {
    try {
      if (items.size() != 0) {
        if (items.get(0) instanceof Book) {
          // Reassigns only when a different list object arrives, but notifies either way, so
          // in-place changes to the same list are also redrawn.
          if (bookAdapter.books != items) bookAdapter.books = items;
          bookAdapter.notifyDataSetChanged();
        } else if (items.get(0) instanceof Genre) {
          genreAdapter.genres = items;
          genreAdapter.notifyDataSetChanged();
        }
      }
    } catch (NullPointerException ignored) {
      showMessage(R.string.error_display_data);
    }
  }

  /**
   * Checks the URL against Utils.URL_PATTERN at the call site, before the fragment is attached. No
   * subtitle is stored, so onCreate reads "" for it.
   */
  public static BooksFragment newInstance(String url, int titleRes, int modelId) {
    final BooksFragment fragment = new BooksFragment();
    if (!Utils.URL_PATTERN.matcher(url).matches()) {
      throw new IllegalArgumentException("Variable 'url' contains not url");
    }

    final Bundle bundle = new Bundle();
    bundle.putString("url", url);
    bundle.putInt("title", titleRes);
    bundle.putInt("model_id", modelId);

    fragment.setArguments(bundle);
    return fragment;
  }

  /**
   * Same checks as newInstance; the subtitle string stored here takes precedence over any resource
   * subtitle in onCreateView.
   */
  public static BooksFragment newInstanceWithSubtitle(
      String url, int titleRes, String subtitle, int modelId) {
    final BooksFragment fragment = new BooksFragment();
    if (!Utils.URL_PATTERN.matcher(url).matches()) {
      throw new IllegalArgumentException("Variable 'url' contains not url");
    }

    final Bundle bundle = new Bundle();
    bundle.putString("url", url);
    bundle.putInt("title", titleRes);
    bundle.putString("sub_title_string", subtitle);
    bundle.putInt("model_id", modelId);

    fragment.setArguments(bundle);
    return fragment;
  }

  /**
   * Marks the navigation entry for modelId as selected, through the NavigationView if the host has
   * one. Otherwise it sets the themed selectable background on the TextView at index modelId,
   * returning early when the list is too short for that index.
   */
  @Override
  public void onResume() {
    super.onResume();
    final MainActivity activity = (MainActivity) getActivity();
    if (activity != null) {
      final NavigationView navigationView = activity.getNavigationView();
      final ArrayList<TextView> views = activity.getNavigationItems();
      final TypedValue typedValue = new TypedValue();
      activity
          .getTheme()
          .resolveAttribute(R.attr.mySelectableItemBackground, typedValue, true);

      if (modelId == 0) {
        if (navigationView != null) {
          navigationView.setCheckedItem(R.id.nav_audiobooks);
        } else if (views != null) {
          if (views.isEmpty()) {
            return;
          }
          views.get(0).setBackgroundResource(typedValue.resourceId);
        }
      } else if (modelId == 1) {
        if (navigationView != null) {
          navigationView.setCheckedItem(R.id.nav_genre);
        } else if (views != null) {
          if (views.size() <= 1) {
            return;
          }
          views.get(1).setBackgroundResource(typedValue.resourceId);
        }
      } else if (modelId == 2) {
        if (navigationView != null) {
          navigationView.setCheckedItem(R.id.nav_autor);
        } else if (views != null) {
          if (views.size() <= 2) {
            return;
          }
          views.get(2).setBackgroundResource(typedValue.resourceId);
        }
      } else if (modelId == 3) {
        if (navigationView != null) {
          navigationView.setCheckedItem(R.id.nav_artist);
        } else if (views != null) {
          if (views.size() <= 3) {
            return;
          }
          views.get(3).setBackgroundResource(typedValue.resourceId);
        }
      }
    }
  }

  @Override
  public void showMessage(int message) {
    Toast.makeText(getContext(), getResources().getText(message), Toast.LENGTH_LONG).show();
  }

  /**
   * 157 is the request code used by openSearch; only successful results that carry data reach the
   * presenter.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (requestCode == 157 && resultCode == Activity.RESULT_OK && data != null) {
      presenter.handleActivityResult(data);
    }
  }

  /**
   * The sort submenu is shown only on book lists whose url contains neither "reader" nor "author";
   * search is hidden on modelId 1 lists.
   */
  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.books_options_menu, menu);
    if (modelId == 0
        && !url.contains("reader")
        && !url.contains("author")) {
      Utils.tintMenuItem(menu.findItem(R.id.order), Objects.requireNonNull(getContext()));
    } else {
      menu.findItem(R.id.order).setVisible(false);
    }
    if (modelId == 1) {
      menu.findItem(R.id.app_bar_search).setVisible(false);
    } else {
      Utils.tintMenuItem(menu.findItem(R.id.app_bar_search), Objects.requireNonNull(getContext()));
    }
  }

  /**
   * Assumes a MainActivity host; when the fragment is detached the request is dropped.
   */
  @Override
  public void showFragment(Fragment fragment, String tag) {
    final MainActivity activity = (MainActivity) getActivity();
    if (activity != null) {
      activity.showFragment(fragment, tag);
    }
  }

  @Override
  public void showProgress(boolean value) {
    mProgressBar.setVisibility(value ? View.VISIBLE : View.GONE);
  }

  @Override
  public void setRefreshing(boolean value) {
    mRefresh.setRefreshing(value);
  }

  /**
   * Relies on the layout manager set in onCreateView.
   */
  @Override
  public void scrollToPosition(int position) {
    Objects.requireNonNull(mRecyclerView.getLayoutManager())
        .scrollToPosition(position);
  }

  /**
   * The list type is sent as the "ARG_MODEL" extra; the result returns through onActivityResult
   * with request code 157.
   */
  @Override
  public void openSearch(int listType) {
    final Intent intent = new Intent(getContext(), SearchableActivity.class);
    intent.putExtra("ARG_MODEL", listType);
    startActivityForResult(intent, 157);
  }

  /**
   * The dimension is truncated to whole pixels; spanCount should match the layout manager's column
   * count so the columns are spaced evenly.
   */
  public final void addSpacing(int spanCount) {
    int spacing = (int) getResources().getDimension(R.dimen.recycler_item_margin);
    SpacingItemDecoration itemDecoration =
        new SpacingItemDecoration(spanCount, spacing, true);
    mRecyclerView.addItemDecoration(itemDecoration);
  }

  /**
   * Does nothing when the view is not bound.
   */
  public void setGridLayout(int spanCount) {
    if (mRecyclerView != null) {
      mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
      addSpacing(spanCount);
    }
  }
}
