/*
 * Lists genre names with one single-line row each. It passes the position of a tapped row to
 * clickListener, which must be set before any tap because the handler does not check it for null.
 */
package app.audio.books.adapter;

import android.view.*;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.audio.books.model.Genre;
import java.util.ArrayList;

public class GenreAdapter extends RecyclerView.Adapter {
  public ArrayList<Genre> genres = new ArrayList<>();
  public OnItemClickListener clickListener;

  @Override
  public int getItemCount() {
    return genres.size();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
    return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
        .inflate(android.R.layout.simple_list_item_1, parent, false));
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ((TextView) holder.itemView).setText(genres.get(position).name);
    holder.itemView.setOnClickListener(v -> clickListener.onItemClick(v, position));
  }
}
