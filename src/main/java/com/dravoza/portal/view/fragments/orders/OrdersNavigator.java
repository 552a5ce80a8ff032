/*
 * Lets the ViewModel control the refresh spinner and the shimmer placeholder.
 */
package com.dravoza.portal.view.fragments.orders;

import com.dravoza.portal.base.BaseNavigator;

public interface OrdersNavigator extends BaseNavigator {
    void setRefreshing(boolean val);
    void setShimmerBanners(boolean val);


}
