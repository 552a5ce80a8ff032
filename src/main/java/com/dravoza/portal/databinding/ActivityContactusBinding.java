/*
 * Data binding base for the contact-us form. It exposes the email, name and note input fields and
 * holds a ContactUsViewModel that ActivityContactusBindingImpl sets.
 */
package com.dravoza.portal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dravoza.portal.view.activities.contactus.ContactUsViewModel;
import com.google.android.material.textfield.TextInputEditText;

public abstract class ActivityContactusBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText editEmail;

  @NonNull
  public final TextInputEditText editName;

  @NonNull
  public final TextInputEditText editNote;

  /**
   * Stored by the subclass setter and returned by getViewModel; none of the form's bindings read
   * it.
   */
  @Bindable
  protected ContactUsViewModel mViewModel;

  protected ActivityContactusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText editEmail, TextInputEditText editName, TextInputEditText editNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editEmail = editEmail;
    this.editName = editName;
    this.editNote = editNote;
  }

  public abstract void setViewModel(@Nullable ContactUsViewModel viewModel);

  @Nullable
  public ContactUsViewModel getViewModel() {
    return mViewModel;
  }
}
