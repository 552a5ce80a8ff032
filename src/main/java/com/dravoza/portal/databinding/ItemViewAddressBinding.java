/*
 * Exposes the next, delete and edit buttons of the item_view_address layout and holds the
 * AddressesItemViewModel that fills one address row. The inflate and bind overloads without a
 * component pass DataBindingUtil's default component on to the ones that call inflateInternal or
 * bind with this layout, and the result is cast to this type. The setter is left abstract for the
 * subclass, which must mark the model dirty, while the getter only reads the protected field.
 */
package com.dravoza.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravoza.portal.R;
import com.dravoza.portal.viewmodel.AddressesItemViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class ItemViewAddressBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final MaterialButton delete;

  @NonNull
  public final MaterialButton edit;

  /**
   * Null until setViewModel runs; the subclass's click handlers read it afresh on each click, so
   * replacing it redirects the buttons without rebinding their listeners.
   */
  @Bindable
  protected AddressesItemViewModel mViewModel;

  protected ItemViewAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnNext, MaterialButton delete, MaterialButton edit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.delete = delete;
    this.edit = edit;
  }

  public abstract void setViewModel(@Nullable AddressesItemViewModel viewModel);

  @Nullable
  public AddressesItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemViewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot false applies the parent's layout params to the root view
    // without adding it to the parent.
    return ViewDataBinding.<ItemViewAddressBinding>inflateInternal(inflater, R.layout.item_view_address, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemViewAddressBinding>inflateInternal(inflater, R.layout.item_view_address, null, false, component);
  }

  public static ItemViewAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemViewAddressBinding)bind(component, view, R.layout.item_view_address);
  }
}
