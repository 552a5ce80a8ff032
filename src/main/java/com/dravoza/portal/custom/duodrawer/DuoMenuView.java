/*
 * Inflates duo_view_menu into itself and fills its header and footer slots, wiring their clicks to
 * the shared OnMenuClickListener. setAdapter builds one row per adapter position and forwards each
 * row's click with its position and adapter item. All three kinds of click call the listener
 * directly, so setOnMenuClickListener must be called before the user can tap.
 */
package com.dravoza.portal.custom.duodrawer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.dravoza.portal.databinding.DuoViewFooterBinding;
import com.dravoza.portal.databinding.DuoViewHeaderBinding;
import com.dravoza.portal.databinding.DuoViewMenuBinding;

/**
 * Drawer menu: duo_view_header on top, one row per adapter item, duo_view_footer at the bottom.
 * The header is inflated with the view, so its ids are found from the hosting activity.
 */
public class DuoMenuView extends FrameLayout {
    private final DuoViewMenuBinding binding;
    private OnMenuClickListener onMenuClickListener;

    public DuoMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DuoViewMenuBinding.inflate(inflater, this, true);
        // The header and footer are attached during construction, so they exist before setAdapter
        // adds any rows.
        DuoViewHeaderBinding.inflate(inflater, binding.duoViewMenuHeaderLayout, true).getRoot()
                .setOnClickListener(v -> onMenuClickListener.onHeaderClicked());
        DuoViewFooterBinding.inflate(inflater, binding.duoViewMenuFooterLayout, true).getRoot()
                .setOnClickListener(v -> onMenuClickListener.onFooterClicked());
    }

    public void setOnMenuClickListener(OnMenuClickListener onMenuClickListener) {
        this.onMenuClickListener = onMenuClickListener;
    }

    public void setAdapter(final BaseAdapter adapter) {
        LinearLayout options = binding.duoViewMenuOptionsLayout;
        // Rows are created once here, with no recycling. Nothing removes old rows, so calling
        // setAdapter again appends after the existing ones.
        for (int i = 0; i < adapter.getCount(); i++) {
            // A final copy of i, because the lambda can capture only an effectively final value;
            // each row keeps its own index.
            final int position = i;
            View option = adapter.getView(position, null, options);
            // getItem runs at click time, so the listener gets the adapter's item as it is then,
            // not as it was when the row was built.
            option.setOnClickListener(v -> onMenuClickListener.onOptionClicked(position, adapter.getItem(position)));
            options.addView(option);
        }
    }

    public interface OnMenuClickListener {
        void onFooterClicked();

        void onHeaderClicked();

        void onOptionClicked(int position, Object objectClicked);
    }
}
