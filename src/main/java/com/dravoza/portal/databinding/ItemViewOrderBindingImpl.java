/*
 * Binds one order row: an OrderItemViewModel's four observable strings feed the text of three
 * labels and a button, and a click on the card is passed to the view model. Changes reach the
 * views through a bitmask of dirty flags. Observable callbacks and setViewModel set bits under a
 * lock and ask for a rebind. executeBindings then takes and clears the mask, re-reads only the
 * values whose masks it meets, re-registers listeners on their observables and pushes the results
 * into the views. The view model is held in mViewModel, which both executeBindings and the click
 * callback read.
 */
package com.dravoza.portal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravoza.portal.BR;

/**
 * Implements the click Listener interface so the one OnClickListener it creates can route clicks
 * back into _internalCallbackOnClick with its source id.
 */
public class ItemViewOrderBindingImpl extends ItemViewOrderBinding implements com.dravoza.portal.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no nested bindings to build for this row.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view here is found only by its id; every bound view is located by its
     * binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView1;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback14;

    public ItemViewOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 6 slots, indexes 0 to 5, and passes the array it fills to the
        // private constructor, which casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemViewOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields, ids 0 to 3, that onFieldChange handles;
        // slot 5 is the button that the superclass stores as addCart.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[5]
            );
        // The tags were needed only while mapBindings found these views; each is reset to null
        // once the view is held in a field.
        this.addCart.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textview.MaterialTextView) bindings[4];
        this.mboundView4.setTag(null);
        // Links this binding to the root view, so a later bind lookup on the same root can return
        // it.
        setRootTag(root);
        // listeners
        mCallback14 = new com.dravoza.portal.generated.callback.OnClickListener(this, 1);
        // Runs last, after mCallback14 exists, so the first executeBindings can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x20 alone is enough, since every mask tested in
                // executeBindings includes it, so all four values are re-read and the click
                // listener is attached.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending whenever any flag bit is still set; there are no child bindings to check as
            // well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel id is accepted; any other id returns false, so the caller can see
        // that the variable is not part of this layout.
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if the object is not an OrderItemViewModel.
            setViewModel((com.dravoza.portal.viewmodel.OrderItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dravoza.portal.viewmodel.OrderItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 appears in all four field masks (0x31, 0x32, 0x34, 0x38), so a new view
            // model makes every value be re-read and every listener move to its observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Only schedules executeBindings; the views change on the next rebind pass, not inside
        // this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings: 0 status, 1
        // date, 2 name, 3 total. Returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTotal((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStatus(androidx.databinding.ObservableField<java.lang.String> ViewModelStatus, int fieldId) {
        // Only a whole-value notification (BR._all) sets bit 0x1; any other property id returns
        // false and no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as status, setting bit 0x2.
     */
    private boolean onChangeViewModelDate(androidx.databinding.ObservableField<java.lang.String> ViewModelDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, setting bit 0x4.
     */
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, setting bit 0x8.
     */
    private boolean onChangeViewModelTotal(androidx.databinding.ObservableField<java.lang.String> ViewModelTotal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a change that arrives while views are
        // updating sets new bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStatusGet = null;
        java.lang.String viewModelDateGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDate = null;
        java.lang.String viewModelNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStatus = null;
        // Read once into a local, so every branch below uses the same instance even if
        // setViewModel runs meanwhile.
        com.dravoza.portal.viewmodel.OrderItemViewModel viewModel = mViewModel;
        java.lang.String viewModelTotalGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTotal = null;

        // 0x3f covers bits 0 to 5, so this passes whenever any flag is set.
        if ((dirtyFlags & 0x3fL) != 0) {

                // Example: a status change sets 0x1; 0x1 & 0x31 is nonzero while 0x1 & 0x32, 0x34
                // and 0x38 are all 0, so only status is read again and only the button text is
                // reset.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.status
                            viewModelStatus = viewModel.status;
                        }
                        // Called even when the view model is null, so the listener on the old
                        // observable is dropped; a null view model leaves the text null.
                        updateRegistration(0, viewModelStatus);

                        if (viewModelStatus != null) {
                            // read viewModel.status.get()
                            viewModelStatusGet = viewModelStatus.get();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.date
                            viewModelDate = viewModel.date;
                        }
                        updateRegistration(1, viewModelDate);

                        if (viewModelDate != null) {
                            // read viewModel.date.get()
                            viewModelDateGet = viewModelDate.get();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.name
                            viewModelName = viewModel.name;
                        }
                        updateRegistration(2, viewModelName);

                        if (viewModelName != null) {
                            // read viewModel.name.get()
                            viewModelNameGet = viewModelName.get();
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.total
                            viewModelTotal = viewModel.total;
                        }
                        updateRegistration(3, viewModelTotal);

                        if (viewModelTotal != null) {
                            // read viewModel.total.get()
                            viewModelTotalGet = viewModelTotal.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            // The status string becomes the text of the addCart button.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addCart, viewModelStatusGet);
        }
        // Only invalidateAll sets 0x20, so the card listener is attached on the first bind and
        // after a full invalidation, not on every value change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView1.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Name goes to slot 2, total to slot 3 and date to slot 4.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelNameGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTotalGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelDateGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dravoza.portal.viewmodel.OrderItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Uses the local copy taken above, so the view model cannot become null between this check
        // and the call.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {








            // sourceId is not checked because only one callback, id 1, exists; clicks do nothing
            // while no view model is set.
            viewModel.onItemClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.status
        flag 1 (0x2L): viewModel.date
        flag 2 (0x4L): viewModel.name
        flag 3 (0x8L): viewModel.total
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
