/*
 * Loads a product and its related products, adds or removes favorites and adds items to the cart
 * through Api calls. Results reach the activity in two ways: product data through LiveData it
 * observes, and favorite and cart outcomes through navigator callbacks. getProduct,
 * productAddToFavorite and addToCart turn the loading dialog on, and every callback here turns it
 * off. Error messages are shown as toasts only when they are non-empty.
 */
package com.dravoza.portal.view.activities.productDetails;

import android.util.Log;
import android.widget.CompoundButton;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.dravoza.portal.App;
import com.dravoza.portal.R;
import com.dravoza.portal.base.BaseViewModel;
import com.dravoza.portal.callbacks.BaseResponsesCallback;
import com.dravoza.portal.callbacks.MessageResponsesCallback;
import com.dravoza.portal.models.Option;
import com.dravoza.portal.models.Product;
import com.dravoza.portal.network.Api;
import com.dravoza.portal.responses.BaseResponse;
import com.dravoza.portal.responses.MessageResponse;

import java.util.ArrayList;
import java.util.HashMap;

public class ProductDetailsViewModel extends BaseViewModel<ProductDetailsNavigator> {

    /**
     * Filled with setValue, so the Api callbacks must run on the main thread.
     */
    public MutableLiveData<Product> productLiveData = new MutableLiveData<>();
    public MutableLiveData<ArrayList<Product>> productsRelated = new MutableLiveData<>();
    /**
     * The activity sets this in ini, and the layout's data binding reads it.
     */
    public ObservableField<Product> product = new ObservableField<>();

    public void getProduct(String product_id) {
        setLoadingWithDialog(true);
        Api.getProductDetails(product_id, new BaseResponsesCallback<Product>() {
            @Override
            public void onSuccess(BaseResponse<Product> response) {
                setLoadingWithDialog(false);
                // Each answer triggers the activity's observer, which rebuilds the whole screen.
                productLiveData.setValue(response.getData());

            }

            @Override
            public void onError(String errorMessage) {
                setLoadingWithDialog(false);
                // An empty message hides the dialog without showing a toast.
                if (!errorMessage.isEmpty()) {
                    getNavigator().showMessageToastError(errorMessage);
                }
            }
        });
    }

    public void getProductsRelated(String product_id) {

        // A fresh holder per request, kept by its callback, so the observer the activity adds next
        // gets only this result, even when an earlier request answers later; the activity appends
        // what it receives.
        final MutableLiveData<ArrayList<Product>> related = productsRelated = new MutableLiveData<>();
        Api.getProductsRelated(product_id, new BaseResponsesCallback<ArrayList<Product>>() {
            @Override
            public void onSuccess(BaseResponse<ArrayList<Product>> response) {
                setLoadingWithDialog(false);
                // Only the holder captured for this request is set, even if productsRelated has
                // been replaced since.
                related.setValue(response.getData());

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

    public void onFavoriteChanged(CompoundButton buttonView, Boolean isChecked) {
        Log.d("buttonView", " isChecked : " + isChecked);

    }

    public void productAddToFavorite(final Object mItem, String product_id) {
        setLoadingWithDialog(true);
        setLoadingWithDialog(true);
        MessageResponsesCallback callback = new MessageResponsesCallback() {
            @Override
            public void onSuccess(MessageResponse response) {
                setLoadingWithDialog(false);
                // The boolean tells whether the server change succeeded, not the new favorite
                // state. False makes the activity restore the previous flag.
                getNavigator().setIsFavorite(mItem, true);
            }

            @Override
            public void onError(String errorMessage) {
                setLoadingWithDialog(false);
                getNavigator().setIsFavorite(mItem, false);
                if (!errorMessage.isEmpty()) {
                    getNavigator().showMessageToastError(errorMessage);
                }
            }
        };
        // mItem is the Product already set to its new state; an unset one leaves the wishlist.
        if (((Product) mItem).isIs_favorite()) Api.addProductToFavorite(product_id, callback);
        else Api.deleteProductFromFavorite(product_id, callback);
    }

    public void addToCart(HashMap<String,Object>map, final boolean goto_cart) {
        setLoadingWithDialog(true);
        Api.addToCart(map, new MessageResponsesCallback() {
            @Override
            public void onSuccess(MessageResponse response) {
                setLoadingWithDialog(false);
                getNavigator().showMessageToastSuccess(App.getInstance().getResources().getString(R.string.add_cart_message));
                // goto_cart is passed through unchanged, so the activity decides whether to open
                // the cart or rebuild the screen.
                getNavigator().onAddedToCartSuccess(goto_cart);
            }

            @Override
            public void onError(String errorMessage) {
                // On failure the activity gets no callback, so the screen keeps its current
                // selections.
                setLoadingWithDialog(false);
                if (!errorMessage.isEmpty()) {
                    getNavigator().showMessageToastError(errorMessage);
                }
            }
        });
    }

    public void updateToCart(String cart_id,String product_id, String quantity, ArrayList<Option> options) {
    }

}
