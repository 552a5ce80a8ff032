/*
 * Data-binding adapters for the "visibility" and "imageUrl" layout attributes.
 */
package com.dravoza.portal.utils;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;

public class BindingUtils {

    @BindingAdapter("visibility")
    public static void setVisibility(View view, boolean visible) {
        // false uses GONE, so the hidden view takes no space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("imageUrl")
    public static void setImageUrl(ImageView imageView, String url) {
        // Glide loads the image asynchronously.
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }
}
