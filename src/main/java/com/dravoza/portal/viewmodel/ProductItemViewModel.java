/*
 * Prepares one product card: image, name, regular and final price, a discount label, and favorite
 * and special flags. It routes taps and favorite toggles to the listener. Favorite state comes
 * from both the caller and the product. A toggle reports the checkbox state to the listener rather
 * than changing isFavorite itself.
 */
package com.dravoza.portal.viewmodel;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.dravoza.portal.App;
import com.dravoza.portal.R;
import com.dravoza.portal.base.BaseViewModel;
import com.dravoza.portal.callbacks.ItemOnClickViewListener;
import com.dravoza.portal.models.Product;
import com.google.android.material.checkbox.MaterialCheckBox;

public class ProductItemViewModel extends BaseViewModel {


    public Product item;
    public int position;
    public ItemOnClickViewListener mListener;
    public ObservableField<String> name;
    public ObservableField<String> imageUrl;
    public ObservableBoolean isFavorite = new ObservableBoolean(false);
    public ObservableField<Boolean> isSpecial;
    public ObservableField<Boolean> isOffer;
    public ObservableField<String> discountPercentage;
    public ObservableField<String> price;
    public ObservableField<String> priceOffer;

    public ProductItemViewModel(int position, Product product, boolean isFav,
                                ItemOnClickViewListener mListener) {
        this.item = product;
        this.mListener = mListener;
        this.position = position;
        // Falls back to the thumbnail only when the image is null; an empty image string is kept.
        imageUrl = new ObservableField<>(product.getImage() != null ? product.getImage() : product.getThumb());
        name = new ObservableField<>(product.getName());
        price = new ObservableField<>(product.getFinalPriceFormat());
        priceOffer = new ObservableField<>(product.getPrice_formated());
        // Joins the localized label, a space, the percent value and "%", e.g. the label followed
        // by " 15%".
        discountPercentage = new ObservableField<>(App.getInstance().getString(R.string.discount_percentage) + " " + product.getSpecial_percent() + "%");
        // Marked favorite if either the caller says so or the product is flagged.
        this.isFavorite = new ObservableBoolean(isFav || product.isIs_favorite());
        // Special unless the value is exactly "0"; a null special throws NullPointerException.
        this.isSpecial = new ObservableField<>(!product.getSpecial().equals("0"));
    }

    public void onItemClick() {
        mListener.onItemClick(item);
    }

    public void onClickFav(View view) {
        // The view must be a MaterialCheckBox or the cast throws. The state passed is the one
        // after the click.
        mListener.onSetIsFavorite(item, ((MaterialCheckBox) view).isChecked());
    }

    public void onUpdateItem(int position, Object object) {

    }

    public void onDeleteItem(int position, Object object) {

    }

}
