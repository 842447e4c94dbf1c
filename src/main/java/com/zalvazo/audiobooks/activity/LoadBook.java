/*
 * Fetches a book page and opens it in BookActivity with fromSeries true, or shows a load error. It
 * finishes in both cases.
 */
package com.zalvazo.audiobooks.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;
import app.audio.books.Utils;
import app.audio.books.model.Book;
import com.zalvazo.audiobooks.R;

public class LoadBook extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Utils.load(getIntent().getStringExtra("url"), document -> {
      if (document == null) {
        Toast.makeText(this, R.string.error_load, Toast.LENGTH_LONG).show();
      } else {
        // The page must contain an <li> holding a link, which Book.from needs for the name.
        BookActivity.start(this, Book.from(document.selectFirst("li")), true);
      }
      finish();
    });
  }
}
