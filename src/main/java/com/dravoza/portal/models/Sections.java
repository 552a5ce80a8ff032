/*
 * Serializable titled group of brands; the brand list starts empty rather than null when an
 * instance is created.
 */
package com.dravoza.portal.models;

import java.io.Serializable;
import java.util.ArrayList;

public class Sections implements Serializable {

    private String title;
    private ArrayList<Brand> brands = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public ArrayList<Brand> getBrands() {
        return brands;
    }
}
