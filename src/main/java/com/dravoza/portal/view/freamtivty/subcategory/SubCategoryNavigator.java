/*
 * Adds refresh and shimmer toggles to the base navigator for the sub-category screen.
 */
package com.dravoza.portal.view.freamtivty.subcategory;

import com.dravoza.portal.base.BaseNavigator;

public interface SubCategoryNavigator extends BaseNavigator {
    void setRefreshing(boolean display);
    void setShimmerBanners(boolean display);
}
