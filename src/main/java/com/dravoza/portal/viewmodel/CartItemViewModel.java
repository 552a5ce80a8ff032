/*
 * Backs one cart row by copying quantity, name, price text, image and total from a Cart into
 * observable fields. The row can change the quantity, delete, refresh or open the item through the
 * listener. A quantity edit writes the new value both to the field and into the Cart. It then
 * calls onUpdateItem with the row position so the listener can act on the changed item.
 */
package com.dravoza.portal.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.dravoza.portal.base.BaseViewModel;
import com.dravoza.portal.callbacks.ItemViewAdapterListener;
import com.dravoza.portal.models.Cart;

public class CartItemViewModel extends BaseViewModel {


    public Cart item;
    public int position;
    public ItemViewAdapterListener mListener;
    public ObservableField<String> quantity;
    public ObservableField<String> name;
    public ObservableField<String> fullPrice;
    public ObservableField<String> imageUrl;
    public ObservableField<String> total;
    public ObservableBoolean isEdit = new ObservableBoolean(true);
    public ObservableBoolean isSelection = new ObservableBoolean(false);
    public ObservableBoolean isUpdateItem = new ObservableBoolean(false);

    public CartItemViewModel(int position, boolean isEdit, boolean isSelection, Cart cart,
                             ItemViewAdapterListener mListener) {
        this.item = cart;
        this.mListener = mListener;
        this.position = position;
        quantity = new ObservableField<>(cart.getQuantity());
        name = new ObservableField<>(cart.getName());
        // Shown as the raw price, then "x", then the quantity, e.g. "10x2". It is set once here,
        // and plus and minus do not refresh it.
        fullPrice = new ObservableField<>(cart.getPrice_raw() + "x" + cart.getQuantity());
        imageUrl = new ObservableField<>(cart.getImage());
        total = new ObservableField<>(cart.getTotal());
        this.isEdit = new ObservableBoolean(isEdit);
        this.isSelection = new ObservableBoolean(isSelection);
    }

    public void onItemClick() {
        mListener.onItemClick(item);
    }

    public void onDeleteItem() {
        mListener.onDeleteItem(position, item);
    }

    public void onUpdateItem() {
        mListener.onUpdateItem(position, item);
    }

    public void minus() {
        // Throws NumberFormatException if the quantity text is not an integer.
        int amount = Integer.parseInt(quantity.get());
        // Floors the quantity at 1, so a quantity of 1 stays 1, yet the field, the Cart and the
        // listener are still updated below.
        if (amount > 1) {
            amount--;
        }

        quantity.set(amount + "");
        item.setQuantity(amount + "");
        mListener.onUpdateItem(position, item);

    }

    public void plus() {
        int amount = Integer.parseInt(quantity.get());
        amount++;
        quantity.set(amount + "");
        item.setQuantity(amount + "");
        mListener.onUpdateItem(position, item);
    }

    public void refreshItem() {
        onUpdateItem();
    }

    public void hideIconRefresh() {
        isUpdateItem.set(false);
    }

}
