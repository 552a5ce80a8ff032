/*
 * Declares the same three view callbacks as AddressesNavigator: the refresh spinner, the shimmer
 * placeholder and row removal.
 */
package com.dravoza.portal.view.activities.completeOrder;

import com.dravoza.portal.base.BaseNavigator;

public interface CompleteOrderNavigator extends BaseNavigator {

    void setRefreshing(boolean started);
    void setShimmerBanners(boolean started);

    void onRemove(int position,Object data);
    
}
