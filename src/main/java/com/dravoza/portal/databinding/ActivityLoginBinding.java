/*
 * Abstract view holder for the login layout. It exposes the mobile and email input fields, their
 * TextInputLayout wrappers and the CountryCodePicker as final fields set by the subclass
 * constructor. The bindable LoginViewModel is kept in mViewModel. Subclasses implement the setter,
 * and the getter returns the field, which is null until set.
 */
package com.dravoza.portal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dravoza.portal.view.activities.login.LoginViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText codeMobile;

  @NonNull
  public final CountryCodePicker codePhone;

  @NonNull
  public final TextInputEditText editEmail;

  @NonNull
  public final TextInputEditText editMobile;

  @NonNull
  public final TextInputLayout inputLayoutEmail;

  @NonNull
  public final TextInputLayout inputLayoutMobile;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * Parameters follow the alphabetical order of the field names, not the layout order, so each
   * subclass must cast every view from its own slot.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText codeMobile, CountryCodePicker codePhone, TextInputEditText editEmail,
      TextInputEditText editMobile, TextInputLayout inputLayoutEmail,
      TextInputLayout inputLayoutMobile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeMobile = codeMobile;
    this.codePhone = codePhone;
    this.editEmail = editEmail;
    this.editMobile = editMobile;
    this.inputLayoutEmail = inputLayoutEmail;
    this.inputLayoutMobile = inputLayoutMobile;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }
}
