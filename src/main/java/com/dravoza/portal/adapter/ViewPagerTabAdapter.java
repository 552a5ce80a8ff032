package com.dravoza.portal.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dravoza.portal.models.FragmentsPager;

import java.util.ArrayList;

/**
 * One page per FragmentsPager, titled for the tab strip. Callers refill the same list and call
 * notifyDataSetChanged; every page is then rebuilt, so the shown fragments are the ones in the list.
 * The one-argument super constructor keeps the setUserVisibleHint calls SubCategoryFragment loads on.
 */
public class ViewPagerTabAdapter extends FragmentStatePagerAdapter {
    private ArrayList<FragmentsPager> items;

    public ViewPagerTabAdapter(FragmentManager fragmentManager, ArrayList<FragmentsPager> items) {
        super(fragmentManager);
        this.items = items;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return items.get(position).getFragment();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return items.get(position).getTitle();
    }
}
