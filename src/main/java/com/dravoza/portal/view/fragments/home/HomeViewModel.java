/*
 * Loads the home screen data through Api.getHome and publishes it on dataLiveData, switching the
 * loading indicators off and reporting the outcome to the navigator. A failure hides the content
 * and either raises the no-internet state or shows the error as a toast. productAddToFavorite
 * sends a favorite request and reports success or failure back through setIsFavorite. getNavigator
 * must return the attached navigator by the time any response arrives.
 */
package com.dravoza.portal.view.fragments.home;

import android.util.Log;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.dravoza.portal.App;
import com.dravoza.portal.R;
import com.dravoza.portal.adapter.ProductViewAdapter;
import com.dravoza.portal.base.BaseViewModel;
import com.dravoza.portal.callbacks.BaseResponsesCallback;
import com.dravoza.portal.callbacks.MessageResponsesCallback;
import com.dravoza.portal.network.Api;
import com.dravoza.portal.responses.BaseResponse;
import com.dravoza.portal.responses.HomeResponse;
import com.dravoza.portal.responses.MessageResponse;

public class HomeViewModel extends BaseViewModel<HomeNavigator> {

    public MutableLiveData<HomeResponse> dataLiveData = new MutableLiveData<>();

    public void getData(boolean withRefresh) {
        // A refresh passes true and relies on the swipe spinner instead, so only the initial load
        // shows the widget2 indicator.
        if (!withRefresh)
            setIsLoadingWithWidget2(true);
        Api.getHome(new BaseResponsesCallback<HomeResponse>() {
            @Override
            public void onSuccess(BaseResponse<HomeResponse> data) {
                // Every indicator is cleared and the content is made visible before setValue, so
                // observers rebuild the lists once nothing is loading any more.
                setIsLoadingWithWidget2(false);
                setIsLoadingWithWidget(false);
                getNavigator().setRefreshing(false);
                getNavigator().setShimmerBanners(false);
                setNoInternet(false);
                getNavigator().setContentVisible(true);
                dataLiveData.setValue(data.getData());
            }

            @Override
            public void onError(String message) {
                Log.d("HomeViewModel", "home request failed");
                getNavigator().setContentVisible(false);
                setIsLoadingWithWidget2(false);
                setLoadingWithDialog(false);
                getNavigator().setShimmerBanners(false);
                setIsLoadingWithWidget(false);
                getNavigator().setRefreshing(false);
                // An empty message changes neither the no-internet state nor the toast. A message
                // that contains the localized no_internet text sets the no-internet state instead
                // of showing a toast.
                if (!message.isEmpty()) {
                    if (message.contains(App.getInstance().getString(R.string.no_internet))) {
                        setNoInternet(true);
                    } else {
                        getNavigator().showMessageToastError(message);
                    }
                }
            }
        });
    }

    public void productAddToFavorite(Object o, String product_id, ProductViewAdapter adapter) {
        setLoadingWithDialog(true);
        Api.addProductToFavorite(product_id, new MessageResponsesCallback() {
            @Override
            public void onSuccess(MessageResponse data) {
                setLoadingWithDialog(false);
                getNavigator().setIsFavorite(o, true, adapter);
            }

            @Override
            public void onError(String message) {
                setLoadingWithDialog(false);
                // Passing false tells the navigator that the request failed, and HomeFragment
                // changes the item only in that case.
                getNavigator().setIsFavorite(o, false, adapter);
                if (!message.isEmpty()) {
                    getNavigator().showMessageToastError(message);
                }
            }
        });
    }

    @Override
    public void onRetryClick() {
        super.onRetryClick();
        Log.d("HomeViewModel", "onRetryClick");
        setIsEmptyList(false);
    }

    /**
     * Bindable flag for the initial-load indicator, kept apart from the base class's widget
     * indicator that onSuccess and onError also clear.
     */
    public ObservableBoolean isLoadingWithWidget2 = new ObservableBoolean();

    public void setIsLoadingWithWidget2(boolean isLoadingWithWidget) {
        isLoadingWithWidget2.set(isLoadingWithWidget);
    }

    public ObservableBoolean isLoadingWithWidget2() {
        return isLoadingWithWidget2;
    }

}
