/*
 * Shows a form for adding a new address or editing the one passed to newInstance, and reports the
 * saved result to an OnSelectListener. onCreateDialog fills the form from the argument, observes
 * the view model's city and zone lists, and starts loading them. The city and region dropdowns
 * update city_id and region, which are written into map with the form text once validation passes.
 * The view model then calls back onSuccess through GeneralNavigator, which builds the listener's
 * Address from map and dismisses the sheet.
 */
package com.dravoza.portal.sheet.address;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import br.com.quabenix.support.validation.Validator;

import com.dravoza.portal.App;
import com.dravoza.portal.BR;
import com.dravoza.portal.R;
import com.dravoza.portal.adapter.CustomAutoCompleteAdapter;
import com.dravoza.portal.base.BaseSheet;
import com.dravoza.portal.callbacks.GeneralNavigator;
import com.dravoza.portal.databinding.SheetAddEditAddressBinding;
import com.dravoza.portal.models.Address;
import com.dravoza.portal.models.City;
import com.dravoza.portal.models.ItemSelect;
import com.dravoza.portal.models.Zone;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

public class AddEditAddressSheet extends BaseSheet<SheetAddEditAddressBinding, AddressEditViewModel> implements GeneralNavigator {
    AddressEditViewModel viewModel;
    SheetAddEditAddressBinding binding;
    OnSelectListener listener;
    Validator validator;
    Address address;

    String country_id = "247";
    /**
     * Selection state shared by the dropdown listeners and the validation listener; it stays empty
     * until a city or region is picked or loaded from the address being edited.
     */
    String city_id = "";
    String zone_id = "";
    String region = "";


    /**
     * Reused for every submission: each successful validation overwrites the same ten keys, and
     * onSuccess reads it back to build the reported Address.
     */
    HashMap<String, Object> map = new HashMap<>();

    /**
     * The address travels as a Serializable argument; passing null opens the sheet for adding a
     * new address instead of editing.
     */
    public static AddEditAddressSheet newInstance(Address address) {
        Bundle args = new Bundle();
        args.putSerializable("item",address);
        AddEditAddressSheet fragment = new AddEditAddressSheet();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public AddressEditViewModel getViewModel() {
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance())
                .create(AddressEditViewModel.class);
        return viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.sheet_add_edit_address;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        viewModel.setNavigator(this);
        binding = getViewDataBinding();
        // The observers are registered before any list request below, so the results of getZones
        // and getCities reach them.
        iniCities();
        iniZones();

        if (getArguments() != null){

            address = (Address) getArguments().getSerializable("item");
            if (address != null){
                Log.d("AddEditAddressSheet", "address: " + new Gson().toJson(address));

                country_id = address.getCountry_id();

                binding.editName.setText(address.getFirstname());

                // On edit the address's zone id becomes city_id and its zone name fills the city
                // box, matching the city list, whose items are keyed by zone id as well.
                city_id = address.getZone_id();
                binding.editCity.setText(address.getZone());

                binding.editLandmark.setText(address.getAddress_1());

                binding.isSelect.setChecked(address.isDefault());

                // region is matched by exact name against the zones that arrive, which is how the
                // region field gets preselected.
                region = address.getCity();

                // Loading the zones for that city lets the zones observer preselect the region,
                // because region was set just above.
                viewModel.getZones(city_id);

                viewModel.item.set(address);

            }

        }
        // Cities are loaded for the fixed id 247 whether adding or editing.
        viewModel.getCities("247");
        validator = new Validator(binding);
        validator.enableFormValidationMode();
        validator.setValidationListener(new Validator.ValidationListener() {
            @Override
            public void onValidationSuccess() {
                // Only the name, landmark, city and region choices and the default flag come from
                // the form; the other fields go out as fixed placeholder values.
                map.put("firstname", binding.editName.getText().toString());

                map.put("lastname", "-");

                map.put("country_id", "247");

                map.put("zone_id", city_id);

                map.put("city", region);

                map.put("address_1", binding.editLandmark.getText().toString());

                map.put("address_2", "-");

                map.put("mobile", "-");

                map.put("postcode", "-");

                // Sent as the string 1 or 0, and that same string is what onSuccess copies into
                // the reported Address.
                map.put("default", binding.isSelect.isChecked() ? "1" : "0");


                // An edit is chosen only when the sheet was opened with an address.
                if (address != null)
                viewModel.editAddress(address.getAddress_id(),map);
                else
                    viewModel.addAddress(map);

            }

            @Override
            public void onValidationError() {
                Log.d("AddEditAddressSheet", "onValidationError");
            }
        });
        binding.go.setOnClickListener(view -> {
            // The click sends nothing by itself; a request goes out only from onValidationSuccess.
            validator.toValidate();
        });
        return dialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Sets item again once the view exists; with no argument this stores null, so a
        // new-address form starts empty.
        viewModel.item.set(address);
    }

