/*
 * Typed handle and factory methods for the duo_overlay layout, which exposes no views or
 * variables. The inflate overloads pass an optional parent and attach flag to
 * ViewDataBinding.inflateInternal with R.layout.duo_overlay. The bind overloads wrap an already
 * inflated view. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class DuoOverlayBinding extends ViewDataBinding {
  protected DuoOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Inflates against the parent so layout parameters can be resolved. The view is added to the
   * parent only when attachToRoot is true.
   */
  @NonNull
  public static DuoOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes an explicit binding component. The other inflate overloads
   * delegate here or to the parent-less variant.
   */
  @NonNull
  @Deprecated
  public static DuoOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DuoOverlayBinding>inflateInternal(inflater, R.layout.duo_overlay, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, through the two-argument variant below.
   */
  @NonNull
  public static DuoOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DuoOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the returned root is not added to any view
    // group.
    return ViewDataBinding.<DuoOverlayBinding>inflateInternal(inflater, R.layout.duo_overlay, null, false, component);
  }

  /**
   * Wraps an existing view using the default component.
   */
  @NonNull
  public static DuoOverlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DuoOverlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.duo_overlay, the layout id passed to
    // bind.
    return (DuoOverlayBinding)bind(component, view, R.layout.duo_overlay);
  }
}
