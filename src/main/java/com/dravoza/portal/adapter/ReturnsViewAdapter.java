/*
 * Shows a list of Return, with each row inflated through ItemViewReturnsBinding. On each bind the
 * holder builds a ReturnItemViewModel from the position, the Return and itself as the callback,
 * then sets it as the binding's view model. The holder relays every callback from the view model,
 * namely item click, favorite change and retry, to the single listener passed to the constructor.
 * addItems grows the caller's list in place and reports only the appended range.
 */
package com.dravoza.portal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravoza.portal.base.BaseViewHolder;
import com.dravoza.portal.callbacks.ItemOnClickViewListener;
import com.dravoza.portal.databinding.ItemViewReturnsBinding;
import com.dravoza.portal.models.Return;
import com.dravoza.portal.viewmodel.ReturnItemViewModel;

import java.util.ArrayList;

/**
 * Return request rows through data-bound view models. A row click reaches the listener with the Return.
 */
public class ReturnsViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private ItemOnClickViewListener listener;
    /**
     * The caller's list, shared with the caller and grown by addItems.
     */
    private ArrayList<Return> items;

    public ReturnsViewAdapter(Context context, ArrayList<Return> items, ItemOnClickViewListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout params but not attached; RecyclerView
        // attaches the row.
        return new ViewHolder(ItemViewReturnsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void addItems(ArrayList<Return> list) {
        // Taken before addAll. Example: with 8 returns and 4 added, rows 8 to 11 are reported as
        // inserted.
        int start = items.size();
        items.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    public class ViewHolder extends BaseViewHolder implements ItemOnClickViewListener {

        private ItemViewReturnsBinding mBinding;
        private ReturnItemViewModel mReturnItemViewModel;

        public ViewHolder(final ItemViewReturnsBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        @Override
        public void onBind(int position) {
            final Return returnItem = items.get(position);
            // A fresh view model per bind, so a recycled holder shows only the current row's
            // Return.
            mReturnItemViewModel = new ReturnItemViewModel(position, returnItem, this);
            mBinding.setViewModel(mReturnItemViewModel);
            // Applies the bindings now instead of on the next frame, so the row is laid out with
            // its new data.
            mBinding.executePendingBindings();
        }

        @Override
        public void onItemClick(Object item) {
            // Forwards the object reported by the view model unchanged.
            listener.onItemClick(item);
        }

        @Override
        public void onSetIsFavorite(Object item, boolean isFavorite) {
            listener.onSetIsFavorite(item, isFavorite);
        }

        @Override
        public void onRetryClick() {
            listener.onRetryClick();
        }
    }
}
