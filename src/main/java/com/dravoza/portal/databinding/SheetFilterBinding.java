/*
 * Holds typed references to the sheet_filter layout's views, plus a bindable BaseViewModelGlobal
 * slot. The views are a RadioGroup of four MaterialRadioButtons and go and cancel buttons, inside
 * a LinearLayout. The inflate overloads hand the layout id to ViewDataBinding.inflateInternal, and
 * bind goes through ViewDataBinding.bind. Either way the concrete subclass is built and passes the
 * looked-up views to the protected constructor. The view model is exposed through getViewModel;
 * what setting it does is decided by the subclass.
 */
package com.dravoza.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravoza.portal.R;
import com.dravoza.portal.viewmodel.BaseViewModelGlobal;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;

public abstract class SheetFilterBinding extends ViewDataBinding {
  @NonNull
  public final MaterialRadioButton bestSeller;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final RadioGroup filter;

  @NonNull
  public final MaterialButton go;

  @NonNull
  public final MaterialRadioButton highestPrice;

  @NonNull
  public final MaterialRadioButton latest;

  @NonNull
  public final MaterialRadioButton lowestPrice;

  /**
   * Null until the subclass's setViewModel stores a model.
   */
  @Bindable
  protected BaseViewModelGlobal mViewModel;

  /**
   * The views are stored once here; because the fields are final, a binding stays tied to one
   * inflated tree.
   */
  protected SheetFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialRadioButton bestSeller, LinearLayout bottomSheet, MaterialButton cancel,
      RadioGroup filter, MaterialButton go, MaterialRadioButton highestPrice,
      MaterialRadioButton latest, MaterialRadioButton lowestPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bestSeller = bestSeller;
    this.bottomSheet = bottomSheet;
    this.cancel = cancel;
    this.filter = filter;
    this.go = go;
    this.highestPrice = highestPrice;
    this.latest = latest;
    this.lowestPrice = lowestPrice;
  }

  public abstract void setViewModel(@Nullable BaseViewModelGlobal viewModel);

  @Nullable
  public BaseViewModelGlobal getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SheetFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SheetFilterBinding>inflateInternal(inflater, R.layout.sheet_filter, root, attachToRoot, component);
  }

  @NonNull
  public static SheetFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to supply layout params.
    return ViewDataBinding.<SheetFilterBinding>inflateInternal(inflater, R.layout.sheet_filter, null, false, component);
  }

  public static SheetFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheetFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated sheet_filter layout for the cast to succeed.
    return (SheetFilterBinding)bind(component, view, R.layout.sheet_filter);
  }
}
