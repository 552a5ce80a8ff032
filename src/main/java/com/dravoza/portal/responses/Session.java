/*
 * Gson target holding the "session" string of a response, read back unchanged.
 */
package com.dravoza.portal.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Session {

    @SerializedName("session")
    @Expose
    private String session;

    public String getSession() {
        return session;
    }
}
