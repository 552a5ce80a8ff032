/*
 * Gson target for a "sub_categories" list of Category; it starts empty, so a body without the key
 * gives an empty list.
 */
package com.dravoza.portal.responses;

import com.dravoza.portal.models.Category;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SubCategoriesResponse {

    @SerializedName("sub_categories")
    @Expose
    private ArrayList<Category> sub_categories = new ArrayList<>();

    public ArrayList<Category> getSub_categories() {
        return sub_categories;
    }
}
