/*
 * Supplies ItemSelect entries to an AutoCompleteTextView dropdown, one row per entry showing its
 * title, and filters them by the typed text. The first filter run copies the starting list into
 * mOriginalValues. Every run filters that copy, and publishResults replaces fullList, which
 * getCount, getItem and getView read. A position passed to getItem therefore refers to the latest
 * filtered list, not the original one.
 */
package com.dravoza.portal.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.dravoza.portal.R;
import com.dravoza.portal.models.ItemSelect;

import java.util.ArrayList;

public class CustomAutoCompleteAdapter extends BaseAdapter implements Filterable {


    Context context;
    /**
     * Overwritten on every getView, so it holds the text view of the last row built.
     */
    TextView itemName;
    private ArrayList<ItemSelect> fullList;
    private ArrayFilter mFilter;
    private ArrayList<ItemSelect> mOriginalValues;
    private LayoutInflater mInflater;
    private OnItemSelectClickListener mSelectListener;
    private OnItemDeleteClickListener mDeleteListener;
    /**
     * Guards the copies of mOriginalValues. Filter runs performFiltering on a worker thread and
     * publishResults on the UI thread.
     */
    private final Object mLock = new Object();

    public CustomAutoCompleteAdapter(Context context, ArrayList<ItemSelect> fullList) {
        this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.fullList = fullList;
        this.context = context;
    }

    public void setOnItemSelectClickListener(OnItemSelectClickListener listener) {
        this.mSelectListener = listener;
    }

    public int getCount() {
        return this.fullList.size();
    }

    public Object getItem(int position) {
        return this.fullList.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    public View getCustomView(int position, View convertView, ViewGroup parent) {

        // Each call inflates a new row. The cast needs the constructor's context to be an
        // Activity; any other Context throws a ClassCastException here.
        View row = ((Activity) context).getLayoutInflater().inflate(R.layout.item_view_text_spinner, parent, false);
        itemName = row.findViewById(R.id.text);

        // The string concatenation turns a null title into the text "null".
        itemName.setText(fullList.get(position).getTitle() + "");

        return row;
    }

    public Filter getFilter() {
        // Created once and reused by every later filter request.
        if (this.mFilter == null) {
            this.mFilter = new ArrayFilter();
        }
        return this.mFilter;
    }

    public interface OnItemSelectClickListener {
        void onItemSelectClicked();
    }

    public interface OnItemDeleteClickListener {
        void onItemDeleteClicked();
    }

    private class ArrayFilter extends Filter {
        private ArrayFilter() {
        }

        protected FilterResults performFiltering(CharSequence prefix) {
            FilterResults results = new FilterResults();
            // The copy is made only once, before fullList is first replaced. Later runs therefore
            // always filter the full starting set, even after a narrower result has been
            // published.
            if (CustomAutoCompleteAdapter.this.mOriginalValues == null) {
                synchronized (CustomAutoCompleteAdapter.this.mLock) {
                    CustomAutoCompleteAdapter.this.mOriginalValues = new ArrayList(CustomAutoCompleteAdapter.this.fullList);
                }
            }
            // An empty or null query yields a copy of all the entries.
            if (prefix == null || prefix.length() == 0) {
                ArrayList<ItemSelect> list;
                synchronized (CustomAutoCompleteAdapter.this.mLock) {
                    list = new ArrayList(CustomAutoCompleteAdapter.this.mOriginalValues);
                }
                results.values = list;
                results.count = list.size();
            } else {
                // Matching is a case-insensitive substring test, not a prefix test. For example,
                // typing "ar" matches both "Large" and "Arabic".
                String prefixString = prefix.toString().toLowerCase();
                ArrayList<ItemSelect> values;
                synchronized (CustomAutoCompleteAdapter.this.mLock) {
                    values = new ArrayList(CustomAutoCompleteAdapter.this.mOriginalValues);
                }
                int count = values.size();
                ArrayList<ItemSelect> newValues = new ArrayList();
                for (int i = 0; i < count; i++) {
                    ItemSelect value = values.get(i);
                    String valueText = value.getTitle().toLowerCase();
                    if (valueText.contains(prefixString)) {
                        newValues.add(values.get(i));
                    }
                }
                results.values = newValues;
                results.count = newValues.size();
            }
            return results;
        }

        protected void publishResults(CharSequence constraint, FilterResults results) {
            CustomAutoCompleteAdapter.this.fullList = (ArrayList) results.values;
            // Zero matches invalidate the data set; any other result only reports a change.
            if (results.count > 0) {
                CustomAutoCompleteAdapter.this.notifyDataSetChanged();
            } else {
                CustomAutoCompleteAdapter.this.notifyDataSetInvalidated();
            }
        }
    }
}
