/*
 * Binds the orders layout to an OrdersViewModel, an included empty-view binding and a
 * placeholder-list binding. setViewModel, invalidateAll and two observed fields set dirty bits.
 * executeBindings takes and clears those bits, re-reads viewModel.isLoadingWithWidget,
 * re-registers it as local field 1, and passes its value to BindingUtils.setVisibility for the
 * progress indicator. It also hands the viewModel to the empty-view include only when the
 * viewModel reference or invalidateAll is dirty.
 */
package com.dravoza.portal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dravoza.portal.BR;
import com.dravoza.portal.R;
import com.dravoza.portal.utils.BindingUtils;

public class FragmentOrdersBindingImpl extends FragmentOrdersBinding {

  /**
   * Slot 1 hosts item_empty_view, whose binding goes into slot 5 of the 9-slot array.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Only slots 6 to 8 are found by ID. Slots 2, 3 and 4 are found by the binding tags that the
   * constructor clears.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(1, 
        new String[] {"item_empty_view"},
        new int[] {5},
        new int[] {R.layout.item_empty_view});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.swipe, 6);
    sViewsWithIds.put(R.id.shimmerBanners, 7);
    sViewsWithIds.put(R.id.list, 8);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView1;

  /**
   * Nullable because slot 4 can be empty. The constructor binds it only when a view is present.
   */
  @Nullable
  private final PlaceholderListBinding mboundView2;

  public FragmentOrdersBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentOrdersBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local fields are observed: 0 is the isEmpty binding, 1 is viewModel.isLoadingWithWidget.
    super(bindingComponent, root, 2
        , (android.widget.RelativeLayout) bindings[0]
        , (com.dravoza.portal.databinding.ItemEmptyViewBinding) bindings[5]
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (com.wang.avi.AVLoadingIndicatorView) bindings[3]
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[7]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
        );
    this.coordinator.setTag(null);
    setContainedBinding(this.isEmpty);
    this.layPlaceholder.setTag(null);
    this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = bindings[4] != null ? PlaceholderListBinding.bind((android.view.View) bindings[4]) : null;
    this.progressBar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x8 is part of every mask in executeBindings, so it alone reruns all bindings.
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
    if (isEmpty.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.dravoza.portal.view.fragments.orders.OrdersViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(
      @Nullable com.dravoza.portal.view.fragments.orders.OrdersViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 reruns the include hand-off and the loading read, but not an isEmpty-only path.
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
    switch (localFieldId) {
      case 0 :
        return onChangeIsEmpty((ItemEmptyViewBinding) object, fieldId);
      case 1 :
        return onChangeViewModelIsLoadingWithWidget((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }

  private boolean onChangeIsEmpty(ItemEmptyViewBinding IsEmpty, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Fires for the ObservableBoolean that executeBindings registered in slot 1. Only a BR._all
   * change sets bit 0x2.
   */
  private boolean onChangeViewModelIsLoadingWithWidget(
      androidx.databinding.ObservableBoolean ViewModelIsLoadingWithWidget, int fieldId) {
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // viewModel.isLoadingWithWidget.get()
    boolean viewModelIsLoadingWithWidgetGet = false;
    // viewModel
    com.dravoza.portal.view.fragments.orders.OrdersViewModel viewModel = mViewModel;
    // viewModel.isLoadingWithWidget
    androidx.databinding.ObservableBoolean viewModelIsLoadingWithWidget = null;

    // 0xe is isLoadingWithWidget (0x2), viewModel (0x4) and invalidateAll (0x8). A change that is
    // only isEmpty (0x1) skips the read.
    if ((dirtyFlags & 0xeL) != 0) {

      if (viewModel != null) {
        viewModelIsLoadingWithWidget = viewModel.getIsLoadingWithWidget();
      }
      // Moves slot 1's observer to the current ObservableBoolean. When viewModel or its field is
      // null, null is passed and the default false is used below.
      updateRegistration(1, viewModelIsLoadingWithWidget);

      if (viewModelIsLoadingWithWidget != null) {
        // read viewModel.isLoadingWithWidget.get()
        viewModelIsLoadingWithWidgetGet = viewModelIsLoadingWithWidget.get();
      }
    }
    // 0xc is viewModel (0x4) or invalidateAll (0x8). A loading toggle alone never re-passes the
    // viewModel to the include.
    if ((dirtyFlags & 0xcL) != 0) {

      this.isEmpty.setViewModelEmpty(viewModel);
    }
    // Suppose the loading flag turns true: bit 0x2 is set, so 0x2 & 0xe is non-zero, the value is
    // read and applied here, while 0x2 & 0xc is 0 and the include is left alone.
    if ((dirtyFlags & 0xeL) != 0) {

      BindingUtils.setVisibility(this.progressBar, viewModelIsLoadingWithWidgetGet);
    }
    // Runs the include's pending bindings on every pass, even when this binding's own bits select
    // no branch.
    executeBindingsOn(isEmpty);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): isEmpty
      flag 1 (0x2L): viewModel.isLoadingWithWidget
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
