/*
 * Shows one book passed as a serialized extra. The name becomes the title, and author, reader and
 * description fill the info text. A series fragment is added below when the book has a series.
 */
package com.zalvazo.audiobooks.activity;

import android.content.*;
import android.os.Bundle;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import app.audio.books.model.Book;
import com.zalvazo.audiobooks.R;
import com.zalvazo.audiobooks.fragment.SeriesBookFragment;

public class BookActivity extends AppCompatActivity {
  /**
   * Passing fromSeries as true marks a book opened from a series list, which keeps onCreate from
   * nesting that series again.
   */
  public static void start(Context context, Book book, boolean fromSeries) {
    context.startActivity(new Intent(context, BookActivity.class)
        .putExtra("book", book)
        .putExtra("fromSeries", fromSeries));
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_book);
    // The "book" extra is required; without it, reading book.name throws.
    Book book = (Book) getIntent().getSerializableExtra("book");
    setTitle(book.name);
    ((TextView) findViewById(R.id.info))
        .setText(book.author + "\n" + book.reader + "\n\n" + book.description);
    // An empty seriesUrl, which Book.from gives when there is no series link, skips the series
    // fragment.
    if (!getIntent().getBooleanExtra("fromSeries", false) && !book.seriesUrl.isEmpty()) {
      show(R.id.container, SeriesBookFragment.newInstance(book.seriesUrl), "series");
    }
  }
}
