/*
 * Typed handle and factory methods for the duo_view_header layout. It exposes three TextViews:
 * duoViewHeaderTextTitle, duoViewHeaderTextSubTitle, and imgPrfile, which is a TextView despite
 * its name. The inflate overloads pass an optional parent and attach flag to
 * ViewDataBinding.inflateInternal with R.layout.duo_view_header. The bind overloads wrap a view
 * already inflated from that layout. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). The subclass resolves the three views and passes them to
 * the constructor, which stores them in the final fields.
 */
package com.dravoza.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravoza.portal.R;

public abstract class DuoViewHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView duoViewHeaderTextSubTitle;

  @NonNull
  public final TextView duoViewHeaderTextTitle;

  @NonNull
  public final TextView imgPrfile;

  /**
   * All three parameters are TextViews, so the subclass must pass them in the order subtitle,
   * title, imgPrfile. A swap would still compile but would wire the wrong fields.
   */
  protected DuoViewHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView duoViewHeaderTextSubTitle,
      TextView duoViewHeaderTextTitle,
      TextView imgPrfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.duoViewHeaderTextSubTitle = duoViewHeaderTextSubTitle;
    this.duoViewHeaderTextTitle = duoViewHeaderTextTitle;
    this.imgPrfile = imgPrfile;
  }

  /**
   * Inflates against the parent so layout parameters can be resolved. The view is attached only
   * when attachToRoot is true.
   */
  @NonNull
  public static DuoViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes an explicit binding component. The other inflate overloads
   * delegate here or to the parent-less variant.
   */
  @NonNull
  @Deprecated
  public static DuoViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DuoViewHeaderBinding>inflateInternal(inflater, R.layout.duo_view_header, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, through the two-argument variant below.
   */
  @NonNull
  public static DuoViewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DuoViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the returned root is not in any view group.
    return ViewDataBinding.<DuoViewHeaderBinding>inflateInternal(inflater, R.layout.duo_view_header, null, false, component);
  }

  /**
   * Wraps an existing view using the default component.
   */
  @NonNull
  public static DuoViewHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DuoViewHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.duo_view_header, the layout id passed
    // to bind.
    return (DuoViewHeaderBinding)bind(component, view, R.layout.duo_view_header);
  }
}
