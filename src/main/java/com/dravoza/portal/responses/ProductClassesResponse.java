/*
 * Gson model for the product-classes reply, keeping the success value, the error strings and the
 * return reasons at the top level.
 */
package com.dravoza.portal.responses;

import com.dravoza.portal.models.Reason;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ProductClassesResponse {

    @SerializedName("success")
    @Expose
    private String message;

    /**
     * Has no initializer, so it stays null when the reply omits error, while return_reasons starts
     * as an empty list.
     */
    @SerializedName("error")
    @Expose
    private ArrayList<String> error;

    @SerializedName("return_reasons")
    @Expose
    private ArrayList<Reason> return_reasons = new ArrayList<>();

    public ArrayList<Reason> getReasons() {
        return return_reasons;
    }

    public void setReasons(ArrayList<Reason> return_reasons) {
        this.return_reasons = return_reasons;
    }

    /**
     * A success value of "1" maps to an empty string; message must be non-null, since equals is
     * called on it.
     */
    public String getMessage() {
        return message.equals("1") ? "" : message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ArrayList<String> getError() {
        return error;
    }

    public void setError(ArrayList<String> error) {
        this.error = error;
    }
}
