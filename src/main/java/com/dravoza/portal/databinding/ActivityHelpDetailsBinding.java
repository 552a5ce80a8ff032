/*
 * Abstract view holder for the help details layout. It keeps the title and htmlText text views
 * passed in by the subclass constructor, and a bindable HelpViewModel. Subclasses must supply the
 * setter; the getter returns the stored field, which is null until a value is set.
 */
package com.dravoza.portal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dravoza.portal.view.activities.help.HelpViewModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class ActivityHelpDetailsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView htmlText;

  @NonNull
  public final MaterialTextView title;

  @Bindable
  protected HelpViewModel mViewModel;

  protected ActivityHelpDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView htmlText, MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.htmlText = htmlText;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable HelpViewModel viewModel);

  @Nullable
  public HelpViewModel getViewModel() {
    return mViewModel;
  }
}
