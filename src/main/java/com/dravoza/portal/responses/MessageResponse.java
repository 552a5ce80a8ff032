package com.dravoza.portal.responses;

import com.dravoza.portal.App;
import com.dravoza.portal.R;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Maps the server's "success" field into message and its "error" field into a list of strings.
 */
public class MessageResponse {

    @SerializedName("success")
    @Expose
    private String message;

    @SerializedName("error")
    @Expose
    private ArrayList<String> error = new ArrayList<>();

    public String getMessage() {
        // "1" is a bare success flag, not text, so it is replaced by the localized sent message.
        return message.equals("1") ? App.getInstance().getResources().getString(R.string.sent_succes) : message ;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ArrayList<String> getError() {
        return error;
    }

    /**
     * Joins all errors with single spaces, so ["a","b"] gives "a b". An empty list, as kept for a
     * reply without an error field, returns the success message instead.
     */
    public String getErrorMsg() {
        String joined = "";
        for (String s : error) {
            joined += s + " ";
        }
        return error.size() == 0 ? message : joined.trim();
    }

    public void setError(ArrayList<String> error) {
        this.error = error;
    }

}
