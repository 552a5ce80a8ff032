/*
 * UI callbacks that HomeViewModel drives on its fragment: favorite results, banner shimmer,
 * refresh spinner and content visibility.
 */
package com.dravoza.portal.view.fragments.home;

import com.dravoza.portal.adapter.ProductViewAdapter;
import com.dravoza.portal.base.BaseNavigator;

public interface HomeNavigator extends BaseNavigator {

    void setIsFavorite(Object o, boolean isFavorite, ProductViewAdapter adapter);

    void setShimmerBanners(boolean enable);

    void setRefreshing(boolean enable);

    void setContentVisible(boolean enable);
}
