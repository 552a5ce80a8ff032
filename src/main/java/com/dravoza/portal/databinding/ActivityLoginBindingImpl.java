/*
 * Binds the login layout to a LoginViewModel. The constructor maps ten slots, clears the tags of
 * the bound views and builds two click callbacks that route back into _internalCallbackOnClick
 * with ids 1 and 2. setViewModel and changes to the view model's isMobile ObservableBoolean set
 * bits in mDirtyFlags and schedule executeBindings. On a full rebind that method attaches input
 * validation and click listeners. On every relevant pass it shows either the email layout or the
 * mobile group, depending on isMobile. Clicks read mViewModel at click time, so replacing the
 * model needs no new listeners.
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

public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.dravoza.portal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7 to 9 are views with ids but no expressions. Slots 1 to 6 hold the views that
        // have expressions or listeners.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.codePhone, 7);
        sViewsWithIds.put(R.id.codeMobile, 8);
        sViewsWithIds.put(R.id.inputLayoutMobile, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView1;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0 for viewModel.isMobile, which
        // executeBindings registers with updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.hbb20.CountryCodePicker) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            );
        this.editEmail.setTag(null);
        this.editMobile.setTag(null);
        this.inputLayoutEmail.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.button.MaterialButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.button.MaterialButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dravoza.portal.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.dravoza.portal.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, and it is the only bit that sets up validators and
                // listeners. That happens on the first pass and after any later invalidateAll, not
                // when the view model changes.
                mDirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.dravoza.portal.view.activities.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dravoza.portal.view.activities.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model. The next pass re-reads isMobile from it and moves
            // the registration to its ObservableBoolean.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsMobile((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsMobile(androidx.databinding.ObservableBoolean ViewModelIsMobile, int fieldId) {
        // fieldId 0 means the ObservableBoolean's value changed. Setting 0x1 makes the next pass
        // re-read isMobile and toggle visibility.
        if (fieldId == 0) {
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
        // Reading and clearing under the lock keeps bits set during this pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIsMobile = null;
        boolean viewModelIsMobileGet = false;
        boolean notViewModelIsMobileGet = false;
        com.dravoza.portal.view.activities.login.LoginViewModel viewModel = mViewModel;

        // 0x7 covers all three bits: a new isMobile value, a new view model and a full rebind all
        // need isMobile read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isMobile
                    viewModelIsMobile = viewModel.isMobile;
                }
                // Registering under local id 0 moves the observer to the current
                // ObservableBoolean. Passing null removes the registration, so a replaced model's
                // field stops triggering rebinds.
                updateRegistration(0, viewModelIsMobile);


                // With no view model or no isMobile field, the value stays false, so setVisibility
                // receives true for inputLayoutEmail and false for mboundView3.
                if (viewModelIsMobile != null) {
                    // read viewModel.isMobile.get()
                    viewModelIsMobileGet = viewModelIsMobile.get();
                }


                // read !viewModel.isMobile.get()
                notViewModelIsMobileGet = !viewModelIsMobileGet;
        }
        // Runs only on a full rebind. Both edit fields get LengthBindings.bindingEmpty with the
        // please_type_here string and TypeBindings.bindingTypeValidation (type "email" for the
        // email field, null for the mobile field). Both buttons get their click callbacks.
        if ((dirtyFlags & 0x4L) != 0) {

            br.com.quabenix.support.validation.binding.LengthBindings.bindingEmpty(this.editEmail, true, this.editEmail.getResources().getString(R.string.please_type_here), false);
            br.com.quabenix.support.validation.binding.TypeBindings.bindingTypeValidation(this.editEmail, "email", (java.lang.String)null, true);
            br.com.quabenix.support.validation.binding.LengthBindings.bindingEmpty(this.editMobile, true, this.editMobile.getResources().getString(R.string.please_type_here), false);
            br.com.quabenix.support.validation.binding.TypeBindings.bindingTypeValidation(this.editMobile, (java.lang.String)null, (java.lang.String)null, true);
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
        // Example: isMobile true makes notViewModelIsMobileGet false, so inputLayoutEmail receives
        // false and mboundView3 receives true; isMobile false swaps them.
        if ((dirtyFlags & 0x7L) != 0) {

            com.dravoza.portal.utils.BindingUtils.setVisibility(this.inputLayoutEmail, notViewModelIsMobileGet);
            com.dravoza.portal.utils.BindingUtils.setVisibility(this.mboundView3, viewModelIsMobileGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match those given to the OnClickListener objects in the constructor: 1 calls
        // onClickMobile and 2 calls onClickEmail, each with the clicked view.
        switch(sourceId) {
            case 1: {
                // viewModel
                com.dravoza.portal.view.activities.login.LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // When no view model is set, the click does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickMobile(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewModel
                com.dravoza.portal.view.activities.login.LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickEmail(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isMobile
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
