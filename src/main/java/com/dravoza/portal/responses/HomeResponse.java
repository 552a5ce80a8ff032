/*
 * Gson target for home data: slider banners, categories under the "cats" key and titled brand
 * sections.
 */
package com.dravoza.portal.responses;

import com.dravoza.portal.models.Banner;
import com.dravoza.portal.models.Category;
import com.dravoza.portal.models.Sections;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class HomeResponse {

    /**
     * All three lists start empty, so a body that lacks any of these keys still gives an empty
     * list for it rather than null.
     */
    @SerializedName("slider")
    @Expose
    private ArrayList<Banner> slider = new ArrayList<>();

    @SerializedName("cats")
    @Expose
    private ArrayList<Category> cats = new ArrayList<>();

    @SerializedName("sections")
    @Expose
    private ArrayList<Sections> sections = new ArrayList<>();

    public ArrayList<Banner> getSlider() {
        return slider;
    }

    public ArrayList<Category> getCats() {
        return cats;
    }

    public ArrayList<Sections> getSections() {
        return sections;
    }
}
