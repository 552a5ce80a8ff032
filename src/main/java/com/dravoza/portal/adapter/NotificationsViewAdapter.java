/*
 * Binds a list of Notification to rows inflated from item_view_help, writing each title into its
 * row and routing card clicks to the listener given to the constructor. The adapter holds the
 * caller's list itself. addItems appends to that list and announces only the new range, so earlier
 * rows are not rebound when a page of results arrives.
 */
package com.dravoza.portal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravoza.portal.R;
import com.dravoza.portal.callbacks.ItemOnClickListener;
import com.dravoza.portal.models.Notification;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;

/**
 * Lists notification titles in the help row layout. Card clicks go to the listener.
 */
public class NotificationsViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Called on every card click; it is set only by the constructor.
     */
    ItemOnClickListener listener;
    /**
     * The caller's list, shared rather than copied into a new one.
     */
    private ArrayList<Notification> items;

    public NotificationsViewAdapter(Context context, ArrayList<Notification> items, ItemOnClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new MyViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_view_help, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final MyViewHolder myViewHolder = (MyViewHolder) holder;
        myViewHolder.title.setText(items.get(position).getTitle());
        myViewHolder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The item is looked up by the holder's position at click time, not the position
                // it had when it was bound.
                listener.onItemClick(items.get(myViewHolder.getAdapterPosition()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void addItems(ArrayList<Notification> list) {
        // Read before addAll so it marks where the new rows begin. Example: with 10 items and 5
        // appended, rows 10 to 14 are reported as inserted.
        int start = items.size();
        items.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    /**
     * Finds the title and the card once per inflated row, so binding does not search the view tree
     * again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        MaterialTextView title;
        MaterialCardView card;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            card = itemView.findViewById(R.id.card);
        }
    }
}
