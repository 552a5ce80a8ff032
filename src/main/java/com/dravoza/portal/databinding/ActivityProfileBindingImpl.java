/*
 * Concrete binding for the profile layout. mapBindings locates the views, and the private
 * constructor casts them into the parent's fields. invalidateAll then schedules a first bind pass.
 * executeBindings reads the dirty flags under the lock and clears them. When bit 0x2 is set, it
 * attaches an empty-field check and a type validator to each of the name, email and mobile inputs.
 * The view model is stored by setVariable or setViewModel, but no binding expression in this class
 * reads it.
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

public class ActivityProfileBindingImpl extends ActivityProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array for views that carry an id but no binding
        // expression. Slots 0 to 3 are found through the binding tags that the constructor clears
        // afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.optional, 4);
        sViewsWithIds.put(R.id.codePhone, 5);
        sViewsWithIds.put(R.id.codeMobile, 6);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 7 slots. Slot 0 is the ScrollView root, slots 1 to 3 are editName,
        // editEmail and editMobile, and slots 4 to 6 are the id-mapped views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is watched, so onFieldChange has
        // no fields to route.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.hbb20.CountryCodePicker) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        // Clearing the binding tags on views taken from the layout stops a later bind from
        // treating them as unbound tagged views.
        this.editEmail.setTag(null);
        this.editMobile.setTag(null);
        this.editName.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 and requests a rebind, so the first executeBindings pass installs the
        // validators.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, the only bit executeBindings tests, so the next pass reapplies
                // every validator.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock the setters and executeBindings use, so a pending
        // bit written from another thread is not missed.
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
        // Any id other than BR.viewModel returns false, which tells the caller this layout has no
        // such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.dravoza.portal.view.activities.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dravoza.portal.view.activities.profile.ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step. A change that arrives during the
        // pass sets fresh bits for the next rebind instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after the constructor, dirtyFlags is 0x2, and 0x2 & 0x2 is non-zero, so the
        // validators are attached.
        if ((dirtyFlags & 0x2L) != 0) {

            // Each input gets an empty check with the please_type_here message, followed by a type
            // validator. Only the email field passes the "email" type; the other two pass null.
            br.com.quabenix.support.validation.binding.LengthBindings.bindingEmpty(this.editEmail, true, this.editEmail.getResources().getString(R.string.please_type_here), false);
            br.com.quabenix.support.validation.binding.TypeBindings.bindingTypeValidation(this.editEmail, "email", (java.lang.String)null, true);
            br.com.quabenix.support.validation.binding.LengthBindings.bindingEmpty(this.editMobile, true, this.editMobile.getResources().getString(R.string.please_type_here), false);
            br.com.quabenix.support.validation.binding.TypeBindings.bindingTypeValidation(this.editMobile, (java.lang.String)null, (java.lang.String)null, true);
            br.com.quabenix.support.validation.binding.LengthBindings.bindingEmpty(this.editName, true, this.editName.getResources().getString(R.string.please_type_here), false);
            br.com.quabenix.support.validation.binding.TypeBindings.bindingTypeValidation(this.editName, (java.lang.String)null, (java.lang.String)null, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
