/*
 * Abstract data-binding class for the sheet_rating layout, holding typed references to its
 * container, name field and its input layout, button and scale rating bar, plus a bindable
 * RatingViewModel slot. Every static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.sheet_rating. The overloads without a
 * component pass DataBindingUtil's default component. SheetRatingBindingImpl supplies setViewModel
 * and finds the views that fill these fields.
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

import com.dravoza.portal.R;
import com.dravoza.portal.sheet.rating.RatingViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.willy.ratingbar.ScaleRatingBar;

public abstract class SheetRatingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final TextInputEditText editName;

  @NonNull
  public final MaterialButton go;

  @NonNull
  public final TextInputLayout inputLayoutName;

  @NonNull
  public final ScaleRatingBar ratingBar;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; stays null until a model
   * is set.
   */
  @Bindable
  protected RatingViewModel mViewModel;

  /**
   * The subclass passes the views it pulled out of its mapped bindings array, and
   * _localFieldCount, the number of observable fields it tracks.
   */
  protected SheetRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomSheet, TextInputEditText editName, MaterialButton go,
      TextInputLayout inputLayoutName, ScaleRatingBar ratingBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.editName = editName;
    this.go = go;
    this.inputLayoutName = inputLayoutName;
    this.ratingBar = ratingBar;
  }

  public abstract void setViewModel(@Nullable RatingViewModel viewModel);

  @Nullable
  public RatingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SheetRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.sheet_rating and returns the binding created for it, cast
    // to this type.
    return ViewDataBinding.<SheetRatingBinding>inflateInternal(inflater, R.layout.sheet_rating, root, attachToRoot, component);
  }

  @NonNull
  public static SheetRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the layout is inflated standalone and no parent's
    // layout params are applied to its root.
    return ViewDataBinding.<SheetRatingBinding>inflateInternal(inflater, R.layout.sheet_rating, null, false, component);
  }

  @NonNull
  public static SheetRatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetRatingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from sheet_rating, since bind looks up the
    // binding class by that layout id.
    return (SheetRatingBinding)bind(component, view, R.layout.sheet_rating);
  }
}
