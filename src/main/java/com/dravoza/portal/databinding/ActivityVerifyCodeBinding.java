/*
 * Gives typed access to the views of the activity_verify_code layout: a custom status bar, the
 * code entry view, the countdown text, a resend text, a target text and a sign-up button. It also
 * holds a VerifyCodeViewModel slot for layout expressions. Callers get an instance only through
 * the inflate or bind overloads, each of which reaches the data binding library with
 * R.layout.activity_verify_code. The library builds the concrete subclass, which assigns the six
 * final view fields once. Storing the view model is left to the subclass; here it is only
 * returned.
 */
package com.dravoza.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravoza.portal.R;
import com.dravoza.portal.custom.BaseStatusBar;
import com.dravoza.portal.custom.vertifycodeview.VerifyCodeView;
import com.dravoza.portal.view.activities.verifycode.VerifyCodeViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ir.samanjafari.easycountdowntimer.EasyCountDownTextview;

public abstract class ActivityVerifyCodeBinding extends ViewDataBinding {
  @NonNull
  public final BaseStatusBar baseStatusBar;

  @NonNull
  public final MaterialButton btnSignUp;

  @NonNull
  public final MaterialTextView codeTo;

  /**
   * Custom code entry view; this binding only exposes it and adds no listeners.
   */
  @NonNull
  public final VerifyCodeView codeView;

  /**
   * Countdown text view exposed unchanged; starting or stopping it is up to the caller.
   */
  @NonNull
  public final EasyCountDownTextview easyCountDownTextview;

  /**
   * The field name matches the layout id R.id.reSndCode; both must change together.
   */
  @NonNull
  public final MaterialTextView reSndCode;

  /**
   * Typed as VerifyCodeViewModel, not the shared BaseViewModelGlobal used by the order screens. It
   * stays null until setViewModel.
   */
  @Bindable
  protected VerifyCodeViewModel mViewModel;

  /**
   * The subclass looks up the views and passes them in alphabetical order of field name;
   * ViewDataBinding uses _localFieldCount to size its observer table.
   */
  protected ActivityVerifyCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseStatusBar baseStatusBar, MaterialButton btnSignUp, MaterialTextView codeTo,
      VerifyCodeView codeView, EasyCountDownTextview easyCountDownTextview,
      MaterialTextView reSndCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseStatusBar = baseStatusBar;
    this.btnSignUp = btnSignUp;
    this.codeTo = codeTo;
    this.codeView = codeView;
    this.easyCountDownTextview = easyCountDownTextview;
    this.reSndCode = reSndCode;
  }

  public abstract void setViewModel(@Nullable VerifyCodeViewModel viewModel);

  @Nullable
  public VerifyCodeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. The tree is added to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifyCodeBinding>inflateInternal(inflater, R.layout.activity_verify_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and with attachToRoot false, so the caller must attach the returned
   * root.
   */
  @NonNull
  @Deprecated
  public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifyCodeBinding>inflateInternal(inflater, R.layout.activity_verify_code, null, false, component);
  }

  /**
   * Expects the root of an activity_verify_code tree; the library's result is cast to this type.
   */
  public static ActivityVerifyCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the component and the layout id to the library's bind, which selects the binding class
   * registered for that layout.
   */
  @Deprecated
  public static ActivityVerifyCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVerifyCodeBinding)bind(component, view, R.layout.activity_verify_code);
  }
}
