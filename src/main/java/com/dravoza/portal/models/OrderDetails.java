/*
 * Serializable full order: id, date, buyer name, email and telephone, shipping first name, a
 * single address string, payment code, its product lines and its totals.
 */
package com.dravoza.portal.models;

import java.io.Serializable;
import java.util.ArrayList;

public class OrderDetails implements Serializable {

    private String order_id;
    private String date_added;
    private String firstname;
    private String email;
    private String telephone;
    private String shipping_firstname;
    private String fullAddress;
    private String payment_code;
    /**
     * Product lines reuse Cart, so each carries key, name, model, price, total and quantity; the
     * list starts empty rather than null.
     */
    private ArrayList<Cart> products = new ArrayList<>();
    /**
     * Starts empty as well; each entry is a Total of title, text and code.
     */
    private ArrayList<Total> totals = new ArrayList<>();

    public String getOrder_id() {
        return order_id;
    }

    public String getDate_added() {
        return date_added;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getEmail() {
        return email;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getShipping_firstname() {
        return shipping_firstname;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    public String getPayment_code() {
        return payment_code;
    }

    public ArrayList<Cart> getProducts() {
        return products;
    }

    public ArrayList<Total> getTotals() {
        return totals;
    }
}
