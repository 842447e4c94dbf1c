/*
 * Fetches a series page once and turns the first link of each list item into a SeriesItem with its
 * absolute address and text. The screen gets progress, then either the items or an error message.
 */
package com.app.audiobooks.presenter;

import android.os.*;
import app.audio.books.Utils;
import com.app.audiobooks.model.SeriesItem;
import com.app.audiobooks.mvp.view.SeriesBookView;
import com.zalvazo.audiobooks.R;
import org.jsoup.nodes.Element;
import java.util.ArrayList;

public class SeriesBookPresenter {
  public final SeriesBookView viewState;
  public boolean destroyed;

  public SeriesBookPresenter(SeriesBookView viewState, String url) {
    this.viewState = viewState;
    // runs once the view is created
    new Handler(Looper.getMainLooper()).post(() -> {
      // destroyed is checked both before the fetch and when it returns, so a screen destroyed in
      // between receives no calls.
      if (destroyed) return;
      viewState.showProgress(true);
      Utils.load(url, document -> {
        if (destroyed) return;
        viewState.showProgress(false);
        if (document == null) {
          viewState.showMessage(R.string.error_load);
          return;
        }
        ArrayList<SeriesItem> items = new ArrayList<>();
        // In jsoup, a:eq(0) matches a link that is its parent's first element, so other links
        // inside an item are skipped.
        for (Element link : document.select("li > a:eq(0)")) {
          items.add(new SeriesItem(link.absUrl("href"), link.text()));
        }
        viewState.showBooks(items);
      });
    });
  }

  public void onDestroy() {
    destroyed = true;
  }
}
