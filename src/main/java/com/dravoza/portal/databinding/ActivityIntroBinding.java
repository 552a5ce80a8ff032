/*
 * Abstract view holder for the intro screen layout. It exposes the next and skip buttons, the dots
 * container and the view pager as final fields filled by the subclass constructor. It also keeps a
 * bindable BaseViewModelGlobal: subclasses implement the setter, and the getter returns the stored
 * value, which is null until set.
 */
package com.dravoza.portal.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dravoza.portal.viewmodel.BaseViewModelGlobal;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityIntroBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final MaterialButton btnSkip;

  @NonNull
  public final LinearLayout layoutDots;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected BaseViewModelGlobal mViewModel;

  protected ActivityIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnNext, MaterialButton btnSkip, LinearLayout layoutDots, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnSkip = btnSkip;
    this.layoutDots = layoutDots;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable BaseViewModelGlobal viewModel);

  @Nullable
  public BaseViewModelGlobal getViewModel() {
    return mViewModel;
  }
}
