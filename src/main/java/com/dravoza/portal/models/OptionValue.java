/*
 * Serializable choice inside an Option's list, holding an id and a name read through getters.
 */
package com.dravoza.portal.models;

import java.io.Serializable;

public class OptionValue implements Serializable {

    private String product_option_value_id;
    private String name;

    public String getProduct_option_value_id() {
        return product_option_value_id;
    }

    public String getName() {
        return name;
    }
}
