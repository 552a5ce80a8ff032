/*
 * Data binding base for the category layout. It exposes the container_cat frame and holds a
 * BaseViewModelGlobal that the subclass sets.
 */
package com.dravoza.portal.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dravoza.portal.viewmodel.BaseViewModelGlobal;

public abstract class ActivityCategoryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerCat;

  /**
   * Written by the subclass setter and returned by getViewModel.
   */
  @Bindable
  protected BaseViewModelGlobal mViewModel;

  protected ActivityCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerCat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerCat = containerCat;
  }

  public abstract void setViewModel(@Nullable BaseViewModelGlobal viewModel);

  @Nullable
  public BaseViewModelGlobal getViewModel() {
    return mViewModel;
  }
}
