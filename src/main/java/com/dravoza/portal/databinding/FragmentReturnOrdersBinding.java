/*
 * Holds typed references to the return-orders fragment's views and a bindable
 * ReturnOrdersViewModel slot, and provides static factories that create the binding. Every inflate
 * overload ends in inflateInternal with R.layout.fragment_return_orders, while bind wraps a view
 * that is already inflated. Forms without a component argument pass DataBindingUtil's default
 * component to the ones that take it. The concrete subclass fills the final fields through the
 * protected constructor and implements setViewModel, which stores into mViewModel for getViewModel
 * to return.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dravoza.portal.R;
import com.dravoza.portal.view.fragments.returns.ReturnOrdersViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class FragmentReturnOrdersBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout coordinator;

  @NonNull
  public final ItemEmptyViewBinding isEmpty;

  @NonNull
  public final LinearLayout layPlaceholder;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AVLoadingIndicatorView progressBar;

  @NonNull
  public final ShimmerFrameLayout shimmerBanners;

  @NonNull
  public final SwipeRefreshLayout swipe;

  /**
   * Written only by the subclass's setViewModel, and null until that is called.
   */
  @Bindable
  protected ReturnOrdersViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks; each view
   * argument arrives already cast from the mapped bindings array.
   */
  protected FragmentReturnOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout coordinator, ItemEmptyViewBinding isEmpty, LinearLayout layPlaceholder,
      RecyclerView list, AVLoadingIndicatorView progressBar, ShimmerFrameLayout shimmerBanners,
      SwipeRefreshLayout swipe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinator = coordinator;
    this.isEmpty = isEmpty;
    this.layPlaceholder = layPlaceholder;
    this.list = list;
    this.progressBar = progressBar;
    this.shimmerBanners = shimmerBanners;
    this.swipe = swipe;
  }

  public abstract void setViewModel(@Nullable ReturnOrdersViewModel viewModel);

  @Nullable
  public ReturnOrdersViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentReturnOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: delegates to the overload that inflates with a null root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReturnOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReturnOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root only supplies layout params unless attachToRoot is true, in which case the
    // inflated tree is also added under it.
    return ViewDataBinding.<FragmentReturnOrdersBinding>inflateInternal(inflater, R.layout.fragment_return_orders, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentReturnOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReturnOrdersBinding>inflateInternal(inflater, R.layout.fragment_return_orders, null, false, component);
  }

  public static FragmentReturnOrdersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReturnOrdersBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding class registered for fragment_return_orders, which is what
    // lets the result be cast to this type.
    return (FragmentReturnOrdersBinding)bind(component, view, R.layout.fragment_return_orders);
  }
}
