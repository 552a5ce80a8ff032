/*
 * View binding for ui_clearable_edit_text_edit_text, whose root is itself an AppCompatEditText and
 * which has no child views. The inflate overloads inflate without attaching, optionally add the
 * view to the parent, and then wrap it through bind.
 */
package com.dravoza.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.dravoza.portal.R;

import java.util.Objects;

public final class UiClearableEditTextEditTextBinding implements ViewBinding {
  @NonNull
  private final AppCompatEditText rootView;

  private UiClearableEditTextEditTextBinding(@NonNull AppCompatEditText rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public AppCompatEditText getRoot() {
    return rootView;
  }

  @NonNull
  public static UiClearableEditTextEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiClearableEditTextEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params. addView attaches
    // it by hand, and attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.ui_clearable_edit_text_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiClearableEditTextEditTextBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // The cast requires the root to be an AppCompatEditText, or a ClassCastException is thrown.
    return new UiClearableEditTextEditTextBinding((AppCompatEditText) rootView);
  }
}
