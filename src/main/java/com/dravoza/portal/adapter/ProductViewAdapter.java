/*
 * Shows products in rows bound through ItemViewProductBinding. Each bind creates a
 * ProductItemViewModel from the position, the Product, the wishlist flag and the holder as its
 * callback. The holder passes every view-model callback on to the adapter's listener. isHorizontal
 * is fixed at construction and sets a dimension-resource width on each row as it is created.
 * isWishlist can change through setWishlist and is handed to each view model at bind time.
 * getItems exposes the live list, and addItems appends to it and reports only the new range.
 */
package com.dravoza.portal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravoza.portal.R;
import com.dravoza.portal.base.BaseViewHolder;
import com.dravoza.portal.callbacks.ItemOnClickViewListener;
import com.dravoza.portal.databinding.ItemViewProductBinding;
import com.dravoza.portal.models.Product;
import com.dravoza.portal.viewmodel.ProductItemViewModel;

import java.util.ArrayList;

/**
 * Shows products through data-bound view models. isHorizontal gives each row a fixed width for a
 * one-line horizontal list; isWishlist shows every heart as checked.
 */
public class ProductViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private ItemOnClickViewListener listener;
    private ArrayList<Product> items;
    private Context context;
    /**
     * Read only in onCreateViewHolder, so it shapes rows only when they are first created.
     */
    private boolean isHorizontal = false;
    /**
     * Read at bind time; rows that are already bound keep the old value until they are bound
     * again.
     */
    private boolean isWishlist = false;

    public ProductViewAdapter(Context context, ArrayList<Product> items, ItemOnClickViewListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    public ProductViewAdapter(Context context, ArrayList<Product> items, boolean isHorizontal, ItemOnClickViewListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.isHorizontal = isHorizontal;
    }

    public void setWishlist(boolean isWishlist) {
        // Does not notify the adapter, so visible rows change only when they are next rebound.
        this.isWishlist = isWishlist;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemViewProductBinding itemViewProductBinding = ItemViewProductBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        if (isHorizontal) {
            // Overrides the layout's own width so that every card in a horizontal strip has the
            // same width; the layout params exist because inflate was given the parent.
            itemViewProductBinding.getRoot().getLayoutParams().width = context.getResources().getDimensionPixelSize(R.dimen._140sdp);
        }
        return new ViewHolder(itemViewProductBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public ArrayList<Product> getItems() {
        // Returns the field itself, so changes the caller makes to it alter what the adapter binds
        // next, without any notification.
        return items;
    }

    public void addItems(ArrayList<Product> products) {
        // Example: with 12 products and 6 added, the adapter reports 6 rows inserted starting at
        // 12.
        int start = items.size();
        items.addAll(products);
        notifyItemRangeInserted(start, products.size());
    }

    public class ViewHolder extends BaseViewHolder implements ItemOnClickViewListener {

        private ItemViewProductBinding mBinding;
        private ProductItemViewModel mProductItemViewModel;

        public ViewHolder(final ItemViewProductBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        @Override
        public void onBind(int position) {
            final Product product = items.get(position);
            // The wishlist flag is read here on every bind, not stored in the holder.
            mProductItemViewModel = new ProductItemViewModel(position, product, isWishlist, this);
            mBinding.setViewModel(mProductItemViewModel);
            // Applies the bindings immediately so the recycled row does not show its previous
            // product for a frame.
            mBinding.executePendingBindings();
        }

        @Override
        public void onItemClick(Object item) {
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
