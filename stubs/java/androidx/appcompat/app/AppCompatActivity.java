/*
 * Unlike the androidx activity, fragments here sit on a plain list filled by show(), back pops the
 * top one whenever more than one is stacked, and results always go to the top fragment.
 */
package androidx.appcompat.app;

import android.app.Activity;
import android.content.Intent;
import android.view.*;
import androidx.fragment.app.Fragment;
import java.util.ArrayList;

/** Stand-in for appcompat's AppCompatActivity, with a back stack of fragments. */
public class AppCompatActivity extends Activity {
  public final ArrayList<Fragment> stack = new ArrayList<>();
  int containerId;
  public ActionBar getSupportActionBar() {
    android.app.ActionBar bar = getActionBar();
    return bar == null ? null : new ActionBar(bar);
  }

  /** One already stacked under tag comes back: the ones above it are popped. */
  public void show(int containerId, Fragment fragment, String tag) {
    this.containerId = containerId;
    Fragment found = null;
    for (Fragment f : stack) if (tag.equals(f.tag)) found = f;
    if (found != null) {
      while (top() != found) pop();
    } else {
      fragment.activity = this;
      fragment.tag = tag;
      fragment.onCreate(null);
      fragment.view = fragment.onCreateView(getLayoutInflater(), findViewById(containerId), null);
      stack.add(fragment);
    }
    attachTop();
  }

  public Fragment top() {
    return stack.isEmpty() ? null : stack.get(stack.size() - 1);
  }

  void pop() {
    stack.remove(stack.size() - 1).onDestroy();
  }

  void attachTop() {
    ViewGroup container = findViewById(containerId);
    container.removeAllViews();
    container.addView(top().view);
    top().onResume();
    invalidateOptionsMenu();
  }

  @Override
  public void onBackPressed() {
    if (stack.size() > 1) {
      pop();
      attachTop();
    } else {
      super.onBackPressed();
    }
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    if (top() != null && top().hasOptionsMenu) top().onCreateOptionsMenu(menu, getMenuInflater());
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    return top() != null && top().onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (top() != null) top().onActivityResult(requestCode, resultCode, data);
  }
}
