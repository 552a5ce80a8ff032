/*
 * Typed handle for the splash layout. It holds only a bindable BaseViewModelGlobal, with no
 * exposed views, and leaves setViewModel to the subclass.
 */
package com.dravoza.portal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dravoza.portal.viewmodel.BaseViewModelGlobal;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  @Bindable
  protected BaseViewModelGlobal mViewModel;

  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * ActivitySplashBindingImpl implements this by storing the value in mViewModel.
   */
  public abstract void setViewModel(@Nullable BaseViewModelGlobal viewModel);

  @Nullable
  public BaseViewModelGlobal getViewModel() {
    return mViewModel;
  }
}
