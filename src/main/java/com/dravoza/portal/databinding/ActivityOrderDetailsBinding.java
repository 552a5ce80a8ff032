/*
 * Holds the views and view model of the order details screen. It exposes the two RecyclerViews by
 * their ids and keeps the OrderViewModel that ActivityOrderDetailsBindingImpl reads when it
 * rebinds.
 */
package com.dravoza.portal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravoza.portal.view.activities.order.OrderViewModel;

public abstract class ActivityOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RecyclerView totals;

  /**
   * Set through setViewModel in the subclass, which also marks it dirty; getViewModel returns this
   * reference as is.
   */
  @Bindable
  protected OrderViewModel mViewModel;

  protected ActivityOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, RecyclerView totals) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.totals = totals;
  }

  public abstract void setViewModel(@Nullable OrderViewModel viewModel);

  @Nullable
  public OrderViewModel getViewModel() {
    return mViewModel;
  }
}
