/*
 * Callbacks for the profile screen: saving finished, or account data arrived.
 */
package com.dravoza.portal.view.activities.profile;

import com.dravoza.portal.base.BaseNavigator;

public interface ProfileNavigator extends BaseNavigator {
    void onSuccess();

    void onGetData();
}
