/*
 * Loads the user's addresses and submits the checkout form to the API, showing a loading dialog
 * while each request runs. Results go out through live data for the address list and through the
 * navigator for success and errors.
 */
package com.dravoza.portal.view.fragments.infoOrder;

import android.util.Log;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.dravoza.portal.base.BaseViewModel;
import com.dravoza.portal.callbacks.BaseResponsesCallback;
import com.dravoza.portal.callbacks.MessageResponsesCallback;
import com.dravoza.portal.models.Address;
import com.dravoza.portal.network.Api;
import com.dravoza.portal.responses.AddressesResponse;
import com.dravoza.portal.responses.BaseResponse;
import com.dravoza.portal.responses.MessageResponse;

import java.util.ArrayList;
import java.util.HashMap;

public class InfoOrderViewModel extends BaseViewModel<InfoOrderNavigator> {
    public ObservableBoolean isLoadingWithWidget2 = new ObservableBoolean();
    /**
     * Seeded with an empty list so callers can read and append to getValue() before the first
     * fetch returns.
     */
    public MutableLiveData<ArrayList<Address>> listAddressLiveData = new MutableLiveData<>(new ArrayList<>());


    public void getAddress() {
        setLoadingWithDialog(true);

        Api.getAddresses(new BaseResponsesCallback<AddressesResponse>() {

            @Override
            public void onSuccess(BaseResponse<AddressesResponse> response) {
                setLoadingWithDialog(false);

                // Replaces the whole list with the server's, so any entry appended to the old list
                // is dropped.
                listAddressLiveData.setValue(response.getData().getAddresses());

            }

            @Override
            public void onError(String message) {
                // The list keeps its previous value. Empty messages produce no toast.
                setLoadingWithDialog(false);

                if (!message.isEmpty())
                    getNavigator().showMessageToastError(message);
            }
        });
    }

    public void completeOrder(HashMap<String, Object> map) {
        setLoadingWithDialog(true);

        Api.completeOrder(map, new MessageResponsesCallback() {

            @Override
            public void onSuccess(MessageResponse response) {
                setLoadingWithDialog(false);

                // Only success reaches the fragment's onSuccess. On an error, a non-empty message
                // shows a toast and the form stays as it was.
                getNavigator().onSuccess();


            }

            @Override
            public void onError(String message) {
                setLoadingWithDialog(false);
                if (!message.isEmpty())
                    getNavigator().showMessageToastError(message);
            }
        });
    }

    @Override
    public void onRetryClick() {
        super.onRetryClick();
        Log.d("InfoOrderViewModel", "onRetryClick");
        // Clears the empty-list flag after the base retry handling.
        setIsEmptyList(false);
    }

    public void setIsLoadingWithWidget2(boolean isLoadingWithWidget2) {
        this.isLoadingWithWidget2.set(isLoadingWithWidget2);
    }

    public ObservableBoolean isLoadingWithWidget2() {
        return isLoadingWithWidget2;
    }
}
