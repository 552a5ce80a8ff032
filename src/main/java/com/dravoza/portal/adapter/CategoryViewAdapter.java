/*
 * Shows a list of Category objects through data binding. Each row gets a CategoryItemViewModel
 * whose clicks, favourite toggles and retries reach the holder, which forwards them to the
 * adapter's ItemOnClickViewListener. The isBig flag, fixed at construction, sets the image size of
 * each row when its holder is created. Rows are appended with addItems, which announces only the
 * inserted range.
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
import com.dravoza.portal.databinding.ItemEmptyViewBinding;
import com.dravoza.portal.databinding.ItemViewCategoryBinding;
import com.dravoza.portal.models.Category;
import com.dravoza.portal.viewmodel.CategoryItemViewModel;
import com.dravoza.portal.viewmodel.EmptyItemViewModel;

import java.util.ArrayList;

public class CategoryViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public static final int VIEW_TYPE_EMPTY = 0;
    public static final int VIEW_TYPE_NORMAL = 1;
    /**
     * Holders read this field when an event happens, so a listener swapped in with setListener
     * also serves rows that are already bound.
     */
    private ItemOnClickViewListener listener;
    private ArrayList<Category> items;
    private Context context;
    private boolean isBig;

    public CategoryViewAdapter(Context context, ArrayList<Category> items, boolean isBig, ItemOnClickViewListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.isBig = isBig;
    }

    public void setListener(ItemOnClickViewListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_NORMAL) {
            ItemViewCategoryBinding itemViewCategoryBinding = ItemViewCategoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            // Sizes are fixed when the holder is created. Big rows get an image 100sdp tall at
            // full width, and small rows get a 65sdp square.
            if (isBig) {
                itemViewCategoryBinding.layImage.getLayoutParams().height = context.getResources().getDimensionPixelSize(R.dimen._100sdp);
                itemViewCategoryBinding.layImage.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            } else {
                itemViewCategoryBinding.layImage.getLayoutParams().height = context.getResources().getDimensionPixelSize(R.dimen._65sdp);
                itemViewCategoryBinding.layImage.getLayoutParams().width = context.getResources().getDimensionPixelSize(R.dimen._65sdp);
            }
            return new ViewHolder(itemViewCategoryBinding);
        } else {
            return new EmptyViewHolder(
                    ItemEmptyViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Each holder type fills itself from the position in its own onBind.
        holder.onBind(position);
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
    public int getItemCount() {
        if (items != null && items.size() > 0) {
            return items.size();
        } else {
            return items.size();
        }
    }

    /**
     * Appends in place to the list passed to the constructor. For example, with 10 categories,
     * adding 5 announces an insert at position 10 with a count of 5.
     */
    public void addItems(ArrayList<Category> category) {
        int start = items.size();
        items.addAll(category);
        notifyItemRangeInserted(start, category.size());
    }

    /**
     * Empties the list in place without announcing any change to the RecyclerView.
     */
    public void clearItems() {
        this.items.clear();
    }


    public class EmptyViewHolder extends BaseViewHolder implements EmptyItemViewModel.EmptyItemViewModelListener {

        private ItemEmptyViewBinding mBinding;

        public EmptyViewHolder(ItemEmptyViewBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        @Override
        public void onBind(int position) {
            // The view model gets this holder as its listener, so a retry reaches the adapter's
            // listener through onRetryClick.
            new EmptyItemViewModel(this);
        }

        @Override
        public void onRetryClick() {
            listener.onRetryClick();
        }
    }

    public class ViewHolder extends BaseViewHolder implements ItemOnClickViewListener {

        private ItemViewCategoryBinding mBinding;
        private CategoryItemViewModel mCategoryItemViewModel;

        public ViewHolder(final ItemViewCategoryBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        @Override
        public void onBind(int position) {
            final Category category = items.get(position);
            // The view model is rebuilt on every bind with this holder as its callback, so events
            // from the row pass through the forwarding methods below.
            mCategoryItemViewModel = new CategoryItemViewModel(isBig, position, category, this);
            mBinding.setViewModel(mCategoryItemViewModel);

            // Apply the binding immediately instead of waiting for the next frame
            mBinding.executePendingBindings();
        }

        @Override
        public void onItemClick(Object item) {
            // Each forward uses the adapter's listener as it stands at event time.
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
