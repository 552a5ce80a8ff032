/*
 * Loads the categories for the tab screen and publishes them through categoryLiveData, with an
 * "All" entry that has an empty id inserted at index 0. Categories from Utility.getCategories are
 * used when there are any. They are published at once, and the loading, refresh, shimmer and
 * no-internet states are cleared. Otherwise Api.getCategories is called and a loading dialog stays
 * up until it answers. An error with a non-empty message is passed to the navigator.
 */
package com.dravoza.portal.view.freamtivty.tabcategory;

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

import java.util.ArrayList;

public class TabCategoryViewModel extends BaseViewModel<TabCategoryNavigator> {
    public ObservableBoolean isLoadingWithWidget2 = new ObservableBoolean();
    public MutableLiveData<ArrayList<Category>> categoryLiveData = new MutableLiveData<>();

    public void getCategory() {
        ArrayList<Category> categories = Utility.getCategories();
        // Example: a local list [A, B] is published as [All, A, B]. An empty local list sends the
        // request to the server instead.
        if (categories.size() > 0) {
            categories.add(0, new Category("", App.getInstanceMain().getString(R.string.all)));
            categoryLiveData.setValue(categories);
            setIsLoadingWithWidget(false);
            getNavigator().setRefreshing(false);
            getNavigator().setShimmerBanners(false);
            setNoInternet(false);
        } else {
            setLoadingWithDialog(true);
            Api.getCategories(new BaseResponsesCallback<ArrayList<Category>>() {
                @Override
                public void onSuccess(BaseResponse<ArrayList<Category>> response) {
                    setLoadingWithDialog(false);
                    // An empty server list still produces one "All" tab, which setDefaultSelect
                    // treats as nothing to choose.
                    response.getData().add(0, new Category("", App.getInstanceMain().getString(R.string.all)));
                    categoryLiveData.setValue(response.getData());
                }

                @Override
                public void onError(String error) {
                    setLoadingWithDialog(false);
                    // An empty error message only hides the dialog.
                    if (!error.isEmpty())
                        getNavigator().showMessageError(error);
                }
            });
        }
    }

    @Override
    public void onRetryClick() {
        super.onRetryClick();
        Log.d("TabCategoryViewModel", "onRetryClick");
        // After the base retry handling, the empty-list state is cleared.
        setIsEmptyList(false);
    }

    public void setIsLoadingWithWidget2(boolean isLoading) {
        isLoadingWithWidget2.set(isLoading);
    }

    public ObservableBoolean isLoadingWithWidget2() {
        return isLoadingWithWidget2;
    }
}
