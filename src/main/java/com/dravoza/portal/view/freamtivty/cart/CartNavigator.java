/*
 * Callbacks CartViewModel uses to drive the fragment's list, loading states and confirmation
 * dialog.
 */
package com.dravoza.portal.view.freamtivty.cart;

import com.dravoza.portal.base.BaseNavigator;

public interface CartNavigator extends BaseNavigator {
    void setRefreshing(boolean isRefreshing);
    void setShimmerBanners(boolean showShimmer);
    void onRemove(int id, Object object);
    void reload();
    void emptyCart();
    void onClickRemoveAll();
}
