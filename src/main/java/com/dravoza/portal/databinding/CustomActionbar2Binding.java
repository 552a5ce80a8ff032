/*
 * Looks up the views of the custom_actionbar2 layout, whose root is a Toolbar, and holds them in
 * final fields. inflate creates the layout and passes it to bind. bind finds the back button,
 * content container and title by id, and throws a NullPointerException naming the first one that
 * is missing. The toolbaxr field refers to the root itself.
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

public final class CustomActionbar2Binding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final MaterialButton back;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final MaterialTextView title;

  /**
   * This is the same object as rootView; bind casts the root rather than searching for it.
   */
  @NonNull
  public final Toolbar toolbaxr;

  private CustomActionbar2Binding(@NonNull Toolbar rootView, @NonNull MaterialButton back,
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
  public static CustomActionbar2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only for layout parameters, and attaching is done
   * separately with addView, so asking to attach with a null parent throws.
   */
  @NonNull
  public static CustomActionbar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_actionbar2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so only the first missing view is named and later ones are not
   * checked.
   */
  @NonNull
  public static CustomActionbar2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error
    int id;
    // Breaking out of the labeled block skips the return and reaches the error code with id still
    // holding the failed lookup.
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

      // A root that is not a Toolbar fails here with a ClassCastException.
      Toolbar toolbaxr = (Toolbar) rootView;

      return new CustomActionbar2Binding((Toolbar) rootView, back, content, title, toolbaxr);
    }
    // The numeric id is turned into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
