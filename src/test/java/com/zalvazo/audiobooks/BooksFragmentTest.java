/*
 * Robolectric tests of the book lists against the local site. They cover paging, refreshing and
 * recovery after a failed load, the order menu and the addresses it produces, names-list entries
 * opening their books, and column counts and marked navigation per screen size.
 */
package com.zalvazo.audiobooks;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.graphics.drawable.ColorDrawable;
import android.view.Menu;
import android.widget.*;
import app.audio.books.Utils;
import com.zalvazo.audiobooks.activity.MainActivity;
import com.zalvazo.audiobooks.fragment.BooksFragment;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

public class BooksFragmentTest extends AppTest {
  @Test
  public void listPagesReloadsRecoversFromAFailedLoadAndShowsADescription() throws Exception {
    BooksFragment list = loaded(main());
    list.mRecyclerView.grid.getChildAt(0).performLongClick();
    PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    assertTrue(popup.isShowing());
    assertEquals("The devil in Moscow.", ((TextView) popup.getContentView()).getText().toString());
    // Four scrolls trace the pages: 5 rows grow to 10, page 3 adds 2 to make 12, page 4 is empty
    // and sets endReached, and the last scroll loads nothing.
    for (int rows : new int[] {10, 12, 12, 12}) {
      scroll(list);
      assertEquals(rows, rows(list.mRecyclerView).size());
    }
    assertEquals(4, list.presenter.page); // page 4 was empty
    list.mRecyclerView.scrollTo(0, 0);
    pull(list);
    until(() -> !list.presenter.loading);
    // The refresh replaced all earlier rows with the first page's five.
    assertEquals(5, rows(list.mRecyclerView).size());
    assertFalse(list.mRefresh.isRefreshing());
    list.mRecyclerView.scrollBy(0, 2000);
    list.mRecyclerView.scrollTo(0, 0);
    pull(list); // during the load of page 2
    // A pull made while a page is loading must not start a refresh.
    assertFalse(list.mRefresh.isRefreshing());
    until(() -> !list.presenter.loading);
    // Pointing the site at a closed local port makes the next load fail, which shows the error
    // toast and rolls the page back to 2.
    System.setProperty("site", "http://127.0.0.1:1");
    scroll(list);
    assertEquals("Could not load the page", ShadowToast.getTextOfLatestToast());
    startSite();
    scroll(list);
    // The retry loads page 3 again, giving 5 + 5 + 2 = 12 rows.
    assertEquals(12, rows(list.mRecyclerView).size());
    // A list address without a scheme must be rejected.
    assertThrows(IllegalArgumentException.class, () -> BooksFragment.newInstance("knigavuhe.org/new/", 0, 0));
  }

  @Test
  public void sortItemsOpenTheirOrderOfTheList() throws Exception {
    MainActivity activity = main();
    Menu orders = shadowOf(activity).getOptionsMenu().findItem(R.id.order).getSubMenu();
    String[] periods = {"today", "week", "month", "alltime"};
    for (String genre : new String[] {"", "classic"}) {
      String list = Utils.ROOT + (genre.isEmpty() ? "/" : "/genre/classic/");
      // The first order item is newest. For the main list it maps to ROOT + "/new/?page=" with
      // subtitle " new"; for the classic genre it maps to ROOT + "/genre/classic/<page>/".
      assertEquals(list + (genre.isEmpty() ? "new/?page=" : "<page>/"), sort(activity, orders.getItem(0).getItemId(), genre + " new"));
      for (int i = 0; i < 8; i++) {
        // Items 1 to 4 are popular and items 5 to 8 are top rated, each over today, week, month
        // and all time. For example, i = 5 on the main list expects ROOT +
        // "/rating/?w=week&page=".
        String order = i < 4 ? "popular" : "rating", period = periods[i % 4];
        assertEquals(list + order + (genre.isEmpty() ? "/?w=" + period + "&page=" : "/<page>/?period=" + period),
            sort(activity, orders.getItem(i + 1).getItemId(), genre + (i < 4 ? " popular" : " top rated")));
      }
      // Opening genres and tapping the first entry makes the second round run inside the classic
      // genre list.
      activity.getNavigationView().getChildAt(1).performClick();
      click(loaded(activity).mRecyclerView, 0);
      loaded(activity);
    }
  }

  /**
   * Picks an order, checks the subtitle and that rows loaded, goes back, and returns the address
   * the opened list used.
   */
  static String sort(MainActivity activity, int item, String subtitle) throws Exception {
    shadowOf(activity).clickMenuItem(item);
    assertEquals(subtitle, activity.getActionBar().getSubtitle());
    BooksFragment list = loaded(activity);
    assertFalse(rows(list.mRecyclerView).isEmpty());
    activity.onBackPressed();
    return list.url;
  }

  @Test
  @Config(qualifiers = "h200dp") // short enough for every list to scroll
  public void namesListsOpenTheBooksOfAnEntry() throws Exception {
    MainActivity activity = main();
    String[] names = {"classic", "Bulgakov", "Kozy"};
    int[] books = {6, 2, 3};
    for (int i = 0; i < 3; i++) {
      activity.getNavigationView().getChildAt(i + 1).performClick();
      BooksFragment list = loaded(activity);
      assertTrue(activity.getNavigationView().getMenu().getItem(i + 1).isChecked());
      Menu menu = shadowOf(activity).getOptionsMenu();
      assertFalse(menu.findItem(R.id.order).isVisible());
      // Search is offered on the authors and readers lists but not on genres; ordering appears
      // only inside a genre's books.
      assertEquals(i > 0, menu.findItem(R.id.app_bar_search).isVisible());
      scroll(list);
      assertEquals(i == 0 ? 1 : 2, list.presenter.page); // genres never page
      click(list.mRecyclerView, 0);
      list = loaded(activity);
      assertEquals(names[i], activity.getActionBar().getSubtitle());
      assertEquals(i == 0, shadowOf(activity).getOptionsMenu().findItem(R.id.order).isVisible());
      scroll(list);
      // The first entries of the three lists hold 6, 2 and 3 books, reached after one more scroll.
      assertEquals(books[i], rows(list.mRecyclerView).size());
    }
  }

  @Test
  public void resumeMarksTheListAndColumnsFollowTheScreen() throws Exception {
    String[] screens = {"port", "land", "sw600dp-port", "sw600dp-land"};
    for (int i = 0; i < 4; i++) {
      RuntimeEnvironment.setQualifiers(screens[i]);
      MainActivity activity = main();
      // The column formula i / 2 + i % 2 + 1 gives 1, 2, 2 and 3 for port, land, sw600dp-port and
      // sw600dp-land.
      assertEquals(i / 2 + i % 2 + 1, loaded(activity).mRecyclerView.grid.getColumnCount());
      // Phones mark the drawer item; the sw600dp layouts instead colour the first navigation entry
      // opaque 0xFF33B5E5.
      if (i < 2) {
        assertTrue(activity.getNavigationView().getMenu().getItem(0).isChecked());
      } else {
        assertEquals(0xFF33B5E5, ((ColorDrawable) activity.getNavigationItems().get(0).getBackground()).getColor());
      }
    }
  }
}
