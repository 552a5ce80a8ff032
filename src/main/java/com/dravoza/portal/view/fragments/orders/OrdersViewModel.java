/*
 * Loads one page of orders through Api.getOrders and publishes it on ordersLiveData for the
 * fragment to append. Before the call it sets limit to 16 in the caller's map. On success or error
 * it clears the loaders, the refresh spinner and the shimmer through the navigator. On error it
 * either sets the no-internet state or shows a toast.
 */
package com.dravoza.portal.view.fragments.orders;

import android.util.Log;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.dravoza.portal.App;
import com.dravoza.portal.R;
import com.dravoza.portal.base.BaseViewModel;
import com.dravoza.portal.callbacks.BaseResponsesCallback;
import com.dravoza.portal.models.Order;
import com.dravoza.portal.network.Api;
import com.dravoza.portal.responses.BaseResponse;

import java.util.ArrayList;
import java.util.Map;

public class OrdersViewModel extends BaseViewModel<OrdersNavigator> {


    /**
     * Separate from the flag that getOrders sets through setIsLoadingWithWidget; only its own
     * setter changes it.
     */
    public ObservableBoolean isLoadingWithWidget2 = new ObservableBoolean();

    public MutableLiveData<ArrayList<Order>> ordersLiveData = new MutableLiveData<>();


    /**
     * The map must already hold "page" as an Integer, since the cast unboxes it; the limit entry
     * stays in the caller's map afterwards.
     */
    public void getOrders(Map<String, Object> map) {
        map.put("limit", 16);
        // Pages 1 and 2 show no widget loader; page 3 passes 3 > 2 and turns it on until the
        // response arrives.
        if ((int) map.get("page") > 2) {
            setIsLoadingWithWidget(true);
        }

        Api.getOrders(map, new BaseResponsesCallback<ArrayList<Order>>() {
            @Override
            public void onSuccess(BaseResponse<ArrayList<Order>> baseResponse) {
                setIsLoadingWithWidget(false);
                getNavigator().setRefreshing(false);
                getNavigator().setShimmerBanners(false);
                setNoInternet(false);
                // Posted after the indicators are cleared, so observers get the rows once loading
                // has ended.
                ordersLiveData.setValue(baseResponse.getData());

            }



            @Override
            public void onError(String error) {
                setLoadingWithDialog(false);
                setIsLoadingWithWidget(false);
                getNavigator().setRefreshing(false);
                getNavigator().setShimmerBanners(false);
                // An empty message only clears indicators; a message containing the localized
                // no_internet text sets the no-internet state instead of a toast.
                if (!error.isEmpty()) {
                    if (error.contains(App.getInstance().getString(R.string.no_internet))) {
                        setNoInternet(true);
                    } else {
                        getNavigator().showMessageToastError(error);
                    }
                }
            } });
    }

    @Override
    public void onRetryClick() {
        super.onRetryClick();
        Log.d("OrdersViewModel", "onRetryClick");
        // After the base retry handling, the empty state is cleared.
        setIsEmptyList(false);
    }


    public void setIsLoadingWithWidget2(boolean isLoadingWithWidget) {
        isLoadingWithWidget2.set(isLoadingWithWidget);
    }


    public ObservableBoolean isLoadingWithWidget2() {
        return isLoadingWithWidget2;
    }


}
