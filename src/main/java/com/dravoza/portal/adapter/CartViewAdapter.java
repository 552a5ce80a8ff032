/*
 * Shows Cart rows through data binding in two modes set at construction: isEdit and isSelection
 * are passed to every CartItemViewModel, and when isEdit is false the row's card is shrunk to a
 * 50sdp square. Each row's checkbox feeds a single selection held on the adapter: checking one row
 * unchecks the previously checked checkbox and records that row's Cart, which getSelectedItem
 * returns. Row events from the view models are forwarded to the adapter's listener, and addItems
 * appends to the caller's list and notifies the inserted range.
 */
package com.dravoza.portal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravoza.portal.R;
import com.dravoza.portal.base.BaseViewHolder;
import com.dravoza.portal.callbacks.ItemViewAdapterListener;
import com.dravoza.portal.databinding.ItemEmptyViewBinding;
import com.dravoza.portal.databinding.ItemViewCartBinding;
import com.dravoza.portal.models.Cart;
import com.dravoza.portal.viewmodel.CartItemViewModel;
import com.dravoza.portal.viewmodel.EmptyItemViewModel;
import com.google.android.material.checkbox.MaterialCheckBox;

import java.util.ArrayList;

public class CartViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public static final int VIEW_TYPE_EMPTY = 0;
    public static final int VIEW_TYPE_NORMAL = 1;



    private Context context;
    private ArrayList<Cart> items;
    private ItemViewAdapterListener listener;
    /**
     * The three-argument constructor keeps these defaults: edit mode on, selection mode off.
     */
    private boolean isEdit=true;
    private boolean isSelection=false;
    public CartViewAdapter(Context context,ArrayList<Cart> items, ItemViewAdapterListener listener) {
        this.context=context;
        this.items=items;
        this.listener = listener;


    }
    /**
     * Use this constructor to switch off edit mode, which shrinks the card, or to switch on
     * selection mode.
     */
    public CartViewAdapter(Context context, ArrayList<Cart> items, boolean isEdit,boolean isSelection, ItemViewAdapterListener listener) {
        this.context=context;
        this.items=items;
        this.listener = listener;
        this.isEdit = isEdit;
        this.isSelection=isSelection;
    }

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
        switch (viewType) {

            case VIEW_TYPE_EMPTY:
            default:
                ItemEmptyViewBinding mEmptyViewBinding = ItemEmptyViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new EmptyViewHolder(mEmptyViewBinding);

            case VIEW_TYPE_NORMAL:
                ItemViewCartBinding itemCartBinding = ItemViewCartBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                // The card's layout params are changed before the holder exists, so every row
                // created in this mode gets the 50sdp width and height.
                if(!isEdit) {
                    itemCartBinding.card.getLayoutParams().height = context.getResources().getDimensionPixelSize(R.dimen._50sdp);
                    itemCartBinding.card.getLayoutParams().width = context.getResources().getDimensionPixelSize(R.dimen._50sdp);
                }
                return new ViewHolder(itemCartBinding);
        }
    }

    /**
     * With 4 items and 3 new ones, this calls notifyItemRangeInserted(4, 3); the list passed in is
     * the caller's own, so it grows too.
     */
    public void addItems(ArrayList<Cart> list) {
        int startIndex = items.size();
        items.addAll(list);
        notifyItemRangeInserted(startIndex, list.size());

    }
    /**
     * Sends no notification and leaves selectedItem unchanged; the caller must notify the adapter
     * and handle any selection that is left.
     */
    public void clearItems() {
        items.clear();
    }Cart selectedItem;
    /**
     * The checkbox of the currently selected row, kept so it can be unchecked when another row is
     * checked.
     */
    MaterialCheckBox lastView;

    /**
     * Returns null when no row is checked, including before any checkbox has been tapped.
     */
    public Cart getSelectedItem() {
        return selectedItem;
    }

    public class ViewHolder extends BaseViewHolder implements ItemViewAdapterListener {

        private CartItemViewModel mCartItemViewModel;
        private ItemViewCartBinding mBinding;

        public ViewHolder(ItemViewCartBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        @Override
        public void onBind(int position) {
            final Cart cart = items.get(position);
            // Each bind builds a new view model carrying the adapter's mode flags and this holder
            // as its listener.
            mCartItemViewModel = new CartItemViewModel(position,isEdit,isSelection,cart, this);
            mBinding.setViewModel(mCartItemViewModel);
            mBinding.isSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                // The checkbox has already toggled when the click arrives, so this reads its new
                // state; for example, checking A selects A, then checking B unchecks A and selects
                // B, and unchecking B leaves nothing selected.
                if(mBinding.isSelect.isChecked()){
                    if(lastView!=null) {
                        lastView.setChecked(false);
                    }
                    selectedItem=cart;
                    lastView=mBinding.isSelect;
                }else {
                    selectedItem= null;
                    lastView=null;
                }
                }
            });
            // Pushes the new view model into the views at once, so a recycled row shows the right
            // cart straight away.
            mBinding.executePendingBindings();
        }

        @Override
        public void onItemClick(Object item) {
            // Each forward checks for a listener, so events are dropped when no listener has been
            // set.
            if (listener != null) {
                listener.onItemClick(item);
            }
        }

        @Override
        public void onItemLongClick(Object item) {
            if (listener != null) {
                listener.onItemLongClick(item);
            }
        }

        @Override
        public void onDeleteItem(int position,Object item) {
            if (listener != null) {
                listener.onDeleteItem(position, item);
            }
        }

        @Override
        public void onUpdateItem(int position,Object item) {
            if (listener != null) {
                listener.onUpdateItem(position, item);
            }
        }

        @Override
        public void onRetryClick() {
            if (listener != null) {
                listener.onRetryClick();
            }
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
