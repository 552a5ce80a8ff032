/*
 * Exposes the views of the item_view_brand layout, its root layout, the image container and image,
 * and the name text view, for callers to fill directly. It declares no bindable variable, so
 * nothing in it updates these views and the caller sets the image and text itself. The inflate and
 * bind overloads without a component pass DataBindingUtil's default component on to those that
 * call inflateInternal or bind with this layout and cast the result.
 */
package com.dravoza.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravoza.portal.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ItemViewBrandBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final RelativeLayout layImage;

  /**
   * Root of the layout; the other three fields are views found by id inside it.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final MaterialTextView name;

  /**
   * _localFieldCount is passed straight through; the subclass gives 0 because nothing here is
   * observed.
   */
  protected ItemViewBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView image, RelativeLayout layImage, LinearLayout layout, MaterialTextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.layImage = layImage;
    this.layout = layout;
    this.name = name;
  }

  @NonNull
  public static ItemViewBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewBrandBinding>inflateInternal(inflater, R.layout.item_view_brand, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemViewBrandBinding>inflateInternal(inflater, R.layout.item_view_brand, null, false, component);
  }

  public static ItemViewBrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewBrandBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemViewBrandBinding)bind(component, view, R.layout.item_view_brand);
  }
}
