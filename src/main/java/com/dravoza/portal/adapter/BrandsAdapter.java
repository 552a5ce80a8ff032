/*
 * Shows a list of Brand objects, each as an image loaded by Glide with its name below. Rows are
 * inflated from item_view_brand and their views are looked up once in MyViewHolder. Tapping a
 * row's layout sends the Brand at the holder's current adapter position to the optional
 * ItemOnClickListener set through setOnClickListener.
 */
package com.dravoza.portal.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dravoza.portal.R;
import com.dravoza.portal.callbacks.ItemOnClickListener;
import com.dravoza.portal.models.Brand;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;

public class BrandsAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Held by reference, so the caller's later changes to this list are what getItemCount and
         * binding see.
         */
        private ArrayList<Brand> brands;
        private Context context;

        public class MyViewHolder extends RecyclerView.ViewHolder {
            ShapeableImageView imageView;
            MaterialTextView name;
            LinearLayout layout;

            /**
             * Looks the child views up once per holder so onBindViewHolder does not repeat
             * findViewById for each row.
             */
            public MyViewHolder(View view) {
                super(view);
                imageView = view.findViewById(R.id.image);
                name = view.findViewById(R.id.name);
                layout = view.findViewById(R.id.layout);

            }


        }


        public BrandsAdapter(Context context,ArrayList<Brand> brandList) {
            this.brands = brandList;
            this.context=context;
        }

    @Override
    public int getItemCount() {
        return brands.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_view_brand, parent, false);


        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
            final MyViewHolder viewHolder = (MyViewHolder) holder;
            Log.d("BrandsAdapter", "brand image " + brands.get(position).getImage());
        // DiskCacheStrategy.ALL caches both the downloaded data and the resized result; if loading
        // fails, ic_image_24px is shown instead.
        Glide.with(context)
                .load(brands.get(position).getImage())
                .diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.ic_image_24px)
                .into(viewHolder.imageView);

        viewHolder.name.setText(brands.get(position).getName());
            // A fresh click listener is attached on every bind, replacing the one left from the
            // row's previous use.
            viewHolder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the position when the tap happens rather than the bound one, and skips
                    // taps while the holder has no valid position, such as during a pending
                    // removal.
                    if(listener!=null && viewHolder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                        listener.onItemClick(brands.get(viewHolder.getAdapterPosition()));
                    }
                }
            });

        }
    /**
     * Stays null until setOnClickListener is called; taps before that are ignored.
     */
    ItemOnClickListener listener;
        public void setOnClickListener(ItemOnClickListener listener){
            this.listener=listener;
        }

}
