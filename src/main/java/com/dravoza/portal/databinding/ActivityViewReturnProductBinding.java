/*
 * Gives typed access to the views of the activity_view_return_product layout: a swipe-to-refresh
 * wrapper, content and card containers, a product image, an opened checkbox and an add-to-cart
 * button. It also exposes the binding of an included empty-state layout. A ReturnProductViewModel
 * slot carries the data that layout expressions can read. Callers get an instance through inflate
 * or bind, which pass R.layout.activity_view_return_product to the data binding library. The
 * library builds the concrete subclass and fills every final field once. Storing the view model is
 * left to that subclass's setViewModel.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dravoza.portal.R;
import com.dravoza.portal.view.activities.returnProduct.ReturnProductViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ActivityViewReturnProductBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton addCart;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout coordinatorlayout;

  @NonNull
  public final ShapeableImageView image;

  /**
   * This is a nested binding for the included empty-state layout, not a View. Its views are
   * reached through this object.
   */
  @NonNull
  public final ItemEmptyViewBinding isEmpty;

  /**
   * Checkbox exposed as is; this binding neither reads nor sets its checked state.
   */
  @NonNull
  public final MaterialCheckBox isOpened;

  /**
   * Refresh wrapper exposed unchanged; attaching a refresh listener and clearing the spinner are
   * up to the caller.
   */
  @NonNull
  public final SwipeRefreshLayout swipe;

  /**
   * Typed as ReturnProductViewModel. It stays null until a subclass's setViewModel stores a value.
   */
  @Bindable
  protected ReturnProductViewModel mViewModel;

  /**
   * Receives views and the nested isEmpty binding already resolved by the subclass, in
   * alphabetical order of field name; ViewDataBinding sizes its observer table from
   * _localFieldCount.
   */
  protected ActivityViewReturnProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton addCart, MaterialCardView card, LinearLayout content,
      LinearLayout coordinatorlayout, ShapeableImageView image, ItemEmptyViewBinding isEmpty,
      MaterialCheckBox isOpened, SwipeRefreshLayout swipe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCart = addCart;
    this.card = card;
    this.content = content;
    this.coordinatorlayout = coordinatorlayout;
    this.image = image;
    this.isEmpty = isEmpty;
    this.isOpened = isOpened;
    this.swipe = swipe;
  }

  public abstract void setViewModel(@Nullable ReturnProductViewModel viewModel);

  @Nullable
  public ReturnProductViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. The inflated tree is attached to root only when
   * attachToRoot is true; otherwise root only supplies layout params.
   */
  @NonNull
  public static ActivityViewReturnProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewReturnProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityViewReturnProductBinding>inflateInternal(inflater, R.layout.activity_view_return_product, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewReturnProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, leaving the caller to add the returned root to
   * a hierarchy.
   */
  @NonNull
  @Deprecated
  public static ActivityViewReturnProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityViewReturnProductBinding>inflateInternal(inflater, R.layout.activity_view_return_product, null, false, component);
  }

  /**
   * Expects the root view of an activity_view_return_product tree; the library's result is cast to
   * this type.
   */
  public static ActivityViewReturnProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component and the layout id to the library's bind, which chooses the binding class
   * for that layout.
   */
  @Deprecated
  public static ActivityViewReturnProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityViewReturnProductBinding)bind(component, view, R.layout.activity_view_return_product);
  }
}
