/*
 * Serializable notification with a title and a link, readable only through getters.
 */
package com.dravoza.portal.models;

import java.io.Serializable;

public class Notification implements Serializable {

    private String title;
    private String link;

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }
}
