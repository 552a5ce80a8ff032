/*
 * Concrete binding for the addresses layout. Static tables map the include and the views with ids
 * to slots in the array of found views, and the constructors take the views from that array. A
 * long of dirty flags records what has changed. setViewModel and changes to the include set flags
 * and request a rebind. executeBindings then takes and clears the flags under the lock, passes the
 * model to the included empty view when the model or a full refresh is pending, and runs the
 * include's own bindings.
 */
package com.dravoza.portal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravoza.portal.BR;
import com.dravoza.portal.R;

public class ActivityAddressesBindingImpl extends ActivityAddressesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 the relative layout, 2 the include, and 3 to 7 the views
        // with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The item_empty_view include sits inside slot 1, and its binding goes to slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"item_empty_view"},
            new int[] {2},
            new int[] {R.layout.item_empty_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.swipe, 4);
        sViewsWithIds.put(R.id.list, 5);
        sViewsWithIds.put(R.id.lay_placeholder, 6);
        sViewsWithIds.put(R.id.shimmerBanners, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityAddressesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an array of 8 entries according to these
        // tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAddressesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared; onFieldChange tracks it as id 0, the included isEmpty
        // binding.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.dravoza.portal.databinding.ItemEmptyViewBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            );
        // Registers the include as a contained binding, which links it to local field 0 in
        // onFieldChange.
        setContainedBinding(this.isEmpty);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first pass. Flag 0x4 falls inside the 0x6 mask, so the include receives
        // the current model, which is null at this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with the full-refresh bit 0x4, and the include is invalidated
                // as well.
                mDirtyFlags = 0x4L;
        }
        isEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding has flags set or the include has pending work of its
        // own.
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
        // Only BR.viewModel is accepted; any other id returns false, showing the layout has no
        // such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.dravoza.portal.view.activities.addresses.AddressesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dravoza.portal.view.activities.addresses.AddressesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 marks the model as changed, and notifyPropertyChanged tells observers of
            // this binding.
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
        // Only local field 0, the include, is tracked; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIsEmpty((com.dravoza.portal.databinding.ItemEmptyViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsEmpty(com.dravoza.portal.databinding.ItemEmptyViewBinding IsEmpty, int fieldId) {
        // Only a change to the whole include object sets flag 0x1; changes to single properties
        // are ignored.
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
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared under the lock, so a change made during the pass
            // schedules another pass.
            mDirtyFlags = 0;
        }
        com.dravoza.portal.view.activities.addresses.AddressesViewModel viewModel = mViewModel;

        // Mask 0x6 covers viewModel (0x2) and full refresh (0x4); a change to the include alone
        // gives 0x1 & 0x6 = 0 and skips this step.
        if ((dirtyFlags & 0x6L) != 0) {

            this.isEmpty.setViewModelEmpty(viewModel);
        }
        // Runs every pass, after the include has the model.
        executeBindingsOn(isEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isEmpty
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