    private void iniCountries() {
    }

    private void iniCities() {
        // The observers are tied to the sheet's lifecycle, so they go with the dismissed sheet.
        viewModel.citiesLiveData.observe(this, cities -> {
            // Each city becomes an ItemSelect keyed by its zone id, and the item click listener
            // below stores that id in city_id.
            ArrayList<ItemSelect> list = new ArrayList<>();
            for (City city : cities) {
                list.add(new ItemSelect(city.getZone_id(), city.getName()));
            }

            CustomAutoCompleteAdapter adapter = new CustomAutoCompleteAdapter(getActivity(),
                    list);
            binding.editCity.setAdapter(adapter);
        });
        binding.editCity.setOnClickListener(view1 -> binding.editCity.showDropDown());

        // Picking a city reloads the zones for it and clears the region chosen for the previous
        // one, so a region of the new city must be picked.
        binding.editCity.setOnItemClickListener((parent, view1, position, id) -> {
            ItemSelect item = (ItemSelect) parent.getAdapter().getItem(position);
            city_id = item.getId();
            zone_id = "";
            region = "";
            binding.editRegion.setText("");
            viewModel.getZones(city_id);
        });
    }

    private void iniZones() {
        viewModel.zonesLiveData.observe(this, zones -> {
            ArrayList<ItemSelect> list = new ArrayList<>();

            for (Zone zone : zones) {
                list.add(new ItemSelect(zone.getGeo_zone_id(), zone.getName()));
                // An exact, case-sensitive name match; if several zones share the name, the last
                // one wins. With region empty, as after picking a new city, nothing is
                // preselected.
                if (region.equals(zone.getName())) {
                    zone_id = zone.getGeo_zone_id();
                    binding.editRegion.setText(zone.getName());
                }
            }

            CustomAutoCompleteAdapter adapter = new CustomAutoCompleteAdapter(getActivity(),
                    list);

            binding.editRegion.setAdapter(adapter);
        });
        binding.editRegion.setOnClickListener(view1 -> binding.editRegion.showDropDown());

        // region is what gets sent as "city", so picking a region changes the submitted value.
        binding.editRegion.setOnItemClickListener((parent, view1, position, id) -> {
            ItemSelect item = (ItemSelect) parent.getAdapter().getItem(position);
            zone_id = item.getId();
            region = item.getTitle();

        });
    }

    public void setOnSelected(OnSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(String addressId) {

        // An empty id means there is nothing to report; the edit path always passes an empty
        // string, so edits reach the listener as null.
        if (!addressId.isEmpty()){
            // Serializing map and parsing it as Address fills each Address field whose name
            // matches a key, such as firstname or address_1; the new id is then added on top.
            Address address = new Gson().fromJson(new Gson().toJson(map), new TypeToken<Address>() {}.getType());
            address.setAddress_id(addressId);
            if (listener != null)
                listener.onSelect(address);
        }else {
            if (listener != null)
                listener.onSelect(null);
        }


        // dismissAllowingStateLoss does not throw when the network callback arrives after the host
        // has saved its state.
        dismissAllowingStateLoss();

    }


    public interface OnSelectListener {
        void onSelect(Address address);
    }


}
