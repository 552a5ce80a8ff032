/*
 * Creates or attaches the binding object for the empty option row. The inflate overloads all reach
 * inflateInternal with R.layout.item_view_empty, and the shorter ones fill in DataBindingUtil's
 * default component. bind wraps a view that has already been inflated, so callers get an instance
 * only through these static methods.
 */
package com.dravoza.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravoza.portal.R;

/**
 * Binding of item_view_empty, the blank option row. No views with ids and no variables.
 */
public abstract class ItemViewEmptyBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * ItemViewEmptyBindingImpl passes 0.
   */
  protected ItemViewEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<ItemViewEmptyBinding>inflateInternal(inflater, R.layout.item_view_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row comes back detached.
    return ViewDataBinding.<ItemViewEmptyBinding>inflateInternal(inflater, R.layout.item_view_empty, null, false, component);
  }

  @NonNull
  public static ItemViewEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_view_empty layout for this cast to hold.
    return (ItemViewEmptyBinding)bind(component, view, R.layout.item_view_empty);
  }
}
