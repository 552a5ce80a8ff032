/*
 * Fetches and deletes addresses the same way AddressesViewModel does, and reports to an
 * AddressesNavigator rather than a CompleteOrderNavigator. getData logs a request map, calls
 * Api.getAddresses and publishes the fetched batch on listAddressLiveData. delete sends the
 * address id to Api.deleteAddress and calls onRemove once the server confirms.
 */
package com.dravoza.portal.view.activities.completeOrder;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.dravoza.portal.App;
import com.dravoza.portal.R;
import com.dravoza.portal.base.BaseViewModel;
import com.dravoza.portal.callbacks.BaseResponsesCallback;
import com.dravoza.portal.callbacks.MessageResponsesCallback;
import com.dravoza.portal.models.Address;
import com.dravoza.portal.network.Api;
import com.dravoza.portal.responses.AddressesResponse;
import com.dravoza.portal.responses.BaseResponse;
import com.dravoza.portal.responses.MessageResponse;
import com.dravoza.portal.view.activities.addresses.AddressesNavigator;

import java.util.ArrayList;
import java.util.HashMap;

public class CompleteOrderViewModel extends BaseViewModel<AddressesNavigator> {

    /**
     * Each value is one fetched batch for an observer to append.
     */
    public MutableLiveData<ArrayList<Address>> listAddressLiveData = new MutableLiveData<>();


    public void getData() {
        HashMap<String, String > data = new HashMap<>();
        // The map holds no entries at this point, so the log line reads request: {}.
        Log.d("CompleteOrderViewModel", "request: " + data.toString());
        Api.getAddresses(new BaseResponsesCallback<AddressesResponse>() {
            @Override
            public void onSuccess(BaseResponse<AddressesResponse> response) {
                // Success and failure both switch off the loading widget, the swipe spinner and
                // the shimmer before anything else.
                setIsLoadingWithWidget(false);
                getNavigator().setRefreshing(false);
                getNavigator().setShimmerBanners(false);
                setNoInternet(false);
                // setValue needs the main thread, so this relies on the callback arriving there.
                listAddressLiveData.setValue(response.getData().getAddresses());
            }

            @Override
            public void onError(String message) {
                setIsLoadingWithWidget(false);
                getNavigator().setRefreshing(false);
                getNavigator().setShimmerBanners(false);
                // An empty message shows nothing. A message containing the no-internet string sets
                // the no-internet flag, and any other message goes to showMessageError.
                if (!message.isEmpty()) {
                    if (message.contains(App.getInstance().getString(R.string.no_internet))) {
                        setNoInternet(true);
                    } else {
                        getNavigator().showMessageError(message);
                    }
                }

            }
        });

    }


    public void delete(int position, Object data){


        Address address = (Address) data;

        // The loading dialog is cleared on both outcomes below.
        setLoadingWithDialog(true);
        Api.deleteAddress(address.getAddress_id(),new MessageResponsesCallback() {
            @Override
            public void onSuccess(MessageResponse response) {
                setLoadingWithDialog(false);
                // This runs only on success, so a failed delete leaves the row in place.
                getNavigator().onRemove(position,data);

            }

            @Override
            public void onError(String message) {
                setLoadingWithDialog(false);
                // Failures appear as a toast, and an empty message shows nothing.
                if (!message.isEmpty()) {
                    getNavigator().showMessageToastError(message);
                }
            }
        });


    }
}
