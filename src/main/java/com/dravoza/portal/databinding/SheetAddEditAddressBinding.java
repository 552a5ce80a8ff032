/*
 * Declares typed view references and a bindable AddressEditViewModel slot for the
 * sheet_add_edit_address layout. setViewModel is left to a concrete subclass, which drives
 * rebinding. Each static inflate overload funnels into ViewDataBinding.inflateInternal with this
 * layout id, and bind goes through ViewDataBinding.bind. Both paths build the concrete subclass,
 * which fills the final view fields once through the protected constructor.
 */
package com.dravoza.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravoza.portal.R;
import com.dravoza.portal.sheet.address.AddressEditViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class SheetAddEditAddressBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final AppCompatAutoCompleteTextView editCity;

  @NonNull
  public final TextInputEditText editLandmark;

  @NonNull
  public final TextInputEditText editName;

  @NonNull
  public final AppCompatAutoCompleteTextView editRegion;

  @NonNull
  public final MaterialButton go;

  @NonNull
  public final TextInputLayout inputLayoutName;

  @NonNull
  public final MaterialCheckBox isSelect;

  @NonNull
  public final TextInputLayout layCity;

  @NonNull
  public final TextInputLayout layRegion;

  @NonNull
  public final TextInputLayout layoutLandmark;

  /**
   * Written only by the subclass's setViewModel and returned by getViewModel; it stays null until
   * a model is set.
   */
  @Bindable
  protected AddressEditViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass will watch. The view
   * arguments arrive already looked up from the inflated tree and are stored unchanged.
   */
  protected SheetAddEditAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomSheet, AppCompatAutoCompleteTextView editCity,
      TextInputEditText editLandmark, TextInputEditText editName,
      AppCompatAutoCompleteTextView editRegion, MaterialButton go,
      TextInputLayout inputLayoutName, MaterialCheckBox isSelect, TextInputLayout layCity,
      TextInputLayout layRegion, TextInputLayout layoutLandmark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.editCity = editCity;
    this.editLandmark = editLandmark;
    this.editName = editName;
    this.editRegion = editRegion;
    this.go = go;
    this.inputLayoutName = inputLayoutName;
    this.isSelect = isSelect;
    this.layCity = layCity;
    this.layRegion = layRegion;
    this.layoutLandmark = layoutLandmark;
  }

  /**
   * The subclass stores the model in mViewModel, marks it dirty and queues a rebind; passing null
   * clears the fields on the next pass.
   */
  public abstract void setViewModel(@Nullable AddressEditViewModel viewModel);

  @Nullable
  public AddressEditViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SheetAddEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetAddEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SheetAddEditAddressBinding>inflateInternal(inflater, R.layout.sheet_add_edit_address, root, attachToRoot, component);
  }

  @NonNull
  public static SheetAddEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetAddEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root is returned detached and gets no layout params from a parent.
    return ViewDataBinding.<SheetAddEditAddressBinding>inflateInternal(inflater, R.layout.sheet_add_edit_address, null, false, component);
  }

  public static SheetAddEditAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheetAddEditAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated sheet_add_edit_address layout for the cast to
    // succeed.
    return (SheetAddEditAddressBinding)bind(component, view, R.layout.sheet_add_edit_address);
  }
}
