package androidx.fragment.app;

import android.content.*;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.*;
import androidx.appcompat.app.AppCompatActivity;

/** Stand-in for androidx's Fragment; AppCompatActivity drives it. */
public class Fragment {
  Bundle arguments;
  public AppCompatActivity activity;
  public View view;
  public String tag;
  public boolean hasOptionsMenu;

  public void onCreate(Bundle savedInstanceState) {}

  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return null;
  }

  public void onResume() {}

  public void onDestroy() {}

  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {}

  public boolean onOptionsItemSelected(MenuItem item) {
    return false;
  }

  public void onActivityResult(int requestCode, int resultCode, Intent data) {}

  public AppCompatActivity getActivity() {
    return activity;
  }

  public Context getContext() {
    return activity;
  }

  /**
   * Before show() attaches the fragment this throws NullPointerException, where androidx throws
   * IllegalStateException for a fragment not attached.
   */
  public Resources getResources() {
    return activity.getResources();
  }

  public LayoutInflater getLayoutInflater() {
    return LayoutInflater.from(activity);
  }

  public void setHasOptionsMenu(boolean hasMenu) {
    hasOptionsMenu = hasMenu;
  }

  public Bundle getArguments() {
    return arguments;
  }

  public void setArguments(Bundle args) {
    arguments = args;
  }

  public void startActivityForResult(Intent intent, int requestCode) {
    activity.startActivityForResult(intent, requestCode);
  }
}
