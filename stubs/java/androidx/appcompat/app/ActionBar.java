package androidx.appcompat.app;

/** Stand-in for appcompat's ActionBar: hands the subtitle on to the framework's action bar. */
public class ActionBar {
  final android.app.ActionBar bar;

  public ActionBar(android.app.ActionBar bar) {
    this.bar = bar;
  }
  public void setSubtitle(CharSequence subtitle) {
    bar.setSubtitle(subtitle);
  }
  public void setSubtitle(int subtitleRes) {
    bar.setSubtitle(subtitleRes);
  }
}
