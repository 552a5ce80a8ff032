/*
 * Shows a list of Order, with each row inflated through its generated ItemViewOrderBinding.
 * Binding goes through BaseViewHolder.onBind. There the holder builds a fresh OrderItemViewModel
 * from the position, the Order and itself as the callback, then sets it on the binding. The holder
 * forwards every callback the view model raises to the adapter's listener. Item clicks, favorite
 * changes and retry clicks therefore all end at the one listener given to the constructor.
 */
package com.dravoza.portal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravoza.portal.base.BaseViewHolder;
import com.dravoza.portal.callbacks.ItemOnClickViewListener;
import com.dravoza.portal.databinding.ItemViewOrderBinding;
import com.dravoza.portal.models.Order;
import com.dravoza.portal.viewmodel.OrderItemViewModel;

import java.util.ArrayList;

/**
 * Order rows through data-bound view models. A row click reaches the listener with the Order.
 */
public class OrderViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private ItemOnClickViewListener listener;
    private ArrayList<Order> items;

    public OrderViewAdapter(Context context, ArrayList<Order> items, ItemOnClickViewListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout params but not attached; RecyclerView
        // attaches the row itself.
        return new ViewHolder(ItemViewOrderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void addItems(ArrayList<Order> list) {
        // Example: with 20 orders and 10 added, the adapter reports 10 rows inserted starting at
        // 20.
        int start = items.size();
        items.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    public class ViewHolder extends BaseViewHolder implements ItemOnClickViewListener {

        private ItemViewOrderBinding mBinding;
        private OrderItemViewModel mOrderItemViewModel;

        public ViewHolder(final ItemViewOrderBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        @Override
        public void onBind(int position) {
            final Order order = items.get(position);
            // A new view model on every bind, so a recycled holder never carries the previous
            // row's state.
            mOrderItemViewModel = new OrderItemViewModel(position, order, this);
            mBinding.setViewModel(mOrderItemViewModel);
            // Applies the bindings now instead of on the next frame, so the row is measured with
            // its new data.
            mBinding.executePendingBindings();
        }

        @Override
        public void onItemClick(Object item) {
            // Passes on whatever object the view model reports, which the adapter does not
            // inspect.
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
