package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/** Stand-in for androidx's SwipeRefreshLayout: a pull down while its child is at the top refreshes. */
public class SwipeRefreshLayout extends FrameLayout {
  OnRefreshListener listener;
  boolean refreshing;
  float startY;

  public SwipeRefreshLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setOnRefreshListener(OnRefreshListener listener) {
    this.listener = listener;
  }

  public void setRefreshing(boolean refreshing) {
    this.refreshing = refreshing;
  }

  public boolean isRefreshing() {
    return refreshing;
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    if (event.getAction() == MotionEvent.ACTION_DOWN) {
      startY = event.getY();
    } else if (event.getAction() == MotionEvent.ACTION_MOVE && !refreshing
        && event.getY() - startY > 100 && !getChildAt(0).canScrollVertically(-1)) {
      refreshing = true;
      // Unlike SwipeRefreshLayout, a missing listener throws here; the fixed 100-pixel pull
      // ignores density and no spinner is shown.
      listener.onRefresh();
    }
    return super.dispatchTouchEvent(event);
  }

  public interface OnRefreshListener {
    void onRefresh();
  }
}
