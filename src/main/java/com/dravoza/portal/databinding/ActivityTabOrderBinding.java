/*
 * Gives typed access to the views of the activity_tab_order layout. These are a toolbar with
 * title, back button and sort icon; a single-select toggle group of three radio buttons; a
 * ViewPager; and a frame container. It also holds a BaseViewModelGlobal slot that layout
 * expressions can read. Callers get an instance only through inflate or bind, and every overload
 * ends in the data binding library with R.layout.activity_tab_order. The library builds the
 * concrete subclass, which fills the eleven final fields once in its constructor. This class only
 * reads the view model; setViewModel is left to the subclass.
 */
package com.dravoza.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dravoza.portal.R;
import com.dravoza.portal.viewmodel.BaseViewModelGlobal;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.nex3z.togglebuttongroup.SingleSelectToggleGroup;

public abstract class ActivityTabOrderBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton back;

  /**
   * One of the three RadioButtons, with completed and underway, inside toggle. The group, not this
   * field, decides which one is checked.
   */
  @NonNull
  public final RadioButton canceled;

  @NonNull
  public final RadioButton completed;

  @NonNull
  public final FrameLayout containerOrder;

  @NonNull
  public final LinearLayout coordinatorlayout;

  @NonNull
  public final ImageView sort;

  @NonNull
  public final MaterialTextView title;

  /**
   * Single-select group that holds canceled, completed and underway.
   */
  @NonNull
  public final SingleSelectToggleGroup toggle;

  /**
   * The field name matches the layout id R.id.toolbaxr; renaming either one breaks the lookup.
   */
  @NonNull
  public final Toolbar toolbaxr;

  @NonNull
  public final RadioButton underway;

  /**
   * Pager view exposed as is; this binding sets no adapter or page on it.
   */
  @NonNull
  public final ViewPager viewpager;

  /**
   * Backing field for getViewModel. It stays null until a subclass's setViewModel stores a value.
   */
  @Bindable
  protected BaseViewModelGlobal mViewModel;

  /**
   * The view arguments arrive in alphabetical order of field name, not layout order, so the
   * subclass must pass each slot to the matching parameter.
   */
  protected ActivityTabOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton back, RadioButton canceled, RadioButton completed, FrameLayout containerOrder,
      LinearLayout coordinatorlayout, ImageView sort, MaterialTextView title,
      SingleSelectToggleGroup toggle, Toolbar toolbaxr, RadioButton underway, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.canceled = canceled;
    this.completed = completed;
    this.containerOrder = containerOrder;
    this.coordinatorlayout = coordinatorlayout;
    this.sort = sort;
    this.title = title;
    this.toggle = toggle;
    this.toolbaxr = toolbaxr;
    this.underway = underway;
    this.viewpager = viewpager;
  }

  public abstract void setViewModel(@Nullable BaseViewModelGlobal viewModel);

  @Nullable
  public BaseViewModelGlobal getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. The tree is attached to root only when attachToRoot is
   * true; otherwise root only supplies layout params.
   */
  @NonNull
  public static ActivityTabOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTabOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTabOrderBinding>inflateInternal(inflater, R.layout.activity_tab_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTabOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root has no parent layout
   * params until the caller adds it.
   */
  @NonNull
  @Deprecated
  public static ActivityTabOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTabOrderBinding>inflateInternal(inflater, R.layout.activity_tab_order, null, false, component);
  }

  /**
   * Expects the root view of an activity_tab_order tree; the result is cast to this binding type.
   */
  public static ActivityTabOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component and R.layout.activity_tab_order to the library's bind, which picks the
   * binding class for that layout.
   */
  @Deprecated
  public static ActivityTabOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTabOrderBinding)bind(component, view, R.layout.activity_tab_order);
  }
}
