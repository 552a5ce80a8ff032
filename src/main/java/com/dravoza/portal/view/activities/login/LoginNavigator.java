/*
 * Callback through which LoginViewModel tells its screen to move on to code verification.
 */
package com.dravoza.portal.view.activities.login;

import com.dravoza.portal.base.BaseNavigator;

public interface LoginNavigator extends BaseNavigator {
    void openVerification();
}
