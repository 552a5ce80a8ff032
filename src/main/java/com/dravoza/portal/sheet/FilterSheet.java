/*
 * Shows a sort-order bottom sheet. The caller passes in the radio id chosen earlier, and each
 * change in the radio group writes matching filter_type and order_sort entries into one shared
 * map. The go button hands that map and the chosen id to the listener. Cancel instead sets both
 * entries to empty strings and reports -1. Both buttons then dismiss the sheet, allowing state
 * loss, so dismissing cannot throw after state is saved.
 */
package com.dravoza.portal.sheet;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.lifecycle.ViewModelProvider;

import com.dravoza.portal.App;
import com.dravoza.portal.BR;
import com.dravoza.portal.R;
import com.dravoza.portal.base.BaseSheet;
import com.dravoza.portal.callbacks.GeneralNavigator;
import com.dravoza.portal.databinding.SheetFilterBinding;
import com.dravoza.portal.viewmodel.BaseViewModelGlobal;

import java.util.HashMap;

public class FilterSheet extends BaseSheet<SheetFilterBinding, BaseViewModelGlobal> implements GeneralNavigator {

    BaseViewModelGlobal viewModel;
    SheetFilterBinding binding;
    OnSelectListener listener;
    /**
     * One map object serves every selection and is handed to the listener by reference; each case
     * overwrites both keys.
     */
    HashMap<String, Object> map = new HashMap<>();
    /**
     * -1 means no option is chosen; otherwise it holds a radio button id from the layout.
     */
    int selected = -1;

    /**
     * Stores the id under "default" in the fragment arguments, which are kept when the fragment is
     * recreated.
     */
    public static FilterSheet newInstance(int selected) {
        Bundle args = new Bundle();
        args.putInt("default", selected);
        FilterSheet fragment = new FilterSheet();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BaseViewModelGlobal getViewModel() {
        // AndroidViewModelFactory.create builds a new instance on every call; onCreateDialog uses
        // the field set here, which is null until this runs.
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance()).create(BaseViewModelGlobal.class);
        return viewModel;
    }

    public void setOnSelected(OnSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.sheet_filter;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        viewModel.setNavigator(this);
        binding = getViewDataBinding();

        if (getArguments() != null) {
            selected = getArguments().getInt("default");
            // This check runs before the change listener is attached, so a preselected option puts
            // nothing into map; pressing go without a change passes that id with an empty map.
            if (selected != -1)
                binding.filter.check(selected);
        }
        binding.filter.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                selected = checkedId;
                // Example: lowest_price sets filter_type=price and order_sort=ASC, while
                // highest_price keeps filter_type=price with DESC.
                switch (checkedId) {
                    case R.id.best_seller:
                        map.put("filter_type", "best_sales");
                        map.put("order_sort", "DESC");
                        break;
                    case R.id.latest:
                        map.put("filter_type", "date_added");
                        map.put("order_sort", "DESC");
                        break;
                    case R.id.highest_price:
                        map.put("filter_type", "price");
                        map.put("order_sort", "DESC");
                        break;
                    case R.id.lowest_price:
                        map.put("filter_type", "price");
                        map.put("order_sort", "ASC");
                        break;
                }
            }
        });

        binding.go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSelect(map, selected);
                }
                dismissAllowingStateLoss();
            }
        });
        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selected = -1;
                // The keys are set to empty strings rather than removed, so the listener still
                // finds both.
                map.put("filter_type", "");
                map.put("order_sort", "");
                if (listener != null) {
                    listener.onSelect(map, selected);
                }
                dismissAllowingStateLoss();
            }
        });
        return dialog;
    }

    @Override
    public void onSuccess(String s) {

    }

    public interface OnSelectListener {
        void onSelect(HashMap<String, Object> map, int id);
    }
}
