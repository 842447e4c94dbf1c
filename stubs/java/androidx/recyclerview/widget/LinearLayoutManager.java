package androidx.recyclerview.widget;

import android.content.Context;
import android.widget.GridLayout;

/** Stand-in for androidx's LinearLayoutManager: one row per item. */
public class LinearLayoutManager extends RecyclerView.LayoutManager {
  public LinearLayoutManager(Context context) {}
  /**
   * Returns a grid child index, not an adapter position.
   */
  public int findLastVisibleItemPosition() {
    GridLayout grid = view.grid;
    int position = grid.getChildCount() - 1;
    while (position >= 0 && grid.getChildAt(position).getTop() >= view.getScrollY() + view.getHeight()) position--;
    return position;
  }
}
