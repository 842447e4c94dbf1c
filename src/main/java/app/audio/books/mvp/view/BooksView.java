/*
 * The screen operations that BooksPresenter drives: the list, progress and refresh state,
 * messages, new fragments, scrolling, and opening a book or the search screen.
 */
package app.audio.books.mvp.view;

import androidx.fragment.app.Fragment;
import app.audio.books.model.Book;
import java.util.ArrayList;

public interface BooksView {
  void openBook(Book book);

  void showBooks(ArrayList items);

  void showMessage(int message);

  void showFragment(Fragment fragment, String tag);

  void showProgress(boolean value);

  void setRefreshing(boolean value);

  void scrollToPosition(int position);

  void openSearch(int listType);
}
