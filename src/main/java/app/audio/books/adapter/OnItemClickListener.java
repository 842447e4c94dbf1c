/*
 * Callback that receives a tapped list row's view and its adapter position.
 */
package app.audio.books.adapter;

import android.view.View;

public interface OnItemClickListener {
  void onItemClick(View view, int position);
}
