/*
 * Lists the books of a series by name, with one text row each. A tapped row's position goes to
 * listener, which must be set before any tap because it is called without a null check.
 */
package com.app.audiobooks.adapter;

import android.view.*;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.app.audiobooks.model.SeriesItem;
import java.util.ArrayList;

public class SeriesBookAdapter extends RecyclerView.Adapter {
  public ArrayList<SeriesItem> items = new ArrayList<>();
  public OnItemClickListener listener;

  public SeriesBookAdapter(String url) {}

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
    return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
        .inflate(android.R.layout.simple_list_item_1, parent, false));
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ((TextView) holder.itemView).setText(items.get(position).name);
    // The captured position indexes items as they were at bind time.
    holder.itemView.setOnClickListener(v -> listener.onItemClick(v, position));
  }
}
