/*
 * Callbacks the invoice view model uses to drive the refresh indicator, the shimmer, reloading and
 * the confirmation dialog.
 */
package com.dravoza.portal.view.fragments.invoiceOrder;

import com.dravoza.portal.base.BaseNavigator;

public interface InvoiceOrderNavigator extends BaseNavigator {
    void setRefreshing(boolean run);

    void onRefreshData();

    void confirmOrder();

    void setShimmerBanners(boolean showShimmer);
}
