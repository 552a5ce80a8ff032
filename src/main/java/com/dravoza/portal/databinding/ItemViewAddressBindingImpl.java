/*
 * Binds one address row to an AddressesItemViewModel. The model's name and fullAddress text fields
 * fill two text views, and its isDefault flag sets the next button's visibility. The card, edit
 * and delete views call the model's item, update and delete handlers. Field changes, a new model
 * and invalidateAll each set bits in mDirtyFlags and request a rebind. executeBindings takes and
 * clears the bits, reads only the fields whose masks match and updates only the matching views.
 */
package com.dravoza.portal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravoza.portal.BR;

public class ItemViewAddressBindingImpl extends ItemViewAddressBinding implements com.dravoza.portal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final com.google.android.material.card.MaterialCardView card;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView nameText;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView fullAddressText;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    /**
     * Dirty bits: 0x1 isDefault, 0x2 fullAddress, 0x4 name, 0x8 model replaced, 0x10 full rebind
     * including listeners.
     */
    private long mDirtyFlags = -1L;

    public ItemViewAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views are collected by their binding tags, and the private constructor picks them
        // out by index, so btnNext is slot 3, delete 6 and edit 5 rather than following
        // declaration order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemViewAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed fields: slot 0 isDefault, slot 1 fullAddress, slot 2 name. These must match
        // onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            );
        // Clearing the binding tags that mapBindings used leaves the views' tags free once they
        // are found.
        this.btnNext.setTag(null);
        this.delete.setTag(null);
        this.edit.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.card = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.card.setTag(null);
        this.nameText = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.nameText.setTag(null);
        this.fullAddressText = (com.google.android.material.textview.MaterialTextView) bindings[4];
        this.fullAddressText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.dravoza.portal.generated.callback.OnClickListener(this, 3);
        mCallback11 = new com.dravoza.portal.generated.callback.OnClickListener(this, 1);
        mCallback12 = new com.dravoza.portal.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone matches every mask in executeBindings, so one pass after this rereads
                // all three fields and attaches the listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings, and again after each
            // setter call or field change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; other ids return false with the value ignored, and a
        // wrong type under that id throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.dravoza.portal.viewmodel.AddressesItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dravoza.portal.viewmodel.AddressesItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies in all three field masks, so a new model rereads name, fullAddress and
            // isDefault and moves each listener to the new model's fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsDefault((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelFullAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsDefault(androidx.databinding.ObservableBoolean ViewModelIsDefault, int fieldId) {
        // set on an ObservableBoolean or ObservableField notifies with BR._all, the only id that
        // marks this flag dirty; returning true makes the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFullAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelFullAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are snapshotted and cleared under the lock first, so a field change during
            // binding sets a new bit and stays pending rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsDefault = false;
        androidx.databinding.ObservableBoolean viewModelIsDefault1 = null;
        java.lang.String viewModelFullAddressGet = null;
        java.lang.String viewModelNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        com.dravoza.portal.viewmodel.AddressesItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelFullAddress = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // Mask 0x19 is 0x10 | 0x8 | 0x1. For example, a change to name alone gives bits 0x4,
            // which skips this block and the fullAddress block and updates only nameText.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isDefault
                    viewModelIsDefault1 = viewModel.isDefault;
                }
                // Registering null drops the listener on the previous model's isDefault when the
                // model is replaced or set to null.
                updateRegistration(0, viewModelIsDefault1);


                // A null model leaves isDefault false, and btnNext gets the visibility for false.
                if (viewModelIsDefault1 != null) {
                    // read viewModel.isDefault.get()
                    viewModelIsDefault = viewModelIsDefault1.get();
                }
            }
            // Mask 0x1a is 0x10 | 0x8 | 0x2, for fullAddress on slot 1; a missing model or field
            // leaves the text null.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.fullAddress
                    viewModelFullAddress = viewModel.fullAddress;
                }
                updateRegistration(1, viewModelFullAddress);


                if (viewModelFullAddress != null) {
                    // read viewModel.fullAddress.get()
                    viewModelFullAddressGet = viewModelFullAddress.get();
                }
            }
            // Mask 0x1c is 0x10 | 0x8 | 0x4, for name on slot 2.
            if ((dirtyFlags & 0x1cL) != 0) {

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
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.dravoza.portal.utils.BindingUtils.setVisibility(this.btnNext, viewModelIsDefault);
        }
        // The three listeners are fixed and read mViewModel at click time, so they are attached
        // only on a full rebind and keep working across model changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.delete.setOnClickListener(mCallback10);
            this.edit.setOnClickListener(mCallback12);
            this.card.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelNameGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fullAddressText, viewModelFullAddressGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Delete: the model is copied to a local before the null check, so a concurrent
            // setViewModel cannot null it between the check and the call, and a click with no
            // model does nothing.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dravoza.portal.viewmodel.AddressesItemViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onDeleteItem();
                }
                break;
            }
            // A card tap follows the same null rule and calls onItemClick.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.dravoza.portal.viewmodel.AddressesItemViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onItemClick();
                }
                break;
            }
            // The edit button follows the same null rule and calls onUpdateItem.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.dravoza.portal.viewmodel.AddressesItemViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onUpdateItem();
                }
                break;
            }
        }
    }
}
