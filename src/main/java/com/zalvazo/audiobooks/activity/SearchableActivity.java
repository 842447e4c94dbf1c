/*
 * Collects a search query in a single-line field and returns it as the "query" extra with
 * RESULT_OK. The title follows the "ARG_MODEL" extra: 2 for authors, 3 for readers, and any other
 * value for books.
 */
package com.zalvazo.audiobooks.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.*;
import com.zalvazo.audiobooks.R;

public class SearchableActivity extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    int model = getIntent().getIntExtra("ARG_MODEL", 0);
    setTitle(model == 2 ? R.string.search_authors : model == 3 ? R.string.search_readers : R.string.search_books);
    EditText query = new EditText(this);
    query.setSingleLine();
    query.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
    // Reacts to any editor action. A blank or all-space entry only shows a toast and keeps the
    // screen open; otherwise the trimmed text is returned.
    query.setOnEditorActionListener((view, actionId, event) -> {
      String text = query.getText().toString().trim();
      if (text.isEmpty()) {
        Toast.makeText(this, R.string.empty_query, Toast.LENGTH_SHORT).show();
      } else {
        setResult(RESULT_OK, new Intent().putExtra("query", text));
        finish();
      }
      return true;
    });
    setContentView(query);
  }
}
