/*
 * Serializable order status pairing an id with a name, each read through a getter.
 */
package com.dravoza.portal.models;

import java.io.Serializable;

public class OrderStatus implements Serializable {

    private String order_status_id;
    private String name;

    public String getOrder_status_id() {
        return order_status_id;
    }

    public String getName() {
        return name;
    }
}
