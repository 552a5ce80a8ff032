/*
 * Declares the home screen's views, the included item_empty_view binding and the HomeViewModel
 * variable, with static factories for R.layout.fragment_home. A concrete subclass finds the views,
 * passes them through the protected constructor and implements setViewModel. The short inflate and
 * bind overloads pass DataBindingUtil's default component to the deprecated overloads, which call
 * ViewDataBinding with the layout id.
 */
package com.dravoza.portal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dravoza.portal.R;
import com.dravoza.portal.view.fragments.home.HomeViewModel;
import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Typed access to the fragment_home layout: the views with ids, the included empty view and the
 * view model variable.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * The root CoordinatorLayout of the screen, exposed by its id.
   */
  @NonNull
  public final CoordinatorLayout containerx;

  /**
   * The LinearLayout with the id content. The collapsing toolbar and the slider are held as
   * separate fields.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final CardSliderIndicator indicator;

  /**
   * Holds the binding of the included item_empty_view layout rather than a view, so its views and
   * variables are reached through it.
   */
  @NonNull
  public final ItemEmptyViewBinding isEmpty;

  @NonNull
  public final RecyclerView listCat;

  @NonNull
  public final MaterialTextView name;

  @NonNull
  public final MaterialButton notification;

  @NonNull
  public final MaterialButton search;

  @NonNull
  public final RecyclerView sections;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * The CardSliderViewPager, which is paired with the indicator field.
   */
  @NonNull
  public final CardSliderViewPager viewPager;

  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The twelve views
   * arrive already cast, in the order of the fields.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout containerx, LinearLayout content, CardSliderIndicator indicator,
      ItemEmptyViewBinding isEmpty, RecyclerView listCat, MaterialTextView name,
      MaterialButton notification, MaterialButton search, RecyclerView sections,
      SwipeRefreshLayout swipe, CollapsingToolbarLayout toolbarLayout,
      CardSliderViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerx = containerx;
    this.content = content;
    this.indicator = indicator;
    this.isEmpty = isEmpty;
    this.listCat = listCat;
    this.name = name;
    this.notification = notification;
    this.search = search;
    this.sections = sections;
    this.swipe = swipe;
    this.toolbarLayout = toolbarLayout;
    this.viewPager = viewPager;
  }

  /**
   * The subclass decides whether setting the view model marks flags and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    // Returns the last value set, which may be null.
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot adds the view to root when true, and a non-null root supplies layout
    // parameters.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the view stays detached and gets no container layout parameters.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // Uses the default component and delegates to the two-argument overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_home layout for the cast to hold.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
