// Stand-in for the CardSlider library's CardSliderAdapter, which no registry serves: the
// RecyclerView adapter a CardSliderViewPager shows, one card per item. Subclasses give
// onCreateViewHolder, getItemCount and bindVH; every card fills the slider, as ViewPager2 requires.
package com.github.islamkhsh;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CardSliderAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public abstract void bindVH(@NonNull VH holder, int position);

    @Override
    public final void onBindViewHolder(@NonNull VH holder, int position) {
        holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        bindVH(holder, position);
    }
}
