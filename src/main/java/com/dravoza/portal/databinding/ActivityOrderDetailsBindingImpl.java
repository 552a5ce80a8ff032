/*
 * Binds an OrderViewModel to the order details layout: the order's date and full address go into
 * two text views, and a loading flag drives the visibility of a loading indicator. setViewModel
 * and the two observable callbacks set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits under the lock, re-registers the observables it reads, and
 * updates only the views whose bits were set. Bit 0x8, set by invalidateAll, makes every view
 * refresh.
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

public class ActivityOrderDetailsBindingImpl extends ActivityOrderDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to binding slots 4 and 5. Slots 0 to 3 hold the root and the three views that
        // receive model values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list, 4);
        sViewsWithIds.put(R.id.totals, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView1;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;
    @NonNull
    private final com.wang.avi.AVLoadingIndicatorView mboundView3;

    public ActivityOrderDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are filled: the root, three bound views, list and totals. The private
        // constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observables this binding may listen to: slot 0 for
        // viewModel.order and slot 1 for isLoadingWithWidget2.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.wang.avi.AVLoadingIndicatorView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags rather than ORing them in. Bit 0x8 on its own falls
                // inside both masks 0xd and 0xe, so every view is refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so this reports pending work until the first
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted and any other id returns false. A value of
        // another type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.dravoza.portal.view.activities.order.OrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dravoza.portal.view.activities.order.OrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both masks 0xd and 0xe, so a new view model refreshes the two texts
            // and the indicator.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the slot numbers passed to updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOrder((androidx.databinding.ObservableField<com.dravoza.portal.models.OrderDetails>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoadingWithWidget2((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOrder(androidx.databinding.ObservableField<com.dravoza.portal.models.OrderDetails> ViewModelOrder, int fieldId) {
        // Only a whole-object change (BR._all) marks the order dirty. Any other field id is
        // ignored, and returning false requests no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoadingWithWidget2(androidx.databinding.ObservableBoolean ViewModelIsLoadingWithWidget2, int fieldId) {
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
            // Copying and clearing the bits under the lock means changes that arrive during
            // binding set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.dravoza.portal.models.OrderDetails> viewModelOrder = null;
        com.dravoza.portal.models.OrderDetails viewModelOrderGet = null;
        java.lang.String viewModelOrderDateAdded = null;
        java.lang.String viewModelOrderFullAddress = null;
        androidx.databinding.ObservableBoolean viewModelIsLoadingWithWidget2 = null;
        boolean viewModelIsLoadingWithWidget2Get = false;
        com.dravoza.portal.view.activities.order.OrderViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.order
                        viewModelOrder = viewModel.order;
                    }
                    // Registering after each read moves the listener to the current
                    // ObservableField, or drops it when the view model or the field is null.
                    updateRegistration(0, viewModelOrder);


                    if (viewModelOrder != null) {
                        // read viewModel.order.get()
                        viewModelOrderGet = viewModelOrder.get();
                    }


                    // A null view model, field or order leaves both strings null, so the two text
                    // views are cleared.
                    if (viewModelOrderGet != null) {
                        // read viewModel.order.get().date_added
                        viewModelOrderDateAdded = viewModelOrderGet.getDate_added();
                        // read viewModel.order.get().fullAddress
                        viewModelOrderFullAddress = viewModelOrderGet.getFullAddress();
                    }
            }
            // Mask 0xe covers bit 0x2 (loading flag), 0x4 and 0x8. For example, dirtyFlags 0x2
            // skips the order block (0x2 & 0xd = 0) and runs only this one.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoadingWithWidget2
                        viewModelIsLoadingWithWidget2 = viewModel.isLoadingWithWidget2();
                    }
                    updateRegistration(1, viewModelIsLoadingWithWidget2);


                    if (viewModelIsLoadingWithWidget2 != null) {
                        // read viewModel.isLoadingWithWidget2.get()
                        viewModelIsLoadingWithWidget2Get = viewModelIsLoadingWithWidget2.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelOrderDateAdded);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelOrderFullAddress);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // With no view model the flag stays false before it reaches
            // BindingUtils.setVisibility.
            com.dravoza.portal.utils.BindingUtils.setVisibility(this.mboundView3, viewModelIsLoadingWithWidget2Get);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.order
        flag 1 (0x2L): viewModel.isLoadingWithWidget2
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
