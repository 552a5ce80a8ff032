/*
 * Keeps the address edit sheet in step with AddressEditViewModel. The text fields and the default
 * checkbox mirror viewModel.item, and checkbox clicks go back to viewModel.onDefaultAddressClick.
 * Three bits in mDirtyFlags record what changed: item contents (0x1), a new model (0x2) and full
 * invalidation (0x4). setViewModel, onFieldChange and invalidateAll set these bits and request a
 * rebind, and executeBindings later consumes them. Field text is refreshed on any bit, but
 * validators and the click listener are attached only on a full invalidation, which the
 * constructor triggers once.
 */
package com.dravoza.portal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravoza.portal.BR;
import com.dravoza.portal.R;

public class SheetAddEditAddressBindingImpl extends SheetAddEditAddressBinding implements com.dravoza.portal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id land in bindings slots 6 to 11. Slots 0 to 5 hold the root and the
        // tagged views that carry expressions, so the array built by mapBindings has 12 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottomSheet, 6);
        sViewsWithIds.put(R.id.inputLayoutName, 7);
        sViewsWithIds.put(R.id.lay_city, 8);
        sViewsWithIds.put(R.id.lay_region, 9);
        sViewsWithIds.put(R.id.layout_landmark, 10);
        sViewsWithIds.put(R.id.go, 11);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public SheetAddEditAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the total slot count from the mapping above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SheetAddEditAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, viewModel.item, which is watched under local id 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            );
        // Clears the layout tags that were used to locate these views during mapping.
        this.editCity.setTag(null);
        this.editLandmark.setTag(null);
        this.editName.setTag(null);
        this.editRegion.setTag(null);
        this.isSelect.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.dravoza.portal.generated.callback.OnClickListener(this, 1);
        // Sets the 0x4 flag so the first executeBindings also installs the validators and the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone passes both masks in executeBindings, so all
                // binding work runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts at all ones, so a binding counts as pending even before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is recognised; any other id returns false and leaves the
        // binding untouched.
        if (BR.viewModel == variableId) {
            setViewModel((com.dravoza.portal.sheet.address.AddressEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dravoza.portal.sheet.address.AddressEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings re-read item and refresh the texts, without
            // re-adding validators.
            mDirtyFlags |= 0x2L;
        }
        // Tells callbacks registered on this binding that viewModel changed, ahead of the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the registration made by updateRegistration(0, viewModelItem) in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItem((androidx.databinding.ObservableField<com.dravoza.portal.models.Address>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItem(androidx.databinding.ObservableField<com.dravoza.portal.models.Address> ViewModelItem, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the observable's whole value changed, as with item.set(newAddress).
            // Returning true makes the base class schedule a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Other property ids are ignored and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during binding sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelItemCity = null;
        java.lang.String viewModelItemFirstname = null;
        androidx.databinding.ObservableField<com.dravoza.portal.models.Address> viewModelItem = null;
        java.lang.String viewModelItemZone = null;
        java.lang.String viewModelItemAddress1 = null;
        com.dravoza.portal.sheet.address.AddressEditViewModel viewModel = mViewModel;
        boolean viewModelItemDefault = false;
        com.dravoza.portal.models.Address viewModelItemGet = null;

        // Mask 0x7 covers all three bits, so any change re-reads the model chain. Each step is
        // null-guarded: when the model, item or address is missing, the strings stay null and the
        // checkbox value stays false.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.item
                    viewModelItem = viewModel.item;
                }
                // Moves the change listener to the current item observable, or drops it when item
                // is null, so a replaced model stops driving these views.
                updateRegistration(0, viewModelItem);


                if (viewModelItem != null) {
                    // read viewModel.item.get()
                    viewModelItemGet = viewModelItem.get();
                }


                if (viewModelItemGet != null) {
                    // read viewModel.item.get().getCity()
                    viewModelItemCity = viewModelItemGet.getCity();
                    // read viewModel.item.get().getFirstname()
                    viewModelItemFirstname = viewModelItemGet.getFirstname();
                    // read viewModel.item.get().getZone()
                    viewModelItemZone = viewModelItemGet.getZone();
                    // read viewModel.item.get().getAddress_1()
                    viewModelItemAddress1 = viewModelItemGet.getAddress_1();
                    // read viewModel.item.get().isDefault()
                    viewModelItemDefault = viewModelItemGet.isDefault();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: after item.set(addr) only 0x1 is set. Since 0x1 & 0x7 is nonzero these five
            // setters run, while 0x1 & 0x4 is zero, so the validator block below is skipped.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editCity, viewModelItemZone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editLandmark, viewModelItemAddress1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editName, viewModelItemFirstname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editRegion, viewModelItemCity);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.isSelect, viewModelItemDefault);
        }
        // Only a full invalidation reaches this block, so the validators and the listener are
        // installed once per invalidateAll rather than on every text update.
        if ((dirtyFlags & 0x4L) != 0) {

            // Each of the four text fields gets an empty check showing the please_type_here
            // string, then a type validation called with two null string arguments and true.
            br.com.quabenix.support.validation.binding.LengthBindings.bindingEmpty(this.editCity, true, this.editCity.getResources().getString(R.string.please_type_here), false);
            br.com.quabenix.support.validation.binding.TypeBindings.bindingTypeValidation(this.editCity, (java.lang.String)null, (java.lang.String)null, true);
            br.com.quabenix.support.validation.binding.LengthBindings.bindingEmpty(this.editLandmark, true, this.editLandmark.getResources().getString(R.string.please_type_here), false);
            br.com.quabenix.support.validation.binding.TypeBindings.bindingTypeValidation(this.editLandmark, (java.lang.String)null, (java.lang.String)null, true);
            br.com.quabenix.support.validation.binding.LengthBindings.bindingEmpty(this.editName, true, this.editName.getResources().getString(R.string.please_type_here), false);
            br.com.quabenix.support.validation.binding.TypeBindings.bindingTypeValidation(this.editName, (java.lang.String)null, (java.lang.String)null, true);
            br.com.quabenix.support.validation.binding.LengthBindings.bindingEmpty(this.editRegion, true, this.editRegion.getResources().getString(R.string.please_type_here), false);
            br.com.quabenix.support.validation.binding.TypeBindings.bindingTypeValidation(this.editRegion, (java.lang.String)null, (java.lang.String)null, true);

            // Clicks route through mCallback13 to _internalCallbackOnClick.
            this.isSelect.setOnClickListener(mCallback13);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.dravoza.portal.sheet.address.AddressEditViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read at click time, so a click before a model is set, or after it is
        // cleared, does nothing. sourceId is not checked because only one callback exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onDefaultAddressClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.item
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
