/*
 * Concrete binding for activity_tab_complete_order. The constructor has mapBindings walk the
 * inflated tree once into a six-slot array, hands slots 1 to 5 to the parent's view fields and
 * keeps slot 0, the root RelativeLayout. Binding state is one dirty-flag word guarded by
 * synchronized(this). invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero. The layout binds no expressions, so a rebind
 * changes no view.
 */
package com.dravoza.portal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravoza.portal.BR;
import com.dravoza.portal.R;

public class ActivityTabCompleteOrderBindingImpl extends ActivityTabCompleteOrderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // 5 ids need the 6 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coordinatorlayout, 1);
        sViewsWithIds.put(R.id.toggleGroup, 2);
        sViewsWithIds.put(R.id.infoOrder, 3);
        sViewsWithIds.put(R.id.invoiceOrder, 4);
        sViewsWithIds.put(R.id.container_complete_order, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityTabCompleteOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityTabCompleteOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type its field expects. For example, R.id.toggleGroup was put
        // at 2, so bindings[2] becomes toggleGroup.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (nl.bryanderidder.themedtogglebuttongroup.ThemedButton) bindings[3]
            , (nl.bryanderidder.themedtogglebuttongroup.ThemedButton) bindings[4]
            , (nl.bryanderidder.themedtogglebuttongroup.ThemedToggleButtonGroup) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tag the layout placed on the root, so the root is not treated as a
        // binding marker again.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later bind on the same view can reuse it
        // instead of building another.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // resets the word to 0.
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
        // Accepts only BR.viewModel; any other id returns false. A non-null value that is not a
        // BaseViewModelGlobal fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dravoza.portal.viewmodel.BaseViewModelGlobal) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dravoza.portal.viewmodel.BaseViewModelGlobal ViewModel) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, and
        // executeBindings reads nothing from it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and no field change
        // can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a rebind only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
