/*
 * Holds typed references to the sheet_filter_status views, plus a bindable BaseViewModelGlobal
 * slot. The views are a RadioGroup, go and cancel buttons and a loading indicator, inside a
 * LinearLayout. The inflate overloads pass the layout id to ViewDataBinding.inflateInternal, and
 * bind uses ViewDataBinding.bind. Both build the concrete subclass, which supplies the views to
 * the protected constructor.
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
import com.wang.avi.AVLoadingIndicatorView;

public abstract class SheetFilterStatusBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final MaterialButton go;

  @NonNull
  public final AVLoadingIndicatorView loading;

  @NonNull
  public final RadioGroup radio;

  /**
   * Null until the subclass stores a model; read back through getViewModel.
   */
  @Bindable
  protected BaseViewModelGlobal mViewModel;

  /**
   * The view fields are final and set once here, tying the binding to one inflated tree.
   */
  protected SheetFilterStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomSheet, MaterialButton cancel, MaterialButton go,
      AVLoadingIndicatorView loading, RadioGroup radio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.cancel = cancel;
    this.go = go;
    this.loading = loading;
    this.radio = radio;
  }

  public abstract void setViewModel(@Nullable BaseViewModelGlobal viewModel);

  @Nullable
  public BaseViewModelGlobal getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SheetFilterStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetFilterStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SheetFilterStatusBinding>inflateInternal(inflater, R.layout.sheet_filter_status, root, attachToRoot, component);
  }

  @NonNull
  public static SheetFilterStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetFilterStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so no parent layout params apply.
    return ViewDataBinding.<SheetFilterStatusBinding>inflateInternal(inflater, R.layout.sheet_filter_status, null, false, component);
  }

  public static SheetFilterStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheetFilterStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated sheet_filter_status layout for the cast to succeed.
    return (SheetFilterStatusBinding)bind(component, view, R.layout.sheet_filter_status);
  }
}
