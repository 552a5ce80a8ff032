/*
 * Finds and holds the views of the custom_actionbar layout, whose root is a Toolbar. inflate
 * builds the layout and hands it to bind, which looks up back, content and title by id; the first
 * one not found stops the search and is reported in a NullPointerException. toolbaxr is the root
 * cast to Toolbar, not a separate child.
 */
package com.dravoza.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.dravoza.portal.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class CustomActionbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final MaterialButton back;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final MaterialTextView title;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final Toolbar toolbaxr;

  private CustomActionbarBinding(@NonNull Toolbar rootView, @NonNull MaterialButton back,
      @NonNull RelativeLayout content, @NonNull MaterialTextView title,
      @NonNull Toolbar toolbaxr) {
    this.rootView = rootView;
    this.back = back;
    this.content = content;
    this.title = title;
    this.toolbaxr = toolbaxr;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; when attachToParent is true the root is added with addView, which
   * needs a non-null parent.
   */
  @NonNull
  public static CustomActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_actionbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its id before searching, so the id still held after a failure is the one
   * reported.
   */
  @NonNull
  public static CustomActionbarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error
    int id;
    // A null result leaves this block early, skipping the return.
    missingId: {
      id = R.id.back;
      MaterialButton back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.content;
      RelativeLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a Toolbar.
      Toolbar toolbaxr = (Toolbar) rootView;

      return new CustomActionbarBinding((Toolbar) rootView, back, content, title, toolbaxr);
    }
    // getResourceName gives the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
