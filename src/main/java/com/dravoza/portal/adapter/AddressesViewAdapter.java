/*
 * Shows a list of Address objects in a RecyclerView through data binding. Each row's holder builds
 * an AddressesItemViewModel from its position, its address and itself, then forwards that view
 * model's click, long-click, delete, update and retry events to the adapter's single listener. The
 * adapter keeps the caller's list by reference, so addItems and clearItems change that same list,
 * and only addItems tells the RecyclerView what changed.
 */
package com.dravoza.portal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravoza.portal.base.BaseViewHolder;
import com.dravoza.portal.callbacks.ItemViewAdapterListener;
import com.dravoza.portal.databinding.ItemEmptyViewBinding;
import com.dravoza.portal.databinding.ItemViewAddressBinding;
import com.dravoza.portal.models.Address;
import com.dravoza.portal.viewmodel.AddressesItemViewModel;
import com.dravoza.portal.viewmodel.EmptyItemViewModel;

import java.util.ArrayList;

public class AddressesViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Both view types are handled in onCreateViewHolder; getItemViewType as written returns
     * VIEW_TYPE_NORMAL for every position.
     */
    public static final int VIEW_TYPE_EMPTY = 0;
    public static final int VIEW_TYPE_NORMAL = 1;



    private Context context;
    /**
     * Held by reference, not copied; it must not be null, because getItemCount calls size() in
     * both branches.
     */
    private ArrayList<Address> items;
    private ItemViewAdapterListener listener;

    public AddressesViewAdapter(Context context,ArrayList<Address> items, ItemViewAdapterListener listener) {
        this.context=context;
        this.items=items;
        this.listener = listener;

    }

    /**
     * Holders read this field when an event fires, so rows already on screen start using the new
     * listener at once.
     */
    public void setListener(ItemViewAdapterListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        if (items != null && items.size() > 0) {
            return items.size();
        } else  {
            return items.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (items != null && !items.isEmpty()) {
             return VIEW_TYPE_NORMAL;
        } else {

            return VIEW_TYPE_NORMAL;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
       holder.onBind(position);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than VIEW_TYPE_NORMAL, including unknown values, falls through to
        // the empty-view layout.
        switch (viewType) {

            case VIEW_TYPE_EMPTY:
            default:
                ItemEmptyViewBinding mEmptyViewBinding = ItemEmptyViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new EmptyViewHolder(mEmptyViewBinding);

            case VIEW_TYPE_NORMAL:
                ItemViewAddressBinding itemAddressBinding = ItemViewAddressBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new ViewHolder(itemAddressBinding);
        }
    }

    /**
     * Notifies only the appended range: with 3 items and a list of 2, it calls
     * notifyItemRangeInserted(3, 2).
     */
    public void addItems(ArrayList<Address> list) {
            int startIndex = items.size();
            items.addAll(list);
            notifyItemRangeInserted(startIndex, list.size());

    }
    /**
     * Sends no notification, so the caller must notify the adapter before the RecyclerView
     * reflects the empty list.
     */
    public void clearItems() {
        items.clear();
    }

    public class ViewHolder extends BaseViewHolder implements ItemViewAdapterListener {

        private AddressesItemViewModel mAddressItemViewModel;
        private ItemViewAddressBinding mBinding;

        public ViewHolder(ItemViewAddressBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        @Override
        public void onBind(int position) {
            // The position is passed into the view model so delete and update callbacks can report
            // which row they came from.
            final Address address = items.get(position);
            mAddressItemViewModel = new AddressesItemViewModel(position,address, this);
            mBinding.setViewModel(mAddressItemViewModel);
            // Applies the new view model at once, so a recycled row does not briefly show the
            // previous address.
            mBinding.executePendingBindings();
        }

        /**
         * These forwards call the listener with no null check, so a listener must be set before
         * any row event fires.
         */
        @Override
        public void onItemClick(Object item) {
            listener.onItemClick(item);
        }

        @Override
        public void onItemLongClick(Object item) {
            listener.onItemLongClick(item);
        }

        @Override
        public void onDeleteItem(int position,Object item) {
            listener.onDeleteItem(position, item);
        }

        @Override
        public void onUpdateItem(int position, Object item) {
            listener.onUpdateItem(position, item);
        }

        @Override
        public void onRetryClick() {
            listener.onRetryClick();
        }
    }

    public class EmptyViewHolder extends BaseViewHolder implements EmptyItemViewModel.EmptyItemViewModelListener {

        private ItemEmptyViewBinding mBinding;

        public EmptyViewHolder(ItemEmptyViewBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        @Override
        public void onBind(int position) {
            new EmptyItemViewModel(this);
        }

        @Override
        public void onRetryClick() {
            listener.onRetryClick();
        }
    }
}
