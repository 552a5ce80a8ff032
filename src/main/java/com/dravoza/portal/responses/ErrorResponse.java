/*
 * Gson model that keeps the reply's errors field as a plain Object, so any JSON shape fits it.
 */
package com.dravoza.portal.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ErrorResponse implements Serializable {

    @SerializedName("errors")
    @Expose
    private Object errors;

    public Object getErrors() {
        return errors;
    }

    public void setErrors(Object errors) {
        this.errors = errors;
    }

}
