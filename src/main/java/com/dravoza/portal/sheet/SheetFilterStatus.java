/*
 * Shows order statuses as a radio list in a bottom sheet and reports the chosen status id to a
 * listener. The list is read from a JSON cache in preferences under OrderStatus. When that cache
 * is empty, the list is fetched from the server and stored back before the buttons are built. Each
 * button's view id is its status id, so the checked id that go passes on is the status id itself;
 * cancel passes -1. The map handed to the listener is never written here, so it always arrives
 * empty.
 */
package com.dravoza.portal.sheet;

import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.dravoza.portal.App;
import com.dravoza.portal.BR;
import com.dravoza.portal.R;
import com.dravoza.portal.base.BaseSheet;
import com.dravoza.portal.callbacks.BaseResponsesCallback;
import com.dravoza.portal.callbacks.GeneralNavigator;
import com.dravoza.portal.databinding.SheetFilterStatusBinding;
import com.dravoza.portal.models.OrderStatus;
import com.dravoza.portal.network.Api;
import com.dravoza.portal.responses.BaseResponse;
import com.dravoza.portal.utils.AppPreferences;
import com.dravoza.portal.viewmodel.BaseViewModelGlobal;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

public class SheetFilterStatus extends BaseSheet<SheetFilterStatusBinding, BaseViewModelGlobal> implements GeneralNavigator {

    BaseViewModelGlobal viewModel;
    SheetFilterStatusBinding binding;
    OnSelectListener listener;
    HashMap<String, Object> map = new HashMap<>();
    /**
     * The initial id from the arguments; it can only be applied in ini, once the buttons exist.
     */
    int selected = -1;

    public static SheetFilterStatus newInstance(int selected) {
        Bundle args = new Bundle();
        args.putInt("default", selected);
        SheetFilterStatus fragment = new SheetFilterStatus();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BaseViewModelGlobal getViewModel() {
        // Builds a fresh view model on each call; onCreateDialog reads the field set here.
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
        return R.layout.sheet_filter_status;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        viewModel.setNavigator(this);
        binding = getViewDataBinding();
        if (getArguments() != null) {
            selected = getArguments().getInt("default");
        }

        // The default "[]" makes a missing cache parse to an empty list, which sends the code to
        // the network fetch below.
        ArrayList<OrderStatus> statuses = new Gson().fromJson(AppPreferences.getGenericStringFromPref(App.getInstance(), "OrderStatus", "[]"), new TypeToken<ArrayList<OrderStatus>>() {
        }.getType());
        if (statuses.size() > 0)
            ini(statuses);
        else
            getOrderStatus();

        binding.go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("SheetFilterStatus", "checked status id " + binding.radio.getCheckedRadioButtonId());
                if (listener != null) {
                    // Passes the group's current checked id, not the selected field, so a choice
                    // made by hand wins over the initial one.
                    listener.onSelect(map, binding.radio.getCheckedRadioButtonId());
                }
                dismissAllowingStateLoss();
            }
        });
        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selected = -1;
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

    /**
     * Shows the loading view until either callback runs; an empty error text produces no toast.
     */
    public void getOrderStatus() {
        binding.loading.setVisibility(View.VISIBLE);
        Api.getOrderStatus(new BaseResponsesCallback<ArrayList<OrderStatus>>() {
            @Override
            public void onSuccess(BaseResponse<ArrayList<OrderStatus>> response) {
                binding.loading.setVisibility(View.GONE);

                // Caches the list before building the buttons, so later sheets read it from
                // preferences instead of asking the server.
                AppPreferences.addGenericToPref(App.getInstance(), "OrderStatus", new Gson().toJson(response.getData()));
                ini(response.getData());

            }

            @Override
            public void onError(String e) {
                binding.loading.setVisibility(View.GONE);
                if (!e.isEmpty())
                    showMessageToastError(e);
            }
        });
    }

    /**
     * Adds one styled radio button per status; each call appends buttons without clearing the
     * group first.
     */
    public void ini(ArrayList<OrderStatus> statuses) {
        binding.loading.setVisibility(View.GONE);
        for (int i = 0; i < statuses.size(); i++) {
            MaterialRadioButton radioButton = new MaterialRadioButton(getActivity());
            radioButton.setTextColor(getResources().getColor(R.color.black4c));
            radioButton.setTextSize(14f);
            radioButton.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "fonts/avenir_arabic_book.otf"), Typeface.NORMAL);
            radioButton.setButtonDrawable(R.drawable.selector_bg_radio);
            // View.setPadding takes pixels, so this spacing does not scale with screen density.
            radioButton.setPadding(20, 30, 30, 10);
            OrderStatus status = statuses.get(i);
            radioButton.setText(status.getName());
            // Needs a numeric status id, since parseInt throws NumberFormatException otherwise;
            // for example, an id of "5" gives the button view id 5.
            radioButton.setId(Integer.parseInt(status.getOrder_status_id()));
            binding.radio.addView(radioButton);
        }

        // Applies the initial id now that its button exists; a default of 5 checks the status
        // whose id is 5.
        if (selected != -1) {
            binding.radio.check(selected);

        }
    }
}
