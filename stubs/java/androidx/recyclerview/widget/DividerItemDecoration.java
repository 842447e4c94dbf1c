package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.*;
import android.view.View;

/** Stand-in for androidx's DividerItemDecoration; draws a line under each row of a vertical list. */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
  public static final int VERTICAL = 1;
  final Paint paint = new Paint();

  public DividerItemDecoration(Context context, int orientation) {}

  @Override
  public void onDraw(Canvas canvas, RecyclerView parent) {
    for (int i = 0; i < parent.grid.getChildCount(); i++) {
      View row = parent.grid.getChildAt(i);
      canvas.drawRect(row.getLeft(), row.getBottom() - 1, row.getRight(), row.getBottom(), paint);
    }
  }
}
