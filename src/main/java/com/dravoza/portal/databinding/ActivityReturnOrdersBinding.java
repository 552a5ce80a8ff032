/*
 * Typed handle for the return-orders screen layout. It holds a FrameLayout named container and a
 * bindable BaseViewModelGlobal, passes construction arguments on to ViewDataBinding, and leaves
 * setViewModel to the subclass.
 */
package com.dravoza.portal.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dravoza.portal.viewmodel.BaseViewModelGlobal;

public abstract class ActivityReturnOrdersBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @Bindable
  protected BaseViewModelGlobal mViewModel;

  protected ActivityReturnOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  /**
   * ActivityReturnOrdersBindingImpl implements this by storing the value in mViewModel.
   */
  public abstract void setViewModel(@Nullable BaseViewModelGlobal viewModel);

  @Nullable
  public BaseViewModelGlobal getViewModel() {
    return mViewModel;
  }
}
