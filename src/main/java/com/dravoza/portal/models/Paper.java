/*
 * Serializable wrapping paper of an image and a name, listed inside Product.GiftWrapping.
 */
package com.dravoza.portal.models;

import java.io.Serializable;

public class Paper implements Serializable {

    private String image;
    private String name;

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }
}
