/*
 * Puts an even gap around the cells of a grid with spanCount columns. With includeEdge, each
 * cell's side offsets are shared out so that all columns keep the same width and the outer edges
 * get the full spacing.
 */
package app.audio.books;

import android.graphics.Rect;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
  public final int spanCount, spacing;
  public final boolean includeEdge;

  public SpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
    this.spanCount = spanCount;
    this.spacing = spacing;
    this.includeEdge = includeEdge;
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent) {
    int position = parent.getChildAdapterPosition(view);
    int column = position % spanCount;
    if (includeEdge) {
      // Example with spanCount 3 and spacing 12: columns 0, 1 and 2 get left 12, 8, 4 and right 4,
      // 8, 12, so each inner gap adds up to 12.
      outRect.left = spacing - column * spacing / spanCount;
      outRect.right = (column + 1) * spacing / spanCount;
      // Only the first row gets a top offset; every later row is spaced by the bottom offset of
      // the row above it.
      if (position < spanCount) outRect.top = spacing;
      outRect.bottom = spacing;
    }
  }
}
