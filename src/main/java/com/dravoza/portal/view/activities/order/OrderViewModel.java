/*
 * Loads order details for OrderDetailsActivity and publishes them through orderDetailsLiveData;
 * the activity then copies them into the order field for the layout. It also fetches help details
 * behind a loading dialog. Each request sets a loading flag before calling the API and clears it
 * in both callbacks. The navigator set by the activity receives the refresh, shimmer and error
 * updates.
 */
package com.dravoza.portal.view.activities.order;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.dravoza.portal.App;
import com.dravoza.portal.R;
import com.dravoza.portal.base.BaseViewModel;
import com.dravoza.portal.callbacks.BaseResponsesCallback;
import com.dravoza.portal.models.Help;
import com.dravoza.portal.models.OrderDetails;
import com.dravoza.portal.network.Api;
import com.dravoza.portal.responses.BaseResponse;

public class OrderViewModel extends BaseViewModel<OrderNavigator> {
    /**
     * Loading flag for the details request, separate from the base class's isLoadingWithWidget;
     * public so the layout binding can read it.
     */
    public ObservableBoolean isLoadingWithWidget2 = new ObservableBoolean();
    public MutableLiveData<OrderDetails> orderDetailsLiveData = new MutableLiveData<>();
    /**
     * Set by the activity from each orderDetailsLiveData emission, not by this class.
     */
    public ObservableField<OrderDetails> order = new ObservableField<>();


    /**
     * Uses the isLoadingWithWidget2 indicator; there is no paging here.
     */
    public void getData( String order_id) {
        setIsLoadingWithWidget2(true);
        Api.getOrderDetails(order_id, new BaseResponsesCallback<OrderDetails>() {
            @Override
            public void onSuccess(BaseResponse<OrderDetails> response) {
                // Indicators and navigator state are cleared before the details are published, so
                // the activity's observer runs with loading already off.
                setIsLoadingWithWidget2(false);
                setIsLoadingWithWidget(false);
                getNavigator().setRefreshing(false);
                getNavigator().setShimmerBanners(false);
                setNoInternet(false);
                orderDetailsLiveData.setValue(response.getData());
            }

            @Override
            public void onError(String error) {
                // No-internet is recognized by a substring match on the localized text. Other
                // non-empty errors use showMessageError, not a toast. Empty errors show nothing.
                setIsLoadingWithWidget2(false);
                setIsLoadingWithWidget(false);
                getNavigator().setRefreshing(false);
                getNavigator().setShimmerBanners(false);
                if (!error.isEmpty()) {
                    if (error.contains(App.getInstance().getString(R.string.no_internet))) {
                        setNoInternet(true);
                    } else {
                        getNavigator().showMessageError(error);
                    }
                }
            }
        });
    }
    /**
     * Shows the loading dialog for the request and hides it on success or error; non-empty errors
     * become a toast, with no no-internet check here.
     */
    public void getHelpDetails(String id) {
        setLoadingWithDialog(true);
        Api.getHelpDetails(id, new BaseResponsesCallback<Help>() {
            @Override
            public void onSuccess(BaseResponse<Help> response) {
                setLoadingWithDialog(false);
            }

            @Override
            public void onError(String error) {
                setLoadingWithDialog(false);
                if (!error.isEmpty()) {
                    getNavigator().showMessageToastError(error);
                }
            }
        });
    }
    public void setIsLoadingWithWidget2(boolean show) {
        isLoadingWithWidget2.set(show);
    }

    /**
     * Returns the same observable as the public field.
     */
    public ObservableBoolean isLoadingWithWidget2() {
        return isLoadingWithWidget2;
    }

}
