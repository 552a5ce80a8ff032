/*
 * Feeds the product image slider one page per URL string, each page an ImageView built in code and
 * scaled with FIT_CENTER. Glide loads each URL with full disk caching and shows a placeholder
 * drawable if loading fails.
 */
package com.dravoza.portal.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dravoza.portal.R;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.ArrayList;

/**
 * Product image slider, one page per image URL.
 */
public class SliderAdapter extends SliderViewAdapter<SliderAdapter.VH> {
    private Context context;
    private ArrayList<String> images;

    public SliderAdapter(Context context, ArrayList<String> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent) {
        ImageView imageView = new ImageView(parent.getContext());
        // FIT_CENTER shows the whole image within the page, letterboxed if needed, rather than
        // cropping it.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return new VH(imageView);
    }

    @Override
    public void onBindViewHolder(VH viewHolder, int position) {
        // The image at the page's position is loaded on every bind, with disk caching making
        // repeat visits cheap.
        Glide.with(context)
                .load(images.get(position))
                .diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.ic_image_24px)
                .into(viewHolder.imageView);
    }

    @Override
    public int getCount() {
        return images.size();
    }

    public class VH extends SliderViewAdapter.ViewHolder {
        ImageView imageView;

        public VH(ImageView itemView) {
            super(itemView);
            imageView = itemView;
        }
    }
}
