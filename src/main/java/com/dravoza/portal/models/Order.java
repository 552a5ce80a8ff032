/*
 * Serializable order summary of id, date added, total and status, all strings, so nothing here
 * parses dates or amounts.
 */
package com.dravoza.portal.models;

import java.io.Serializable;

public class Order implements Serializable {

    private String order_id;
    private String date_added;
    private String total;
    private String status;

    public String getOrder_id() {
        return order_id;
    }

    public String getDate_added() {
        return date_added;
    }

    public String getTotal() {
        return total;
    }

    public String getStatus() {
        return status;
    }
}
