/*
 * Declares the bound views and the view-model holder for the product item layout, plus static
 * factories that build a binding either by inflating that layout or by attaching to a view already
 * inflated from it. The abstract setViewModel is supplied by ItemViewProductBindingImpl, which
 * fills these fields from the array that mapBindings returns.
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
import com.dravoza.portal.viewmodel.ProductItemViewModel;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Each public final field is a view with an id in the layout, set once by the constructor and
 * never changed after it.
 */
public abstract class ItemViewProductBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final MaterialCheckBox isSelect;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final MaterialTextView priceOld;

  @Bindable
  protected ProductItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass can register, 7 for this layout.
   */
  protected ItemViewProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView image, MaterialCheckBox isSelect, LinearLayout layout,
      MaterialTextView priceOld) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.isSelect = isSelect;
    this.layout = layout;
    this.priceOld = priceOld;
  }

  public abstract void setViewModel(@Nullable ProductItemViewModel viewModel);

  @Nullable
  public ProductItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemViewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, so custom adapters set on DataBindingUtil apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; true also adds the view to root.
    return ViewDataBinding.<ItemViewProductBinding>inflateInternal(inflater, R.layout.item_view_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach; the caller must add the root view itself.
    return ViewDataBinding.<ItemViewProductBinding>inflateInternal(inflater, R.layout.item_view_product, null, false, component);
  }

  public static ItemViewProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was inflated from a layout that does not map to this binding
    // type.
    return (ItemViewProductBinding)bind(component, view, R.layout.item_view_product);
  }
}
