package com.dravoza.portal.models;

import java.io.Serializable;

public class ItemSelect implements Serializable {

    private String id;
    private String title;

    public ItemSelect(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    /** The text a dropdown field shows once this entry is picked. */
    @Override
    public String toString() {
        return title;
    }
}
