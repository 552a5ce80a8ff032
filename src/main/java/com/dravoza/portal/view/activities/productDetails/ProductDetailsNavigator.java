/*
 * Callbacks through which the view model reports favorite and add-to-cart results to the screen.
 */
package com.dravoza.portal.view.activities.productDetails;

import com.dravoza.portal.base.BaseNavigator;

public interface ProductDetailsNavigator extends BaseNavigator {

    public void setIsFavorite(Object mItem, boolean isFavorite);
    public void onAddedToCartSuccess(boolean goto_cart);

}
