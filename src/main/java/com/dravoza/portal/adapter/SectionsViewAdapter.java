/*
 * Builds one row per Sections: the section's title above a horizontal RecyclerView of its brands.
 * Each bind makes a new BrandsAdapter for that section and gives it the listener this adapter
 * holds at that moment. A listener set after rows are bound therefore reaches only rows bound
 * afterwards. Each nested list gets its horizontal LinearLayoutManager once, when its holder is
 * created.
 */
package com.dravoza.portal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravoza.portal.R;
import com.dravoza.portal.callbacks.ItemOnClickListener;
import com.dravoza.portal.models.Sections;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;

/**
 * One row per home section: its title above a horizontal strip of its brands. A brand click reaches
 * the listener with the Brand.
 */
public class SectionsViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Handed to each inner BrandsAdapter at bind time; a brand click reaches it with the Brand.
     */
    ItemOnClickListener listener;
    private ArrayList<Sections> items;
    private Context context;

    public SectionsViewAdapter(Context context, ArrayList<Sections> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_view_sections, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final MyViewHolder myViewHolder = (MyViewHolder) holder;
        Sections section = items.get(position);
        myViewHolder.title.setText(section.getTitle());
        // A new inner adapter per bind replaces whatever adapter the recycled row held before.
        BrandsAdapter brandsAdapter = new BrandsAdapter(context, section.getBrands());
        // Copies the current listener value; a later setOnClickListener call does not change
        // strips that are already bound.
        brandsAdapter.setOnClickListener(listener);
        myViewHolder.list.setAdapter(brandsAdapter);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnClickListener(ItemOnClickListener listener) {
        // Call before rows are bound so that every strip receives this listener.
        this.listener = listener;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        MaterialTextView title;
        RecyclerView list;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            list = itemView.findViewById(R.id.list);
            // Set once per holder, so each rebind only swaps the adapter and keeps the layout
            // manager.
            list.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        }
    }
}
