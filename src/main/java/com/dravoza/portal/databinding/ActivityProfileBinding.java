/*
 * Typed handle for a profile form layout. It exposes final references to three text inputs
 * (editName, editEmail, editMobile), a CountryCodePicker with its paired codeMobile field, an
 * "optional" text view, and the bindable ProfileViewModel. The constructor passes the binding
 * component, root and local field count to ViewDataBinding and stores the views the subclass
 * resolved. The subclass implements setViewModel, and getViewModel returns whatever was last
 * stored.
 */
package com.dravoza.portal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dravoza.portal.view.activities.profile.ProfileViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.hbb20.CountryCodePicker;

public abstract class ActivityProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText codeMobile;

  @NonNull
  public final CountryCodePicker codePhone;

  @NonNull
  public final TextInputEditText editEmail;

  @NonNull
  public final TextInputEditText editMobile;

  @NonNull
  public final TextInputEditText editName;

  @NonNull
  public final MaterialTextView optional;

  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * Four of the parameters share the TextInputEditText type, so if the subclass's super call
   * passes them in a different order it still compiles but wires the wrong fields.
   */
  protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText codeMobile, CountryCodePicker codePhone, TextInputEditText editEmail,
      TextInputEditText editMobile, TextInputEditText editName, MaterialTextView optional) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeMobile = codeMobile;
    this.codePhone = codePhone;
    this.editEmail = editEmail;
    this.editMobile = editMobile;
    this.editName = editName;
    this.optional = optional;
  }

  /**
   * ActivityProfileBindingImpl implements this by storing the value in mViewModel and nothing
   * more.
   */
  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }
}
