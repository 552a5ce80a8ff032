/*
 * Lists Help entries as cards showing their titles, and hands a tapped entry to an optional
 * ItemOnClickListener. The list is held by reference, and addItems appends to it in place and
 * announces only the inserted range.
 */
package com.dravoza.portal.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravoza.portal.R;
import com.dravoza.portal.callbacks.ItemOnClickListener;
import com.dravoza.portal.models.Help;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;

public class HelpViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Null until setOnClickListener is called, and taps are ignored while it is null. Because it
     * is read at tap time, a listener set after binding still receives taps.
     */
    ItemOnClickListener listener;
    private ArrayList<Help> items;
    private Activity context;

    public HelpViewAdapter(Activity context, ArrayList<Help> items) {
        this.context = context;
        this.items = items;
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
        // The position is read when the card is tapped, not when it is bound, so the right entry
        // is reported even after rows are inserted above it.
        myViewHolder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null)
                    listener.onItemClick(items.get(myViewHolder.getAdapterPosition()));
            }
        });


    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * For example, with 4 entries, adding 3 announces an insert of 3 rows starting at position 4.
     */
    public void addItems(ArrayList<Help> list) {
        int start = items.size();
        items.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    public void setOnClickListener(ItemOnClickListener listener) {
        this.listener = listener;
    }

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
