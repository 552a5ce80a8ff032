/*
 * Lists invoice Total rows, each with a title and a text value, and gives the row whose code is
 * "total" a heavy bold value and a visible divider. Taps hand the row's Total to an optional
 * ItemOnClickListener. addItems appends to the caller's list in place and announces only the
 * inserted range.
 */
package com.dravoza.portal.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravoza.portal.R;
import com.dravoza.portal.callbacks.ItemOnClickListener;
import com.dravoza.portal.models.Total;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;

public class InvoiceViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    ItemOnClickListener listener;
    private ArrayList<Total> items;
    private String currency;
    private Context context;

    public InvoiceViewAdapter(Context context, ArrayList<Total> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new MyViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_view_invoice, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final MyViewHolder myViewHolder = (MyViewHolder) holder;
        myViewHolder.title.setText(items.get(myViewHolder.getAdapterPosition()).getTitle());
        myViewHolder.value_row.setText(items.get(myViewHolder.getAdapterPosition()).getText());
        // Both branches set the style and the divider because holders are recycled. Without the
        // else branch, a holder that once showed the total row would keep the bold value and the
        // divider on an ordinary row.
        if (items.get(myViewHolder.getAdapterPosition()).getCode().equals("total")) {
            // The font is loaded from the app's assets each time the total row is bound.
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/avenir_arabic_heavy.otf");
            myViewHolder.value_row.setTypeface(typeface, Typeface.BOLD);
            myViewHolder.value_row.setTypeface(typeface, Typeface.BOLD);
            myViewHolder.divider.setVisibility(View.VISIBLE);
        } else {
            // Rebuilds the value's typeface from the title's typeface at normal weight, undoing
            // the heavy bold face of a total row.
            myViewHolder.value_row.setTypeface(myViewHolder.title.getTypeface(), Typeface.NORMAL);
            myViewHolder.value_row.setTypeface(myViewHolder.value_row.getTypeface(), Typeface.NORMAL);
            myViewHolder.divider.setVisibility(View.GONE);
        }
        // The position is read at tap time, so the Total reported matches the row's current place
        // in the list.
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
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
     * For example, with 3 rows, adding 2 announces an insert of 2 rows at position 3.
     */
    public void addItems(ArrayList<Total> list) {
        int start = items.size();
        items.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    public void setOnClickListener(ItemOnClickListener listener) {
        this.listener = listener;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        MaterialTextView title, value_row;
        View divider;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            value_row = itemView.findViewById(R.id.value_row);
            divider = itemView.findViewById(R.id.driver);
        }
    }
}
