/*
 * Fetches the sub-categories of a parent category and publishes them on subCategoryLiveData for
 * the fragment to turn into tabs. A null or empty id publishes an empty list without a request. A
 * non-empty server list gets an "all" entry carrying the parent id at its front, and an error only
 * shows a toast and publishes nothing.
 */
package com.dravoza.portal.view.freamtivty.subcategory;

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
import com.dravoza.portal.responses.SubCategoriesResponse;

import java.util.ArrayList;

public class SubCategoryViewModel extends BaseViewModel<SubCategoryNavigator> {

    public MutableLiveData<ArrayList<Category>> subCategoryLiveData = new MutableLiveData<>();

    public ObservableBoolean isLoadingWithWidget2 = new ObservableBoolean();

    public void getSubCategory(String catId) {
        ArrayList<Category> list = new ArrayList<>();
        Log.d("subcat", "subcat:" + catId);
        if (catId == null || catId.isEmpty()) {
            // postValue delivers on the main thread later, so the fragment's observer, attached
            // right after this call, still receives the empty list.
            subCategoryLiveData.postValue(list);
            return;
        }
        setLoadingWithDialog(true);
        Api.getSubCategories(catId, new BaseResponsesCallback<SubCategoriesResponse>() {

            @Override
            public void onSuccess(BaseResponse<SubCategoriesResponse> response) {
                getNavigator().setShimmerBanners(false);
                setLoadingWithDialog(false);

                // Prepend an "all" entry pointing to the parent category
                if (response.getData().getSub_categories().size() > 0) {
                    // For example, sub-categories A and B under parent 5 become All(5), A, B, and
                    // the fragment's first tab then loads the parent's products.
                    response.getData().getSub_categories().add(0, new Category(catId, App.getInstanceMain().getString(R.string.all)));
                }

                // An empty server list stays empty, which makes the fragment hide the tab bar and
                // list the parent category.
                subCategoryLiveData.setValue(response.getData().getSub_categories());
            }

            @Override
            public void onError(String errorText) {
                // No value is published, so the fragment keeps showing whatever it had.
                getNavigator().setShimmerBanners(false);
                setLoadingWithDialog(false);

                if (!errorText.isEmpty()) {
                    getNavigator().showMessageToastError(errorText);
                }
            }
        });
    }



    @Override
    public void onRetryClick() {
        super.onRetryClick();
        Log.d("SubCategoryViewModel", "onRetryClick");

        setIsEmptyList(false);
    }


    public void setIsLoadingWithWidget2(boolean isLoading) {
        isLoadingWithWidget2.set(isLoading);
    }

    public ObservableBoolean isLoadingWithWidget2() {
        return isLoadingWithWidget2;
    }

}
