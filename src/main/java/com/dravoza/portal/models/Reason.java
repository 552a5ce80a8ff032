/*
 * Serializable return reason with an id and a name, read through getters only.
 */
package com.dravoza.portal.models;

import java.io.Serializable;

public class Reason implements Serializable {

    private String return_reason_id;
    private String name;

    public String getReturn_reason_id() {
        return return_reason_id;
    }

    public String getName() {
        return name;
    }
}
