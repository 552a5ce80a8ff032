/*
 * Fetches the cart and passes its product count to the navigator, which MainActivity shows as a
 * badge on the cart tab.
 */
package com.dravoza.portal.view.activities.main;

import com.dravoza.portal.base.BaseViewModel;
import com.dravoza.portal.callbacks.BaseResponsesCallback;
import com.dravoza.portal.network.Api;
import com.dravoza.portal.responses.BaseResponse;
import com.dravoza.portal.responses.CartResponse;

public class MainViewModel extends BaseViewModel<MainNavigator> {

    public void getCart() {
        Api.getCart(new BaseResponsesCallback<CartResponse>() {
            @Override
            public void onSuccess(BaseResponse<CartResponse> response) {
                getNavigator().onGetCart(response.getData().getTotal_product_count());
            }

            // Errors are dropped, so the badge keeps whatever count it showed last.
            @Override
            public void onError(String message) {
            }
        });
    }
}
