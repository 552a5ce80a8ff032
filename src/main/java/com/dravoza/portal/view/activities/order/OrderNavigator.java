/*
 * Callbacks OrderViewModel uses to control refreshing, shimmer and row removal on the order
 * screen.
 */
package com.dravoza.portal.view.activities.order;

import com.dravoza.portal.base.BaseNavigator;

public interface OrderNavigator extends BaseNavigator {
    void setRefreshing(boolean state);

    void setShimmerBanners(boolean state);

    void onRemove(int position, Object object);
}
