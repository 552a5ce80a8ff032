/*
 * Declares the bound button and view-model holder for the returns item layout, with static
 * factories that inflate that layout or attach to a view already made from it. Callers get a
 * binding of this type, and setViewModel is left to a concrete subclass that fills addCart from
 * the array that mapBindings returns.
 */
package com.dravoza.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravoza.portal.R;
import com.dravoza.portal.viewmodel.ReturnItemViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class ItemViewReturnsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton addCart;

  @Bindable
  protected ReturnItemViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observables a subclass can register.
   */
  protected ItemViewReturnsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton addCart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCart = addCart;
  }

  public abstract void setViewModel(@Nullable ReturnItemViewModel viewModel);

  @Nullable
  public ReturnItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemViewReturnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewReturnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; with true, the view is also added
    // to root.
    return ViewDataBinding.<ItemViewReturnsBinding>inflateInternal(inflater, R.layout.item_view_returns, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewReturnsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewReturnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent; the caller must attach the returned root view.
    return ViewDataBinding.<ItemViewReturnsBinding>inflateInternal(inflater, R.layout.item_view_returns, null, false, component);
  }

  public static ItemViewReturnsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewReturnsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was not inflated from a layout that maps to this binding type.
    return (ItemViewReturnsBinding)bind(component, view, R.layout.item_view_returns);
  }
}
