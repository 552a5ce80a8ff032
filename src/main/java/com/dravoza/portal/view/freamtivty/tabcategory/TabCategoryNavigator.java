package com.dravoza.portal.view.freamtivty.tabcategory;

import com.dravoza.portal.base.BaseNavigator;

/**
 * Callbacks that TabCategoryViewModel calls after serving categories from the local list.
 */
public interface TabCategoryNavigator extends BaseNavigator {
    void setRefreshing(boolean b);
    void setShimmerBanners(boolean b);

}
