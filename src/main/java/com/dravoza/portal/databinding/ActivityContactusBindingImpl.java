/*
 * Concrete contact-us binding with four slots: the root scroll view at 0, name at 1, email at 2
 * and note at 3. Its only work is setup that runs on the full-refresh flag and attaches empty-text
 * and type validation bindings to the three fields. setViewModel only stores the model and
 * requests no rebind. The rules are therefore installed on the first pass and again only after
 * invalidateAll.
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

public class ActivityContactusBindingImpl extends ActivityContactusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityContactusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityContactusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order: email comes from slot 2, name from slot
        // 1 and note from slot 3.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            );
        this.editEmail.setTag(null);
        this.editName.setTag(null);
        this.editNote.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x2, so the first pass installs the validation rules.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dravoza.portal.view.activities.contactus.ContactUsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dravoza.portal.view.activities.contactus.ContactUsViewModel ViewModel) {
        // No flag is set here, so a new model does not trigger another pass.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared together under the lock.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-refresh bit 0x2 runs this block; setViewModel never sets the viewModel bit
        // 0x1.
        if ((dirtyFlags & 0x2L) != 0) {

            // Each field gets an empty-text check with the please_type_here message and then a
            // type rule; only email passes the "email" type, while name and note pass null.
            br.com.quabenix.support.validation.binding.LengthBindings.bindingEmpty(this.editEmail, true, this.editEmail.getResources().getString(R.string.please_type_here), false);
            br.com.quabenix.support.validation.binding.TypeBindings.bindingTypeValidation(this.editEmail, "email", (java.lang.String)null, true);
            br.com.quabenix.support.validation.binding.LengthBindings.bindingEmpty(this.editName, true, this.editName.getResources().getString(R.string.please_type_here), false);
            br.com.quabenix.support.validation.binding.TypeBindings.bindingTypeValidation(this.editName, (java.lang.String)null, (java.lang.String)null, true);
            br.com.quabenix.support.validation.binding.LengthBindings.bindingEmpty(this.editNote, true, this.editNote.getResources().getString(R.string.please_type_here), false);
            br.com.quabenix.support.validation.binding.TypeBindings.bindingTypeValidation(this.editNote, (java.lang.String)null, (java.lang.String)null, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
