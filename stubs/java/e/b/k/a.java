package e.b.k;

import android.app.ActionBar;

/** Stand-in for appcompat's ActionBar: hands the subtitle on to the framework's action bar. */
public class a {
  final ActionBar bar;

  public a(ActionBar bar) {
    this.bar = bar;
  }
  public void a(CharSequence subtitle) { // setSubtitle(CharSequence)
    bar.setSubtitle(subtitle);
  }
  public void b(int subtitleRes) { // setSubtitle(int)
    bar.setSubtitle(subtitleRes);
  }
}
