/*
 * Holds typed references to the views of the cart item layout and the CartItemViewModel bound to
 * it, plus static factories that inflate that layout or bind an existing view of it. Every inflate
 * and bind overload ends in ViewDataBinding's internal inflate or bind with
 * R.layout.item_view_cart, so the concrete subclass is picked there. The overloads without a
 * component argument supply DataBindingUtil's default component. The model is written only through
 * the abstract setViewModel, which the subclass implements to schedule a rebind, and is read back
 * through getViewModel.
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
import com.dravoza.portal.viewmodel.CartItemViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ItemViewCartBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final MaterialCheckBox isSelect;

  @NonNull
  public final LinearLayout layQuantity;

  @NonNull
  public final ShapeableImageView minus;

  @NonNull
  public final ShapeableImageView plus;

  @NonNull
  public final MaterialTextView quantity;

  /**
   * Null until setViewModel runs. The subclass reads it on every rebind and again at click time.
   */
  @Bindable
  protected CartItemViewModel mViewModel;

  /**
   * Takes views the subclass has already resolved from the inflated layout. _localFieldCount is
   * the number of observables the subclass may register listeners on.
   */
  protected ItemViewCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnNext, MaterialCardView card, ShapeableImageView image,
      MaterialCheckBox isSelect, LinearLayout layQuantity, ShapeableImageView minus,
      ShapeableImageView plus, MaterialTextView quantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.card = card;
    this.image = image;
    this.isSelect = isSelect;
    this.layQuantity = layQuantity;
    this.minus = minus;
    this.plus = plus;
    this.quantity = quantity;
  }

  public abstract void setViewModel(@Nullable CartItemViewModel viewModel);

  @Nullable
  public CartItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. The new layout is added to root only when attachToRoot is
   * true; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ItemViewCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_view_cart, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until it
   * is added to one.
   */
  @NonNull
  public static ItemViewCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_view_cart, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_view_cart instead of inflating a new one.
   */
  public static ItemViewCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewCartBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemViewCartBinding)bind(component, view, R.layout.item_view_cart);
  }
}
