/*
 * Holds the views of the dialog_view_text layout. Under a RelativeLayout root it keeps a header,
 * an image, title, body and note text views, a scroll view, a rating bar, a text input with its
 * layout, a web view and three buttons. inflate creates the layout and hands it to bind, which
 * finds each of the thirteen children by id before building the object, so no field is null
 * afterwards. A missing view stops the lookup and raises a NullPointerException naming that id.
 */
package com.dravoza.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dravoza.portal.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.willy.ratingbar.ScaleRatingBar;

public final class DialogViewTextBinding implements ViewBinding {
  /**
   * The root is kept apart from the thirteen looked-up children and is what getRoot returns.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialTextView body;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final MaterialButton buttonsAction;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextInputEditText input;

  @NonNull
  public final TextInputLayout layInput;

  @NonNull
  public final MaterialTextView note;

  @NonNull
  public final ScaleRatingBar ratingBar;

  /**
   * The scroll view and the text views are separate fields; bind does not check how they are
   * nested.
   */
  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final WebView webView;

  /**
   * Private, so instances come only from bind, which has checked every argument first.
   */
  private DialogViewTextBinding(@NonNull RelativeLayout rootView, @NonNull MaterialTextView body,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnSend,
      @NonNull MaterialButton buttonsAction, @NonNull RelativeLayout header,
      @NonNull ShapeableImageView image, @NonNull TextInputEditText input,
      @NonNull TextInputLayout layInput, @NonNull MaterialTextView note,
      @NonNull ScaleRatingBar ratingBar, @NonNull NestedScrollView scroll,
      @NonNull MaterialTextView title, @NonNull WebView webView) {
    this.rootView = rootView;
    this.body = body;
    this.btnCancel = btnCancel;
    this.btnSend = btnSend;
    this.buttonsAction = buttonsAction;
    this.header = header;
    this.image = image;
    this.input = input;
    this.layInput = layInput;
    this.note = note;
    this.ratingBar = ratingBar;
    this.scroll = scroll;
    this.title = title;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogViewTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated with attachToParent false and added afterwards only when asked, so the
   * parent must be non-null in that case; either way the result goes through bind.
   */
  @NonNull
  public static DialogViewTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_view_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow field order from body to webView, and id always holds the view being searched.
   * The first missing view is therefore the one reported, and the views after it are not checked.
   */
  @NonNull
  public static DialogViewTextBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error
    int id;
    missingId: {
      id = R.id.body;
      // findViewById searches the whole subtree, so these views may sit at any depth under the
      // root.
      MaterialTextView body = rootView.findViewById(id);
      if (body == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      MaterialButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSend;
      MaterialButton btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.buttons_action;
      MaterialButton buttonsAction = rootView.findViewById(id);
      if (buttonsAction == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.image;
      ShapeableImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.input;
      TextInputEditText input = rootView.findViewById(id);
      if (input == null) {
        break missingId;
      }

      id = R.id.layInput;
      TextInputLayout layInput = rootView.findViewById(id);
      if (layInput == null) {
        break missingId;
      }

      id = R.id.note;
      MaterialTextView note = rootView.findViewById(id);
      if (note == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      ScaleRatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The web view is found like the others; nothing in this class loads content into it.
      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // All checks have passed at this point; a root that is not a RelativeLayout fails at this
      // cast with a ClassCastException.
      return new DialogViewTextBinding((RelativeLayout) rootView, body, btnCancel, btnSend,
          buttonsAction, header, image, input, layInput, note, ratingBar, scroll, title, webView);
    }
    // getResourceName turns the numeric id into its full name for the message. The exception type
    // is NullPointerException even though the cause is a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
