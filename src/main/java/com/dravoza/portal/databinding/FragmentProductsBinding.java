/*
 * Declares the view fields and the viewModel slot for the fragment_products layout, together with
 * static factories that produce its binding. The inflate and bind overloads without a component
 * pass DataBindingUtil.getDefaultComponent() on. The overloads taking a component call
 * inflateInternal or the base bind with R.layout.fragment_products. A subclass fills the final
 * fields through the protected constructor and implements setViewModel, which stores what
 * getViewModel returns.
 */
package com.dravoza.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dravoza.portal.R;
import com.dravoza.portal.view.freamtivty.products.ProductsViewModel;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class FragmentProductsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout coordinator;

  /**
   * This is the included item_empty_view binding, not a view. The subclass forwards invalidation,
   * the lifecycle owner and the viewModel to it.
   */
  @NonNull
  public final ItemEmptyViewBinding isEmpty;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AVLoadingIndicatorView progressBar;

  @NonNull
  public final SwipeRefreshLayout swipe;

  /**
   * Set by the subclass's setViewModel and announced with notifyPropertyChanged(BR.viewModel).
   */
  @Bindable
  protected ProductsViewModel mViewModel;

  /**
   * The subclass passes its count of observed local fields as _localFieldCount.
   */
  protected FragmentProductsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout coordinator, ItemEmptyViewBinding isEmpty, RecyclerView list,
      AVLoadingIndicatorView progressBar, SwipeRefreshLayout swipe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinator = coordinator;
    this.isEmpty = isEmpty;
    this.list = list;
    this.progressBar = progressBar;
    this.swipe = swipe;
  }

  public abstract void setViewModel(@Nullable ProductsViewModel viewModel);

  @Nullable
  public ProductsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProductsBinding>inflateInternal(inflater, R.layout.fragment_products, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and attachToRoot false, so the caller attaches the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProductsBinding>inflateInternal(inflater, R.layout.fragment_products, null, false, component);
  }

  public static FragmentProductsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, hence the cast.
    return (FragmentProductsBinding)bind(component, view, R.layout.fragment_products);
  }
}
