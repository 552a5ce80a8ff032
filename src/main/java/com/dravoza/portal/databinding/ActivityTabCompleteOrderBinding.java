/*
 * Gives typed access to the views of the activity_tab_complete_order layout: a frame container,
 * the two ThemedButtons and the group that holds them. It also holds a BaseViewModelGlobal slot
 * that layout expressions can read. Callers get an instance only through inflate or bind, and
 * every overload ends in the data binding library with R.layout.activity_tab_complete_order. The
 * library builds the concrete subclass, which fills the final view fields once in its constructor.
 * This class only reads the view model; storing it is left to the subclass's setViewModel.
 */
package com.dravoza.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravoza.portal.R;
import com.dravoza.portal.viewmodel.BaseViewModelGlobal;

import nl.bryanderidder.themedtogglebuttongroup.ThemedButton;
import nl.bryanderidder.themedtogglebuttongroup.ThemedToggleButtonGroup;

public abstract class ActivityTabCompleteOrderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerCompleteOrder;

  @NonNull
  public final LinearLayout coordinatorlayout;

  @NonNull
  public final ThemedButton infoOrder;

  @NonNull
  public final ThemedButton invoiceOrder;

  /**
   * Parent of infoOrder and invoiceOrder. Like every view field here, it is assigned once in the
   * constructor and never reassigned.
   */
  @NonNull
  public final ThemedToggleButtonGroup toggleGroup;

  /**
   * Backing field for getViewModel. Only a subclass's setViewModel writes it, so it reads null
   * until that call.
   */
  @Bindable
  protected BaseViewModelGlobal mViewModel;

  /**
   * The subclass passes in views it has already looked up. ViewDataBinding sizes its table of
   * observed fields from _localFieldCount.
   */
  protected ActivityTabCompleteOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout containerCompleteOrder, LinearLayout coordinatorlayout,
      ThemedButton infoOrder, ThemedButton invoiceOrder, ThemedToggleButtonGroup toggleGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerCompleteOrder = containerCompleteOrder;
    this.coordinatorlayout = coordinatorlayout;
    this.infoOrder = infoOrder;
    this.invoiceOrder = invoiceOrder;
    this.toggleGroup = toggleGroup;
  }

  /**
   * Abstract so the concrete binding decides whether storing a new view model also schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable BaseViewModelGlobal viewModel);

  @Nullable
  public BaseViewModelGlobal getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. As with LayoutInflater, the inflated tree is added to root
   * only when attachToRoot is true; otherwise root only supplies layout params.
   */
  @NonNull
  public static ActivityTabCompleteOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTabCompleteOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTabCompleteOrderBinding>inflateInternal(inflater, R.layout.activity_tab_complete_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTabCompleteOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  @Deprecated
  public static ActivityTabCompleteOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTabCompleteOrderBinding>inflateInternal(inflater, R.layout.activity_tab_complete_order, null, false, component);
  }

  /**
   * For a view tree already inflated from activity_tab_complete_order. The cast relies on the
   * library returning the binding registered for that layout id.
   */
  public static ActivityTabCompleteOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTabCompleteOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityTabCompleteOrderBinding)bind(component, view, R.layout.activity_tab_complete_order);
  }
}
