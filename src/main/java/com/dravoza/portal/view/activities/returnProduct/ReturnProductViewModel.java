/*
 * Fetches an order's details, its return details and the list of return reasons through Api,
 * publishes them in LiveData for the activity to observe, and submits return requests. The two
 * detail loads share one pattern. On success they clear every loading indicator and the
 * no-internet state, then publish. On error they clear the base widget flag and the navigator
 * indicators, then either set the no-internet state or show the message. Every callback goes
 * through getNavigator, so the navigator must be set before responses arrive.
 */
package com.dravoza.portal.view.activities.returnProduct;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.dravoza.portal.App;
import com.dravoza.portal.R;
import com.dravoza.portal.base.BaseViewModel;
import com.dravoza.portal.callbacks.BaseResponsesCallback;
import com.dravoza.portal.callbacks.MessageResponsesCallback;
import com.dravoza.portal.callbacks.ProductClassesCallback;
import com.dravoza.portal.models.OrderDetails;
import com.dravoza.portal.models.Reason;
import com.dravoza.portal.network.Api;
import com.dravoza.portal.responses.BaseResponse;
import com.dravoza.portal.responses.MessageResponse;
import com.dravoza.portal.responses.ProductClassesResponse;
import com.dravoza.portal.responses.ReturnDetailsResponse;

import java.util.ArrayList;
import java.util.HashMap;

public class ReturnProductViewModel extends BaseViewModel<ReturnProductNavigator> {
    /**
     * A second loading flag beside the base class's; getData and getReturnDetails set it on start
     * and clear it in their success callbacks.
     */
    public ObservableBoolean isLoadingWithWidget2 = new ObservableBoolean();

    public void setIsLoadingWithWidget2(boolean isLoading) {
        this.isLoadingWithWidget2.set(isLoading);
    }

    public ObservableBoolean isLoadingWithWidget2() {
        return isLoadingWithWidget2;
    }

    /**
     * LiveData.setValue throws when called off the main thread, so the Api callbacks that publish
     * here must run on it.
     */
    public MutableLiveData<OrderDetails> orderDetailsLiveData = new MutableLiveData<>();
    public MutableLiveData<ReturnDetailsResponse> returnDetailsMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<ArrayList<Reason>> reasonsLiveData = new MutableLiveData<>();

    /**
     * Latest order, kept for data binding and read by the activity when it builds a return
     * request.
     */
    public ObservableField<OrderDetails> order = new ObservableField<>();

    public void getData(String orderId) {
        setIsLoadingWithWidget2(true);
        Api.getOrderDetails(orderId, new BaseResponsesCallback<OrderDetails>() {
            @Override
            public void onSuccess(BaseResponse<OrderDetails> response) {
                setIsLoadingWithWidget(false);
                getNavigator().setRefreshing(false);
                getNavigator().setShimmerBanners(false);
                setNoInternet(false);
                setIsLoadingWithWidget2(false);
                orderDetailsLiveData.setValue(response.getData());
                // Stored in both places: the LiveData triggers observers, and the field feeds
                // binding.
                order.set(response.getData());

            }

            @Override
            public void onError(String err) {
                setIsLoadingWithWidget(false);
                getNavigator().setRefreshing(false);
                getNavigator().setShimmerBanners(false);
                if (!err.isEmpty()) {
                    // An error containing the localized no_internet text anywhere switches to the
                    // no-internet state instead of showing the message.
                    if (err.contains(App.getInstance().getString(R.string.no_internet))) {
                        setNoInternet(true);
                    } else {
                        getNavigator().showMessageError(err);
                    }
                }

            }
        });
    }


    /**
     * Same flow as getData for a return's details, published only to returnDetailsMutableLiveData;
     * order stays unchanged.
     */
    public void getReturnDetails(String orderId) {
        setIsLoadingWithWidget2(true);
        Api.getReturnDetails(orderId, new BaseResponsesCallback<ReturnDetailsResponse>() {
            @Override
            public void onSuccess(BaseResponse<ReturnDetailsResponse> response) {
                setIsLoadingWithWidget(false);
                getNavigator().setRefreshing(false);
                getNavigator().setShimmerBanners(false);
                setNoInternet(false);
                setIsLoadingWithWidget2(false);
                returnDetailsMutableLiveData.setValue(response.getData());
            }

            @Override
            public void onError(String err) {
                setIsLoadingWithWidget(false);
                getNavigator().setRefreshing(false);
                getNavigator().setShimmerBanners(false);
                if (!err.isEmpty()) {
                    if (err.contains(App.getInstance().getString(R.string.no_internet))) {
                        setNoInternet(true);
                    } else {
                        getNavigator().showMessageError(err);
                    }
                }
            }
        });
    }


    public void getReasons() {

        // Reasons are taken from the getProductClasses response, and no loading flag is set for
        // this request.
        Api.getProductClasses(new ProductClassesCallback() {
            @Override
            public void onSuccess(ProductClassesResponse response) {
                reasonsLiveData.setValue(response.getReasons());
            }

            @Override
            public void onError(String errorMessage) {
                if (!errorMessage.isEmpty())
                    getNavigator().showMessageToastError(errorMessage);
            }
        });

    }

    public void addReturnRequest(HashMap<String, Object> map) {
        setLoadingWithDialog(true);
        Api.addReturnRequest(map, new MessageResponsesCallback() {
            @Override
            public void onSuccess(MessageResponse response) {
                // The dialog is cleared before onSuccess, because the activity finishes there.
                setLoadingWithDialog(false);

                getNavigator().onSuccess();


            }

            @Override
            public void onError(String err) {
                setLoadingWithDialog(false);
                if (!err.isEmpty())
                    getNavigator().showMessageToastError(err);

            }
        });

    }

}
