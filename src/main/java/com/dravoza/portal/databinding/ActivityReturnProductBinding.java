/*
 * Typed handle for the return-product screen layout. It exposes a content LinearLayout, a
 * RecyclerView list, a RadioGroup, an isOpened checkbox, a note input and a "go" button, along
 * with the bindable ReturnProductViewModel. The constructor passes the root and local field count
 * to ViewDataBinding and stores the views resolved by the subclass. Binding to the view model is
 * left to the subclass's setViewModel.
 */
package com.dravoza.portal.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravoza.portal.view.activities.returnProduct.ReturnProductViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;

public abstract class ActivityReturnProductBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextInputEditText editNote;

  @NonNull
  public final MaterialButton go;

  @NonNull
  public final MaterialCheckBox isOpened;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RadioGroup radio;

  @Bindable
  protected ReturnProductViewModel mViewModel;

  /**
   * The parameter order must match the casts in ActivityReturnProductBindingImpl's super call,
   * which take views from slots 2, 6, 7, 5, 3 and 4 in that order.
   */
  protected ActivityReturnProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, TextInputEditText editNote, MaterialButton go,
      MaterialCheckBox isOpened, RecyclerView list, RadioGroup radio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.editNote = editNote;
    this.go = go;
    this.isOpened = isOpened;
    this.list = list;
    this.radio = radio;
  }

  /**
   * ActivityReturnProductBindingImpl stores the value, marks flag 0x2, notifies BR.viewModel and
   * requests a rebind.
   */
  public abstract void setViewModel(@Nullable ReturnProductViewModel viewModel);

  @Nullable
  public ReturnProductViewModel getViewModel() {
    return mViewModel;
  }
}
