package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.*;
import android.util.AttributeSet;
import android.view.*;
import android.widget.*;
import java.util.ArrayList;

/** Stand-in for androidx's RecyclerView: a ScrollView laying out all rows in its layout's spans. */
public class RecyclerView extends ScrollView {
  public final GridLayout grid;
  Adapter adapter;
  LayoutManager layout;
  final ArrayList<ItemDecoration> decorations = new ArrayList<>();
  final ArrayList<OnScrollListener> listeners = new ArrayList<>();

  public RecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    grid = new GridLayout(context);
    addView(grid);
  }

  public void setAdapter(Adapter adapter) {
    this.adapter = adapter;
    adapter.view = this;
    fill();
  }

  public void setLayoutManager(LayoutManager layout) {
    this.layout = layout;
    layout.view = this;
    fill();
  }

  public LayoutManager getLayoutManager() {
    return layout;
  }
  public void addOnScrollListener(OnScrollListener listener) {
    listeners.add(listener);
  }
  public void addItemDecoration(ItemDecoration decoration) {
    decorations.add(decoration);
    fill();
  }

  public int getChildAdapterPosition(View child) {
    return grid.indexOfChild(child);
  }

  void fill() {
    grid.removeAllViews();
    if (adapter == null || layout == null) return;
    // Unlike RecyclerView, which binds only the rows on screen and reuses their holders, every
    // item gets a new holder and is bound here each time the adapter, layout manager or a
    // decoration is set or notifyDataSetChanged runs.
    for (int i = 0; i < adapter.getItemCount(); i++) {
      ViewHolder holder = adapter.onCreateViewHolder(grid);
      adapter.onBindViewHolder(holder, i);
      GridLayout.LayoutParams params = new GridLayout.LayoutParams(
          GridLayout.spec(i / layout.span), GridLayout.spec(i % layout.span, 1f));
      params.width = 0;
      grid.addView(holder.itemView, params);
      Rect offsets = new Rect();
      for (ItemDecoration decoration : decorations) decoration.getItemOffsets(offsets, holder.itemView, this);
      params.setMargins(offsets.left, offsets.top, offsets.right, offsets.bottom);
    }
  }

  @Override
  protected void onScrollChanged(int l, int t, int oldl, int oldt) {
    super.onScrollChanged(l, t, oldl, oldt);
    for (OnScrollListener listener : listeners) listener.onScrolled(this, l - oldl, t - oldt);
  }

  @Override
  protected void dispatchDraw(Canvas canvas) {
    super.dispatchDraw(canvas);
    for (ItemDecoration decoration : decorations) decoration.onDraw(canvas, this);
  }
  public interface OnScrollListener {
    void onScrolled(RecyclerView recyclerView, int dx, int dy);
  }

  public abstract static class Adapter {
    RecyclerView view;

    public abstract int getItemCount();

    /**
     * Takes no viewType, unlike RecyclerView's onCreateViewHolder(ViewGroup, int).
     */
    public abstract ViewHolder onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(ViewHolder holder, int position);

    public void notifyDataSetChanged() {
      if (view != null) view.fill();
    }
  }

  public static class ViewHolder {
    public final View itemView;

    public ViewHolder(View itemView) {
      this.itemView = itemView;
    }
  }

  public abstract static class ItemDecoration {
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent) {}

    public void onDraw(Canvas canvas, RecyclerView parent) {}
  }

  public abstract static class LayoutManager {
    RecyclerView view;
    int span = 1;
    public void scrollToPosition(int position) {
      View child = view.grid.getChildAt(position);
      if (child != null) view.scrollTo(0, child.getTop());
    }
  }
}
