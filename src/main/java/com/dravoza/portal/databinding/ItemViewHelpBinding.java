/*
 * Creates or attaches the binding for the help row and exposes its card and title to the adapter
 * that fills them. The inflate overloads reach inflateInternal with R.layout.item_view_help, and
 * the shorter ones use DataBindingUtil's default component. bind wraps an existing view. The card
 * and title fields are set once in the constructor from the views that the subclass locates.
 */
package com.dravoza.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravoza.portal.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the views of item_view_help, the help row HelpViewAdapter fills. No variables.
 */
public abstract class ItemViewHelpBinding extends ViewDataBinding {
  /**
   * Card view found by R.id.card; it is final and never null after construction.
   */
  @NonNull
  public final MaterialCardView card;

  /**
   * Text view found by R.id.title, the one the adapter writes the help text into.
   */
  @NonNull
  public final MaterialTextView title;

  /**
   * Subclasses pass the views they located, so both fields are set before any caller can read
   * them.
   */
  protected ItemViewHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView card, MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.title = title;
  }

  @NonNull
  public static ItemViewHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so the caller does not have to choose one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only shapes the layout parameters.
    return ViewDataBinding.<ItemViewHelpBinding>inflateInternal(inflater, R.layout.item_view_help, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the row is returned unattached.
    return ViewDataBinding.<ItemViewHelpBinding>inflateInternal(inflater, R.layout.item_view_help, null, false, component);
  }

  @NonNull
  public static ItemViewHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of an item_view_help layout for the cast to succeed.
    return (ItemViewHelpBinding)bind(component, view, R.layout.item_view_help);
  }
}
