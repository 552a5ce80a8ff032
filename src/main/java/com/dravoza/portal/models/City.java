/*
 * Serializable city with a zone id and a name, both exposed through getters only.
 */
package com.dravoza.portal.models;

import java.io.Serializable;

public class City implements Serializable {

    private String zone_id;
    private String name;

    public String getZone_id() {
        return zone_id;
    }

    public String getName() {
        return name;
    }
}
