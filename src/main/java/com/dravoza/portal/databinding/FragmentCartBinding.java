/*
 * Declares the cart screen's views and the CartViewModel variable as fields, with static factories
 * for R.layout.fragment_cart. A concrete subclass finds the views, fills them in through the
 * protected constructor and implements setViewModel. The short inflate and bind overloads pass
 * DataBindingUtil's default component to the deprecated overloads, which call ViewDataBinding with
 * the layout id.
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
import com.dravoza.portal.view.freamtivty.cart.CartViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Typed access to the fragment_cart layout: the cart list, its placeholder, the footer with the
 * total and the checkout button, and the view model variable.
 */
public abstract class FragmentCartBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton back;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final MaterialButton go;

  /**
   * Holds the binding of the included item_empty_view layout rather than a view, so its views and
   * variables are reached through it.
   */
  @NonNull
  public final ItemEmptyViewBinding isEmpty;

  @NonNull
  public final LinearLayout layPlaceholder;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ShimmerFrameLayout shimmerBanners;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final MaterialTextView totalOrder;

  @Bindable
  protected CartViewModel mViewModel;

  /**
   * _localFieldCount counts the observable fields the subclass watches. In the cart subclass it is
   * 1, for the isEmpty include.
   */
  protected FragmentCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton back, LinearLayout footer, MaterialButton go, ItemEmptyViewBinding isEmpty, LinearLayout layPlaceholder,
      RecyclerView list, ShimmerFrameLayout shimmerBanners, SwipeRefreshLayout swipe,
      MaterialTextView totalOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.footer = footer;
    this.go = go;
    this.isEmpty = isEmpty;
    this.layPlaceholder = layPlaceholder;
    this.list = list;
    this.shimmerBanners = shimmerBanners;
    this.swipe = swipe;
    this.totalOrder = totalOrder;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind. A null value is
   * allowed.
   */
  public abstract void setViewModel(@Nullable CartViewModel viewModel);

  @Nullable
  public CartViewModel getViewModel() {
    // Returns whatever was last set, with no copy.
    return mViewModel;
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the view is added to root, and a non-null root supplies layout
    // parameters.
    return ViewDataBinding.<FragmentCartBinding>inflateInternal(inflater, R.layout.fragment_cart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the view is neither attached nor given a parent's layout
    // parameters.
    return ViewDataBinding.<FragmentCartBinding>inflateInternal(inflater, R.layout.fragment_cart, null, false, component);
  }

  public static FragmentCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCartBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of fragment_cart for the cast to succeed.
    return (FragmentCartBinding)bind(component, view, R.layout.fragment_cart);
  }
}
