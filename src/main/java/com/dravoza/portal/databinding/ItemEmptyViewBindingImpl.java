/*
 * Binds an empty-state item to a BaseViewModel. Two ObservableBoolean fields on the model choose
 * whether the empty-list panel and the no-internet panel show, and both retry buttons call the
 * model's onRetryClick. The model setter, the field listeners and invalidateAll record changes as
 * bits in mDirtyFlags and ask for a rebind. executeBindings takes and clears those bits, then
 * rereads and updates only the views whose bits are set.
 */
package com.dravoza.portal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemEmptyViewBindingImpl extends ItemEmptyViewBinding implements com.dravoza.portal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.Button emptyRetryButton;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
        @NonNull
    private final android.widget.Button noInternetRetryButton;

    /**
     * Bits: 0x1 isNoInternet changed, 0x2 isEmptyList changed, 0x4 model replaced, 0x8 full
     * rebind; the constructor's invalidateAll overwrites this starting value with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemEmptyViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemEmptyViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields: slot 0 is isNoInternet and slot 1 is
        // isEmptyList. These ids must match onFieldChange and updateRegistration.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Clearing the tags that mapBindings used to find the views leaves each view's tag free
        // for other use.
        this.layoutViewEmpty.setTag(null);
        this.layoutViewNoInternet.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyRetryButton = (android.widget.Button) bindings[2];
        this.emptyRetryButton.setTag(null);
        this.noInternetRetryButton = (android.widget.Button) bindings[4];
        this.noInternetRetryButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.dravoza.portal.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.dravoza.portal.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but 0x8 alone matches every section of
                // executeBindings, so no earlier bit needs keeping.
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
        // Only variable id 2 is accepted; any other id returns false and the value is ignored, and
        // a value under id 2 that is not a BaseViewModel throws ClassCastException at the cast.
        if (2 == variableId) {
            setViewModelEmpty((com.dravoza.portal.base.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModelEmpty(@Nullable com.dravoza.portal.base.BaseViewModel ViewModelEmpty) {
        this.mViewModelEmpty = ViewModelEmpty;
        synchronized(this) {
            // Bit 0x4 matches both the 0xd and 0xe masks, so a new model rereads both flags and
            // moves both listener registrations to its fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyIsNoInternet((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelEmptyIsEmptyList((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyIsNoInternet(androidx.databinding.ObservableBoolean ViewModelEmptyIsNoInternet, int fieldId) {
        // Only field id 0 marks the panel dirty; returning true tells the base class that a rebind
        // is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyIsEmptyList(androidx.databinding.ObservableBoolean ViewModelEmptyIsEmptyList, int fieldId) {
        if (fieldId == 0) {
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
        // The bits are taken and cleared under the lock before any value is read, so a change
        // arriving mid-bind sets a fresh bit and stays pending for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelEmptyIsNoInternet = false;
        boolean viewModelEmptyIsEmptyList = false;
        androidx.databinding.ObservableBoolean viewModelEmptyIsNoInternet1 = null;
        androidx.databinding.ObservableBoolean viewModelEmptyIsEmptyList1 = null;
        com.dravoza.portal.base.BaseViewModel viewModelEmpty = mViewModelEmpty;

        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xd is 0x8 | 0x4 | 0x1: a full rebind, a new model or an isNoInternet change.
            // For example, a change to isEmptyList alone gives bits 0x2, which skips this block
            // and leaves the no-internet panel alone.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModelEmpty != null) {
                    // read viewModelEmpty.isNoInternet
                    viewModelEmptyIsNoInternet1 = viewModelEmpty.isNoInternet;
                }
                // This is called even when the field is null, so the listener on a previous
                // model's field is dropped when the model is replaced or cleared.
                updateRegistration(0, viewModelEmptyIsNoInternet1);


                if (viewModelEmptyIsNoInternet1 != null) {
                    // read viewModelEmpty.isNoInternet.get()
                    viewModelEmptyIsNoInternet = viewModelEmptyIsNoInternet1.get();
                }
            }
            // Mask 0xe is 0x8 | 0x4 | 0x2, the same rule applied to isEmptyList on slot 1; with no
            // model the flag stays false.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModelEmpty != null) {
                    // read viewModelEmpty.isEmptyList
                    viewModelEmptyIsEmptyList1 = viewModelEmpty.isEmptyList;
                }
                updateRegistration(1, viewModelEmptyIsEmptyList1);


                if (viewModelEmptyIsEmptyList1 != null) {
                    // read viewModelEmpty.isEmptyList.get()
                    viewModelEmptyIsEmptyList = viewModelEmptyIsEmptyList1.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.dravoza.portal.utils.BindingUtils.setVisibility(this.layoutViewEmpty, viewModelEmptyIsEmptyList);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.dravoza.portal.utils.BindingUtils.setVisibility(this.layoutViewNoInternet, viewModelEmptyIsNoInternet);
        }
        // The listeners are fixed objects that read mViewModelEmpty at click time, so they are
        // attached only on a full rebind and need no update when the model changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.emptyRetryButton.setOnClickListener(mCallback3);
            this.noInternetRetryButton.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // The field is copied into a local before the null check, so a concurrent
            // setViewModelEmpty cannot null it between the check and the call; a click with no
            // model does nothing.
            case 2: {
                // localize variables for thread safety
                // viewModelEmpty
                com.dravoza.portal.base.BaseViewModel viewModelEmpty = mViewModelEmpty;
                // viewModelEmpty != null
                boolean viewModelEmptyJavaLangObjectNull = false;



                viewModelEmptyJavaLangObjectNull = (viewModelEmpty) != (null);
                if (viewModelEmptyJavaLangObjectNull) {




                    viewModelEmpty.onRetryClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModelEmpty
                com.dravoza.portal.base.BaseViewModel viewModelEmpty = mViewModelEmpty;
                // viewModelEmpty != null
                boolean viewModelEmptyJavaLangObjectNull = false;



                viewModelEmptyJavaLangObjectNull = (viewModelEmpty) != (null);
                if (viewModelEmptyJavaLangObjectNull) {




                    viewModelEmpty.onRetryClick();
                }
                break;
            }
        }
    }
}
