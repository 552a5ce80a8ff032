/*
 * Serializable image with a link; the only constructor sets the image alone, so the link stays
 * null.
 */
package com.dravoza.portal.models;

import java.io.Serializable;

public class Banner implements Serializable {

    private String image;
    private String link;

    public Banner(String image) {
        this.image = image;
    }

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }
}
