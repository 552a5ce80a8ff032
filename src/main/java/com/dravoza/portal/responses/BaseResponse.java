package com.dravoza.portal.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Wraps a route's payload in "data" beside the usual "success" field.
 */
public class BaseResponse<T> {

    @SerializedName("success")
    @Expose
    private String message = "";

    @SerializedName("data")
    @Expose
    private T data;

    public String getMessage() {
        // "1" is a bare success flag and yields an empty string here.
        return message.equals("1") ? "" : message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
