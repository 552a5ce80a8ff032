/*
 * Gives typed access to the duo_view_option layout's image and text views. Static factories
 * inflate that layout or attach to a view inflated from it. The short overloads pass
 * DataBindingUtil's default component to the deprecated overloads, which call ViewDataBinding with
 * R.layout.duo_view_option. A concrete subclass fills the two view fields through the protected
 * constructor.
 */
package com.dravoza.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravoza.portal.R;

public abstract class DuoViewOptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView duoViewOptionImage;

  @NonNull
  public final TextView duoViewOptionText;

  /**
   * The subclass passes the observed local field count and the two views already cast.
   */
  protected DuoViewOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView duoViewOptionImage,
      TextView duoViewOptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.duoViewOptionImage = duoViewOptionImage;
    this.duoViewOptionText = duoViewOptionText;
  }

  @NonNull
  public static DuoViewOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DuoViewOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the view is added to root. A non-null root also supplies layout
    // parameters.
    return ViewDataBinding.<DuoViewOptionBinding>inflateInternal(inflater, R.layout.duo_view_option, root, attachToRoot, component);
  }

  @NonNull
  public static DuoViewOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DuoViewOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view gets no container layout parameters.
    return ViewDataBinding.<DuoViewOptionBinding>inflateInternal(inflater, R.layout.duo_view_option, null, false, component);
  }

  @NonNull
  public static DuoViewOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DuoViewOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a duo_view_option layout for the cast to succeed.
    return (DuoViewOptionBinding)bind(component, view, R.layout.duo_view_option);
  }
}
