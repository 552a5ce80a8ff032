/*
 * Fetches the pending order, applies coupons and confirms the order through the API, reporting
 * back through the navigator. Order details are published in live data for the screen to render. A
 * coupon success asks the navigator to refetch, and a confirm success asks it to show the
 * confirmation. An error with an empty message shows nothing.
 */
package com.dravoza.portal.view.fragments.invoiceOrder;

import android.util.Log;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.dravoza.portal.App;
import com.dravoza.portal.R;
import com.dravoza.portal.base.BaseViewModel;
import com.dravoza.portal.callbacks.BaseResponsesCallback;
import com.dravoza.portal.callbacks.MessageResponsesCallback;
import com.dravoza.portal.models.OrderDetails;
import com.dravoza.portal.network.Api;
import com.dravoza.portal.responses.BaseResponse;
import com.dravoza.portal.responses.MessageResponse;

import java.util.HashMap;

public class InvoiceOrderViewModel extends BaseViewModel<InvoiceOrderNavigator> {
    public ObservableBoolean isLoadingWithWidget2 = new ObservableBoolean();
    /**
     * Holds the last fetched order. It is empty until the first fetch succeeds and keeps its value
     * when a fetch fails.
     */
    public MutableLiveData<OrderDetails> cartLiveData = new MutableLiveData<>();


    /**
     * Both callbacks stop the widget loader, the refresh indicator and the shimmer, so whichever
     * one the caller started ends either way.
     */
    public void getDataAndConfirmOrder() {

        Api.confirmOrder(new BaseResponsesCallback<OrderDetails>() {

            @Override
            public void onSuccess(BaseResponse<OrderDetails> response) {
                setIsLoadingWithWidget(false);
                getNavigator().setRefreshing(false);
                getNavigator().setShimmerBanners(false);
                // Clears the no-internet state left by an earlier failed fetch.
                setNoInternet(false);
                cartLiveData.setValue(response.getData());

            }

            @Override
            public void onError(String message) {
                setIsLoadingWithWidget(false);
                getNavigator().setRefreshing(false);
                getNavigator().setShimmerBanners(false);

                // An empty message shows nothing. A message that contains the no-internet string
                // switches to the no-internet state. Any other message goes to showMessageError,
                // not the toast used by the other calls.
                if (!message.isEmpty())
                    if (message.contains(App.getInstance().getString(R.string.no_internet)))
                        setNoInternet(true);
                    else
                        getNavigator().showMessageError(message);
            }
        });
    }

    public void applyCoupon(HashMap<String, Object> map) {
        setLoadingWithDialog(true);

        Api.applyCoupon(map, new MessageResponsesCallback() {

            @Override
            public void onSuccess(MessageResponse response) {
                setLoadingWithDialog(false);

                // The refetch reloads the order, so the totals reflect the coupon.
                getNavigator().onRefreshData();
            }

            @Override
            public void onError(String message) {
                setLoadingWithDialog(false);
                if (!message.isEmpty())
                    getNavigator().showMessageToastError(message);
            }
        });
    }

    public void putConfirm() {
        setLoadingWithDialog(true);

        Api.putConfirm(new MessageResponsesCallback() {

            @Override
            public void onSuccess(MessageResponse response) {
                setLoadingWithDialog(false);

                // Hands off to the screen, which shows the success dialog.
                getNavigator().confirmOrder();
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
        Log.d("InvoiceOrderViewModel", "onRetryClick");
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
