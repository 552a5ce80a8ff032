/*
 * Serializable address record whose fields Gson fills from JSON keys that match the field names.
 * The one exception is isDefault, which is read from the key "default".
 */
package com.dravoza.portal.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * zone/zone_id hold the city and its id, city holds the region name.
 */
public class Address implements Serializable {

    /**
     * Only address_id and isDefault have setters; every other field is set only when the object is
     * deserialized.
     */
    private String address_id;
    private String firstname;
    private String country;
    private String country_id;
    private String zone;
    private String zone_id;
    private String city;
    private String address_1;
    /**
     * default is a Java keyword, so the JSON key is mapped to isDefault through this annotation.
     */
    @SerializedName("default")
    private boolean isDefault;

    public String getAddress_id() {
        return address_id;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getCountry() {
        return country;
    }

    public String getCountry_id() {
        return country_id;
    }

    public String getZone() {
        return zone;
    }

    public String getZone_id() {
        return zone_id;
    }

    public String getCity() {
        return city;
    }

    public String getAddress_1() {
        return address_1;
    }

    public boolean isDefault() {
        // Returns false when the JSON had no "default" key, since the primitive keeps its initial
        // value.
        return isDefault;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }
}
