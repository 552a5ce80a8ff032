/*
 * Screen callbacks used by VerifyCodeViewModel after verification succeeds, resend succeeds or
 * verification fails.
 */
package com.dravoza.portal.view.activities.verifycode;

import com.dravoza.portal.base.BaseNavigator;

public interface VerifyCodeNavigator extends BaseNavigator {
    void openMainActivity();

    void openProfileInfo();

    void onResendCode();

    void onError();
}
