/*
 * Declares the binding for the fragment_info_order layout, holding its buttons, radio buttons,
 * address and note inputs, terms checkbox and coordinator container as final view fields, plus an
 * InfoOrderViewModel variable. The subclass fills the fields through the protected constructor and
 * decides what setViewModel does, while getViewModel returns whatever was last stored. Static
 * inflate and bind factories create the binding, each non-deprecated overload passing
 * DataBindingUtil.getDefaultComponent() to a deprecated one.
 */
package com.dravoza.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravoza.portal.R;
import com.dravoza.portal.view.fragments.infoOrder.InfoOrderViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentInfoOrderBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton addAddress;

  @NonNull
  public final MaterialRadioButton cashDelivered;

  @NonNull
  public final CoordinatorLayout containerx;

  @NonNull
  public final MaterialRadioButton debitCard;

  @NonNull
  public final AppCompatAutoCompleteTextView editAddress;

  @NonNull
  public final TextInputEditText editNote;

  @NonNull
  public final MaterialButton go;

  @NonNull
  public final TextInputLayout layCountry;

  @NonNull
  public final TextInputLayout note;

  @NonNull
  public final MaterialTextView openTerms;

  @NonNull
  public final MaterialCheckBox termsCondition;

  @Bindable
  protected InfoOrderViewModel mViewModel;

  /**
   * Each view argument is stored in its same-named final field; the subclass passes them in
   * exactly this order, so reordering parameters here needs the same change in its cast list.
   */
  protected FragmentInfoOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton addAddress, MaterialRadioButton cashDelivered, CoordinatorLayout containerx,
      MaterialRadioButton debitCard, AppCompatAutoCompleteTextView editAddress,
      TextInputEditText editNote, MaterialButton go, TextInputLayout layCountry,
      TextInputLayout note, MaterialTextView openTerms, MaterialCheckBox termsCondition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAddress = addAddress;
    this.cashDelivered = cashDelivered;
    this.containerx = containerx;
    this.debitCard = debitCard;
    this.editAddress = editAddress;
    this.editNote = editNote;
    this.go = go;
    this.layCountry = layCountry;
    this.note = note;
    this.openTerms = openTerms;
    this.termsCondition = termsCondition;
  }

  /**
   * Left to the subclass, which chooses whether storing the view model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable InfoOrderViewModel viewModel);

  @Nullable
  public InfoOrderViewModel getViewModel() {
    // Null when no view model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentInfoOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_info_order; attachToRoot controls whether the new view is added
    // to root.
    return ViewDataBinding.<FragmentInfoOrderBinding>inflateInternal(inflater, R.layout.fragment_info_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInfoOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout parameters from a container.
    return ViewDataBinding.<FragmentInfoOrderBinding>inflateInternal(inflater, R.layout.fragment_info_order, null, false, component);
  }

  @NonNull
  public static FragmentInfoOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view should be the root of a fragment_info_order
    // layout.
    return (FragmentInfoOrderBinding)bind(component, view, R.layout.fragment_info_order);
  }
}
