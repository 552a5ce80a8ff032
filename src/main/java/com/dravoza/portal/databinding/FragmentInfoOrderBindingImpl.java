/*
 * Concrete binding for fragment_info_order that collects eleven views and, on a full pass, hands
 * the address and note inputs to LengthBindings.bindingEmpty and
 * TypeBindings.bindingTypeValidation. The view model is stored for callers, but no expression here
 * reads it, so setting it marks nothing dirty and schedules no pass. The 0x2 bit that
 * executeBindings acts on comes only from invalidateAll, which the constructor runs once.
 */
package com.dravoza.portal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.quabenix.support.validation.binding.LengthBindings;
import br.com.quabenix.support.validation.binding.TypeBindings;

import com.dravoza.portal.BR;
import com.dravoza.portal.R;
import com.dravoza.portal.view.fragments.infoOrder.InfoOrderViewModel;

public class FragmentInfoOrderBindingImpl extends FragmentInfoOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Ids fill slots 3 to 10; slots 0 to 2 hold the root, the address field and the note
        // field, which have no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addAddress, 3);
        sViewsWithIds.put(R.id.lay_country, 4);
        sViewsWithIds.put(R.id.cash_delivered, 5);
        sViewsWithIds.put(R.id.debit_card, 6);
        sViewsWithIds.put(R.id.note, 7);
        sViewsWithIds.put(R.id.terms_condition, 8);
        sViewsWithIds.put(R.id.openTerms, 9);
        sViewsWithIds.put(R.id.go, 10);
    }

    public FragmentInfoOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentInfoOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[8]
            );
        // These three are the views absent from the id map; their tags are cleared once captured.
        this.containerx.setTag(null);
        this.editAddress.setTag(null);
        this.editNote.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests; setViewModel sets no bit at all.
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
        // Any id other than BR.viewModel leaves this false, telling the caller the variable was
        // not taken.
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((InfoOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InfoOrderViewModel ViewModel) {
        // Only the field changes; no dirty bit or rebind follows, since nothing bound here reads
        // the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        // Set only by invalidateAll, so these calls run on the first pass and again after each
        // later invalidateAll, not on other changes.
        if ((dirtyFlags & 0x2L) != 0) {
            // Both inputs get the same two calls: bindingEmpty with the please_type_here string,
            // then bindingTypeValidation with two null strings.
            LengthBindings.bindingEmpty(this.editAddress, true, this.editAddress.getResources().getString(R.string.please_type_here), false);
            TypeBindings.bindingTypeValidation(this.editAddress, (String) null, (String) null, true);
            LengthBindings.bindingEmpty(this.editNote, true, this.editNote.getResources().getString(R.string.please_type_here), false);
            TypeBindings.bindingTypeValidation(this.editNote, (String) null, (String) null, true);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
