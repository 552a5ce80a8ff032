/*
 * Gives typed access to the duo_view_menu layout's header, options and footer containers. Static
 * factories either inflate that layout or attach to a view already inflated from it. Each short
 * overload fills in DataBindingUtil's default component and calls the deprecated overload that
 * takes a component, which passes the layout id to ViewDataBinding. A concrete subclass supplies
 * the views through the protected constructor.
 */
package com.dravoza.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravoza.portal.R;

public abstract class DuoViewMenuBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout duoViewMenuFooterLayout;

  @NonNull
  public final FrameLayout duoViewMenuHeaderLayout;

  @NonNull
  public final LinearLayout duoViewMenuOptionsLayout;

  /**
   * _localFieldCount is the number of observable local fields the subclass watches. The views
   * arrive already found and cast.
   */
  protected DuoViewMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout duoViewMenuFooterLayout,
      FrameLayout duoViewMenuHeaderLayout,
      LinearLayout duoViewMenuOptionsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.duoViewMenuFooterLayout = duoViewMenuFooterLayout;
    this.duoViewMenuHeaderLayout = duoViewMenuHeaderLayout;
    this.duoViewMenuOptionsLayout = duoViewMenuOptionsLayout;
  }

  @NonNull
  public static DuoViewMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DuoViewMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root. When root is given, the
    // layout parameters come from it either way.
    return ViewDataBinding.<DuoViewMenuBinding>inflateInternal(inflater, R.layout.duo_view_menu, root, attachToRoot, component);
  }

  @NonNull
  public static DuoViewMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DuoViewMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the layout's root view is neither attached nor given a container's
    // layout parameters.
    return ViewDataBinding.<DuoViewMenuBinding>inflateInternal(inflater, R.layout.duo_view_menu, null, false, component);
  }

  @NonNull
  public static DuoViewMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DuoViewMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for duo_view_menu and binds it to view, which must be that layout's
    // root for the cast to hold.
    return (DuoViewMenuBinding)bind(component, view, R.layout.duo_view_menu);
  }
}
