/*
 * Callbacks ContactUsViewModel uses to reach its activity after a submit.
 */
package com.dravoza.portal.view.activities.contactus;

import com.dravoza.portal.base.BaseNavigator;

public interface ContactusNavigator extends BaseNavigator {
    void onGetData();

    void onSuccess();
}
