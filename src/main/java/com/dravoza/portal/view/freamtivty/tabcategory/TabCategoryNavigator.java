/*
 * Callbacks the view model uses to turn off the category screen's refresh and banner shimmer
 * indicators.
 */
package com.dravoza.portal.view.freamtivty.tabcategory;

import com.dravoza.portal.base.BaseNavigator;

public interface TabCategoryNavigator extends BaseNavigator {
    void setRefreshing(boolean show);
    void setShimmerBanners(boolean show);

}
