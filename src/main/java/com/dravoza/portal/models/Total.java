/*
 * Serializable total line of title, text and code, all strings read through getters.
 */
package com.dravoza.portal.models;

import java.io.Serializable;

public class Total implements Serializable {

    private String title;
    private String text;
    private String code;

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getCode() {
        return code;
    }
}
