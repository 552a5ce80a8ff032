/*
 * Serializable brand record of manufacturer id, name and image; only getters are shown, so nothing
 * in this class assigns them.
 */
package com.dravoza.portal.models;

import java.io.Serializable;

public class Brand implements Serializable {

    private String manufacturer_id;
    private String name;
    private String image;

    public String getManufacturer_id() {
        return manufacturer_id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
