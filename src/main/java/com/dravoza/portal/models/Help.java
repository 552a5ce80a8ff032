/*
 * Serializable help entry of an id, a title and a description written in HTML.
 */
package com.dravoza.portal.models;

import androidx.core.text.HtmlCompat;

import java.io.Serializable;

public class Help implements Serializable {

    private String id;
    private String title;
    private String description;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Parses the stored HTML anew on every call in legacy mode, which puts blank lines between
     * block elements.
     */
    public CharSequence getDescriptionFromHtml() {
        return HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }
}
