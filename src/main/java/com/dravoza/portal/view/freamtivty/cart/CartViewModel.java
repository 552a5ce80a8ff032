/*
 * Loads the cart and sends delete, bulk quantity update and empty-cart requests, reporting back
 * through CartNavigator. Fetched carts go out through cartLiveData. Delete and update answer with
 * reload so that the cart is fetched again, while emptying tells the navigator to clear its rows
 * locally. Each callback lowers its loading indicator first, on both success and error, and an
 * empty error message is never shown.
 */
package com.dravoza.portal.view.freamtivty.cart;

import android.util.Log;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.dravoza.portal.App;
import com.dravoza.portal.R;
import com.dravoza.portal.base.BaseViewModel;
import com.dravoza.portal.callbacks.BaseResponsesCallback;
import com.dravoza.portal.callbacks.MessageResponsesCallback;
import com.dravoza.portal.models.Cart;
import com.dravoza.portal.network.Api;
import com.dravoza.portal.responses.BaseResponse;
import com.dravoza.portal.responses.CartResponse;
import com.dravoza.portal.responses.MessageResponse;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

public class CartViewModel extends BaseViewModel<CartNavigator> {
    /**
     * Separate from the flag set through setIsLoadingWithWidget; exposed through the setter and
     * getter below.
     */
    public ObservableBoolean isLoadingWithWidget2 = new ObservableBoolean();


    /**
     * Holds the latest fetched cart. Because it uses setValue, the Api callbacks must arrive on
     * the main thread.
     */
    public MutableLiveData<CartResponse> cartLiveData = new MutableLiveData<>();

    public void getData() {

        Api.getCart(new BaseResponsesCallback<CartResponse>() {
            @Override
            public void onSuccess(BaseResponse<CartResponse> response) {
                Log.d("CartViewModel", "cart response: " + new Gson().toJson(response));
                setIsLoadingWithWidget(false);
                getNavigator().setRefreshing(false);
                getNavigator().setShimmerBanners(false);
                CartViewModel.this.setNoInternet(false);
                cartLiveData.setValue(response.getData());

            }

            @Override
            public void onError(String msg) {
                setIsLoadingWithWidget(false);
                getNavigator().setRefreshing(false);

                getNavigator().setShimmerBanners(false);
                // An empty message is ignored. A message containing the no_internet text sets the
                // offline flag instead of showing an error dialog.
                if(!msg.isEmpty()) {
                    if (msg.contains(App.getInstance().getString(R.string.no_internet)))
                        CartViewModel.this.setNoInternet(true);
                    else
                        getNavigator().showMessageError(msg);
                }


            }
        });

    }
    public void delete(int id, Object obj){
        // The row object must be a Cart, and only its key is sent.
        Cart cart = (Cart) obj;
        setLoadingWithDialog(true);
        Api.deleteCart(cart.getKey(),new MessageResponsesCallback (){
            @Override
            public void onSuccess(MessageResponse response) {
                setLoadingWithDialog(false);
                getNavigator().reload();

            }

            @Override
            public void onError(String msg) {
                setLoadingWithDialog(false);
                if(!msg.isEmpty()) getNavigator().showMessageToastError(msg);

            }
        });
    }

    /**
     * Each map holds key and quantity entries, as built by the fragment. On success the cart is
     * reloaded, and that response also ends update mode.
     */
    public void updateMultipleCart(ArrayList<HashMap<String, Object>> products){
        setLoadingWithDialog(true);
        Api.updateMultipleCart(products,new MessageResponsesCallback (){
            @Override
            public void onSuccess(MessageResponse response) {
                setLoadingWithDialog(false);
                getNavigator().reload();

            }

            @Override
            public void onError(String msg) {
                setLoadingWithDialog(false);
                if(!msg.isEmpty()) getNavigator().showMessageToastError(msg);

            }
        });
    }

    public void emptyCart(){
        setLoadingWithDialog(true);
        Api.emptyCart(new MessageResponsesCallback (){
            @Override
            public void onSuccess(MessageResponse response) {
                setLoadingWithDialog(false);
                // The server cart is already empty, so the navigator clears its rows locally
                // instead of reloading.
                getNavigator().emptyCart();
            }

            @Override
            public void onError(String msg) {
                setLoadingWithDialog(false);
                if(!msg.isEmpty()) getNavigator().showMessageToastError(msg);

            }
        });
    }


    /**
     * Only opens the confirmation through the navigator. The request itself is sent by emptyCart
     * after the user confirms.
     */
    public void removeAll() {
        getNavigator().onClickRemoveAll();
    }
    @Override
    public void onRetryClick() {
        super.onRetryClick();
        Log.d("CartViewModel", "onRetryClick");
        // Runs after the base retry handling and also clears the empty-list flag.
        setIsEmptyList(false);

    }

    public void setIsLoadingWithWidget2(boolean isLoadingWithWidget) {
        this.isLoadingWithWidget2.set(isLoadingWithWidget);
    }

    public ObservableBoolean isLoadingWithWidget2() {
        return isLoadingWithWidget2;
    }
}
