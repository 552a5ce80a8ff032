/*
 * Keeps a returns row in step with a ReturnItemViewModel. Setting the model, or a change in its
 * observable name or date, sets bits in mDirtyFlags and requests a rebind. executeBindings then
 * snapshots and clears those bits, reads only the fields whose bits are set, moves its observers
 * onto them and writes the texts. A tap on the card goes through mCallback16 to
 * _internalCallbackOnClick, which calls onItemClick on whichever model is bound at that moment.
 */
package com.dravoza.portal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravoza.portal.BR;
import com.dravoza.portal.R;

/**
 * Binds a ReturnItemViewModel to the returns row: the order number and date texts, and a card click
 * routed back through _internalCallbackOnClick.
 */
public class ItemViewReturnsBindingImpl extends ItemViewReturnsBinding implements com.dravoza.portal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only addCart is looked up by id, into slot 4; mapBindings fills slots 1 to 3 without
        // ids.
        sViewsWithIds.put(R.id.addCart, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView1;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback16;

    public ItemViewReturnsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the card, the two texts and the addCart button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemViewReturnsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable fields are tracked: local id 0 is viewModel.date and 1 is viewModel.name,
        // matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.dravoza.portal.generated.callback.OnClickListener(this, 1);
        // The first pass attaches mCallback16 to the card, so the callback is created before this
        // call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone rebinds everything, because every mask in executeBindings (0xd, 0xe,
                // 0xf and 0x8) includes that bit.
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
        // Only BR.viewModel is accepted; any other id returns false, so the caller can tell it was
        // not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.dravoza.portal.viewmodel.ReturnItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dravoza.portal.viewmodel.ReturnItemViewModel ViewModel) {
        // The model is stored before the flag is raised, so the pass that follows reads the new
        // one.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls in both 0xd and 0xe, so both texts are read again and their observers move
            // to the new model's fields; 0x8 stays clear, so the click listener is not reattached.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls: 0 is date and 1 is name.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDate(androidx.databinding.ObservableField<java.lang.String> ViewModelDate, int fieldId) {
        // Only a whole-object change, which ObservableField reports when set, marks the date
        // dirty; returning true lets the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        // Same rule for the name, using bit 0x2.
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
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDateGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDate = null;
        java.lang.String viewModelNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        com.dravoza.portal.viewmodel.ReturnItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {

                // For example, a date change sets 0x1: 0x1 & 0xd is nonzero but 0x1 & 0xe is zero,
                // so only the date is read and only mboundView3 is updated.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.date
                            viewModelDate = viewModel.date;
                        }
                        // Registers local id 0 on the current date field; when the model or its
                        // field is null, this drops the old registration.
                        updateRegistration(0, viewModelDate);

                        if (viewModelDate != null) {
                            // read viewModel.date.get()
                            viewModelDateGet = viewModelDate.get();
                        }
                }
                // 0xe covers a name change (0x2), a new model (0x4) and a full refresh (0x8).
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.name
                            viewModelName = viewModel.name;
                        }
                        updateRegistration(1, viewModelName);

                        if (viewModelName != null) {
                            // read viewModel.name.get()
                            viewModelNameGet = viewModelName.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is set only on a full refresh, not when the model or a field changes.
            this.mboundView1.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null model or name leaves viewModelNameGet null, which empties the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelNameGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The date text follows the same rule, using mask 0xd.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelDateGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read at tap time, not at bind time, so a model set later still gets the
        // click; sourceId is not checked because mCallback16 is the only source.
        com.dravoza.portal.viewmodel.ReturnItemViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onItemClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.date
        flag 1 (0x2L): viewModel.name
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
