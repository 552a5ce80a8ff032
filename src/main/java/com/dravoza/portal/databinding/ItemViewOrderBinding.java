/*
 * Base type for the order row binding. It exposes the addCart button and holds the
 * OrderItemViewModel that setViewModel stores for its subclass. The inflate overloads reach
 * inflateInternal with R.layout.item_view_order, and the shorter ones use DataBindingUtil's
 * default component. bind wraps an existing view. Reads through getViewModel return whatever the
 * last setViewModel call stored, or null before any call.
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
import com.dravoza.portal.viewmodel.OrderItemViewModel;
import com.google.android.material.button.MaterialButton;

/**
 * Base binding for the order row: the status button and the bound OrderItemViewModel.
 */
public abstract class ItemViewOrderBinding extends ViewDataBinding {
  /**
   * Button found in the row layout and passed in by the subclass constructor.
   */
  @NonNull
  public final MaterialButton addCart;

  @Bindable
  protected OrderItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches.
   */
  protected ItemViewOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton addCart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCart = addCart;
  }

  /**
   * Subclasses must store the model and schedule a rebind; null is allowed.
   */
  public abstract void setViewModel(@Nullable OrderItemViewModel viewModel);

  @Nullable
  public OrderItemViewModel getViewModel() {
    // Returns the stored model without copying it.
    return mViewModel;
  }

  @NonNull
  public static ItemViewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so the caller need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only shapes the layout parameters.
    return ViewDataBinding.<ItemViewOrderBinding>inflateInternal(inflater, R.layout.item_view_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned unattached.
    return ViewDataBinding.<ItemViewOrderBinding>inflateInternal(inflater, R.layout.item_view_order, null, false, component);
  }

  public static ItemViewOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_view_order layout.
    return (ItemViewOrderBinding)bind(component, view, R.layout.item_view_order);
  }
}
