/*
 * Binds the invoice-order layout to an InvoiceOrderViewModel through an included empty-view
 * binding. The constructor fills a 15-slot view array, passes the typed views to the base class
 * and calls invalidateAll to schedule the first bind. Setters and the include's change callback
 * set bits in mDirtyFlags under the object lock. executeBindings takes and clears those bits in
 * one step, hands the viewModel to the include when bit 0x2 or 0x4 is set, and then runs the
 * include's own bindings.
 */
package com.dravoza.portal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravoza.portal.BR;
import com.dravoza.portal.R;

public class FragmentInvoiceOrderBindingImpl extends FragmentInvoiceOrderBinding  {

    /**
     * Slot 1, the RelativeLayout, hosts item_empty_view, and that include's binding goes into slot
     * 2 of the 15-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Assigns slots 3 to 14 to views that mapBindings finds by view ID rather than by binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"item_empty_view"},
            new int[] {2},
            new int[] {R.layout.item_empty_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinatorlayout, 3);
        sViewsWithIds.put(R.id.swipe, 4);
        sViewsWithIds.put(R.id.shimmerBanners, 5);
        sViewsWithIds.put(R.id.lay_placeholder, 6);
        sViewsWithIds.put(R.id.list, 7);
        sViewsWithIds.put(R.id.nameAddress, 8);
        sViewsWithIds.put(R.id.fullAddress, 9);
        sViewsWithIds.put(R.id.inputLayoutCoupon, 10);
        sViewsWithIds.put(R.id.editCoupon, 11);
        sViewsWithIds.put(R.id.applyCouponx, 12);
        sViewsWithIds.put(R.id.totals, 13);
        sViewsWithIds.put(R.id.go, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    /**
     * mapBindings walks root and fills the 15-element array that the private constructor unpacks.
     */
    public FragmentInvoiceOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentInvoiceOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the isEmpty include (local field 0). Each argument is cast
        // from a fixed slot, so these indices must match sIncludes and sViewsWithIds.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.dravoza.portal.databinding.ItemEmptyViewBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            );
        this.containerx.setTag(null);
        // Registers the include as a child, so its changes arrive in onFieldChange as local field
        // 0.
        setContainedBinding(this.isEmpty);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the field's all-ones starting value with the invalidateAll bit alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x4 alone already selects every branch of
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        // The include keeps its own dirty flags, so it needs its own invalidation.
        isEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (isEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.viewModel returns false. A value of another type makes the cast
        // throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.dravoza.portal.view.fragments.invoiceOrder.InvoiceOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dravoza.portal.view.fragments.invoiceOrder.InvoiceOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        isEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsEmpty((com.dravoza.portal.databinding.ItemEmptyViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsEmpty(com.dravoza.portal.databinding.ItemEmptyViewBinding IsEmpty, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1. Any other field id returns false and
        // requests no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting under one lock means a bit set by another thread after this
            // point waits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.dravoza.portal.view.fragments.invoiceOrder.InvoiceOrderViewModel viewModel = mViewModel;

        // 0x6 is viewModel (0x2) or invalidateAll (0x4). An isEmpty-only change (0x1) skips the
        // hand-off but still reaches executeBindingsOn.
        if ((dirtyFlags & 0x6L) != 0) {

            this.isEmpty.setViewModelEmpty(viewModel);
        }
        // Runs the include's pending work in this same pass, after it has received the viewModel.
        executeBindingsOn(isEmpty);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isEmpty
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
