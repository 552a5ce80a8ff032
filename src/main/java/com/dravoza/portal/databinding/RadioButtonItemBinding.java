/*
 * Wraps the radio_button_item layout, whose root view is itself a MaterialRadioButton, so getRoot
 * and cashDelivered return the same object. Both inflate overloads end in bind, which does the
 * cast.
 */
package com.dravoza.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravoza.portal.R;
import com.google.android.material.radiobutton.MaterialRadioButton;

public final class RadioButtonItemBinding implements ViewBinding {
  @NonNull
  private final MaterialRadioButton rootView;

  @NonNull
  public final MaterialRadioButton cashDelivered;

  private RadioButtonItemBinding(@NonNull MaterialRadioButton rootView,
      @NonNull MaterialRadioButton cashDelivered) {
    this.rootView = rootView;
    this.cashDelivered = cashDelivered;
  }

  @Override
  @NonNull
  public MaterialRadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned view is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; it is added by hand below. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.radio_button_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioButtonItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the bound view is not a MaterialRadioButton.
    MaterialRadioButton cashDelivered = (MaterialRadioButton) rootView;

    return new RadioButtonItemBinding((MaterialRadioButton) rootView, cashDelivered);
  }
}
