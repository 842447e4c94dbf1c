/*
 * What SeriesBookPresenter asks of its screen: rows, an error message, and progress.
 */
package com.app.audiobooks.mvp.view;

import com.app.audiobooks.model.SeriesItem;
import java.util.ArrayList;

public interface SeriesBookView {
  void showBooks(ArrayList<SeriesItem> books);

  void showMessage(int message);

  void showProgress(boolean show);
}
