/*
 * Robolectric tests of the activities against the local site. They cover the first screen, binding
 * and clearing of the plain fragments, search from the authors list, a book with its series, and
 * both outcomes of LoadBook.
 */
package com.zalvazo.audiobooks;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.app.Activity;
import android.content.Intent;
import android.view.*;
import android.widget.*;
import app.audio.books.Utils;
import com.app.audiobooks.model.SeriesItem;
import com.zalvazo.audiobooks.activity.*;
import com.zalvazo.audiobooks.fragment.*;
import java.util.*;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class MainActivityTest extends AppTest {
  /** The start: prints what the screen shows. */
  @Test
  public void start() throws Exception {
    MainActivity activity = main();
    List<String> rows = rows(loaded(activity).mRecyclerView);
    System.out.println(activity.getTitle() + " | " + activity.getActionBar().getSubtitle() + "\n" + String.join("\n", rows));
    assertEquals("Audiobooks", activity.getTitle());
    assertEquals("Master and Margarita", rows.get(0));
  }

  @Test
  public void fragmentsAreBoundWhenShownAndClearedWhenDestroyed() throws Exception {
    MainActivity activity = main();
    ComentsBookFragment comments = new ComentsBookFragment();
    FavoriteFragment favorite = new FavoriteFragment();
    OtherArtistFragment other = new OtherArtistFragment();
    activity.showFragment(comments, "comments");
    activity.showFragment(favorite, "favorite");
    activity.showFragment(other, "other");
    // Three back presses pop the fragments shown above. The fragments' bound fields must then be
    // cleared, and their spent unbinder must refuse a second unbind.
    for (int i = 0; i < 3; i++) activity.onBackPressed();
    assertNull(comments.mListAnswer);
    assertNull(favorite.mProgressBar);
    assertNull(other.mList);
    assertThrows(IllegalStateException.class, comments.unbinder::unbind);
  }

  @Test
  public void searchOpensTheResultsOfTheListModel() throws Exception {
    MainActivity activity = main();
    // Child 2 of the drawer opens the authors list, so the search should use the authors path.
    activity.getNavigationView().getChildAt(2).performClick();
    BooksFragment authors = loaded(activity);
    shadowOf(activity).clickMenuItem(R.id.app_bar_search);
    Intent search = shadowOf(activity).getNextStartedActivityForResult().intent;
    SearchableActivity searchable = open(SearchableActivity.class, search);
    assertEquals("Search authors", searchable.getTitle());
    EditText query = (EditText) ((ViewGroup) searchable.findViewById(android.R.id.content)).getChildAt(0);
    // An empty field must keep the search screen open and show a toast.
    query.onEditorAction(0);
    assertEquals("Type something to search", ShadowToast.getTextOfLatestToast());
    query.setText("tol");
    query.onEditorAction(0);
    // A cancelled result must leave the authors list on top.
    shadowOf(activity).receiveResult(search, Activity.RESULT_CANCELED, null);
    assertSame(authors, activity.top());
    shadowOf(activity).receiveResult(search, shadowOf(searchable).getResultCode(), shadowOf(searchable).getResultIntent());
    assertEquals("[Tolstoy, Tolkien]", rows(loaded(activity).mRecyclerView).toString());
    assertEquals("tol", activity.getActionBar().getSubtitle());
  }

  @Test
  public void bookRowOpensTheBookWithItsSeries() throws Exception {
    MainActivity activity = main();
    // Row 4 is "The Fellowship", which belongs to a series, so the book screen adds a series list
    // below.
    click(loaded(activity).mRecyclerView, 4);
    BookActivity book = open(BookActivity.class, shadowOf(activity).getNextStartedActivity());
    assertEquals("The Fellowship", book.getTitle());
    // The info text is author, reader, a blank line, then the description.
    assertEquals("Tolkien\nKotov\n\nNine walkers.", ((TextView) book.findViewById(R.id.info)).getText().toString());
    SeriesBookFragment series = (SeriesBookFragment) book.top();
    until(() -> series.mProgressBar.getVisibility() == View.GONE);
    assertEquals(View.GONE, series.mPlaceholder.getVisibility());
    assertEquals("[The Fellowship, The Two Towers, The Return]", rows(series.mList).toString());
    click(series.mList, 1);
    // Tapping a series row starts a screen with that book's address as the "url" extra.
    assertEquals(Utils.ROOT + "/book/ring2/", shadowOf(book).getNextStartedActivity().getStringExtra("url"));
    // A row with an empty address must start nothing, and an empty list must show the placeholder.
    series.showBooks(new ArrayList<>(List.of(new SeriesItem("", "Not out yet"))));
    click(series.mList, 0);
    assertNull(shadowOf(book).getNextStartedActivity());
    series.showBooks(new ArrayList<>());
    assertEquals(View.VISIBLE, series.mPlaceholder.getVisibility());
    series.onDestroy();
  }

  @Test
  public void loadBookOpensTheBookWithoutItsSeriesOrFails() throws Exception {
    LoadBook load = open(LoadBook.class, new Intent().putExtra("url", Utils.ROOT + "/book/ring2/"));
    until(load::isFinishing);
    BookActivity book = open(BookActivity.class, shadowOf(load).getNextStartedActivity());
    assertEquals("The Two Towers", book.getTitle());
    // Opened with fromSeries true, the book screen shows no series fragment.
    assertNull(book.top());
    // An address the site cannot serve makes the load fail, so only the error toast appears.
    LoadBook missing = open(LoadBook.class, new Intent().putExtra("url", Utils.ROOT + "/book/none/"));
    until(missing::isFinishing);
    assertEquals("Could not load the page", ShadowToast.getTextOfLatestToast());
  }

  /**
   * setup takes the activity through create, start and resume before it is returned.
   */
  static <T extends Activity> T open(Class<T> type, Intent intent) {
    return Robolectric.buildActivity(type, intent).setup().get();
  }
}
