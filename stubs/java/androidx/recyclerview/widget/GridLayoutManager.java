package androidx.recyclerview.widget;

import android.content.Context;

/** Stand-in for androidx's GridLayoutManager: spanCount items per row. */
public class GridLayoutManager extends LinearLayoutManager {
  public GridLayoutManager(Context context, int spanCount) {
    super(context);
    span = spanCount;
  }
}
