/*
 * Binds the notifications layout to a NotificationsViewModel and nests an item_empty_view binding
 * as isEmpty. Two observables feed the dirty mask through onFieldChange: the nested binding under
 * local id 0 and the view model's isLoadingWithWidget ObservableBoolean under id 1.
 * executeBindings reads the loading flag to set the visibility of the AVLoadingIndicatorView,
 * hands the view model to isEmpty, then runs the nested binding in the same pass. invalidateAll
 * and setLifecycleOwner are also passed on to the nested binding.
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

public class ActivityNotificationsBindingImpl extends ActivityNotificationsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are nine slots. The include inside slot 1 places item_empty_view in slot 3, which
        // is later cast to ItemEmptyViewBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"item_empty_view"},
            new int[] {3},
            new int[] {R.layout.item_empty_view});
        // Views with ids but no expressions: back 4, swipe 5, list 6, lay_placeholder 7,
        // shimmerBanners 8. Slot 2 is the loading indicator, whose visibility is bound.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.swipe, 5);
        sViewsWithIds.put(R.id.list, 6);
        sViewsWithIds.put(R.id.lay_placeholder, 7);
        sViewsWithIds.put(R.id.shimmerBanners, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final com.wang.avi.AVLoadingIndicatorView mboundView2;

    public ActivityNotificationsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives observable slot 0 to isEmpty and slot 1 to
        // isLoadingWithWidget.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.dravoza.portal.databinding.ItemEmptyViewBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            );
        // Registers isEmpty as a child, so its changes return through onFieldChange with local id
        // 0.
        setContainedBinding(this.isEmpty);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.wang.avi.AVLoadingIndicatorView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-rebind bit 0x8 by assignment, which passes both the 0xe and 0xc
                // tests in executeBindings.
                mDirtyFlags = 0x8L;
        }
        // Invalidating the nested binding makes the empty-state layout refresh as well.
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
        // The nested binding's pending work counts here, because executeBindings runs it.
        if (isEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; other ids return false, and a value of the wrong type
        // throws ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dravoza.portal.view.activities.notifications.NotificationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dravoza.portal.view.activities.notifications.NotificationsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks a new view model. requestRebind schedules the pass that re-reads
            // isLoadingWithWidget and resends the model to isEmpty.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same lifecycle owner as this one.
        isEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsEmpty((com.dravoza.portal.databinding.ItemEmptyViewBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoadingWithWidget((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsEmpty(com.dravoza.portal.databinding.ItemEmptyViewBinding IsEmpty, int fieldId) {
        // Only fieldId 0 sets 0x1; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoadingWithWidget(androidx.databinding.ObservableBoolean ViewModelIsLoadingWithWidget, int fieldId) {
        // fieldId 0 means the loading flag's value changed. Bit 0x2 makes the next pass re-read it
        // and update the indicator.
        if (fieldId == 0) {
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
        // Reading and clearing under the lock keeps bits set during this pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsLoadingWithWidgetGet = false;
        com.dravoza.portal.view.activities.notifications.NotificationsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsLoadingWithWidget = null;

        // 0xe = 0x2 | 0x4 | 0x8, so a new loading value, a new view model or a full rebind each
        // need the read. 0x1 alone, a nested change, skips it.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoadingWithWidget
                    viewModelIsLoadingWithWidget = viewModel.getIsLoadingWithWidget();
                }
                // Moves the observer for local id 1 to the current ObservableBoolean, or removes
                // it when the model or its field is null.
                updateRegistration(1, viewModelIsLoadingWithWidget);


                // Without a model or flag, the value passed to setVisibility stays false.
                if (viewModelIsLoadingWithWidget != null) {
                    // read viewModel.isLoadingWithWidget.get()
                    viewModelIsLoadingWithWidgetGet = viewModelIsLoadingWithWidget.get();
                }
        }
        // 0xc = 0x4 | 0x8. Example: a snapshot of 0x2 gives 0x2 & 0xc = 0, so isEmpty is left
        // alone, while 0x2 & 0xe = 0x2 still updates the indicator.
        if ((dirtyFlags & 0xcL) != 0) {

            this.isEmpty.setViewModelEmpty(viewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.dravoza.portal.utils.BindingUtils.setVisibility(this.mboundView2, viewModelIsLoadingWithWidgetGet);
        }
        // Runs the nested binding after setViewModelEmpty, so it sees the model set in this pass.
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
