package androidx.fragment.app;

import android.content.*;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.*;
import e.b.k.m_2;

/** Stand-in for androidx's Fragment under the short names the app calls; e.b.k.m_2 drives it. */
public class Fragment {
  public Bundle g; // arguments
  public LayoutInflater P; // cached inflater
  public m_2 activity;
  public View view;
  public String tag;
  public boolean hasOptionsMenu;

  public void b(Bundle savedInstanceState) {} // onCreate

  public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) { // onCreateView
    return null;
  }

  public void G() {} // onResume

  public void D() {} // onDestroy

  public void a(Menu menu, MenuInflater inflater) {} // onCreateOptionsMenu

  public boolean a(MenuItem item) { // onOptionsItemSelected
    return false;
  }

  public void a(int requestCode, int resultCode, Intent data) {} // onActivityResult

  public m_2 f() { // getActivity
    return activity;
  }

  public Context l() { // getContext
    return activity;
  }

  public Resources t() { // getResources
    return activity.getResources();
  }

  public LayoutInflater e(Bundle savedInstanceState) { // onGetLayoutInflater
    return P = LayoutInflater.from(activity);
  }

  public void f(boolean hasMenu) { // setHasOptionsMenu
    hasOptionsMenu = hasMenu;
  }

  public void f(Bundle args) { // setArguments
    g = args;
  }

  public void a(Intent intent, int requestCode) { // startActivityForResult
    activity.startActivityForResult(intent, requestCode);
  }
}
