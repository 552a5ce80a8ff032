/*
 * Loads the address list and deletes single addresses through Api, and reports back to the screen
 * through AddressesNavigator. getData publishes each fetched list on listAddressLiveData for the
 * activity to append. delete reports a success through onRemove, so the activity drops that row.
 */
package com.dravoza.portal.view.activities.addresses;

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

import java.util.ArrayList;

public class AddressesViewModel extends BaseViewModel<AddressesNavigator> {

    /**
     * Holds the latest fetched batch; the activity appends each value it receives instead of
     * replacing its rows.
     */
    public MutableLiveData<ArrayList<Address>> listAddressLiveData = new MutableLiveData<>();


    public void getData() {
        Api.getAddresses(new BaseResponsesCallback<AddressesResponse>() {
            @Override
            public void onSuccess(BaseResponse<AddressesResponse> response) {
                // Success and failure both stop the loading widget, the swipe spinner and the
                // shimmer, so neither outcome leaves the screen in a loading state.
                setIsLoadingWithWidget(false);
                getNavigator().setRefreshing(false);
                getNavigator().setShimmerBanners(false);
                setNoInternet(false);
                // setValue must run on the main thread, so this relies on Api delivering its
                // callback there.
                listAddressLiveData.setValue(response.getData().getAddresses());
            }

            @Override
            public void onError(String message) {
                setIsLoadingWithWidget(false);
                getNavigator().setRefreshing(false);
                getNavigator().setShimmerBanners(false);
                // An empty message stops the indicators and shows nothing. A message that contains
                // the no-internet string raises the no-internet flag instead of going to
                // showMessageError.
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


    public void delete(int position, Object data) {


        // An argument that is not an Address throws ClassCastException here, before any loading
        // state is set.
        Address address = (Address) data;

        setLoadingWithDialog(true);
        Api.deleteAddress(address.getAddress_id(), new MessageResponsesCallback() {
            @Override
            public void onSuccess(MessageResponse response) {
                setLoadingWithDialog(false);
                // position is passed through unchanged; onRemove looks the row up again by data.
                getNavigator().onRemove(position, data);

            }

            @Override
            public void onError(String message) {
                setLoadingWithDialog(false);
                if (!message.isEmpty()) {
                    // Delete failures go to a toast, unlike getData's failures.
                    getNavigator().showMessageToastError(message);
                }
            }
        });
    }
}
