/*
 * Exposes one order's number, date, total and status as observable strings for a list row, and
 * hands taps to the listener with the Order.
 */
package com.dravoza.portal.viewmodel;

import androidx.databinding.ObservableField;

import com.dravoza.portal.base.BaseViewModel;
import com.dravoza.portal.callbacks.ItemOnClickViewListener;
import com.dravoza.portal.models.Order;

public class OrderItemViewModel extends BaseViewModel {


    public Order item;
    public int position;
    public ItemOnClickViewListener mListener;

    public ObservableField<String> name;
    public ObservableField<String> date;
    public ObservableField<String> total;
    public ObservableField<String> status;

    public OrderItemViewModel(int position, Order order,
                              ItemOnClickViewListener mListener) {
        this.item = order;
        this.mListener = mListener;
        this.position = position;
        // Prefixes the id with "#", so order id 1024 shows as "#1024".
        name = new ObservableField<>("#" + order.getOrder_id());
        // Date, total and status are shown exactly as the model returns them, with no formatting
        // here.
        date = new ObservableField<>(order.getDate_added());
        total = new ObservableField<>(order.getTotal());
        status = new ObservableField<>(order.getStatus());
    }

    public void onItemClick() {
        mListener.onItemClick(item);
    }

}
