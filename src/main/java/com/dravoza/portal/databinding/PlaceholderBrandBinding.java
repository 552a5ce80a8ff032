/*
 * Creates or attaches the binding for the brand placeholder layout, which has no bound views or
 * variables. The inflate overloads reach inflateInternal with R.layout.placeholder_brand, and the
 * shorter ones use DataBindingUtil's default component. bind wraps a view that has already been
 * inflated, so instances come only from these static methods.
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
 * Binding of placeholder_brand, the grey brand placeholder. No views with ids and no variables.
 */
public abstract class PlaceholderBrandBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields watched; PlaceholderBrandBindingImpl
   * passes 0.
   */
  protected PlaceholderBrandBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PlaceholderBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaceholderBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added.
    return ViewDataBinding.<PlaceholderBrandBinding>inflateInternal(inflater, R.layout.placeholder_brand, root, attachToRoot, component);
  }

  @NonNull
  public static PlaceholderBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaceholderBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the placeholder comes back detached.
    return ViewDataBinding.<PlaceholderBrandBinding>inflateInternal(inflater, R.layout.placeholder_brand, null, false, component);
  }

  @NonNull
  public static PlaceholderBrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaceholderBrandBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated placeholder_brand layout for this cast to hold.
    return (PlaceholderBrandBinding)bind(component, view, R.layout.placeholder_brand);
  }
}
