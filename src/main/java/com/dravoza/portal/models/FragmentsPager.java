/*
 * Pairs a fragment with a title, both set once in the constructor and only read afterwards through
 * the two getters.
 */
package com.dravoza.portal.models;

import androidx.fragment.app.Fragment;

public class FragmentsPager {

    private Fragment fragment;
    private String title;

    public FragmentsPager(Fragment fragment, String title) {
        this.fragment = fragment;
        this.title = title;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public String getTitle() {
        return title;
    }
}
