/*
 * Drawer entry of a title, a drawable resource id for its icon and a numeric item id, all fixed at
 * construction.
 */
package com.dravoza.portal.models;

import androidx.annotation.DrawableRes;

public class DrawerItem {

    private String title;
    /**
     * The annotation lets lint flag a non-drawable id passed in.
     */
    @DrawableRes
    private int icon;
    private int idItem;

    public DrawerItem(String title, @DrawableRes int icon, int idItem) {
        this.title = title;
        this.icon = icon;
        this.idItem = idItem;
    }

    public String getTitle() {
        return title;
    }

    @DrawableRes
    public int getIcon() {
        return icon;
    }

    public int getIdItem() {
        return idItem;
    }
}
