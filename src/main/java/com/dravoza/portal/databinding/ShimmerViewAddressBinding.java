/*
 * Abstract data-binding class for the shimmer_view_address layout, exposing its next, delete and
 * edit buttons and a bindable AddressesItemViewModel slot. Its inflate and bind factories all
 * resolve to ViewDataBinding.inflateInternal or bind with R.layout.shimmer_view_address. The
 * overloads without a component use DataBindingUtil's default component.
 * ShimmerViewAddressBindingImpl finds the views and implements setViewModel.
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
import com.dravoza.portal.viewmodel.AddressesItemViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class ShimmerViewAddressBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final MaterialButton delete;

  @NonNull
  public final MaterialButton edit;

  /**
   * Set through the subclass's setViewModel, which also marks the binding dirty; getViewModel
   * returns it, null until set.
   */
  @Bindable
  protected AddressesItemViewModel mViewModel;

  /**
   * Views arrive already located from the subclass's mapped bindings array. _localFieldCount is
   * how many observables the subclass may register (two there).
   */
  protected ShimmerViewAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnNext, MaterialButton delete, MaterialButton edit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.delete = delete;
    this.edit = edit;
  }

  public abstract void setViewModel(@Nullable AddressesItemViewModel viewModel);

  @Nullable
  public AddressesItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ShimmerViewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShimmerViewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding inflateInternal built for shimmer_view_address, cast to this abstract
    // type.
    return ViewDataBinding.<ShimmerViewAddressBinding>inflateInternal(inflater, R.layout.shimmer_view_address, root, attachToRoot, component);
  }

  @NonNull
  public static ShimmerViewAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShimmerViewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so attachment and layout params are left to the caller.
    return ViewDataBinding.<ShimmerViewAddressBinding>inflateInternal(inflater, R.layout.shimmer_view_address, null, false, component);
  }

  @NonNull
  public static ShimmerViewAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShimmerViewAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding class by the layout id, so the view must come from
    // shimmer_view_address for the cast to succeed.
    return (ShimmerViewAddressBinding)bind(component, view, R.layout.shimmer_view_address);
  }
}
