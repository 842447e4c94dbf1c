/*
 * Fetches list pages one at a time and turns each <li> into a Book when modelId is 0, or into a
 * Genre otherwise. Each page is appended to the matching list, which is then handed to the view.
 * Utils.load delivers each result to onLoaded on the main thread. The page field together with the
 * loading, refreshing, endReached and destroyed flags decides what is fetched next and whether the
 * result is used.
 */
package app.audio.books.presenter;

import android.content.*;
import android.graphics.Color;
import android.net.Uri;
import android.os.*;
import android.view.*;
import android.widget.*;
import app.audio.books.Utils;
import app.audio.books.model.*;
import app.audio.books.mvp.view.BooksView;
import com.zalvazo.audiobooks.R;
import com.zalvazo.audiobooks.fragment.BooksFragment;
import org.jsoup.nodes.*;
import java.util.*;

public class BooksPresenter {
  public final BooksView viewState;
  public final Context context;
  public final String url, subTitle;
  public final int modelId;
  public final ArrayList<Book> books = new ArrayList<>();
  public final ArrayList<Genre> genres = new ArrayList<>();
  public int page = 1;
  public boolean loading, refreshing, endReached, destroyed;

  public BooksPresenter(BooksFragment view) {
    viewState = view;
    context = view.getContext();
    url = view.url;
    modelId = view.modelId;
    subTitle = view.subTitleString;
    // runs once the view is created
    new Handler(Looper.getMainLooper()).post(() -> {
      if (!destroyed) loadBooks(pageUrl());
    });
  }

  /** genre urls carry a "<page>" placeholder, the others end with the page number */
  public String pageUrl() {
    // Example: page 2 of ".../new/?page=" gives ".../new/?page=2/", and page 3 of
    // ".../genre/classic/<page>/" gives ".../genre/classic/3/".
    return modelId != 1
        ? !url.contains("genre") ? url + page + "/" : url.replace("<page>", Integer.toString(page))
        : url;
  }

  public void loadNextPage() {
    // The guard keeps the same page from being fetched twice. endReached blocks paging until a
    // later load returns entries.
    if (loading || endReached) return;
    page++;
    loadBooks(pageUrl());
  }

  public void loadBooks(String pageUrl) {
    loading = true;
    if (!refreshing) viewState.showProgress(true);
    Utils.load(pageUrl, this::onLoaded);
  }

  void onLoaded(Document document) {
    // loading is cleared before the destroyed check, so the flag settles even when the result is
    // dropped.
    loading = false;
    if (destroyed) return;
    viewState.showProgress(false);
    viewState.setRefreshing(false);
    if (document == null) {
      // Rolling back lets the next scroll retry: a failed page 3 leaves page at 2. The page never
      // drops below 1.
      page = Math.max(1, page - 1);
      viewState.showMessage(R.string.error_load);
    } else {
      ArrayList list = modelId == 0 ? books : genres;
      if (refreshing) list.clear();
      List<Element> entries = document.select("li");
      // Any page with entries clears endReached again, which lets a refresh resume paging.
      endReached = entries.isEmpty();
      for (Element entry : entries) {
        list.add(modelId == 0 ? Book.from(entry)
            : new Genre(entry.text(), entry.selectFirst("a").absUrl("href")));
      }
      viewState.showBooks(list);
      if (refreshing) viewState.scrollToPosition(0);
    }
    // Cleared after a failure as well as after a success, so the next load appends again.
    refreshing = false;
  }

  public void onDestroy() {
    destroyed = true;
  }

  public String getString(int res) {
    return context.getString(res);
  }

  public void onBookLongClick(View view, int position, LayoutInflater inflater) {
    TextView text = (TextView) inflater.inflate(android.R.layout.simple_list_item_1, null);
    text.setText(books.get(position).description);
    text.setBackgroundColor(Color.WHITE);
    // Meant for modelId 0, since position indexes books. The popup is as wide as the row and is
    // focusable.
    new PopupWindow(text, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true)
        .showAsDropDown(view);
  }

  public void handleActivityResult(Intent data) {
    String query = data.getStringExtra("query");
    // Example: "tol" on the authors list gives ROOT + "/search/authors/?q=tol&page=". The fragment
    // tag is "search" + query.
    String path = modelId == 2 ? "/search/authors/?q=" : modelId == 3 ? "/search/readers/?q=" : "/search/?q=";
    viewState.showFragment(BooksFragment.newInstanceWithSubtitle(
        Utils.ROOT + path + Uri.encode(query) + "&page=", 0, query, modelId), "search" + query);
  }
}
