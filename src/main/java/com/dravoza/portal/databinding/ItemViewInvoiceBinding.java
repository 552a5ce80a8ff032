/*
 * Creates or attaches the binding for the invoice totals row and exposes the three views the
 * adapter fills. Each inflate overload reaches inflateInternal with R.layout.item_view_invoice,
 * and the shorter ones use DataBindingUtil's default component. bind wraps an existing view. The
 * fields are final and are set once from the views the subclass finds.
 */
package com.dravoza.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravoza.portal.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the views of item_view_invoice, the totals row InvoiceViewAdapter fills. No variables.
 */
public abstract class ItemViewInvoiceBinding extends ViewDataBinding {
  /**
   * Found by R.id.driver and typed as a plain View, so only View methods are available on it here.
   */
  @NonNull
  public final View driver;

  /**
   * Label text of the row, found by R.id.title.
   */
  @NonNull
  public final MaterialTextView title;

  /**
   * Value text of the row, found by R.id.value_row.
   */
  @NonNull
  public final MaterialTextView valueRow;

  /**
   * The subclass passes the three located views in this order: driver, title, valueRow.
   */
  protected ItemViewInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View driver, MaterialTextView title, MaterialTextView valueRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.driver = driver;
    this.title = title;
    this.valueRow = valueRow;
  }

  @NonNull
  public static ItemViewInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters.
    return ViewDataBinding.<ItemViewInvoiceBinding>inflateInternal(inflater, R.layout.item_view_invoice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row is returned detached.
    return ViewDataBinding.<ItemViewInvoiceBinding>inflateInternal(inflater, R.layout.item_view_invoice, null, false, component);
  }

  @NonNull
  public static ItemViewInvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires a view that is the root of an item_view_invoice layout.
    return (ItemViewInvoiceBinding)bind(component, view, R.layout.item_view_invoice);
  }
}
