/*
 * Holds the address sheet's data and runs its network calls through Api. Country, city and zone
 * lists are published to LiveData for the sheet to observe, and add and edit requests report back
 * through the GeneralNavigator. Every request turns the loading dialog on before it starts and off
 * again in both its success and error callbacks. Callbacks use getNavigator(), so a navigator must
 * be set before any response arrives.
 */
package com.dravoza.portal.sheet.address;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.dravoza.portal.App;
import com.dravoza.portal.R;
import com.dravoza.portal.base.BaseViewModel;
import com.dravoza.portal.callbacks.BaseResponsesCallback;
import com.dravoza.portal.callbacks.GeneralNavigator;
import com.dravoza.portal.callbacks.MessageResponsesCallback;
import com.dravoza.portal.models.Address;
import com.dravoza.portal.models.City;
import com.dravoza.portal.models.Country;
import com.dravoza.portal.models.Zone;
import com.dravoza.portal.network.Api;
import com.dravoza.portal.responses.AddAddressResponse;
import com.dravoza.portal.responses.BaseResponse;
import com.dravoza.portal.responses.CityResponse;
import com.dravoza.portal.responses.MessageResponse;

import java.util.ArrayList;
import java.util.HashMap;

public class AddressEditViewModel extends BaseViewModel<GeneralNavigator> {

    /**
     * Each list is replaced as a whole on every successful load; observers get the latest list,
     * including one loaded before they subscribed.
     */
    public MutableLiveData<ArrayList<Country>> countriesLiveData = new MutableLiveData<>();
    public MutableLiveData<ArrayList<City>> citiesLiveData = new MutableLiveData<>();
    public MutableLiveData<ArrayList<Zone>> zonesLiveData = new MutableLiveData<>();
    /**
     * The address being edited, or null when adding; the sheet sets it, and the layout reaches
     * this class through the viewModel binding variable.
     */
    public ObservableField<Address> item = new ObservableField<>();

    /**
     * The server's message is not passed on: onSuccess gets an empty id, which the sheet treats as
     * having no new address to report.
     */
    public void editAddress(String id,HashMap<String,Object> map){
        setLoadingWithDialog(true);
        Api.editAddress(id,map, new MessageResponsesCallback() {
            @Override
            public void onSuccess(MessageResponse response) {
                setLoadingWithDialog(false);
                getNavigator().showMessageToastSuccess(App.getInstance().getResources().getString(R.string.edit_address_message));
                getNavigator().onSuccess("");
            }

            @Override
            public void onError(String error) {
                setLoadingWithDialog(false);
                // An empty error only hides the dialog without a toast; either way the sheet gets
                // no success callback, so it stays open for another try.
                if (!error.isEmpty())
                    getNavigator().showMessageToastError(error);
            }
        });
    }

    /**
     * On success the new address's id from the response data goes to the navigator, and the sheet
     * uses it to build the saved Address.
     */
    public void addAddress(HashMap<String,Object> map){
        setLoadingWithDialog(true);
        Api.addAddress(map, new BaseResponsesCallback<AddAddressResponse>() {
            @Override
            public void onSuccess(BaseResponse<AddAddressResponse> response) {
                setLoadingWithDialog(false);
                getNavigator().showMessageToastSuccess(App.getInstance().getResources().getString(R.string.add_address_message));
                getNavigator().onSuccess(response.getData().getAddress_id());
            }

            @Override
            public void onError(String error) {
                setLoadingWithDialog(false);
                if (!error.isEmpty())
                    getNavigator().showMessageToastError(error);
            }
        });
    }

    public void onDefaultAddressClick(View view){

    }


    public void getCountries(){
        setLoadingWithDialog(true);
        Api.getCountries(new BaseResponsesCallback<ArrayList<Country>>() {
            @Override
            public void onSuccess(BaseResponse<ArrayList<Country>> response) {
                countriesLiveData.setValue(response.getData());
                setLoadingWithDialog(false);
            }

            @Override
            public void onError(String error) {
                setLoadingWithDialog(false);
                if (!error.isEmpty())
                    getNavigator().showMessageToastError(error);
            }
        });
    }

    /**
     * Takes the id whose cities are wanted; the response wraps the list, so getCities unwraps it
     * before it is published.
     */
    public void getCities(String id){
        setLoadingWithDialog(true);
        Api.getCities(id,new BaseResponsesCallback<CityResponse>() {
            @Override
            public void onSuccess(BaseResponse<CityResponse> response) {
                citiesLiveData.setValue(response.getData().getCities());
                setLoadingWithDialog(false);
            }

            @Override
            public void onError(String error) {
                setLoadingWithDialog(false);
                if (!error.isEmpty())
                    getNavigator().showMessageToastError(error);
            }
        });
    }

    /**
     * Called with a city id; each response replaces zonesLiveData, so the region list shows
     * whichever city's zones arrived last.
     */
    public void getZones(String id){
        setLoadingWithDialog(true);
        Api.getZones(id,new BaseResponsesCallback<ArrayList<Zone>>() {
            @Override
            public void onSuccess(BaseResponse<ArrayList<Zone>> response) {
                zonesLiveData.setValue(response.getData());
                setLoadingWithDialog(false);
            }

            @Override
            public void onError(String error) {
                setLoadingWithDialog(false);
                if (!error.isEmpty())
                    getNavigator().showMessageToastError(error);
            }
        });
    }

}
