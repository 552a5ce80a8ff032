/*
 * Exposes a return's order number and date for a list row, and forwards taps to the listener with
 * the Return item.
 */
package com.dravoza.portal.viewmodel;

import androidx.databinding.ObservableField;

import com.dravoza.portal.base.BaseViewModel;
import com.dravoza.portal.callbacks.ItemOnClickViewListener;
import com.dravoza.portal.models.Return;

public class ReturnItemViewModel extends BaseViewModel {


    public Return item;
    public int position;
    public ItemOnClickViewListener mListener;

    public ObservableField<String> name;
    public ObservableField<String> date;

    public ReturnItemViewModel(int position, Return returnItem,
                               ItemOnClickViewListener mListener) {
        this.item = returnItem;
        this.mListener = mListener;
        this.position = position;
        // Uses the order id the return refers to, prefixed with "#", so id 57 shows as "#57".
        name = new ObservableField<>("#" + returnItem.getOrder_id());
        date = new ObservableField<>(returnItem.getDate_added());
    }

    public void onItemClick() {
        mListener.onItemClick(item);
    }

}
