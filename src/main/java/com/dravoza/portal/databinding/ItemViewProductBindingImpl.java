/*
 * Binds one product tile: seven observables of a ProductItemViewModel drive an image, a checkbox,
 * four labels and the visibility of two of those labels, and two clicks are passed back to the
 * view model. Observable callbacks and setViewModel set bits in mDirtyFlags under a lock and
 * request a rebind. executeBindings takes and clears those bits, re-reads only the values whose
 * masks they meet, moves listeners to the current observables and updates just the affected views.
 * Clicks run through _internalCallbackOnClick, which picks the view-model method by source id.
 */
package com.dravoza.portal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravoza.portal.BR;
import com.dravoza.portal.R;

/**
 * Holds two OnClickListener objects, source ids 1 and 2, that both route through the one Listener
 * method below.
 */
public class ItemViewProductBindingImpl extends ItemViewProductBinding implements com.dravoza.portal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so no nested bindings are built.
        sIncludes = null;
        // The layout view has an id but no expression, so it is found by id and placed in slot 8
        // instead of by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The card whose click runs onItemClick through mCallback2.
     */
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView1;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView4;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView5;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    /**
     * mCallback3 (id 2) is attached to the checkbox and mCallback2 (id 1) to the card.
     */
    private final android.view.View.OnClickListener mCallback2;

    public ItemViewProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 9 slots: 0 to 7 come from tagged views and 8 from the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemViewProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the count of observable local fields, ids 0 to 6; slots 2, 3, 8 and 7 become image,
        // isSelect, layout and priceOld in the superclass.
        super(bindingComponent, root, 7
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            );
        // Tags were used only to find views during mapping and are reset to null; layout has no
        // binding tag, so it is not reset here.
        this.image.setTag(null);
        this.isSelect.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (com.google.android.material.textview.MaterialTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.textview.MaterialTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.textview.MaterialTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.priceOld.setTag(null);
        // Links this binding to root, so a later bind lookup on the same view can return it.
        setRootTag(root);
        // listeners
        mCallback3 = new com.dravoza.portal.generated.callback.OnClickListener(this, 2);
        mCallback2 = new com.dravoza.portal.generated.callback.OnClickListener(this, 1);
        // Called after both callbacks exist, so the first binding pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is in every mask checked in executeBindings, so this one bit forces a full
                // read of all seven values and attaches both listeners.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit remains; no child bindings need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than viewModel, telling the caller the variable is not
        // part of this layout.
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (BR.viewModel == variableId) {
            // Throws ClassCastException if the object is not a ProductItemViewModel.
            setViewModel((com.dravoza.portal.viewmodel.ProductItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dravoza.portal.viewmodel.ProductItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in all seven field masks (0x181 to 0x1c0), so a new view model re-reads
            // every value and re-registers every listener.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules a rebind; the views are not updated within this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match updateRegistration in executeBindings: 0 imageUrl, 1 priceOffer, 2 isFavorite,
        // 3 discountPercentage, 4 name, 5 isSpecial, 6 price. The casts rely on that mapping;
        // returning true schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPriceOffer((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsFavorite((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelDiscountPercentage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsSpecial((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImageUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelImageUrl, int fieldId) {
        // Only notifications with field id 0 set bit 0x1; any other id returns false and causes no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPriceOffer(androidx.databinding.ObservableField<java.lang.String> ViewModelPriceOffer, int fieldId) {
        // Same rule, setting bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFavorite(androidx.databinding.ObservableBoolean ViewModelIsFavorite, int fieldId) {
        // Same rule for the ObservableBoolean, setting bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDiscountPercentage(androidx.databinding.ObservableField<java.lang.String> ViewModelDiscountPercentage, int fieldId) {
        // Same rule, setting bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        // Same rule, setting bit 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSpecial(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsSpecial, int fieldId) {
        // Same rule, setting bit 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelPrice, int fieldId) {
        // Same rule, setting bit 0x40.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so changes during this pass set fresh
        // bits for the next rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelImageUrlGet = null;
        java.lang.String viewModelPriceOfferGet = null;
        // Read once, so every branch and both clicks below act on the same instance.
        com.dravoza.portal.viewmodel.ProductItemViewModel viewModel = mViewModel;
        java.lang.String viewModelDiscountPercentageGet = null;
        java.lang.String viewModelNameGet = null;
        java.lang.String viewModelPriceGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsSpecial = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelImageUrl = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPriceOffer = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        androidx.databinding.ObservableBoolean viewModelIsFavorite = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPrice = null;
        // Defaults to false, so with no view model or no isFavorite the checkbox is set unchecked.
        boolean viewModelIsFavoriteGet = false;
        // Stays null when isSpecial or the view model is missing, and that null is what
        // BindingUtils.setVisibility receives.
        java.lang.Boolean viewModelIsSpecialGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDiscountPercentage = null;

        // 0x1ff covers bits 0 to 8, so this passes whenever any flag is set.
        if ((dirtyFlags & 0x1ffL) != 0) {

                // Each mask pairs one field bit with 0x80 (new view model) and 0x100 (full
                // invalidation). Example: a price change sets 0x40; only 0x40 & 0x1c0 is nonzero,
                // so price alone is read again.
                if ((dirtyFlags & 0x181L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.imageUrl
                            viewModelImageUrl = viewModel.imageUrl;
                        }
                        // Runs even with a null observable, removing the listener from the old
                        // one.
                        updateRegistration(0, viewModelImageUrl);

                        if (viewModelImageUrl != null) {
                            // read viewModel.imageUrl.get()
                            viewModelImageUrlGet = viewModelImageUrl.get();
                        }
                }
                if ((dirtyFlags & 0x182L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.priceOffer
                            viewModelPriceOffer = viewModel.priceOffer;
                        }
                        updateRegistration(1, viewModelPriceOffer);

                        if (viewModelPriceOffer != null) {
                            // read viewModel.priceOffer.get()
                            viewModelPriceOfferGet = viewModelPriceOffer.get();
                        }
                }
                // isFavorite is an ObservableBoolean, so its value is a primitive and needs no
                // unboxing.
                if ((dirtyFlags & 0x184L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isFavorite
                            viewModelIsFavorite = viewModel.isFavorite;
                        }
                        updateRegistration(2, viewModelIsFavorite);

                        if (viewModelIsFavorite != null) {
                            // read viewModel.isFavorite.get()
                            viewModelIsFavoriteGet = viewModelIsFavorite.get();
                        }
                }
                if ((dirtyFlags & 0x188L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.discountPercentage
                            viewModelDiscountPercentage = viewModel.discountPercentage;
                        }
                        updateRegistration(3, viewModelDiscountPercentage);

                        if (viewModelDiscountPercentage != null) {
                            // read viewModel.discountPercentage.get()
                            viewModelDiscountPercentageGet = viewModelDiscountPercentage.get();
                        }
                }
                if ((dirtyFlags & 0x190L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.name
                            viewModelName = viewModel.name;
                        }
                        updateRegistration(4, viewModelName);

                        if (viewModelName != null) {
                            // read viewModel.name.get()
                            viewModelNameGet = viewModelName.get();
                        }
                }
                // isSpecial is an ObservableField<Boolean>, so its value can be null.
                if ((dirtyFlags & 0x1a0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isSpecial
                            viewModelIsSpecial = viewModel.isSpecial;
                        }
                        updateRegistration(5, viewModelIsSpecial);

                        if (viewModelIsSpecial != null) {
                            // read viewModel.isSpecial.get()
                            viewModelIsSpecialGet = viewModelIsSpecial.get();
                        }
                }
                if ((dirtyFlags & 0x1c0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.price
                            viewModelPrice = viewModel.price;
                        }
                        updateRegistration(6, viewModelPrice);

                        if (viewModelPrice != null) {
                            // read viewModel.price.get()
                            viewModelPriceGet = viewModelPrice.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x181L) != 0) {

            // The image is loaded through BindingUtils.setImageUrl with the URL string, which may
            // be null.
            com.dravoza.portal.utils.BindingUtils.setImageUrl(this.image, viewModelImageUrlGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Sets the checkbox state from isFavorite; the click on that same checkbox is handled
            // separately through onClickFav.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.isSelect, viewModelIsFavoriteGet);
        }
        // 0x100 comes only from invalidateAll, so listeners are attached on the first bind and
        // after a full invalidation, not on each data change.
        if ((dirtyFlags & 0x100L) != 0) {

            this.isSelect.setOnClickListener(mCallback3);
            this.mboundView1.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // Slot 4 shows the discount text, and its visibility is set by isSpecial below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelDiscountPercentageGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // One isSpecial value sets the visibility of both the discount label and priceOld, so
            // they always change together.
            com.dravoza.portal.utils.BindingUtils.setVisibility(this.mboundView4, viewModelIsSpecialGet);
            com.dravoza.portal.utils.BindingUtils.setVisibility(this.priceOld, viewModelIsSpecialGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // Name goes to slot 5 and price to slot 6.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelNameGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelPriceGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // priceOld shows priceOffer, not price.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceOld, viewModelPriceOfferGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dravoza.portal.viewmodel.ProductItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Source id 2 belongs to the checkbox and 1 to the card; any other id does nothing.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {









                    // Passes the clicked view on to the view model; it is skipped when no view
                    // model is set.
                    viewModel.onClickFav(callbackArg_0);
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {









                    // The card click takes no argument; it is skipped when no view model is set.
                    viewModel.onItemClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.imageUrl
        flag 1 (0x2L): viewModel.priceOffer
        flag 2 (0x4L): viewModel.isFavorite
        flag 3 (0x8L): viewModel.discountPercentage
        flag 4 (0x10L): viewModel.name
        flag 5 (0x20L): viewModel.isSpecial
        flag 6 (0x40L): viewModel.price
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
