/*
 * Concrete binding for sheet_rating that maps the inflated tree into a six-slot array, hands the
 * named views to the base constructor, and on a rebind attaches two validation adapters to the
 * name field. Only invalidateAll sets a dirty bit (0x2), so executeBindings does that setup after
 * construction and after any later invalidateAll. setViewModel stores the model without setting a
 * flag or requesting a rebind, so changing the model does not rerun bindings. No observable fields
 * are tracked: the local field count is 0 and onFieldChange always returns false.
 */
package com.dravoza.portal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.quabenix.support.validation.binding.LengthBindings;
import br.com.quabenix.support.validation.binding.TypeBindings;

import com.dravoza.portal.BR;
import com.dravoza.portal.R;
import com.dravoza.portal.sheet.rating.RatingViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.willy.ratingbar.ScaleRatingBar;

public class SheetRatingBindingImpl extends SheetRatingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go to slots 2 to 5. Slot 0 (the root scroll view) and slot 1
        // (editName) are not listed, so mapBindings finds them by their binding tags, which the
        // constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottomSheet, 2);
        sViewsWithIds.put(R.id.ratingBar, 3);
        sViewsWithIds.put(R.id.inputLayoutName, 4);
        sViewsWithIds.put(R.id.go, 5);
    }
    @NonNull
    private final NestedScrollView mboundView0;

    public SheetRatingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array length, one more than the highest slot index, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SheetRatingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (TextInputEditText) bindings[1]
            , (MaterialButton) bindings[5]
            , (TextInputLayout) bindings[4]
            , (ScaleRatingBar) bindings[3]
            );
        this.editName.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root view so a later bind or getBinding on that view finds it.
        setRootTag(root);
        // Schedules the first executeBindings so the name field gets its validation setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any other bits, including the all-ones start value,
                // are replaced by the single flag executeBindings checks.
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
        // Returns false for any id other than viewModel so the caller knows the variable was not
        // taken.
        boolean variableSet = true;
        // 1 is the generated id of the "viewModel" variable
        if (BR.viewModel == variableId) {
            setViewModel((RatingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable RatingViewModel ViewModel) {
        // Sets no dirty flag and calls neither notifyPropertyChanged nor requestRebind, so the
        // model is stored and nothing is redrawn.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered with updateRegistration, so no field change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared together under the lock, so an invalidation that arrives
        // after this point leaves a fresh flag for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Passes the field, the resolved please_type_here string and two boolean flags to the
            // library adapter. Their handling lives in LengthBindings.
            LengthBindings.bindingEmpty(this.editName, true,
                this.editName.getResources().getString(R.string.please_type_here),
                false);
            TypeBindings.bindingTypeValidation(this.editName, (String) null, (String) null,
                true);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
