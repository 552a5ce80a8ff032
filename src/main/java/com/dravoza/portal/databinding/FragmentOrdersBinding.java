/*
 * Declares the view fields and the viewModel slot for the fragment_orders layout, together with
 * static factories that produce its binding. The inflate and bind overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the overloads that take one. Those call
 * inflateInternal or the base bind with R.layout.fragment_orders. A subclass fills the final
 * fields through the protected constructor and implements setViewModel, which stores the value
 * that getViewModel returns.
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
import com.dravoza.portal.view.fragments.orders.OrdersViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class FragmentOrdersBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout coordinator;

  /**
   * This is the binding of the included item_empty_view layout rather than a view. The subclass
   * forwards invalidation, the lifecycle owner and the viewModel to it.
   */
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

  @Bindable
  protected OrdersViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed fields. The subclass passes the
   * number of fields it registers.
   */
  protected FragmentOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setViewModel(@Nullable OrdersViewModel viewModel);

  @Nullable
  public OrdersViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrdersBinding>inflateInternal(inflater, R.layout.fragment_orders, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the caller must attach the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrdersBinding>inflateInternal(inflater, R.layout.fragment_orders, null, false, component);
  }

  public static FragmentOrdersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrdersBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast to this layout's class.
    return (FragmentOrdersBinding)bind(component, view, R.layout.fragment_orders);
  }
}
