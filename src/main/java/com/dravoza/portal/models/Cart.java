/*
 * Serializable cart line of key, name, image, model, raw price, total and quantity, every one kept
 * as a string rather than a number.
 */
package com.dravoza.portal.models;

import java.io.Serializable;

public class Cart implements Serializable {

    private String key;
    private String name;
    private String image;
    private String model;
    private String price_raw;
    private String total;
    private String quantity;

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getModel() {
        return model;
    }

    public String getPrice_raw() {
        return price_raw;
    }

    public String getTotal() {
        return total;
    }

    public String getQuantity() {
        return quantity;
    }

    /**
     * Changes only this object's quantity; total is left as it was and is not recomputed here.
     */
    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }
}
