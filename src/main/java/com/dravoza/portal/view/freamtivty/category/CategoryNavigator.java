/*
 * Callbacks CategoryViewModel uses to drive the shimmer placeholder, refresh spinner and favorite
 * state.
 */
package com.dravoza.portal.view.freamtivty.category;

import com.dravoza.portal.base.BaseNavigator;

public interface CategoryNavigator extends BaseNavigator {
    void setShimmerBanners(boolean show);
    void setRefreshing(boolean show);
    void setIsFavorite(Object item, boolean isFavorite);

}
