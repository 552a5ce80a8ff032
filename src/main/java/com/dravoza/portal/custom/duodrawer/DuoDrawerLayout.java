/*
 * The helpers without an argument all act on the START-gravity drawer, so callers need not pass a
 * gravity. getMenuView finds the menu child among the direct children.
 */
package com.dravoza.portal.custom.duodrawer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * DrawerLayout whose start drawer is a DuoMenuView child.
 */
public class DuoDrawerLayout extends DrawerLayout {

    public DuoDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns the first direct child that is a DuoMenuView, or null if there is none; deeper
     * descendants are not searched.
     */
    public View getMenuView() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof DuoMenuView) return getChildAt(i);
        }
        return null;
    }

    public void openDrawer() {
        openDrawer(GravityCompat.START);
    }

    public void closeDrawer() {
        closeDrawer(GravityCompat.START);
    }

    public boolean isDrawerOpen() {
        return isDrawerOpen(GravityCompat.START);
    }
}
