/*
 * Serializable category of id, name and image; the two-argument constructor sets id and name and
 * leaves image null for objects built with it.
 */
package com.dravoza.portal.models;

import java.io.Serializable;

public class Category implements Serializable {

    private String category_id;
    private String name;
    private String image;

    public Category(String category_id, String name) {
        this.category_id = category_id;
        this.name = name;
    }

    public String getCategory_id() {
        return category_id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
