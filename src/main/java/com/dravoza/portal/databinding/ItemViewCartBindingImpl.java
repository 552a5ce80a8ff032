/*
 * Keeps the cart item views in step with a CartItemViewModel through a long of dirty bits. Bits
 * 0x1 to 0x80 stand for the model's eight observables, 0x100 for a new model and 0x200 for a full
 * invalidation. setViewModel, a change reported on a registered observable, or invalidateAll sets
 * bits and asks for a rebind. executeBindings then snapshots and clears the bits, rereads only the
 * observables whose masks match, and pushes their values into visibility, image and text. Five
 * click listeners share _internalCallbackOnClick, which routes each click by its source id to a
 * model action.
 */
package com.dravoza.portal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravoza.portal.BR;
import com.dravoza.portal.R;

public class ItemViewCartBindingImpl extends ItemViewCartBinding implements com.dravoza.portal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression get fixed slots after the tagged ones: card goes
        // in slot 13 and layQuantity in slot 14. The constructor reads them back by those indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card, 13);
        sViewsWithIds.put(R.id.layQuantity, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Views with expressions but no id are kept privately by slot number. mboundView1 receives the
     * item click, mboundView12 the refreshItem click, and mboundView8 follows isEdit.
     */
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView1;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView12;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView6;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView7;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * There is one listener per clickable view. The number each is built with is the sourceId that
     * _internalCallbackOnClick switches on; for example, mCallback8 carries 4, so clicks on minus
     * reach viewModel.minus().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    /**
     * Resolves all 15 view slots from the inflated tree in one pass, then hands the array to the
     * private constructor.
     */
    public ItemViewCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemViewCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observables this binding can watch, matching registration ids 0 to 7
        // in executeBindings. The array indices used here must agree with the layout's tags and
        // with sViewsWithIds.
        super(bindingComponent, root, 8
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[11]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            );
        // Clears the binding tags left on views by the layout so they are free afterwards.
        // setRootTag then marks root so this binding can be found from it later.
        this.btnNext.setTag(null);
        this.image.setTag(null);
        this.isSelect.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (com.google.android.material.button.MaterialButton) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (com.google.android.material.textview.MaterialTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.textview.MaterialTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.minus.setTag(null);
        this.plus.setTag(null);
        this.quantity.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.dravoza.portal.generated.callback.OnClickListener(this, 4);
        mCallback6 = new com.dravoza.portal.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.dravoza.portal.generated.callback.OnClickListener(this, 5);
        mCallback7 = new com.dravoza.portal.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.dravoza.portal.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first pass attaches the listeners and reads whatever model
        // has been set by then. requestRebind defers that pass rather than running it here.
        invalidateAll();
    }

    /**
     * Sets only bit 0x200, which every mask in executeBindings includes (for example 0x301 and
     * 0x3ff). All expressions and click listeners are therefore reapplied, and plain assignment is
     * enough because this one bit already covers everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set. That is the window between a change notice or
     * setViewModel and the next executeBindings, which clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets callers set the model by its BR id without knowing this type. Any other id returns
     * false so the caller can tell this layout has no such variable. A value that is not a
     * CartItemViewModel fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((com.dravoza.portal.viewmodel.CartItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x100 is in every field mask, so the next pass rereads all eight observables of the new
     * model and moves listener registrations off the old one. Click listeners are not reattached
     * because they read mViewModel at click time.
     */
    @Override
    public void setViewModel(@Nullable com.dravoza.portal.viewmodel.CartItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the id given to
     * updateRegistration, so 0 is isSelection and 7 is name. Returning true tells the base class a
     * rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSelection((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsUpdateItem((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelFullPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsEdit((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelTotal((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelQuantity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks isSelection dirty only when the change is reported for the whole object (BR._all),
     * which is how these observables report set(). Any other field id is ignored and returns
     * false.
     */
    private boolean onChangeViewModelIsSelection(androidx.databinding.ObservableBoolean ViewModelIsSelection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsUpdateItem(androidx.databinding.ObservableBoolean ViewModelIsUpdateItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFullPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelFullPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEdit(androidx.databinding.ObservableBoolean ViewModelIsEdit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotal(androidx.databinding.ObservableField<java.lang.String> ViewModelTotal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuantity(androidx.databinding.ObservableField<java.lang.String> ViewModelQuantity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same pattern as the handlers above: bit 0x80 marks name, and only the 0x380
     * block rereads it.
     */
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots the dirty bits and clears them under the lock. A change that arrives mid-pass then
     * sets fresh bits and schedules another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals default to null or false, which is what the views receive when the model or
        // one of its fields is null.
        java.lang.String viewModelFullPriceGet = null;
        com.dravoza.portal.viewmodel.CartItemViewModel viewModel = mViewModel;
        boolean viewModelIsEditGet = false;
        boolean viewModelIsUpdateItemGet = false;
        java.lang.String viewModelQuantityGet = null;
        java.lang.String viewModelNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTotal = null;
        java.lang.String viewModelImageUrlGet = null;
        androidx.databinding.ObservableBoolean viewModelIsEdit = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFullPrice = null;
        boolean viewModelIsSelectionGet = false;
        androidx.databinding.ObservableBoolean viewModelIsUpdateItem = null;
        java.lang.String viewModelTotalGet = null;
        androidx.databinding.ObservableBoolean viewModelIsSelection = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelImageUrl = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelQuantity = null;

        // 0x3ff covers bits 0 to 9. Each inner block rereads one observable when its own bit, the
        // model bit 0x100 or the full bit 0x200 is set. For example, a quantity change sets 0x40,
        // so only the 0x340 block runs and only the quantity view is updated.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isSelection
                    viewModelIsSelection = viewModel.isSelection;
                }
                // Registers a listener on the current isSelection under id 0, replacing any
                // listener on a previous object. With a null model it only drops the old
                // registration, so a detached model's changes no longer reach this row.
                updateRegistration(0, viewModelIsSelection);


                if (viewModelIsSelection != null) {
                    // read viewModel.isSelection.get()
                    viewModelIsSelectionGet = viewModelIsSelection.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isUpdateItem
                    viewModelIsUpdateItem = viewModel.isUpdateItem;
                }
                // Registration ids 0 to 7 must match the onFieldChange cases; a mismatch would
                // send changes to the wrong dirty bit.
                updateRegistration(1, viewModelIsUpdateItem);


                if (viewModelIsUpdateItem != null) {
                    // read viewModel.isUpdateItem.get()
                    viewModelIsUpdateItemGet = viewModelIsUpdateItem.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {


                if (viewModel != null) {
                    // read viewModel.fullPrice
                    viewModelFullPrice = viewModel.fullPrice;
                }
                updateRegistration(2, viewModelFullPrice);


                if (viewModelFullPrice != null) {
                    // read viewModel.fullPrice.get()
                    viewModelFullPriceGet = viewModelFullPrice.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {


                if (viewModel != null) {
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.imageUrl;
                }
                updateRegistration(3, viewModelImageUrl);


                if (viewModelImageUrl != null) {
                    // read viewModel.imageUrl.get()
                    viewModelImageUrlGet = viewModelImageUrl.get();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isEdit
                    viewModelIsEdit = viewModel.isEdit;
                }
                updateRegistration(4, viewModelIsEdit);


                if (viewModelIsEdit != null) {
                    // read viewModel.isEdit.get()
                    viewModelIsEditGet = viewModelIsEdit.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {


                if (viewModel != null) {
                    // read viewModel.total
                    viewModelTotal = viewModel.total;
                }
                updateRegistration(5, viewModelTotal);


                if (viewModelTotal != null) {
                    // read viewModel.total.get()
                    viewModelTotalGet = viewModelTotal.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {


                if (viewModel != null) {
                    // read viewModel.quantity
                    viewModelQuantity = viewModel.quantity;
                }
                updateRegistration(6, viewModelQuantity);


                if (viewModelQuantity != null) {
                    // read viewModel.quantity.get()
                    viewModelQuantityGet = viewModelQuantity.get();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {


                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.name;
                }
                updateRegistration(7, viewModelName);


                if (viewModelName != null) {
                    // read viewModel.name.get()
                    viewModelNameGet = viewModelName.get();
                }
            }
        }
        // Listeners are attached only on a full invalidation, since they depend on no model field.
        if ((dirtyFlags & 0x200L) != 0) {

            this.btnNext.setOnClickListener(mCallback6);
            this.mboundView1.setOnClickListener(mCallback5);
            this.mboundView12.setOnClickListener(mCallback9);
            this.minus.setOnClickListener(mCallback8);
            this.plus.setOnClickListener(mCallback7);
        }
        // isEdit drives two views at once, so btnNext and mboundView8 are shown or hidden
        // together.
        if ((dirtyFlags & 0x310L) != 0) {

            com.dravoza.portal.utils.BindingUtils.setVisibility(this.btnNext, viewModelIsEditGet);
            com.dravoza.portal.utils.BindingUtils.setVisibility(this.mboundView8, viewModelIsEditGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            com.dravoza.portal.utils.BindingUtils.setImageUrl(this.image, viewModelImageUrlGet);
        }
        // Only the checkbox's visibility follows isSelection; its checked state is not bound here.
        if ((dirtyFlags & 0x301L) != 0) {

            com.dravoza.portal.utils.BindingUtils.setVisibility(this.isSelect, viewModelIsSelectionGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            com.dravoza.portal.utils.BindingUtils.setVisibility(this.mboundView12, viewModelIsUpdateItemGet);
        }
        // Name, full price, total and quantity each go to their own text view. A null string from
        // a missing model or field is passed straight through.
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelNameGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelFullPriceGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelTotalGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantity, viewModelQuantityGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dravoza.portal.viewmodel.CartItemViewModel viewModel = mViewModel;



        // sourceId is the number each listener was built with: 1 for mboundView1, 2 for btnNext, 3
        // for plus, 4 for minus and 5 for mboundView12. The model is read at click time, so a
        // reused row acts on its current item, and a click with no model set does nothing.
        switch(sourceId) {
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.minus();
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.refreshItem();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.plus();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onItemClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source 2 is btnNext, which maps to onDeleteItem.
                    viewModel.onDeleteItem();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isSelection
        flag 1 (0x2L): viewModel.isUpdateItem
        flag 2 (0x4L): viewModel.fullPrice
        flag 3 (0x8L): viewModel.imageUrl
        flag 4 (0x10L): viewModel.isEdit
        flag 5 (0x20L): viewModel.total
        flag 6 (0x40L): viewModel.quantity
        flag 7 (0x80L): viewModel.name
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
