/*
 * Holds typed references to the sub-category fragment's four views and provides static factories
 * that either inflate fragment_sub_category or wrap a view already inflated from it. The layout
 * declares no bindable variables, so the subclass only maps views into these final fields through
 * the protected constructor. Overloads without a component pass DataBindingUtil's default
 * component to the ones that take it.
 */
package com.dravoza.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravoza.portal.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentSubCategoryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerProducts;

  @NonNull
  public final CoordinatorLayout containerx;

  @NonNull
  public final TabLayout subCategory;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * The subclass passes 0 for _localFieldCount because nothing here is observed.
   */
  protected FragmentSubCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerProducts, CoordinatorLayout containerx, TabLayout subCategory,
      CollapsingToolbarLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerProducts = containerProducts;
    this.containerx = containerx;
    this.subCategory = subCategory;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static FragmentSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root only supplies layout params unless attachToRoot is true, which also adds the
    // inflated tree under it.
    return ViewDataBinding.<FragmentSubCategoryBinding>inflateInternal(inflater, R.layout.fragment_sub_category, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSubCategoryBinding>inflateInternal(inflater, R.layout.fragment_sub_category, null, false, component);
  }

  public static FragmentSubCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding class registered for fragment_sub_category, which is what
    // lets the result be cast to this type.
    return (FragmentSubCategoryBinding)bind(component, view, R.layout.fragment_sub_category);
  }
}
