/*
 * Supplies the home banner slider with one center-cropped ImageView per Banner, loading each image
 * with Glide and showing a placeholder drawable if loading fails. The card views are built in code
 * rather than inflated. On a click, the holder's adapter position at that moment picks the Banner.
 * That Banner goes to the listener set through setOnClickListener, if one is set.
 */
package com.dravoza.portal.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dravoza.portal.R;
import com.dravoza.portal.callbacks.ItemOnClickListener;
import com.dravoza.portal.models.Banner;
import com.github.islamkhsh.CardSliderAdapter;

import java.util.ArrayList;

/**
 * Home banner cards, one image per Banner. Clicks on a card go to an optional listener.
 */
public class MovieAdapter extends CardSliderAdapter<MovieAdapter.MyViewHolder> {
    private ArrayList<Banner> banners;
    private Context context;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Keeps the same ImageView that the holder uses as its root view.
         */
        ImageView imageView;

        public MyViewHolder(ImageView view) {
            super(view);
            imageView = view;
        }
    }

    public MovieAdapter(Context context, ArrayList<Banner> bannerList) {
        this.banners = bannerList;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return banners.size();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new MyViewHolder(imageView);
    }

    @Override
    public void bindVH(@NonNull final MyViewHolder holder, int position) {
        // DiskCacheStrategy.ALL caches both the source and the resized image on disk, so revisited
        // cards load from cache.
        Glide.with(context)
                .load(banners.get(position).getImage())
                .diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.ic_image_24px)
                .into(holder.imageView);
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // The position is read at click time, not captured at bind time, so the Banner
                    // matches the card's current place in the adapter.
                    listener.onItemClick(banners.get(holder.getAdapterPosition()));
                }
            }
        });
    }

    /**
     * Read when a card is clicked. While it is null, clicks do nothing.
     */
    ItemOnClickListener listener;

    /**
     * Can be set or replaced at any time; cards that are already bound read the field on each
     * click.
     */
    public void setOnClickListener(ItemOnClickListener listener) {
        this.listener = listener;
    }
}
