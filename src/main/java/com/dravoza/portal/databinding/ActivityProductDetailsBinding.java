/*
 * Exposes the product details layout's views as final fields and holds the ProductDetailsViewModel
 * that ActivityProductDetailsBindingImpl reads. Of these fields, only isSelect, nameToolBar and
 * priceOld receive values from the model in that subclass. The rest are only assigned here and
 * left to callers.
 */
package com.dravoza.portal.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravoza.portal.view.activities.productDetails.ProductDetailsViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.smarteist.autoimageslider.SliderView;

public abstract class ActivityProductDetailsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton addCart;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatAutoCompleteTextView autoCompleteGiftwarpping;

  @NonNull
  public final MaterialButton back;

  @NonNull
  public final SliderView imageSlider;

  @NonNull
  public final MaterialCheckBox isGiftwarpping;

  /**
   * Its checked state follows the product's is_favorite, and its change listener forwards to
   * ProductDetailsViewModel.onFavoriteChanged; the subclass sets both.
   */
  @NonNull
  public final MaterialCheckBox isSelect;

  @NonNull
  public final MaterialTextView labelGiftwarpping;

  @NonNull
  public final TextInputLayout layAutoCompleteGiftwarpping;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RecyclerView listRelated;

  @NonNull
  public final MaterialButton minus;

  /**
   * Shows the product name, the same value the subclass writes into one of its private text views.
   */
  @NonNull
  public final MaterialTextView nameToolBar;

  @NonNull
  public final MaterialButton plus;

  /**
   * Its text is the product's price_formated, and it is visible unless special equals "0".
   */
  @NonNull
  public final MaterialTextView priceOld;

  @NonNull
  public final MaterialTextView quantity;

  @NonNull
  public final LinearLayout spinnerGiftwarpping;

  /**
   * Replaced through setViewModel in the subclass, which marks it dirty and rebinds; getViewModel
   * returns it unchanged.
   */
  @Bindable
  protected ProductDetailsViewModel mViewModel;

  /**
   * The subclass passes each view from its binding slot in this parameter order, so adding a view
   * means changing both this signature and that call.
   */
  protected ActivityProductDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton addCart, AppBarLayout appBar,
      AppCompatAutoCompleteTextView autoCompleteGiftwarpping, MaterialButton back,
      SliderView imageSlider, MaterialCheckBox isGiftwarpping, MaterialCheckBox isSelect,
      MaterialTextView labelGiftwarpping, TextInputLayout layAutoCompleteGiftwarpping,
      RecyclerView list, RecyclerView listRelated, MaterialButton minus,
      MaterialTextView nameToolBar, MaterialButton plus, MaterialTextView priceOld,
      MaterialTextView quantity, LinearLayout spinnerGiftwarpping) {
    // _localFieldCount is how many observables the binding may track; the subclass passes 1, for
    // the product field.
    super(_bindingComponent, _root, _localFieldCount);
    this.addCart = addCart;
    this.appBar = appBar;
    this.autoCompleteGiftwarpping = autoCompleteGiftwarpping;
    this.back = back;
    this.imageSlider = imageSlider;
    this.isGiftwarpping = isGiftwarpping;
    this.isSelect = isSelect;
    this.labelGiftwarpping = labelGiftwarpping;
    this.layAutoCompleteGiftwarpping = layAutoCompleteGiftwarpping;
    this.list = list;
    this.listRelated = listRelated;
    this.minus = minus;
    this.nameToolBar = nameToolBar;
    this.plus = plus;
    this.priceOld = priceOld;
    this.quantity = quantity;
    this.spinnerGiftwarpping = spinnerGiftwarpping;
  }

  public abstract void setViewModel(@Nullable ProductDetailsViewModel viewModel);

  @Nullable
  public ProductDetailsViewModel getViewModel() {
    return mViewModel;
  }
}
