/*
 * Keeps the progress indicator's visibility in step with the view model's isLoadingWithWidget flag
 * and hands the view model on to the included empty-state binding. Changes arrive through
 * setViewModel or through observer callbacks that onFieldChange routes by slot. Each of these sets
 * a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears the bits under
 * the lock and applies only the updates they call for, ending with the included binding's own
 * pending work.
 */
package com.dravoza.portal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravoza.portal.BR;
import com.dravoza.portal.R;

public class FragmentReturnOrdersBindingImpl extends FragmentReturnOrdersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 9 matches the bindings array; the view in slot 1 includes item_empty_view, whose
        // binding is stored in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"item_empty_view"},
            new int[] {5},
            new int[] {R.layout.item_empty_view});
        // Views that have ids but no expressions get fixed slots 6 to 8 so mapBindings can place
        // them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe, 6);
        sViewsWithIds.put(R.id.shimmerBanners, 7);
        sViewsWithIds.put(R.id.list, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Nullable because slot 4 may be absent from the inflated tree; it is wrapped with
     * PlaceholderListBinding only when present.
     */
    @Nullable
    private final com.dravoza.portal.databinding.PlaceholderListBinding mboundView2;

    public FragmentReturnOrdersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentReturnOrdersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local fields. 0 observes the included isEmpty binding and 1 observes
        // viewModel.isLoadingWithWidget, and these ids must match onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[0]
            , (com.dravoza.portal.databinding.ItemEmptyViewBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[3]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            );
        // Clearing the tags that mapBindings matched leaves these views with ordinary null tags.
        this.coordinator.setTag(null);
        // Makes isEmpty a child binding so its rebinds are tied to this one.
        setContainedBinding(this.isEmpty);
        this.layPlaceholder.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (bindings[4] != null) ? com.dravoza.portal.databinding.PlaceholderListBinding.bind((android.view.View) bindings[4]) : null;
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both masks used by executeBindings, 0xe and 0xc, so this one
                // bit refreshes the progress bar and the included view model.
                mDirtyFlags = 0x8L;
        }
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
        // Only BR.viewModel is accepted; any other id returns false so the caller knows the
        // variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.dravoza.portal.view.fragments.returns.ReturnOrdersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dravoza.portal.view.fragments.returns.ReturnOrdersViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks a new view model; the notification lets observers of the @Bindable
            // property react, and the rebind is then scheduled.
            mDirtyFlags |= 0x4L;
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
        // Slot ids match the count of two given to the constructor; an unknown slot returns false,
        // so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeIsEmpty((com.dravoza.portal.databinding.ItemEmptyViewBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoadingWithWidget((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsEmpty(com.dravoza.portal.databinding.ItemEmptyViewBinding IsEmpty, int fieldId) {
        // Only a whole-object change counts; a notification for one specific property returns
        // false and sets no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoadingWithWidget(androidx.databinding.ObservableBoolean ViewModelIsLoadingWithWidget, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change arriving mid-pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsLoadingWithWidgetGet = false;
        com.dravoza.portal.view.fragments.returns.ReturnOrdersViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsLoadingWithWidget = null;

        // Example: only the ObservableBoolean toggles, so dirty is 0x2; this block reads the flag,
        // the 0xc block below is skipped, and only the progress bar is updated.
        if ((dirtyFlags & 0xeL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {
                    // read viewModel
                    viewModel = mViewModel;
            }
            if (viewModel != null) {
                // read viewModel.isLoadingWithWidget
                viewModelIsLoadingWithWidget = viewModel.getIsLoadingWithWidget();
            }
            // Moves the slot 1 observer onto the current ObservableBoolean, or drops it when null,
            // so a replaced view model's flag no longer triggers rebinds.
            updateRegistration(1, viewModelIsLoadingWithWidget);


            // With no view model or no flag object the value stays false, and the progress bar is
            // given false.
            if (viewModelIsLoadingWithWidget != null) {
                // read viewModel.isLoadingWithWidget.get()
                viewModelIsLoadingWithWidgetGet = viewModelIsLoadingWithWidget.get();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.isEmpty.setViewModelEmpty(viewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.dravoza.portal.utils.BindingUtils.setVisibility(this.progressBar, viewModelIsLoadingWithWidgetGet);
        }
        // Runs the included binding's pending work in this same pass, after it has been handed the
        // view model above.
        executeBindingsOn(isEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isEmpty
        flag 1 (0x2L): viewModel.isLoadingWithWidget
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
