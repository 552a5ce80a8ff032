/*
 * Pages an intro through a list of layout resource ids. One page view is inflated per id when the
 * pager asks for it and removed when the pager destroys it. The page view itself is the key
 * object, which isViewFromObject compares by identity.
 */
package com.dravoza.portal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

public class IntroViewPagerAdapter extends PagerAdapter {


    private Context context;
    private ArrayList<Integer> layouts = new ArrayList<>();
    private LayoutInflater layoutInflater;


    public IntroViewPagerAdapter(Context context, ArrayList<Integer> layouts) {
        this.context = context;
        this.layouts = layouts;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(layouts.get(position), container, false);
        // Tags the page with its position, so the third page is tagged "id_2".
        view.setTag("id_" + position);
        // PagerAdapter expects instantiateItem to add the page to the container itself;
        // destroyItem removes the same view.
        container.addView(view);
        return view;
    }

    @Override
    public int getCount() {
        return layouts.size();
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
