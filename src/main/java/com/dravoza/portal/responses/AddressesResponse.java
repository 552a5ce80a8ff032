/*
 * Gson target for an "addresses" array of Address objects.
 */
package com.dravoza.portal.responses;

import com.dravoza.portal.models.Address;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AddressesResponse {

    /**
     * Starts empty, so a body without the key leaves an empty list, not null.
     */
    @SerializedName("addresses")
    @Expose
    private ArrayList<Address> addresses = new ArrayList<>();

    public ArrayList<Address> getAddresses() {
        return addresses;
    }
}
