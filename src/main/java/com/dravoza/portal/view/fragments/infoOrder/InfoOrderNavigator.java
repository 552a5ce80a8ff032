/*
 * Callback the order view model uses to report a completed order.
 */
package com.dravoza.portal.view.fragments.infoOrder;

import com.dravoza.portal.base.BaseNavigator;

public interface InfoOrderNavigator extends BaseNavigator {
    void onSuccess();
}
