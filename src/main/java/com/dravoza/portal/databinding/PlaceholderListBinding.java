/*
 * Holds the root of placeholder_list for callers that only need to show or attach the placeholder
 * rows. Inflation and binding both end in bind, which wraps the root and keeps no child views.
 */
package com.dravoza.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravoza.portal.R;

import java.util.Objects;

/**
 * View binding for placeholder_list, the grey list rows shown while a list loads. No child ids.
 */
public final class PlaceholderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PlaceholderListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceholderListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceholderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent only shapes the layout parameters; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.placeholder_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceholderListBinding bind(@NonNull View rootView) {
    // Fails fast with the name rootView instead of a later cast error.
    Objects.requireNonNull(rootView, "rootView");

    // The layout root must be a LinearLayout, or this cast throws ClassCastException.
    return new PlaceholderListBinding((LinearLayout) rootView);
  }
}
