/*
 * Gson target for a cart: product lines, a total string and a product count.
 */
package com.dravoza.portal.responses;

import com.dravoza.portal.models.Cart;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CartResponse {

    /**
     * Starts empty, so a body without "products" yields an empty list.
     */
    @SerializedName("products")
    @Expose
    private ArrayList<Cart> products = new ArrayList<>();

    @SerializedName("total")
    @Expose
    private String total;

    /**
     * A primitive int, so a missing key reads as 0.
     */
    @SerializedName("total_product_count")
    @Expose
    private int total_product_count;

    public ArrayList<Cart> getProducts() {
        return products;
    }

    public String getTotal() {
        return total;
    }

    public int getTotal_product_count() {
        return total_product_count;
    }
}
