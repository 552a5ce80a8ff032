/*
 * Serializable return record tying a return id to its order id and the date it was added, all as
 * strings.
 */
package com.dravoza.portal.models;

import java.io.Serializable;

public class Return implements Serializable {

    private String return_id;
    private String order_id;
    private String date_added;

    public String getReturn_id() {
        return return_id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getDate_added() {
        return date_added;
    }
}
