/*
 * Holds typed references to the tab-category fragment's views: a tab strip, view pager, sort icon,
 * search field and collapsing toolbar under a root CoordinatorLayout. The subclass fills these
 * final fields through the protected constructor. Static factories either inflate
 * fragment_tab_category or wrap a view already inflated from it. Overloads without a component
 * pass DataBindingUtil's default component. No bindable variables are declared, so there is no
 * setter.
 */
package com.dravoza.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dravoza.portal.R;
import com.dravoza.portal.custom.clearableedittext.ClearableEditText;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentTabCategoryBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout categoryTab;

  /**
   * Root of the layout; the subclass takes it from slot 0 of the bindings array.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView sort;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final ClearableEditText whatSearch;

  /**
   * Parameters follow field name order rather than slot order, so the subclass maps each slot to
   * its parameter, for example slot 5 to categoryTab.
   */
  protected FragmentTabCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout categoryTab, CoordinatorLayout coordinator, ImageView sort,
      CollapsingToolbarLayout toolbarLayout, ViewPager viewpager, ClearableEditText whatSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryTab = categoryTab;
    this.coordinator = coordinator;
    this.sort = sort;
    this.toolbarLayout = toolbarLayout;
    this.viewpager = viewpager;
    this.whatSearch = whatSearch;
  }

  @NonNull
  public static FragmentTabCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTabCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root only supplies layout params unless attachToRoot is true, which also adds the
    // inflated tree under it.
    return ViewDataBinding.<FragmentTabCategoryBinding>inflateInternal(inflater, R.layout.fragment_tab_category, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTabCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTabCategoryBinding>inflateInternal(inflater, R.layout.fragment_tab_category, null, false, component);
  }

  public static FragmentTabCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding class registered for fragment_tab_category, which is what
    // lets the result be cast to this type.
    return (FragmentTabCategoryBinding)bind(component, view, R.layout.fragment_tab_category);
  }
}
