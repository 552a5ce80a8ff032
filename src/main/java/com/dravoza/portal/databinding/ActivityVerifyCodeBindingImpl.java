/*
 * Concrete binding for activity_verify_code. The constructor has mapBindings collect the root and
 * six id'd views into a seven-slot array, casts slots 1 to 6 into the parent's fields and keeps
 * slot 0, the root RelativeLayout. Pending work is one dirty-flag word guarded by
 * synchronized(this). invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings tests it. Because no view reads the view model, a rebind changes nothing on
 * screen.
 */
package com.dravoza.portal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravoza.portal.BR;
import com.dravoza.portal.R;

public class ActivityVerifyCodeBindingImpl extends ActivityVerifyCodeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot. Slot 0 is the root, so 6 ids need the 7 slots passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.base_status_bar, 1);
        sViewsWithIds.put(R.id.codeTo, 2);
        sViewsWithIds.put(R.id.codeView, 3);
        sViewsWithIds.put(R.id.reSndCode, 4);
        sViewsWithIds.put(R.id.easyCountDownTextview, 5);
        sViewsWithIds.put(R.id.btnSignUp, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityVerifyCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityVerifyCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's alphabetical parameter order rather than slot order.
        // For example, btnSignUp is second but comes from slot 6, the slot given to
        // R.id.btnSignUp.
        super(bindingComponent, root, 0
            , (com.dravoza.portal.custom.BaseStatusBar) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.dravoza.portal.custom.vertifycodeview.VerifyCodeView) bindings[3]
            , (ir.samanjafari.easycountdowntimer.EasyCountDownTextview) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the layout's binding tag from the root so it is not read as a binding marker
        // again.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view, so a later bind on that view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero, so hasPendingBindings reports true until executeBindings resets the
                // word.
                mDirtyFlags = 0x2L;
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
        // Handles only BR.viewModel and returns false for other ids. A non-null value that is not
        // a VerifyCodeViewModel throws ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dravoza.portal.view.activities.verifycode.VerifyCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dravoza.portal.view.activities.verifycode.VerifyCodeViewModel ViewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists and this always reports no
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so executing bindings only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
