/*
 * Binds the products layout to a ProductsViewModel, an included empty-view binding and two loading
 * indicators. The public progressBar follows viewModel.isLoadingWithWidget, and the private
 * mboundView3 follows isLoadingWithWidget2. Each observable has its own local field (1 and 2) and
 * dirty bit (0x2 and 0x4), so a change in one re-reads and re-applies only that indicator.
 * executeBindings takes and clears the bits under the lock, re-registers observers for the current
 * observables, then sets visibilities and hands the viewModel to the include.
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

public class FragmentProductsBindingImpl extends FragmentProductsBinding {

  /**
   * Slot 1 hosts item_empty_view, whose binding goes into slot 4 of the 7-slot array.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Slots 5 and 6 are found by ID. Slots 2 and 3, the two indicators, are found by binding tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(1, 
        new String[] {"item_empty_view"},
        new int[] {4},
        new int[] {R.layout.item_empty_view});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.swipe, 5);
    sViewsWithIds.put(R.id.list, 6);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView1;

  @NonNull
  private final com.wang.avi.AVLoadingIndicatorView mboundView3;

  public FragmentProductsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentProductsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Three local fields are observed: 0 is isEmpty, 1 is isLoadingWithWidget, 2 is
    // isLoadingWithWidget2.
    super(bindingComponent, root, 3
        , (android.widget.RelativeLayout) bindings[0]
        , (com.dravoza.portal.databinding.ItemEmptyViewBinding) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (com.wang.avi.AVLoadingIndicatorView) bindings[2]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
        );
    this.coordinator.setTag(null);
    setContainedBinding(this.isEmpty);
    this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    // A second indicator, not public, whose visibility follows isLoadingWithWidget2.
    this.mboundView3 = (com.wang.avi.AVLoadingIndicatorView) bindings[3];
    this.mboundView3.setTag(null);
    this.progressBar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x10 is in every mask below (0x1e, 0x1a, 0x1c, 0x18), so it alone reruns all bindings.
      mDirtyFlags = 0x10L;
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
      setViewModel((com.dravoza.portal.view.freamtivty.products.ProductsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(
      @Nullable com.dravoza.portal.view.freamtivty.products.ProductsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 appears in the same masks as invalidateAll, so a new viewModel re-reads both
      // observables and updates the include.
      mDirtyFlags |= 0x8L;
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
      case 2 :
        return onChangeViewModelIsLoadingWithWidget2((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }

  private boolean onChangeIsEmpty(ItemEmptyViewBinding IsEmpty, int fieldId) {
    // Each of these handlers sets its bit only when fieldId is 0. Any other id returns false and
    // requests no rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelIsLoadingWithWidget(
      androidx.databinding.ObservableBoolean ViewModelIsLoadingWithWidget, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelIsLoadingWithWidget2(
      androidx.databinding.ObservableBoolean ViewModelIsLoadingWithWidget2, int fieldId) {
    if (fieldId == 0) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // viewModel.isLoadingWithWidget2.get()
    boolean viewModelIsLoadingWithWidget2Get = false;
    // viewModel.isLoadingWithWidget.get()
    boolean viewModelIsLoadingWithWidgetGet = false;
    // viewModel
    com.dravoza.portal.view.freamtivty.products.ProductsViewModel viewModel = mViewModel;
    // viewModel.isLoadingWithWidget
    androidx.databinding.ObservableBoolean viewModelIsLoadingWithWidget = null;
    // viewModel.isLoadingWithWidget2
    androidx.databinding.ObservableBoolean viewModelIsLoadingWithWidget2 = null;

    // 0x1e is every bit except isEmpty (0x1). An include-only change skips both reads and every
    // setter below.
    if ((dirtyFlags & 0x1eL) != 0) {

      // 0x1a is isLoadingWithWidget (0x2), viewModel (0x8) and invalidateAll (0x10).
      if ((dirtyFlags & 0x1aL) != 0) {
        if (viewModel != null) {
          viewModelIsLoadingWithWidget = viewModel.getIsLoadingWithWidget();
        }
        updateRegistration(1, viewModelIsLoadingWithWidget);

        if (viewModelIsLoadingWithWidget != null) {
          // read viewModel.isLoadingWithWidget.get()
          viewModelIsLoadingWithWidgetGet = viewModelIsLoadingWithWidget.get();
        }
      }

      // 0x1c is isLoadingWithWidget2 (0x4), viewModel (0x8) and invalidateAll (0x10). A change in
      // the first flag alone does not re-read this one.
      if ((dirtyFlags & 0x1cL) != 0) {
        if (viewModel != null) {
          viewModelIsLoadingWithWidget2 = viewModel.isLoadingWithWidget2();
        }
        // Re-points slot 2 at the current observable, or passes null when viewModel or the field
        // is null, leaving the default false.
        updateRegistration(2, viewModelIsLoadingWithWidget2);

        if (viewModelIsLoadingWithWidget2 != null) {
          // read viewModel.isLoadingWithWidget2.get()
          viewModelIsLoadingWithWidget2Get = viewModelIsLoadingWithWidget2.get();
        }
      }
    }
    // 0x18 is viewModel (0x8) or invalidateAll (0x10). Loading toggles never re-pass the viewModel
    // to the include.
    if ((dirtyFlags & 0x18L) != 0) {

      this.isEmpty.setViewModelEmpty(viewModel);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      // Suppose isLoadingWithWidget2 changes: bit 0x4 is set, and 0x4 & 0x1c is non-zero, so
      // mboundView3 gets the new value. Meanwhile 0x4 & 0x1a and 0x4 & 0x18 are 0, so progressBar
      // and the include are untouched.
      BindingUtils.setVisibility(this.mboundView3, viewModelIsLoadingWithWidget2Get);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      // This uses the same mask as the read branch above, so the value applied is the one just
      // read, or false when viewModel or its field is null.
      BindingUtils.setVisibility(this.progressBar, viewModelIsLoadingWithWidgetGet);
    }
    // Runs the include's own pending bindings at the end of each pass.
    executeBindingsOn(isEmpty);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): isEmpty
      flag 1 (0x2L): viewModel.isLoadingWithWidget
      flag 2 (0x4L): viewModel.isLoadingWithWidget2
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
