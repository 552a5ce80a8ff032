/*
 * Declares the binding for the fragment_invoice_order layout, exposing a coupon input and button,
 * address texts, two recycler lists, a swipe-refresh container, a shimmer placeholder, a go button
 * and an optional included ItemEmptyViewBinding as final fields. It also holds an
 * InvoiceOrderViewModel variable whose setter is left to the subclass. Static inflate and bind
 * factories build it, with each non-deprecated overload passing
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart.
 */
package com.dravoza.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dravoza.portal.R;
import com.dravoza.portal.view.fragments.invoiceOrder.InvoiceOrderViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentInvoiceOrderBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton applyCouponx;

  @NonNull
  public final CoordinatorLayout containerx;

  @NonNull
  public final LinearLayout coordinatorlayout;

  @NonNull
  public final TextInputEditText editCoupon;

  @NonNull
  public final MaterialTextView fullAddress;

  @NonNull
  public final MaterialButton go;

  @NonNull
  public final TextInputLayout inputLayoutCoupon;

  @Nullable
  public final ItemEmptyViewBinding isEmpty;

  @NonNull
  public final LinearLayout layPlaceholder;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final MaterialTextView nameAddress;

  @NonNull
  public final ShimmerFrameLayout shimmerBanners;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final RecyclerView totals;

  @Bindable
  protected InvoiceOrderViewModel mViewModel;

  /**
   * Fourteen view arguments are stored in their same-named fields; the subclass passes them in
   * this order, so a signature change needs a matching change in its call.
   */
  protected FragmentInvoiceOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton applyCouponx, CoordinatorLayout containerx,
      LinearLayout coordinatorlayout, TextInputEditText editCoupon, MaterialTextView fullAddress,
      MaterialButton go, TextInputLayout inputLayoutCoupon, ItemEmptyViewBinding isEmpty,
      LinearLayout layPlaceholder, RecyclerView list, MaterialTextView nameAddress,
      ShimmerFrameLayout shimmerBanners, SwipeRefreshLayout swipe, RecyclerView totals) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyCouponx = applyCouponx;
    this.containerx = containerx;
    this.coordinatorlayout = coordinatorlayout;
    this.editCoupon = editCoupon;
    this.fullAddress = fullAddress;
    this.go = go;
    this.inputLayoutCoupon = inputLayoutCoupon;
    this.isEmpty = isEmpty;
    this.layPlaceholder = layPlaceholder;
    this.list = list;
    this.nameAddress = nameAddress;
    this.shimmerBanners = shimmerBanners;
    this.swipe = swipe;
    this.totals = totals;
  }

  /**
   * The subclass decides whether storing the view model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable InvoiceOrderViewModel viewModel);

  @Nullable
  public InvoiceOrderViewModel getViewModel() {
    // Null when no view model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentInvoiceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvoiceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_invoice_order and adds it to root only when attachToRoot is true;
    // otherwise root just supplies layout parameters.
    return ViewDataBinding.<FragmentInvoiceOrderBinding>inflateInternal(inflater, R.layout.fragment_invoice_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInvoiceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvoiceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, no layout parameters are taken from a container.
    return ViewDataBinding.<FragmentInvoiceOrderBinding>inflateInternal(inflater, R.layout.fragment_invoice_order, null, false, component);
  }

  @NonNull
  public static FragmentInvoiceOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvoiceOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view should be the root of a fragment_invoice_order
    // layout.
    return (FragmentInvoiceOrderBinding)bind(component, view, R.layout.fragment_invoice_order);
  }
}
