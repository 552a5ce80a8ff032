/*
 * Serializable product option with id, name, type, a required flag and its list of choices; value
 * is the one field with a setter, so it alone can change after the object is built.
 */
package com.dravoza.portal.models;

import java.io.Serializable;
import java.util.ArrayList;

public class Option implements Serializable {

    private String product_option_id;
    private String name;
    private String type;
    private boolean required;
    private String value;
    /**
     * Starts empty, not null, on a newly built option.
     */
    private ArrayList<OptionValue> option_value = new ArrayList<>();

    public String getProduct_option_id() {
        return product_option_id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public boolean isRequired() {
        return required;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public ArrayList<OptionValue> getOption_value() {
        return option_value;
    }
}
