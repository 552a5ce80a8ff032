/*
 * Concrete binding for the return-product layout. Its only live expression drives the visibility
 * of an AVLoadingIndicatorView from the view model's isLoadingWithWidget2 ObservableBoolean.
 * setViewModel marks flag 0x2 and requests a rebind. executeBindings reads the observable and
 * registers a listener on it at local field 0. When the boolean changes, onFieldChange sets flag
 * 0x1 so that the next pass reads the new value and updates the indicator. The other views are
 * only found and handed to the parent.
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

public class ActivityReturnProductBindingImpl extends ActivityReturnProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps six ids to slots 2 through 7. Slots 0 and 1, the root and the loading indicator,
        // are found through binding tags.
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.list, 3);
        sViewsWithIds.put(R.id.radio, 4);
        sViewsWithIds.put(R.id.isOpened, 5);
        sViewsWithIds.put(R.id.editNote, 6);
        sViewsWithIds.put(R.id.go, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * This is the loading indicator whose visibility executeBindings sets. It is private because
     * only this class updates it.
     */
    @NonNull
    private final com.wang.avi.AVLoadingIndicatorView mboundView1;

    public ActivityReturnProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 8 slots: slot 0 is the root, slot 1 is the indicator, and slots 2 to 7
        // are the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityReturnProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1, reserving local field 0 for the isLoadingWithWidget2
        // observable that executeBindings registers.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.RadioGroup) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.wang.avi.AVLoadingIndicatorView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4, the "null" flag. Because the executeBindings mask 0x7 includes it,
                // a full invalidate still recomputes visibility.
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
            setViewModel((com.dravoza.portal.view.activities.returnProduct.ReturnProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dravoza.portal.view.activities.returnProduct.ReturnProductViewModel ViewModel) {
        // The store happens before the flag is set and the rebind is requested, so the next pass
        // reads the new view model. notifyPropertyChanged alerts any observers of BR.viewModel.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the isLoadingWithWidget2 registration. Any other id has no registration
        // and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoadingWithWidget2((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoadingWithWidget2(androidx.databinding.ObservableBoolean ViewModelIsLoadingWithWidget2, int fieldId) {
        // Only BR._all, the id an ObservableBoolean reports on set, marks 0x1. Returning true
        // tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // If the view model or its observable is null, these defaults stay in place, so visibility
        // is set from false.
        androidx.databinding.ObservableBoolean viewModelIsLoadingWithWidget2 = null;
        boolean viewModelIsLoadingWithWidget2Get = false;
        com.dravoza.portal.view.activities.returnProduct.ReturnProductViewModel viewModel = mViewModel;

        // 0x7 covers all three flags. A change to the observable (0x1), a new view model (0x2) or
        // a full invalidate (0x4) each recompute the value.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoadingWithWidget2
                    viewModelIsLoadingWithWidget2 = viewModel.isLoadingWithWidget2();
                }
                // Moves the slot-0 listener onto the current observable, or removes it when the
                // value is null, so a replaced view model's old observable stops triggering
                // rebinds.
                updateRegistration(0, viewModelIsLoadingWithWidget2);


                if (viewModelIsLoadingWithWidget2 != null) {
                    // read viewModel.isLoadingWithWidget2.get()
                    viewModelIsLoadingWithWidget2Get = viewModelIsLoadingWithWidget2.get();
                }
        }
        // Uses the same mask as the read, so the indicator is updated on every pass that
        // recomputed the boolean.
        if ((dirtyFlags & 0x7L) != 0) {

            com.dravoza.portal.utils.BindingUtils.setVisibility(this.mboundView1, viewModelIsLoadingWithWidget2Get);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoadingWithWidget2
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
