/*
 * Gson target for a single "address_id" key, read back as a string.
 */
package com.dravoza.portal.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddAddressResponse {

    @SerializedName("address_id")
    @Expose
    private String address_id;

    public String getAddress_id() {
        return address_id;
    }
}
