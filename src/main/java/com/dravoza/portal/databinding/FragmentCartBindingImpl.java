/*
 * Connects the fragment_cart layout to a CartViewModel. It finds twelve view slots, including the
 * item_empty_view include. On each binding pass it gives the view model to the include and sets
 * the click listener of the button in slot 1. Dirty bits record what changed: 0x1 means the
 * include changed, 0x2 a new view model and 0x4 a full invalidate. setViewModel and invalidateAll
 * set bits and request a rebind, and executeBindings reads and clears the bits under the lock,
 * updates views and then runs the include's own pass.
 */
package com.dravoza.portal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravoza.portal.BR;
import com.dravoza.portal.R;

/**
 * Binds the cart layout: the "remove all" button, whose click calls the view model's removeAll
 * through _internalCallbackOnClick, and the empty-state include, which gets the view model.
 */
public class FragmentCartBindingImpl extends FragmentCartBinding implements com.dravoza.portal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include sits inside the view in slot 2, and its binding takes slot 3 of twelve.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(2,
            new String[] {"item_empty_view"},
            new int[] {3},
            new int[] {R.layout.item_empty_view});
        // Slots 4 to 11 are views found by id. Slots 0, 1 and 2 are the root, the button and the
        // RelativeLayout kept by this class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.swipe, 5);
        sViewsWithIds.put(R.id.shimmerBanners, 6);
        sViewsWithIds.put(R.id.lay_placeholder, 7);
        sViewsWithIds.put(R.id.list, 8);
        sViewsWithIds.put(R.id.footer, 9);
        sViewsWithIds.put(R.id.totalOrder, 10);
        sViewsWithIds.put(R.id.go, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1. executeBindings sets its click listener, which leads to _internalCallbackOnClick.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView1;
    /**
     * Slot 2, the container that holds the item_empty_view include.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    public FragmentCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, because field 0 is the isEmpty include handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.dravoza.portal.databinding.ItemEmptyViewBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            );
        // Makes this binding the include's container, so the include's changes arrive here as
        // field 0.
        setContainedBinding(this.isEmpty);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.button.MaterialButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.dravoza.portal.generated.callback.OnClickListener(this, 1);
        // Runs after the callback is created, so the first pass sees a non-null listener.
        // invalidateAll sets 0x4, which both checks in executeBindings accept.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With 0x4 alone, 0x4 & 0x6 and 0x4 & 0x4 are both nonzero, so the next pass
                // updates everything.
                mDirtyFlags = 0x4L;
        }
        // Also invalidates the include, so its views are rebound on the next pass.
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
        // The include's pending work counts as well, because its pass runs from executeBindings
        // here.
        if (isEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.dravoza.portal.view.freamtivty.cart.CartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dravoza.portal.view.freamtivty.cart.CartViewModel ViewModel) {
        // Setting 0x2 makes the next pass give the view model to the include without setting the
        // click listener again. A null value is passed on as is.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        // The rebind uses the superclass method, so the include is not invalidated as it would be
        // by invalidateAll.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the include observes with the same lifecycle as this binding.
        isEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the include, and any other id returns false.
                return onChangeIsEmpty((com.dravoza.portal.databinding.ItemEmptyViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsEmpty(com.dravoza.portal.databinding.ItemEmptyViewBinding IsEmpty, int fieldId) {
        // Only a change of all properties (BR._all) marks 0x1, and no check in executeBindings
        // tests 0x1.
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
            // Copies and clears the flags inside the lock, so a change made during the pass sets
            // new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so the check and the call use the same view model.
        com.dravoza.portal.view.freamtivty.cart.CartViewModel viewModel = mViewModel;

        // 0x6 covers a new view model (0x2) and a full invalidate (0x4). For example, flags 0x2
        // give 0x2 & 0x6 = 0x2, so the include is updated.
        if ((dirtyFlags & 0x6L) != 0) {

            this.isEmpty.setViewModelEmpty(viewModel);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Only a full invalidate sets the listener, because the callback object never changes.
            // With flags 0x2, 0x2 & 0x4 is 0 and this step is skipped.
            this.mboundView1.setOnClickListener(mCallback15);
        }
        // Runs the include's own pass after its view model is set. It runs even when no bit of
        // this binding was set.
        executeBindingsOn(isEmpty);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked, because this binding creates only one callback (id 1). The view
        // model is read when the click happens, not when the binding pass runs.
        com.dravoza.portal.view.freamtivty.cart.CartViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // The flag is true when a view model is set, so a click with no view model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.removeAll();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isEmpty
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
