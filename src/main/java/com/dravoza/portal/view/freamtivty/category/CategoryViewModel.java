/*
 * Supplies category lists to CategoryFragment through categoriesLiveData. It prefers the list
 * Utility.getCategories returns and falls back to Api.getCategories when that list is empty or a
 * refresh is requested. Every successful or failed path hides the refresh spinner and shimmer
 * through the navigator, so a navigator must be set before getData runs.
 */
package com.dravoza.portal.view.freamtivty.category;

import android.util.Log;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.dravoza.portal.App;
import com.dravoza.portal.R;
import com.dravoza.portal.base.BaseViewModel;
import com.dravoza.portal.callbacks.BaseResponsesCallback;
import com.dravoza.portal.models.Category;
import com.dravoza.portal.network.Api;
import com.dravoza.portal.responses.BaseResponse;
import com.dravoza.portal.utils.Utility;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Map;

public class CategoryViewModel extends BaseViewModel<CategoryNavigator> {
    public MutableLiveData<ArrayList<Category>> categoriesLiveData = new MutableLiveData<>();

    /**
     * A second loading flag, kept apart from the base class's widget flag and exposed for binding
     * through the setter and getter below.
     */
    public ObservableBoolean isLoadingWithWidget2 = new ObservableBoolean();

    public void getData(Map<String, Object> map, boolean isRefresh) {
        ArrayList<Category> localCategories = Utility.getCategories();
        if (isRefresh)
            localCategories.clear();
        if (localCategories.size() > 0 ) {
            categoriesLiveData.setValue(localCategories);
            setIsLoadingWithWidget(false);
            getNavigator().setRefreshing(false);
            getNavigator().setShimmerBanners(false);
            setNoInternet(false);
        } else {
            map.put("limit", 16);

            // map must hold an Integer under page or this cast fails. The widget loader appears
            // only from page 3 onward: page 1 or 2 gives no widget loader, while page 3 does.
            if ((int) map.get("page") > 2)
                setIsLoadingWithWidget(true);
            Log.d("CategoryViewModel", "requesting categories");
            Api.getCategories(new BaseResponsesCallback<ArrayList<Category>>() {
                @Override
                public void onSuccess(BaseResponse<ArrayList<Category>> response) {

                    Log.d("CategoryViewModel", "categories " + new Gson().toJson(response.getData()));

                    setIsLoadingWithWidget(false);
                    getNavigator().setRefreshing(false);
                    getNavigator().setShimmerBanners(false);
                    setNoInternet(false);
                    // The list is posted after the indicators are hidden, so observers run with
                    // the spinner and shimmer already gone.
                    categoriesLiveData.setValue(response.getData());

                }

                @Override
                public void onError(String message) {
                    Log.d("CategoryViewModel", "categories error " + message);


                    setLoadingWithDialog(false);
                    setIsLoadingWithWidget(false);
                    getNavigator().setRefreshing(false);
                    getNavigator().setShimmerBanners(false);

                    // An empty message only hides the loaders. A message containing the
                    // no_internet string switches the screen to its no-internet state instead of
                    // showing an error toast.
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
    }

    @Override
    public void onRetryClick() {
        super.onRetryClick();
        Log.d("CategoryViewModel", "onRetryClick");
        // After the base retry handling, the empty flag is cleared.
        setIsEmptyList(false);
    }

    public void setIsLoadingWithWidget2(boolean isLoading) {
        isLoadingWithWidget2.set(isLoading);
    }

    public ObservableBoolean isLoadingWithWidget2() {
        return isLoadingWithWidget2;
    }


}
