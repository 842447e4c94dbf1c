/*
 * Shows books as two-line rows, with the name above "author / reader". Taps and long presses are
 * reported by row position to two listeners that are set from outside.
 */
package app.audio.books.adapter;

import android.view.*;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.audio.books.model.Book;
import java.util.ArrayList;

public class BookAdapter extends RecyclerView.Adapter {
  public ArrayList<Book> books = new ArrayList<>();
  /**
   * Both listeners must be set before a row is tapped or long-pressed, because the row handlers
   * call them without a null check.
   */
  public OnItemClickListener clickListener, longClickListener;

  @Override
  public int getItemCount() {
    return books.size();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
    return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
        .inflate(android.R.layout.simple_list_item_2, parent, false));
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    Book book = books.get(position);
    ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(book.name);
    ((TextView) holder.itemView.findViewById(android.R.id.text2))
        .setText(book.author + " / " + book.reader);
    // position is the value passed at bind time, so it indexes books as the list stood then.
    holder.itemView.setOnClickListener(v -> clickListener.onItemClick(v, position));
    holder.itemView.setOnLongClickListener(v -> {
      longClickListener.onItemClick(v, position);
      // Returning true consumes the long press, so releasing the finger does not also count as a
      // click.
      return true;
    });
  }
}
