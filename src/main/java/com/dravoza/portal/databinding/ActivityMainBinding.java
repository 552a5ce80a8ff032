/*
 * Abstract view holder for the main layout. It exposes the bottom navigation bar, the container
 * and containerxcc frame layouts and the DuoDrawerLayout as final fields filled by a subclass
 * constructor. The bindable MainViewModel is kept in mViewModel; subclasses supply the setter, and
 * the getter returns the field, which is null until set.
 */
package com.dravoza.portal.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dravoza.portal.custom.duodrawer.DuoDrawerLayout;
import com.dravoza.portal.view.activities.main.MainViewModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout containerxcc;

  @NonNull
  public final DuoDrawerLayout drawer;

  @Bindable
  protected MainViewModel mViewModel;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigation, FrameLayout container, FrameLayout containerxcc,
      DuoDrawerLayout drawer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.container = container;
    this.containerxcc = containerxcc;
    this.drawer = drawer;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }
}
