/*
 * Holds the views of the category item layout and its CategoryItemViewModel, with static factories
 * that inflate item_view_category or bind an existing view of it. The factories without a
 * component argument pass DataBindingUtil's default one and defer to ViewDataBinding's internal
 * inflate or bind. The model is set through the abstract setViewModel and read back with
 * getViewModel.
 */
package com.dravoza.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravoza.portal.R;
import com.dravoza.portal.viewmodel.CategoryItemViewModel;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemViewCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final RelativeLayout layImage;

  @NonNull
  public final LinearLayout layout;

  /**
   * Null until setViewModel runs. The subclass reads it on each rebind and when the card is
   * clicked.
   */
  @Bindable
  protected CategoryItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass may watch. The views arrive already
   * resolved from the inflated layout.
   */
  protected ItemViewCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView image, RelativeLayout layImage, LinearLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.layImage = layImage;
    this.layout = layout;
  }

  public abstract void setViewModel(@Nullable CategoryItemViewModel viewModel);

  @Nullable
  public CategoryItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Adds the inflated layout to root only when attachToRoot is true; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static ItemViewCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_view_category, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no container layout parameters until it is
   * added somewhere.
   */
  @NonNull
  public static ItemViewCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_view_category, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_view_category rather than creating a new one.
   */
  public static ItemViewCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemViewCategoryBinding)bind(component, view, R.layout.item_view_category);
  }
}
