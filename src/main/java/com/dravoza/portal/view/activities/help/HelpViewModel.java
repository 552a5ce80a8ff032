/*
 * Fetches help data for two screens. getData loads the topic list into listHelpLiveData, and
 * getHelpDetails loads one entry into helpLiveData. Both publish through LiveData on success and
 * report failures through the navigator, so callers set the navigator first.
 */
package com.dravoza.portal.view.activities.help;

import androidx.lifecycle.MutableLiveData;

import com.dravoza.portal.App;
import com.dravoza.portal.R;
import com.dravoza.portal.base.BaseViewModel;
import com.dravoza.portal.callbacks.BaseResponsesCallback;
import com.dravoza.portal.models.Help;
import com.dravoza.portal.network.Api;
import com.dravoza.portal.responses.BaseResponse;

import java.util.ArrayList;

public class HelpViewModel extends BaseViewModel<HelpNavigator> {
    public MutableLiveData<ArrayList<Help>> listHelpLiveData = new MutableLiveData<>();
    public MutableLiveData<Help> helpLiveData = new MutableLiveData<>();

    /**
     * No loading state is set here because the caller shows the shimmer. Both callbacks turn off
     * the spinner and shimmer whatever the outcome.
     */
    public void getData() {
        Api.getHelps(new BaseResponsesCallback<ArrayList<Help>>() {
            @Override
            public void onSuccess(BaseResponse<ArrayList<Help>> response) {
                setIsLoadingWithWidget(false);
                getNavigator().setRefreshing(false);
                getNavigator().setShimmerBanners(false);
                // A success clears any earlier no-internet state before the data is published.
                setNoInternet(false);
                listHelpLiveData.setValue(response.getData());
            }

            @Override
            public void onError(String errorMessage) {
                setIsLoadingWithWidget(false);
                getNavigator().setRefreshing(false);
                getNavigator().setShimmerBanners(false);
                if (!errorMessage.isEmpty()) {
                    // An error whose text contains the localized no-internet string sets the
                    // no-internet flag instead of showing a message. Any other non-empty error is
                    // shown, and an empty one is ignored.
                    if (errorMessage.contains(App.getInstance().getString(R.string.no_internet))) {
                        setNoInternet(true);
                    } else {
                        getNavigator().showMessageError(errorMessage);
                    }
                }
            }
        });
    }

    public void getHelpDetails(String helpId) {
        // Unlike getData, the details request blocks with a dialog and reports errors as a toast.
        setLoadingWithDialog(true);

        Api.getHelpDetails(helpId, new BaseResponsesCallback<Help>() {
            @Override
            public void onSuccess(BaseResponse<Help> response) {
                setLoadingWithDialog(false);
                helpLiveData.setValue(response.getData());
            }

            @Override
            public void onError(String errorMessage) {
                setLoadingWithDialog(false);
                if (!errorMessage.isEmpty()) {
                    getNavigator().showMessageToastError(errorMessage);
                }
            }
        });
    }
}
