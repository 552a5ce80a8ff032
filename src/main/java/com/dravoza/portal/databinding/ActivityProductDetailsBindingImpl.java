/*
 * Binds a ProductDetailsViewModel to the product details layout. The product's name, prices and
 * favorite flag fill text views and a checkbox, and the checkbox's change events go back to the
 * view model. setViewModel and the product ObservableField's callback set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits under the lock, re-registers the
 * product field and writes the views. One listener object is cached and re-pointed at the current
 * view model instead of being rebuilt.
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

public class ActivityProductDetailsBindingImpl extends ActivityProductDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 6 to 19. Slots 0 to 5 hold the root and the five views that get model
        // values: nameToolBar, mboundView2, isSelect, mboundView4 and priceOld.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 6);
        sViewsWithIds.put(R.id.imageSlider, 7);
        sViewsWithIds.put(R.id.back, 8);
        sViewsWithIds.put(R.id.list, 9);
        sViewsWithIds.put(R.id.isGiftwarpping, 10);
        sViewsWithIds.put(R.id.spinnerGiftwarpping, 11);
        sViewsWithIds.put(R.id.labelGiftwarpping, 12);
        sViewsWithIds.put(R.id.layAutoCompleteGiftwarpping, 13);
        sViewsWithIds.put(R.id.autoCompleteGiftwarpping, 14);
        sViewsWithIds.put(R.id.minus, 15);
        sViewsWithIds.put(R.id.quantity, 16);
        sViewsWithIds.put(R.id.plus, 17);
        sViewsWithIds.put(R.id.addCart, 18);
        sViewsWithIds.put(R.id.listRelated, 19);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView4;
    // variables
    // values
    // listeners
    private OnCheckedChangeListenerImpl mViewModelOnFavoriteChangedAndroidWidgetCompoundButtonOnCheckedChangeListener;

    public ActivityProductDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots: the root, five bound views and fourteen views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityProductDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is used: slot 0, for viewModel.product.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.smarteist.autoimageslider.SliderView) bindings[7]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[10]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            );
        // These three are both public fields and bound views, so their tags are cleared here along
        // with the private views below.
        this.isSelect.setTag(null);
        this.nameToolBar.setTag(null);
        this.priceOld.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.google.android.material.textview.MaterialTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 on its own is inside both masks 0x7 and 0x6, so the texts, the checkbox
                // and the listener are all refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Starts out true because the field begins with every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Other ids return false, and a value of the wrong type
        // fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.dravoza.portal.view.activities.productDetails.ProductDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dravoza.portal.view.activities.productDetails.ProductDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 refreshes both the product views and the listener, since it falls in masks
            // 0x7 and 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration, made in executeBindings for viewModel.product.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProduct((androidx.databinding.ObservableField<com.dravoza.portal.models.Product>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProduct(androidx.databinding.ObservableField<com.dravoza.portal.models.Product> ViewModelProduct, int fieldId) {
        // Field id 0 is BR._all, the whole-object change an ObservableField sends on set. Other
        // ids return false and cause no rebind.
        if (fieldId == 0) {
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
            // Taking and zeroing the bits under the lock means changes made during this pass set
            // new bits and trigger another pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.dravoza.portal.models.Product> viewModelProduct = null;
        com.dravoza.portal.models.Product viewModelProductGet = null;
        java.lang.String viewModelProductName = null;
        boolean viewModelProductIsFavorite = false;
        java.lang.String viewModelProductFinalPriceFormat = null;
        java.lang.String viewModelProductPriceFormated = null;
        java.lang.String viewModelProductSpecial = null;
        boolean viewModelProductSpecialEqualsJavaLangString0 = false;
        boolean notViewModelProductSpecialEqualsJavaLangString0 = false;
        OnCheckedChangeListenerImpl viewModelOnFavoriteChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = null;
        com.dravoza.portal.view.activities.productDetails.ProductDetailsViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            // The listener is touched only when the view model changed or everything was
            // invalidated. A product change (0x1) alone keeps the current listener.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::onFavoriteChanged
                        viewModelOnFavoriteChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = (((mViewModelOnFavoriteChangedAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mViewModelOnFavoriteChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl()) : mViewModelOnFavoriteChangedAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(viewModel));
                    }
            }

                // The outer mask 0x7 covers every bit, so the product is re-read on each pass,
                // whichever flag was set.
                if (viewModel != null) {
                    // read viewModel.product
                    viewModelProduct = viewModel.product;
                }
                // Moves the listener to the current product field, or removes it when the view
                // model or the field is null.
                updateRegistration(0, viewModelProduct);


                if (viewModelProduct != null) {
                    // read viewModel.product.get()
                    viewModelProductGet = viewModelProduct.get();
                }


                // With no product, the name and prices stay null and the favorite flag stays
                // false, so the views are cleared and the checkbox is unchecked.
                if (viewModelProductGet != null) {
                    // read viewModel.product.get().name
                    viewModelProductName = viewModelProductGet.getName();
                    // read viewModel.product.get().is_favorite
                    viewModelProductIsFavorite = viewModelProductGet.isIs_favorite();
                    // read viewModel.product.get().finalPriceFormat
                    viewModelProductFinalPriceFormat = viewModelProductGet.getFinalPriceFormat();
                    // read viewModel.product.get().price_formated
                    viewModelProductPriceFormated = viewModelProductGet.getPrice_formated();
                    // read viewModel.product.get().special
                    viewModelProductSpecial = viewModelProductGet.getSpecial();
                }


                if (viewModelProductSpecial != null) {
                    // read viewModel.product.get().special.equals("0")
                    viewModelProductSpecialEqualsJavaLangString0 = viewModelProductSpecial.equals("0");
                }


                // read !viewModel.product.get().special.equals("0")
                notViewModelProductSpecialEqualsJavaLangString0 = !viewModelProductSpecialEqualsJavaLangString0;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // This runs before setListeners below, so a changed checked state reaches whatever
            // listener the button already holds. The cached instance was already re-pointed to the
            // current view model above.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.isSelect, viewModelProductIsFavorite);
            // The same product name fills mboundView2 and the toolbar title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelProductFinalPriceFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameToolBar, viewModelProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceOld, viewModelProductPriceFormated);
            com.dravoza.portal.utils.BindingUtils.setVisibility(this.priceOld, notViewModelProductSpecialEqualsJavaLangString0);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // When the view model is null the local stays null, so this removes any earlier
            // listener. No inverse listener is attached.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.isSelect, (android.widget.CompoundButton.OnCheckedChangeListener)viewModelOnFavoriteChangedAndroidWidgetCompoundButtonOnCheckedChangeListener, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // Listener Stub Implementations
    public static class OnCheckedChangeListenerImpl implements android.widget.CompoundButton.OnCheckedChangeListener{
        private com.dravoza.portal.view.activities.productDetails.ProductDetailsViewModel value;
        public OnCheckedChangeListenerImpl setValue(com.dravoza.portal.view.activities.productDetails.ProductDetailsViewModel value) {
            this.value = value;
            // Returns null for a null view model, so executeBindings can pass the result straight
            // to the checkbox; otherwise it returns this same instance.
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            // Passes the button and its new checked state to
            // ProductDetailsViewModel.onFavoriteChanged.
            this.value.onFavoriteChanged(arg0, arg1); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.product
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
