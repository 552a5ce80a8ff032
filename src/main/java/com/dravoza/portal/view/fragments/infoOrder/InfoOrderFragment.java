/*
 * Checkout form that collects a delivery address, a payment method, an optional note and agreement
 * to the terms, then hands them to the view model to complete the order. Addresses come from the
 * view model's live list, which fills a drop-down and selects the default entry. The new-address
 * sheet appends to that same list. Form validation gates submission, and the view model reports
 * success through the navigator, which is passed on to an outside listener.
 */
package com.dravoza.portal.view.fragments.infoOrder;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import br.com.quabenix.support.validation.Validator;

import com.dravoza.portal.App;
import com.dravoza.portal.BR;
import com.dravoza.portal.R;
import com.dravoza.portal.adapter.CustomAutoCompleteAdapter;
import com.dravoza.portal.base.BaseFragment;
import com.dravoza.portal.databinding.FragmentInfoOrderBinding;
import com.dravoza.portal.models.Address;
import com.dravoza.portal.models.ItemSelect;
import com.dravoza.portal.sheet.address.AddEditAddressSheet;
import com.dravoza.portal.utils.Utility;
import com.dravoza.portal.view.activities.help.DetailsHelpActivity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

public class InfoOrderFragment extends BaseFragment<FragmentInfoOrderBinding, InfoOrderViewModel> implements InfoOrderNavigator {
    Validator validator;

    InfoOrderViewModel viewModel;
    FragmentInfoOrderBinding binding;
    /**
     * Address id to send. It is set from the default address on each list update and from
     * drop-down picks, and stays empty if there is no default and nothing is picked.
     */
    String address_id = "";
    OnSuccessListener listener;

    public static InfoOrderFragment newInstance() {
        return new InfoOrderFragment();
    }

    @Override
    public InfoOrderViewModel getViewModel() {
        // Each call builds a new instance through the factory and stores it in the field, which
        // onCreate and the listeners below rely on.
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance()).create(InfoOrderViewModel.class);
        return viewModel;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model reports back through the navigator, so it must be set before any request;
        // viewModel must already be assigned here.
        viewModel.setNavigator(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = getViewDataBinding();

        validator = new Validator(binding);
        validator.enableFormValidationMode();

        validator.setValidationListener(new Validator.ValidationListener() {
            @Override
            public void onValidationSuccess() {
                // The terms check runs only after the form passes, so an unchecked box blocks a
                // valid form with a toast.
                if (!binding.termsCondition.isChecked()) {
                    Utility.showToast(getString(R.string.must_agree_terms), false);
                    return;
                }

                HashMap<String, Object> map = new HashMap<>();
                map.put("address_id", address_id);
                map.put("agree", "1");
                // Checking cash sends "cod"; anything else, including neither box checked, sends
                // "palpay".
                map.put("payment_method", binding.cashDelivered.isChecked() ? "cod" : "palpay");
                // A blank note is sent as "-"; the note field is excluded from validation below.
                map.put("comment", binding.editNote.getText().toString().isEmpty() ? "-" : binding.editNote.getText().toString());
                Log.d("completeOrder", new Gson().toJson(map));
                viewModel.completeOrder(map);
            }

            @Override
            public void onValidationError() {
                Log.d("InfoOrderFragment", "onValidationError");
            }
        });

        validator.disableValidation(binding.editNote);

        binding.openTerms.setOnClickListener((v) -> {
            Intent intent = new Intent(getActivity(), DetailsHelpActivity.class);
            intent.putExtra("id", "5");
            startActivity(intent);
        });

        binding.go.setOnClickListener((v) -> {
            validator.toValidate();
        });

        binding.addAddress.setOnClickListener((v) -> {
            AddEditAddressSheet addEditAddressSheet = AddEditAddressSheet.newInstance(null);
            addEditAddressSheet.setOnSelected(item -> {
                // Marked default so the observer selects it: with A already default and new B
                // appended, the loop reaches B last and address_id ends as B's id.
                item.setDefault(true);
                viewModel.listAddressLiveData.getValue().add(item);
                // Posting the same list instance again reruns the observer. getValue() is non-null
                // because the view model seeds an empty list.
                viewModel.listAddressLiveData.postValue(viewModel.listAddressLiveData.getValue());
            });
            addEditAddressSheet.show(getActivity().getSupportFragmentManager(), "AddEditAddressSheet");
        });

        // Cash on delivery and card payment are mutually exclusive
        binding.cashDelivered.setOnClickListener(view1 -> binding.debitCard.setChecked(false));
        binding.debitCard.setOnClickListener(view1 -> binding.cashDelivered.setChecked(false));
        binding.cashDelivered.setChecked(true);
        iniAddress();
    }

    private void iniAddress() {
        viewModel.getAddress();
        // Each emission rebuilds the options and adapter. If several addresses are default, the
        // last in list order sets both the field text and address_id.
        viewModel.listAddressLiveData.observe(getViewLifecycleOwner(), addresses -> {
            ArrayList<ItemSelect> options = new ArrayList<>();
            for (Address address : addresses) {
                options.add(new ItemSelect(address.getAddress_id(), address.getFirstname()));
                if (address.isDefault()) {
                    binding.editAddress.setText(address.getFirstname(), false);
                    address_id = address.getAddress_id();
                }
            }


            CustomAutoCompleteAdapter customAutoCompleteAdapter = new CustomAutoCompleteAdapter(getActivity(), options);
            binding.editAddress.setAdapter(customAutoCompleteAdapter);

        });

        binding.editAddress.setOnClickListener(view -> binding.editAddress.showDropDown());
        binding.editAddress.setOnItemClickListener((parent, view, position, id) -> {
            ItemSelect itemSelect = (ItemSelect) parent.getAdapter().getItem(position);
            // A pick overrides the default id until the next list update applies the default
            // again.
            address_id = itemSelect.getId();
        });

    }

    public void setOnSuccessListener(OnSuccessListener listener) {
        this.listener = listener;
    }

    public interface OnSuccessListener {
        void onSuccess(String url);
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_info_order;
    }

    @Override
    public void onSuccess() {
        // Passes success on with an empty string; without a listener nothing happens.
        if (listener != null)
            listener.onSuccess("");

    }
}
