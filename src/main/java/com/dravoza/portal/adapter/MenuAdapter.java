/*
 * Feeds the side menu's rows from a list of DrawerItem, inflating a row or reusing a recycled one
 * and filling in its title and icon. getView records each view it hands out under its position in
 * a sparse array. setViewSelected walks that array to select one row and clear the rest. Selection
 * can therefore reach only rows that getView has already produced.
 */
package com.dravoza.portal.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravoza.portal.R;
import com.dravoza.portal.models.DrawerItem;

import java.util.ArrayList;

/**
 * Side menu rows, one per DrawerItem in list order, so a row position indexes the same list.
 */
public class MenuAdapter extends BaseAdapter {
    private ArrayList<DrawerItem> items;
    private Context context;
    /**
     * Maps position to row view and is filled by getView; a later getView call for the same
     * position replaces the entry.
     */
    private SparseArray<View> optionViews = new SparseArray<>();

    public MenuAdapter(ArrayList<DrawerItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so ids follow list order rather than the item.
        return position;
    }

    /**
     * Only the row at position takes the given state; every other row is deselected.
     */
    public void setViewSelected(int position, boolean selected) {
        for (int i = 0; i < optionViews.size(); i++) {
            // Example: with rows 0 to 3 recorded, setViewSelected(2, true) selects row 2 and
            // clears 0, 1 and 3, while setViewSelected(2, false) clears all four.
            optionViews.valueAt(i).setSelected(optionViews.keyAt(i) == position && selected);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView is refilled below instead of inflating a new row.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.duo_view_option, parent, false);
        DrawerItem item = items.get(position);
        ((TextView) view.findViewById(R.id.duo_view_option_text)).setText(item.getTitle());
        ((ImageView) view.findViewById(R.id.duo_view_option_image)).setImageResource(item.getIcon());
        optionViews.put(position, view);
        return view;
    }
}
