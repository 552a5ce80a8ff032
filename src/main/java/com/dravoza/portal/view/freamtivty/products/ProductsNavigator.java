/*
 * Callbacks for the products screen: shimmer placeholder, refresh spinner and a product's favorite
 * flag.
 */
package com.dravoza.portal.view.freamtivty.products;

import com.dravoza.portal.base.BaseNavigator;

public interface ProductsNavigator extends BaseNavigator {
    void setShimmerBanners(boolean show);
    void setRefreshing(boolean show);
    void setIsFavorite(Object item, boolean isFavorite);

}
