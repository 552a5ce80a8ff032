/*
 * Declares the category screen's swipe container, shimmer, placeholder and list, plus the
 * CategoryViewModel variable, with static factories for R.layout.fragment_category. The concrete
 * subclass finds the views by id, passes them to the protected constructor and implements
 * setViewModel. The short inflate and bind overloads pass DataBindingUtil's default component to
 * the deprecated ones, which call ViewDataBinding with the layout id.
 */
package com.dravoza.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dravoza.portal.R;
import com.dravoza.portal.view.freamtivty.category.CategoryViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Typed access to the fragment_category layout: the category grid, its placeholder and the view
 * model variable.
 */
public abstract class FragmentCategoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layPlaceholder;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ShimmerFrameLayout shimmerBanners;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @Bindable
  protected CategoryViewModel mViewModel;

  /**
   * The category subclass passes 0 here, because it watches no observable fields.
   */
  protected FragmentCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layPlaceholder, RecyclerView list, ShimmerFrameLayout shimmerBanners,
      SwipeRefreshLayout swipe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layPlaceholder = layPlaceholder;
    this.list = list;
    this.shimmerBanners = shimmerBanners;
    this.swipe = swipe;
  }

  /**
   * The category implementation only stores the reference. It sets no dirty flag and requests no
   * rebind.
   */
  public abstract void setViewModel(@Nullable CategoryViewModel viewModel);

  @Nullable
  public CategoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot adds the view to root when true, and a non-null root supplies layout
    // parameters.
    return ViewDataBinding.<FragmentCategoryBinding>inflateInternal(inflater, R.layout.fragment_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view gets no container layout parameters and
    // stays detached.
    return ViewDataBinding.<FragmentCategoryBinding>inflateInternal(inflater, R.layout.fragment_category, null, false, component);
  }

  public static FragmentCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of fragment_category for the cast to hold.
    return (FragmentCategoryBinding)bind(component, view, R.layout.fragment_category);
  }
}
