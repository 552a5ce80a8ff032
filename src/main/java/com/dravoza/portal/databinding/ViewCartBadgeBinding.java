/*
 * View binding for view_cart_badge, wrapping a RelativeLayout root and its badge_text_view child.
 * inflate inflates without attaching, optionally adds the view to the parent, and then calls bind.
 * bind resolves the required child and throws if it is absent.
 */
package com.dravoza.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravoza.portal.R;
import com.google.android.material.textview.MaterialTextView;

public final class ViewCartBadgeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialTextView badgeTextView;

  private ViewCartBadgeBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialTextView badgeTextView) {
    this.rootView = rootView;
    this.badgeTextView = badgeTextView;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCartBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCartBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params here. The view is added by hand below when
    // attachToParent is true, and a null parent in that case throws.
    View root = inflater.inflate(R.layout.view_cart_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCartBadgeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to the shared error path with the id still
    // set. Finding the view returns from inside the block.
    missingId: {
      id = R.id.badge_text_view;
      MaterialTextView badgeTextView = rootView.findViewById(id);
      if (badgeTextView == null) {
        break missingId;
      }

      // Also casts the root, so a root that is not a RelativeLayout throws ClassCastException even
      // when the child exists.
      return new ViewCartBadgeBinding((RelativeLayout) rootView, badgeTextView);
    }
    // Turns the numeric id into its resource name so the exception text names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
