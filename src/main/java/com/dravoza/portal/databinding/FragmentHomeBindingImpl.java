/*
 * Binds the home layout to a HomeViewModel, filling fifteen view slots including a nested
 * ItemEmptyViewBinding, and keeps one loading indicator in step with the view model's
 * isLoadingWithWidget2 observable. Setters and observable callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes those bits under the lock, rereads the view
 * model, re-registers the observed ObservableBoolean and pushes values into the indicator and the
 * nested binding. The nested binding is invalidated, checked for pending work and executed
 * together with this one.
 */
package com.dravoza.portal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dravoza.portal.BR;
import com.dravoza.portal.R;
import com.dravoza.portal.utils.BindingUtils;
import com.dravoza.portal.view.fragments.home.HomeViewModel;
import com.wang.avi.AVLoadingIndicatorView;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending work, decoded in the flag mapping at the end of the class; starting at -1
     * keeps hasPendingBindings true until the first pass clears it.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    private final RelativeLayout mboundView1;

    @NonNull
    private final AVLoadingIndicatorView mboundView2;

    static {
        // Fifteen slots match the count given to mapBindings; slot 1, the RelativeLayout, hosts
        // the item_empty_view include, which lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, new String[]{"item_empty_view"}, new int[]{3}, new int[]{R.layout.item_empty_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.search, 5);
        sViewsWithIds.put(R.id.notification, 6);
        sViewsWithIds.put(R.id.containerx, 7);
        sViewsWithIds.put(R.id.swipe, 8);
        sViewsWithIds.put(R.id.content, 9);
        sViewsWithIds.put(R.id.listCat, 10);
        sViewsWithIds.put(R.id.sections, 11);
        sViewsWithIds.put(R.id.toolbar_layout, 12);
        sViewsWithIds.put(R.id.viewPager, 13);
        sViewsWithIds.put(R.id.indicator, 14);
    }

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: 0 is the view model's ObservableBoolean
        // and 1 is the included isEmpty binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (com.github.islamkhsh.CardSliderIndicator) bindings[14]
            , (ItemEmptyViewBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[12]
            , (com.github.islamkhsh.CardSliderViewPager) bindings[13]
            );
        setContainedBinding(this.isEmpty);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.wang.avi.AVLoadingIndicatorView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first full pass; without it nothing reaches the views until a setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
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
        // Work pending inside the nested binding counts as pending here, since executeBindings
        // runs it too.
        if (isEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        isEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the slots used with updateRegistration; an id with no case reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoadingWithWidget2((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeIsEmpty((ItemEmptyViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoadingWithWidget2(ObservableBoolean ViewModelIsLoadingWithWidget2, int fieldId) {
        // 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsEmpty(ItemEmptyViewBinding IsEmpty, int fieldId) {
        // Only a whole-object change (field id 0) sets 0x2; no block in executeBindings tests that
        // bit, but executeBindingsOn(isEmpty) still runs each pass.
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
        synchronized(this) {
            // Bits are copied and cleared in one locked step, so a change arriving while views are
            // updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIsLoadingWithWidget2 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingWithWidget2 = false;
        com.dravoza.portal.view.fragments.home.HomeViewModel viewModel = mViewModel;

        // 0xd is 0x1|0x4|0x8: the flag toggled, the view model was replaced, or everything was
        // invalidated. Example: after setViewModel the bits are 0x4, and 0x4 & 0xd is 4, so the
        // flag is read again; with no view model or observable it stays false.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoadingWithWidget2
                    viewModelIsLoadingWithWidget2 = viewModel.isLoadingWithWidget2();
                }
                // Re-registering each pass moves the listener onto the current ObservableBoolean,
                // or drops it when null, so later toggles arrive as local field 0.
                updateRegistration(0, viewModelIsLoadingWithWidget2);

                if (viewModelIsLoadingWithWidget2 != null) {
                    // read viewModel.isLoadingWithWidget2.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingWithWidget2 = viewModelIsLoadingWithWidget2.get();
                }
        }
        // 0xc is 0x4|0x8, so a plain toggle of the loading flag (0x1 & 0xc is 0) does not hand the
        // view model to isEmpty again.
        if ((dirtyFlags & 0xcL) != 0) {

                this.isEmpty.setViewModelEmpty(viewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            BindingUtils.setVisibility(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingWithWidget2);
        }
        // Runs the nested binding's pending work as part of this pass.
        executeBindingsOn(isEmpty);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoadingWithWidget2
        flag 1 (0x2L): isEmpty
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
