/*
 * Shared Robolectric base for the app tests. Before each test it starts a local site and sets the
 * "site" property so that Utils.load fetches from that site. Its helpers open the main screen,
 * scroll, pull and click lists, read row texts, and wait for background loads to arrive.
 */
package com.zalvazo.audiobooks;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.zalvazo.audiobooks.activity.MainActivity;
import com.zalvazo.audiobooks.fragment.BooksFragment;
import java.util.*;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.*;
import site.Site;

@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
  @Before
  public void startSite() throws Exception {
    System.setProperty("site", Site.start());
  }

  /** Runs the main looper until condition holds. */
  static void until(BooleanSupplier condition) throws InterruptedException {
    // Runs up to 500 rounds of draining the main looper, 10 ms apart, which gives a load about
    // five seconds before the test fails. The idle step is needed because Utils.load posts its
    // result to the main looper.
    for (int i = 0; i < 500; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      if (condition.getAsBoolean()) return;
      Thread.sleep(10);
    }
    fail();
  }

  static MainActivity main() throws InterruptedException {
    MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    loaded(activity);
    return activity;
  }

  static BooksFragment loaded(MainActivity activity) throws InterruptedException {
    BooksFragment list = (BooksFragment) activity.top();
    until(() -> !list.presenter.loading);
    return list;
  }

  static void scroll(BooksFragment list) throws InterruptedException {
    list.mRecyclerView.scrollTo(0, 0);
    // Scrolling from the top by 2000 px moves well past the rows of a short page.
    list.mRecyclerView.scrollBy(0, 2000);
    until(() -> !list.presenter.loading);
  }

  static void pull(BooksFragment list) {
    // A press followed by a 291-pixel downward drag, with no release, pulls the list down.
    list.mRefresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 9, 9, 0));
    list.mRefresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 9, 300, 0));
  }

  static void click(RecyclerView list, int row) {
    // row is the index among the child views currently laid out, not an adapter position.
    list.grid.getChildAt(row).performClick();
  }

  static List<String> rows(RecyclerView list) {
    List<String> rows = new ArrayList<>();
    for (int i = 0; i < list.grid.getChildCount(); i++) {
      // text1 also finds single-line rows, because their root TextView carries that id.
      rows.add(((TextView) list.grid.getChildAt(i).findViewById(android.R.id.text1)).getText().toString());
    }
    return rows;
  }
}
