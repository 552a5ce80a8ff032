/*
 * Lets an address view model toggle the refresh spinner and the shimmer placeholder, and remove a
 * deleted row from the screen.
 */
package com.dravoza.portal.view.activities.addresses;

import com.dravoza.portal.base.BaseNavigator;

public interface AddressesNavigator extends BaseNavigator {

    void setRefreshing(boolean started);
    void setShimmerBanners(boolean started);

    void onRemove(int position,Object data);
    
}
