package app.audio.books;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.*;
import android.view.MenuItem;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import java.io.IOException;
import java.util.function.Consumer;
import java.util.regex.Pattern;

public class Utils {
  public static final String ROOT = "https://knigavuhe.org";
  public static final Pattern URL_PATTERN = Pattern.compile("https?://\\S+");

  /** Index of the n-th (from 1) occurrence of ch in str, -1 when there are fewer. */
  public static int ordinalIndexOf(String str, char ch, int n) {
    int index = str.indexOf(ch);
    while (--n > 0 && index != -1) index = str.indexOf(ch, index + 1);
    return index;
  }

  public static void tintMenuItem(MenuItem item, Context context) {
    Drawable icon = item.getIcon().mutate();
    icon.setTint(context.getColor(android.R.color.white));
    item.setIcon(icon);
  }

  /** Hands the page, or null when it fails, to callback on the main thread; "site" replaces ROOT. */
  public static void load(String url, Consumer<Document> callback) {
    new Thread(() -> {
      Document page = null;
      try {
        page = Jsoup.connect(url.replace(ROOT, System.getProperty("site", ROOT))).get();
        page.setBaseUri(url);
      } catch (IOException ignored) {
      }
      final Document result = page;
      new Handler(Looper.getMainLooper()).post(() -> callback.accept(result));
    }).start();
  }
}
