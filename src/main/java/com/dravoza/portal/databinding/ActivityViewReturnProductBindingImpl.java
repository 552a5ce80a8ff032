/*
 * Keeps a detail layout in step with a ReturnProductViewModel. Text views get the product,
 * quantity label, reason and comment, the addCart button gets the status, a checkbox gets the
 * opened flag, and an indicator's visibility follows a loading flag. The view model is also passed
 * to an included empty-state binding. Setters and observer callbacks only set bits in mDirtyFlags
 * and request a rebind; executeBindings later takes those bits, re-reads only the values they
 * cover and pushes them into the views. The included binding shares this binding's invalidation,
 * pending check, lifecycle owner and execute pass.
 */
package com.dravoza.portal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravoza.portal.BR;
import com.dravoza.portal.R;

public class ActivityViewReturnProductBindingImpl extends ActivityViewReturnProductBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are fifteen binding slots in all: slot 7, a RelativeLayout, hosts the
        // item_empty_view include, whose binding lands in slot 9 and becomes the isEmpty field.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(7, 
            new String[] {"item_empty_view"},
            new int[] {9},
            new int[] {R.layout.item_empty_view});
        // Views that carry an id but no expression fill slots 10 to 14, after the bound views in
        // slots 0 to 8 and the include in slot 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coordinatorlayout, 10);
        sViewsWithIds.put(R.id.swipe, 11);
        sViewsWithIds.put(R.id.content, 12);
        sViewsWithIds.put(R.id.card, 13);
        sViewsWithIds.put(R.id.image, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView4;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final com.wang.avi.AVLoadingIndicatorView mboundView8;

    /**
     * The bits are 0x1 for the loading observable, 0x2 for the include, 0x4 for the return-details
     * LiveData, 0x8 for the view model and 0x10 for a full refresh. Starting at -1 marks every bit
     * until the constructor's invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public ActivityViewReturnProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityViewReturnProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, ids 0 to 2, that onFieldChange dispatches
        // on.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[14]
            , (com.dravoza.portal.databinding.ItemEmptyViewBinding) bindings[9]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
            );
        // Each bound view's layout tag is cleared once the view has been captured into a field.
        this.addCart.setTag(null);
        setContainedBinding(this.isEmpty);
        this.isOpened.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textview.MaterialTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.textview.MaterialTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.wang.avi.AVLoadingIndicatorView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Called last so the first binding pass finds every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside every mask tested in executeBindings (0x1d, 0x19, 0x18, 0x1c),
                // so the next pass recomputes every value.
                mDirtyFlags = 0x10L;
        }
        // The include keeps its own flags, so it has to be invalidated separately.
        isEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending work for this binding.
        if (isEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false without storing
        // anything, and a value of the wrong type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.dravoza.portal.view.activities.returnProduct.ReturnProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dravoza.portal.view.activities.returnProduct.ReturnProductViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 falls inside each mask in executeBindings, so a new view model re-reads the
            // loading observable and the LiveData, and re-sends the include's argument.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData used inside the include is observed against the same owner.
        isEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids 0 and 2 match the ids passed to updateRegistration and
        // updateLiveDataRegistration in executeBindings; any unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoadingWithWidget2((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeIsEmpty((com.dravoza.portal.databinding.ItemEmptyViewBinding) object, fieldId);
            case 2 :
                return onChangeViewModelReturnDetailsMutableLiveData((androidx.lifecycle.MutableLiveData<com.dravoza.portal.responses.ReturnDetailsResponse>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoadingWithWidget2(androidx.databinding.ObservableBoolean ViewModelIsLoadingWithWidget2, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit; a change reported for a single
        // property id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsEmpty(com.dravoza.portal.databinding.ItemEmptyViewBinding IsEmpty, int fieldId) {
        // The include's change is likewise recorded only for BR._all.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReturnDetailsMutableLiveData(androidx.lifecycle.MutableLiveData<com.dravoza.portal.responses.ReturnDetailsResponse> ViewModelReturnDetailsMutableLiveData, int fieldId) {
        // Only a BR._all notice from the LiveData registration sets 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a change that arrives while views
            // are being written sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsLoadingWithWidget2AndroidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingWithWidget2 = false;
        java.lang.String viewModelReturnDetailsProduct = null;
        androidx.databinding.ObservableBoolean viewModelIsLoadingWithWidget2 = null;
        java.lang.String viewModelReturnDetailsComment = null;
        java.lang.String viewModelReturnDetailsStatus = null;
        boolean viewModelReturnDetailsIsOpened = false;
        com.dravoza.portal.view.activities.returnProduct.ReturnProductViewModel viewModel = null;
        com.dravoza.portal.responses.ReturnDetailsResponse viewModelReturnDetailsGetValue = null;
        java.lang.String viewModelReturnDetailsQuantityWithLabel = null;
        androidx.lifecycle.MutableLiveData<com.dravoza.portal.responses.ReturnDetailsResponse> viewModelReturnDetailsMutableLiveData = null;
        java.lang.String viewModelReturnDetailsReason = null;
        com.dravoza.portal.view.activities.returnProduct.ReturnProductViewModel viewModel1 = mViewModel;

        // 0x1d joins the loading bit with the LiveData, view-model and full-refresh bits; it only
        // guards the two inner blocks below.
        if ((dirtyFlags & 0x1dL) != 0) {

            // For example, when the loading observable toggles it sets 0x1. 0x1 & 0x19 is nonzero
            // but 0x1 & 0x1c is zero, so only the indicator's visibility is rewritten and the text
            // views are left alone.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel1 != null) {
                    // read viewModel.isLoadingWithWidget2
                    viewModelIsLoadingWithWidget2 = viewModel1.isLoadingWithWidget2();
                }
                // Re-registering moves the observer to whichever ObservableBoolean the current
                // view model returns; with no view model, null is passed and observation is
                // dropped.
                updateRegistration(0, viewModelIsLoadingWithWidget2);


                // With no observable the flag keeps its default of false.
                if (viewModelIsLoadingWithWidget2 != null) {
                    // read viewModel.isLoadingWithWidget2.get()
                    viewModelIsLoadingWithWidget2AndroidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingWithWidget2 = viewModelIsLoadingWithWidget2.get();
                }
            }
            // Only a new view model or a full refresh re-sends the view model to the include.
            if ((dirtyFlags & 0x18L) != 0) {
                // the view model itself is handed to the included empty view
                viewModel = viewModel1;
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {


            // A null view model leaves the LiveData null, so every value read below falls back to
            // null or false.
            if (viewModel1 != null) {
                // read viewModel.returnDetails
                viewModelReturnDetailsMutableLiveData = viewModel1.returnDetailsMutableLiveData;
            }
            // Observing under id 2 routes LiveData changes to
            // onChangeViewModelReturnDetailsMutableLiveData; updates arrive only while a lifecycle
            // owner is set.
            updateLiveDataRegistration(2, viewModelReturnDetailsMutableLiveData);


            if (viewModelReturnDetailsMutableLiveData != null) {
                // read viewModel.returnDetails.getValue()
                viewModelReturnDetailsGetValue = viewModelReturnDetailsMutableLiveData.getValue();
            }


            // When the LiveData holds no value, the strings stay null and the opened flag stays
            // false, so the texts are cleared and the checkbox is unchecked.
            if (viewModelReturnDetailsGetValue != null) {
                // read viewModel.returnDetails.getValue().comment
                viewModelReturnDetailsComment = viewModelReturnDetailsGetValue.getComment();
                // read viewModel.returnDetails.getValue().product
                viewModelReturnDetailsProduct = viewModelReturnDetailsGetValue.getProduct();
                // read viewModel.returnDetails.getValue().quantityAndString
                viewModelReturnDetailsQuantityWithLabel = viewModelReturnDetailsGetValue.getQuantityWithLabel();
                // read viewModel.returnDetails.getValue().reason
                viewModelReturnDetailsReason = viewModelReturnDetailsGetValue.getReason();
                // read viewModel.returnDetails.getValue().status
                viewModelReturnDetailsStatus = viewModelReturnDetailsGetValue.getStatus();
                // read viewModel.returnDetails.getValue().isOpened
                viewModelReturnDetailsIsOpened = viewModelReturnDetailsGetValue.isOpened();
            }
        }
        // 0x1c covers the LiveData, the view model and a full refresh. All six views are written
        // together, with the status string shown as the addCart button's text.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addCart, viewModelReturnDetailsStatus);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.isOpened, viewModelReturnDetailsIsOpened);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelReturnDetailsProduct);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelReturnDetailsQuantityWithLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelReturnDetailsReason);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelReturnDetailsComment);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The include receives the whole view model rather than a value taken from it.
            this.isEmpty.setViewModelEmpty(viewModel);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Receives false when either the view model or its observable is absent.
            com.dravoza.portal.utils.BindingUtils.setVisibility(this.mboundView8, viewModelIsLoadingWithWidget2AndroidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingWithWidget2);
        }
        // Runs the include's pending bindings in this same pass, after its view model has been set
        // above.
        executeBindingsOn(isEmpty);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoadingWithWidget2
        flag 1 (0x2L): isEmpty
        flag 2 (0x4L): viewModel.returnDetails
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
