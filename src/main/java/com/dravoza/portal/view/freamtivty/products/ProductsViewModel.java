/*
 * Loads pages of products or of the wishlist into productsLiveData and adds or removes favorites,
 * reporting every outcome through the ProductsNavigator. Both loaders write limit 16 into the
 * caller's map and read its "page" value to pick an indicator: page 1 sets isLoadingWithWidget2,
 * any later page sets the base widget flag. On success each loader clears the loading widgets, the
 * pull-to-refresh spinner, the shimmer and the no-internet flag, then publishes the page. On
 * error, text containing the no_internet string sets the no-internet flag, any other non-empty
 * text becomes a toast, and empty text shows nothing. The favorite calls show the loading dialog
 * and hand the result back through setIsFavorite.
 */
package com.dravoza.portal.view.freamtivty.products;

import android.util.Log;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.dravoza.portal.App;
import com.dravoza.portal.R;
import com.dravoza.portal.base.BaseViewModel;
import com.dravoza.portal.callbacks.BaseResponsesCallback;
import com.dravoza.portal.callbacks.MessageResponsesCallback;
import com.dravoza.portal.models.Product;
import com.dravoza.portal.network.Api;
import com.dravoza.portal.responses.BaseResponse;
import com.dravoza.portal.responses.MessageResponse;

import java.util.ArrayList;
import java.util.Map;

public class ProductsViewModel extends BaseViewModel<ProductsNavigator> {

    /**
     * Carries only the most recent page: each success replaces the value, so an observer must
     * append it to its own list.
     */
    public MutableLiveData<ArrayList<Product>> productsLiveData = new MutableLiveData<>();

    /**
     * Loading flag for a first page, kept apart from the base class's widget flag, which is used
     * for later pages.
     */
    public ObservableBoolean isLoadingWithWidget2 = new ObservableBoolean();

    /**
     * isSilent true shows no indicator at all; the success and error paths still switch every
     * indicator off.
     */
    public void  getProducts(Map<String, Object> map,boolean isSilent) {
        Log.d("ProductsViewModel", "getProducts");

        map.put("limit", 16);
        // The caller must put "page" as an Integer; the cast unboxes it, so a missing key fails
        // here before any request is made.
        int page= (int) map.get("page");

        if (!isSilent) {
            // For example, page 1 sets isLoadingWithWidget2, and page 2 or 3 sets the base widget
            // flag.
            if (page > 1)
                setIsLoadingWithWidget(true);
            else
                setIsLoadingWithWidget2(true);
        }


        Api.getProducts(map, new BaseResponsesCallback<ArrayList<Product>>() {

            @Override
            public void onSuccess(BaseResponse<ArrayList<Product>> response) {
                // Every flag is cleared whichever one was set, so the success path needs no record
                // of the page.
                setIsLoadingWithWidget2(false);
                setIsLoadingWithWidget(false);

                setLoadingWithDialog(false);
                getNavigator().setRefreshing(false);
                getNavigator().setShimmerBanners(false);

                setNoInternet(false);
                // setValue must run on the main thread, so this relies on Api delivering its
                // callbacks there.
                productsLiveData.setValue(response.getData());
            }

            @Override
            public void onError(String errorText) {
                setLoadingWithDialog(false);
                setIsLoadingWithWidget2(false);
                setIsLoadingWithWidget(false);
                getNavigator().setRefreshing(false);

                if (!errorText.isEmpty()) {
                    // No-internet is recognised by a substring match on the localized string
                    // resource, so any error embedding that text sets the no-internet flag instead
                    // of showing a toast.
                    if (errorText.contains(App.getInstance().getString(R.string.no_internet))) {
                        setNoInternet(true);
                    } else {
                        getNavigator().showMessageToastError(errorText);
                    }
                }
            }
        });
    }

    /**
     * Same flow as getProducts but without a silent mode; here map only chooses the indicator,
     * since Api.getWishlist receives only the callback.
     */
    public void  getWishlist(Map<String, Object> map) {

        map.put("limit", 16);
        int page= (int) map.get("page");

        if (page > 1)
            setIsLoadingWithWidget(true);
        else
            setIsLoadingWithWidget2(true);




        Api.getWishlist(new BaseResponsesCallback<ArrayList<Product>>() {

            @Override
            public void onSuccess(BaseResponse<ArrayList<Product>> response) {
                setIsLoadingWithWidget(false);
                setIsLoadingWithWidget2(false);
                getNavigator().setRefreshing(false);
                getNavigator().setShimmerBanners(false);

                setNoInternet(false);
                productsLiveData.setValue(response.getData());
            }

            @Override
            public void onError(String errorText) {
                setLoadingWithDialog(false);
                setIsLoadingWithWidget(false);
                setIsLoadingWithWidget2(false);
                getNavigator().setRefreshing(false);

                if (!errorText.isEmpty()) {
                    if (errorText.contains(App.getInstance().getString(R.string.no_internet))) {
                        setNoInternet(true);
                    } else {
                        getNavigator().showMessageToastError(errorText);
                    }
                }
            }
        });
    }

    /**
     * The caller's obj, a Product already set to its new favourite state, is handed back unchanged;
     * an unset one is taken out of the wishlist. On failure the navigator gets false, so the view
     * can revert.
     */
    public void productAddToFavorite(Object obj,String productId) {
        setLoadingWithDialog(true);

        MessageResponsesCallback callback = new MessageResponsesCallback() {
            @Override
            public void onSuccess(MessageResponse response) {

                setLoadingWithDialog(false);
                getNavigator().setIsFavorite(obj,true);

            }

            @Override
            public void onError(String errorText) {
                setLoadingWithDialog(false);
                getNavigator().setIsFavorite(obj,false);
                if (!errorText.isEmpty()) {
                    getNavigator().showMessageToastError(errorText);
                }

            }
        };
        if (((Product) obj).isIs_favorite()) Api.addProductToFavorite(productId, callback);
        else Api.deleteProductFromFavorite(productId, callback);

    }

    /**
     * Always deletes, whatever the product's flag. Success reports false so the view can drop the
     * item; failure reports true so it can restore the heart.
     */
    public void deleteProductFromFavorite(Object obj,String productId) {
        setLoadingWithDialog(true);

        Api.deleteProductFromFavorite(productId,new MessageResponsesCallback() {

            @Override
            public void onSuccess(MessageResponse response) {

                setLoadingWithDialog(false);
                getNavigator().setIsFavorite(obj,false);


            }

            @Override
            public void onError(String errorText) {
                setLoadingWithDialog(false);
                getNavigator().setIsFavorite(obj,true);

                if (!errorText.isEmpty()) {
                    getNavigator().showMessageToastError(errorText);
                }

            }
        });

    }



    @Override
    public void onRetryClick() {
        super.onRetryClick();
        Log.d("ProductsViewModel", "onRetryClick");

        // The empty-list flag is cleared after the base retry logic, so the empty state does not
        // stay up over the retried screen.
        setIsEmptyList(false);
    }


    public void setIsLoadingWithWidget2(boolean isLoading) {
        isLoadingWithWidget2.set(isLoading);
    }

    public ObservableBoolean isLoadingWithWidget2() {
        return isLoadingWithWidget2;
    }

}
