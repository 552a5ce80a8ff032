/*
 * Gson target for one return: product, quantity, reason, status and comment as strings, plus an
 * opened flag.
 */
package com.dravoza.portal.responses;

import com.dravoza.portal.App;
import com.dravoza.portal.R;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReturnDetailsResponse {

    @SerializedName("product")
    @Expose
    private String product;

    @SerializedName("quantity")
    @Expose
    private String quantity;

    @SerializedName("reason")
    @Expose
    private String reason;

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("comment")
    @Expose
    private String comment;

    /**
     * A primitive, so a body without "opened" reads as false.
     */
    @SerializedName("opened")
    @Expose
    private boolean opened;

    public String getProduct() {
        return product;
    }

    /**
     * Joins the localized return_quantity label, one space and the raw quantity; with label "Qty"
     * and quantity "2" it gives "Qty 2", and a missing quantity prints "null".
     */
    public String getQuantityWithLabel() {
        return App.getInstance().getString(R.string.return_quantity) + " " + quantity;
    }

    public String getReason() {
        return reason;
    }

    public String getStatus() {
        return status;
    }

    public String getComment() {
        return comment;
    }

    public boolean isOpened() {
        return opened;
    }
}
