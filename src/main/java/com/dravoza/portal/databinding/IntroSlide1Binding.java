/*
 * View-binding holder for intro_slide1 that finds a footer row and an image under a LinearLayout
 * root. inflate never lets the inflater attach; it adds the root to the parent itself when asked,
 * then bind resolves both children by id. bind fails with a NullPointerException naming the first
 * id it cannot find, and it casts the root, so a root that is not a LinearLayout throws
 * ClassCastException.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class IntroSlide1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final ShapeableImageView image;

  private IntroSlide1Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout footer,
      @NonNull ShapeableImageView image) {
    this.rootView = rootView;
    this.footer = footer;
    this.image = image;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroSlide1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroSlide1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false still gives the root the parent's layout params;
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.intro_slide1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroSlide1Binding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was missing.
    int id;
    // Any break leaves this labeled block and skips the return, reaching the error path below.
    missingId: {
      id = R.id.footer;
      LinearLayout footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.image;
      ShapeableImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      return new IntroSlide1Binding((LinearLayout) rootView, footer, image);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
