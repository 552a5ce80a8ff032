/*
 * Fetches one page of notifications at a time for NotificationsActivity and publishes each page
 * through listNotificationLiveData. The activity builds the request map and accumulates the
 * batches. This class only tracks which loading indicator is active, clears the indicators when
 * the API answers, and reports UI changes through the NotificationsNavigator set on it. Errors
 * either raise the no-internet flag or show a toast.
 */
package com.dravoza.portal.view.activities.notifications;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.dravoza.portal.App;
import com.dravoza.portal.R;
import com.dravoza.portal.base.BaseViewModel;
import com.dravoza.portal.callbacks.BaseResponsesCallback;
import com.dravoza.portal.models.Notification;
import com.dravoza.portal.network.Api;
import com.dravoza.portal.responses.BaseResponse;

import java.util.ArrayList;
import java.util.Map;

public class NotificationsViewModel extends BaseViewModel<NotificationsNavigator> {
    /**
     * Loading flag for the first page, kept apart from the base class's isLoadingWithWidget used
     * for later pages; public so the layout binding can read it.
     */
    public ObservableBoolean isLoadingWithWidget2 = new ObservableBoolean();
    /**
     * Holds only the latest page returned, not the whole list; the activity accumulates the rows.
     */
    public MutableLiveData<ArrayList<Notification>> listNotificationLiveData = new MutableLiveData<>();

    /**
     * Mutates the caller's map by adding "limit" 16. "page" must be present and an Integer, or the
     * int cast throws. Pages above 1 use the isLoadingWithWidget indicator; page 1 uses
     * isLoadingWithWidget2.
     */
    public void getData(Map<String, Object> map) {
        map.put("limit", 16);
        if ((int) map.get("page") > 1) {
            setIsLoadingWithWidget(true);
        } else {
            setIsLoadingWithWidget2(true);
        }
        Api.getNotifications(map, new BaseResponsesCallback<ArrayList<Notification>>() {
            @Override
            public void onSuccess(BaseResponse<ArrayList<Notification>> response) {
                // Both indicators and the dialog are cleared whatever page was requested, then the
                // navigator stops refreshing and hides the shimmer before the data is published.
                setIsLoadingWithWidget2(false);
                setIsLoadingWithWidget(false);
                setLoadingWithDialog(false);
                getNavigator().setRefreshing(false);
                getNavigator().setShimmerBanners(false);
                setNoInternet(false);
                // setValue dispatches to active observers at once, so the activity's onChanged
                // adds the batch while this callback is still running.
                listNotificationLiveData.setValue(response.getData());
            }

            @Override
            public void onError(String error) {
                setLoadingWithDialog(false);
                setIsLoadingWithWidget2(false);
                setIsLoadingWithWidget(false);
                if (!error.isEmpty()) {
                    // No-internet is detected by whether the message contains the localized
                    // no_internet string; it sets a flag instead of a toast, and other non-empty
                    // errors go to a toast.
                    if (error.contains(App.getInstance().getString(R.string.no_internet))) {
                        setNoInternet(true);
                    } else {
                        getNavigator().showMessageToastError(error);
                    }
                }
            }
        });
    }

    public void setIsLoadingWithWidget2(boolean show) {
        isLoadingWithWidget2.set(show);
    }

    /**
     * Returns the same observable instance as the public field.
     */
    public ObservableBoolean isLoadingWithWidget2() {
        return isLoadingWithWidget2;
    }
}
