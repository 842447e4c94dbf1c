/*
 * Main screen that opens one BooksFragment per list. Both the drawer items and the separate
 * TextView entries of wide layouts call open with a view id. open maps that id through three
 * arrays to an address, title and modelId, and the audiobooks list is opened at start.
 */
package com.zalvazo.audiobooks.activity;

import android.os.Bundle;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import app.audio.books.Utils;
import com.google.android.material.navigation.NavigationView;
import com.zalvazo.audiobooks.R;
import com.zalvazo.audiobooks.fragment.BooksFragment;
import java.util.ArrayList;

/** Audiobooks (modelId 0), Genres (1), Authors (2) and Readers (3). */
public class MainActivity extends AppCompatActivity {
  /**
   * NAV_IDS, TITLES and PATHS share indices, and that index is the modelId, so all three arrays
   * must stay in the same order.
   */
  static final int[] NAV_IDS = {R.id.nav_audiobooks, R.id.nav_genre, R.id.nav_autor, R.id.nav_artist};
  static final int[] TITLES = {R.string.menu_audiobooks, R.string.menu_genres, R.string.menu_authors, R.string.menu_readers};
  static final String[] PATHS = {"/new/?page=", "/genres/", "/authors/", "/readers/"};

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);
    NavigationView navigationView = getNavigationView();
    // The drawer exists only on some layouts, so a null view just skips its setup.
    if (navigationView != null) {
      navigationView.inflateMenu(R.menu.nav_menu);
      navigationView.setNavigationItemSelectedListener(item -> open(item.getItemId()));
    }
    for (TextView view : getNavigationItems()) view.setOnClickListener(v -> open(v.getId()));
    open(R.id.nav_audiobooks);
  }

  boolean open(int navId) {
    for (int i = 0; i < NAV_IDS.length; i++) {
      if (NAV_IDS[i] == navId) {
        // Example: R.id.nav_genre matches index 1, so it shows ROOT + "/genres/" with the genres
        // title, modelId 1 and tag "/genres/". An unknown id shows nothing.
        showFragment(BooksFragment.newInstance(Utils.ROOT + PATHS[i], TITLES[i], i), PATHS[i]);
      }
    }
    // Returning true, even for an unknown id, lets the drawer mark the chosen item as selected.
    return true;
  }

  public void showFragment(Fragment fragment, String tag) {
    show(R.id.container, fragment, tag);
  }

  public NavigationView getNavigationView() {
    return findViewById(R.id.nav_view);
  }

  /** The entries of the sw600dp layout; empty on phones. */
  public ArrayList<TextView> getNavigationItems() {
    ArrayList<TextView> views = new ArrayList<>();
    for (int id : NAV_IDS) {
      // The instanceof test also drops ids that are missing from the layout, since findViewById
      // then returns null.
      if (findViewById(id) instanceof TextView) views.add(findViewById(id));
    }
    return views;
  }
}
