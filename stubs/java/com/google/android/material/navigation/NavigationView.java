package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.*;
import android.widget.*;

/** Stand-in for Material's NavigationView: a row of the items of a menu resource. */
public class NavigationView extends LinearLayout {
  final Menu menu = new PopupMenu(getContext(), this).getMenu();
  OnNavigationItemSelectedListener listener;

  public NavigationView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void inflateMenu(int menuRes) {
    new MenuInflater(getContext()).inflate(menuRes, menu);
    for (int i = 0; i < menu.size(); i++) {
      MenuItem item = menu.getItem(i);
      TextView view = new TextView(getContext());
      view.setText(item.getTitle());
      // A click before a listener is set throws here, where NavigationView ignores it; the items
      // also form a horizontal row.
      view.setOnClickListener(v -> listener.onNavigationItemSelected(item));
      addView(view);
    }
  }

  public Menu getMenu() {
    return menu;
  }

  public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
    this.listener = listener;
  }

  public void setCheckedItem(int id) {
    menu.findItem(id).setChecked(true);
    for (int i = 0; i < menu.size(); i++) {
      getChildAt(i).setBackgroundColor(menu.getItem(i).isChecked() ? 0xFF33B5E5 : 0);
    }
  }

  public interface OnNavigationItemSelectedListener {
    boolean onNavigationItemSelected(MenuItem item);
  }
}
