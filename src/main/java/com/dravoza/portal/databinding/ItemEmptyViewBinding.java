/*
 * Exposes the views of the item_empty_view layout, an empty-list panel and a no-internet panel,
 * and holds the BaseViewModel that decides which of them shows. The inflate overloads without a
 * component fill in DataBindingUtil's default component and pass on to the overloads that call
 * inflateInternal with this layout. bind does the same for a view that is already inflated.
 * Setting the model is left abstract, so the subclass decides how a new model is marked for
 * rebinding, while the getter only reads the protected field that setter writes.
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
import com.dravoza.portal.base.BaseViewModel;

public abstract class ItemEmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutViewEmpty;

  @NonNull
  public final LinearLayout layoutViewNoInternet;

  /**
   * Null until a model is set; the subclass setter writes it, and its click handler reads it again
   * on every click.
   */
  @Bindable
  protected BaseViewModel mViewModelEmpty;

  protected ItemEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutViewEmpty, LinearLayout layoutViewNoInternet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutViewEmpty = layoutViewEmpty;
    this.layoutViewNoInternet = layoutViewNoInternet;
  }

  public abstract void setViewModelEmpty(@Nullable BaseViewModel viewModelEmpty);

  @Nullable
  public BaseViewModel getViewModelEmpty() {
    return mViewModelEmpty;
  }

  @NonNull
  public static ItemEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEmptyViewBinding>inflateInternal(inflater, R.layout.item_empty_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated view detached, so the caller must
    // add it to a container itself.
    return ViewDataBinding.<ItemEmptyViewBinding>inflateInternal(inflater, R.layout.item_empty_view, null, false, component);
  }

  public static ItemEmptyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEmptyViewBinding)bind(component, view, R.layout.item_empty_view);
  }
}
