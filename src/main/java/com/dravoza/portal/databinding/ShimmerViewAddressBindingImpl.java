/*
 * Concrete binding for one address row: it shows the model's fullAddress text, drives btnNext
 * visibility from isDefault, and forwards clicks on the card to the model's onItemClick. Changes
 * reach it three ways: invalidateAll sets 0x8, setViewModel sets 0x4, and the two registered
 * observables set 0x1 or 0x2 through onFieldChange. Each path requests a rebind. executeBindings
 * then uses masks to update only what depends on the set bits. Dirty state is shared under
 * synchronized(this) between writers and executeBindings, which takes a snapshot and clears it.
 */
package com.dravoza.portal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravoza.portal.BR;
import com.dravoza.portal.R;
import com.dravoza.portal.generated.callback.OnClickListener;
import com.dravoza.portal.utils.BindingUtils;
import com.dravoza.portal.viewmodel.AddressesItemViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public class ShimmerViewAddressBindingImpl extends ShimmerViewAddressBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only edit and delete are found by id, at slots 4 and 5. Slots 0 to 3 (root, card,
        // btnNext, address text) come from binding tags, so their tags are cleared below.
        sViewsWithIds.put(R.id.edit, 4);
        sViewsWithIds.put(R.id.delete, 5);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final MaterialCardView mboundView1;
    @NonNull
    private final MaterialTextView mboundView3;
    @Nullable
    private final View.OnClickListener mCallback4;

    public ShimmerViewAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indexes 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ShimmerViewAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 is viewModel.fullAddress and 1 is viewModel.isDefault. These match
        // the updateRegistration ids and the onFieldChange cases.
        super(bindingComponent, root, 2
            , (MaterialButton) bindings[2]
            , (MaterialButton) bindings[5]
            , (MaterialButton) bindings[4]
            );
        this.btnNext.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Created once with source id 1. The card gets it only when executeBindings sees the
        // full-invalidation bit 0x8.
        mCallback4 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 belongs to both field masks (0xd and 0xe), so a full invalidation re-reads
                // both fields and reinstalls the click listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the generated id of the "viewModel" variable
        if (BR.viewModel == variableId) {
            setViewModel((AddressesItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable AddressesItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in 0x4 so pending field bits survive. 0x4 is in both 0xd and 0xe, so both
            // observables of the new model are re-read and re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Returning true makes
        // ViewDataBinding request a rebind, and false leaves the change ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFullAddress((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsDefault((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFullAddress(ObservableField<String> ViewModelFullAddress, int fieldId) {
        // 0 means the whole observable changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDefault(ObservableBoolean ViewModelIsDefault, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are used when the model or an observable is null: the text is set to null
        // and setVisibility receives false.
        String viewModelFullAddressGet = null;
        AddressesItemViewModel viewModel = mViewModel;
        boolean viewModelIsDefaultGet = false;

        // 0xf covers all four bits, so any pending change enters this block.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {
                    ObservableField<String> viewModelFullAddress = null;
                    if (viewModel != null) {
                        viewModelFullAddress = viewModel.fullAddress;
                    }
                    // Moves slot 0's listener from the previous observable to this one, or drops
                    // it when null, so later changes come back as onFieldChange case 0.
                    updateRegistration(0, viewModelFullAddress);
                    if (viewModelFullAddress != null) {
                        viewModelFullAddressGet = viewModelFullAddress.get();
                    }
            }
            // Example: isDefault alone changing sets 0x2. 0x2 & 0xe = 0x2, so this block runs,
            // while 0x2 & 0xd = 0, so the address is neither re-read nor reset.
            if ((dirtyFlags & 0xeL) != 0) {
                    ObservableBoolean viewModelIsDefault = null;
                    if (viewModel != null) {
                        viewModelIsDefault = viewModel.isDefault;
                    }
                    updateRegistration(1, viewModelIsDefault);
                    if (viewModelIsDefault != null) {
                        viewModelIsDefaultGet = viewModelIsDefault.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            BindingUtils.setVisibility(this.btnNext, viewModelIsDefaultGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Set only on full invalidation: the listener reads mViewModel at click time, so a
            // model swap needs no reinstall.
            this.mboundView1.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Uses mask 0xd, the same as the read above, so the text is only set when
            // viewModelFullAddressGet has actually been re-read.
            TextViewBindingAdapter.setText(this.mboundView3, viewModelFullAddressGet);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        // Reads the field once, so the null check and the call use the same model even if
        // setViewModel runs meanwhile. A click with no model does nothing.
        AddressesItemViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onItemClick();
        }
    }
    /**
     * All bits start set, but the constructor's invalidateAll replaces them with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.fullAddress
        flag 1 (0x2L): viewModel.isDefault
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
