/*
 * Exposes the payment screen's WebView and holds a BaseViewModelGlobal for
 * ActivityPaymentBindingImpl. The layout reads no values from the view model.
 */
package com.dravoza.portal.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dravoza.portal.viewmodel.BaseViewModelGlobal;

public abstract class ActivityPaymentBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  /**
   * Stored by setViewModel without any rebind.
   */
  @Bindable
  protected BaseViewModelGlobal mViewModel;

  protected ActivityPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable BaseViewModelGlobal viewModel);

  @Nullable
  public BaseViewModelGlobal getViewModel() {
    return mViewModel;
  }
}
