/*
 * Serializable geo zone with an id and a name, exposed only through getters.
 */
package com.dravoza.portal.models;

import java.io.Serializable;

public class Zone implements Serializable {

    private String geo_zone_id;
    private String name;

    public String getGeo_zone_id() {
        return geo_zone_id;
    }

    public String getName() {
        return name;
    }
}
