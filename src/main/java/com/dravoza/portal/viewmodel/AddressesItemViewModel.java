/*
 * Wraps one Address for a list row. It precomputes a display name, a one-line address and a
 * default flag, and forwards row taps, deletes and edits to the shared listener together with the
 * row position.
 */
package com.dravoza.portal.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.dravoza.portal.base.BaseViewModel;
import com.dravoza.portal.callbacks.ItemViewAdapterListener;
import com.dravoza.portal.models.Address;

public class AddressesItemViewModel extends BaseViewModel {


    public Address item;
    public int position;
    public ItemViewAdapterListener mListener;
    public ObservableField<String> name;
    public ObservableField<String> fullAddress;
    public ObservableBoolean isDefault = new ObservableBoolean(false);

    public AddressesItemViewModel(int position, Address address,
                                  ItemViewAdapterListener mListener) {
        this.item = address;
        this.mListener = mListener;
        this.position = position;
        // Builds "country, zone, city, address_1", where the country has every "Palestine"
        // substring and every hyphen removed and is then trimmed. A country of exactly "Palestine"
        // therefore leaves the line starting with ", ".
        fullAddress = new ObservableField<>(address.getCountry().replaceAll("Palestine", "").replaceAll("-", "").trim() + ", " + address.getZone() + ", " + address.getCity() + ", " + address.getAddress_1());
        name = new ObservableField<>(address.getFirstname());
        isDefault = new ObservableBoolean(address.isDefault());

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

}
