/*
 * Sends code verification and resend requests through Api. The loading dialog is shown around each
 * call, and the results are reported to the VerifyCodeNavigator set by the activity.
 */
package com.dravoza.portal.view.activities.verifycode;

import android.util.Log;

import com.dravoza.portal.App;
import com.dravoza.portal.base.BaseViewModel;
import com.dravoza.portal.callbacks.MessageResponsesCallback;
import com.dravoza.portal.network.Api;
import com.dravoza.portal.responses.MessageResponse;
import com.dravoza.portal.utils.AppPreferences;

import java.util.HashMap;

public class VerifyCodeViewModel extends BaseViewModel<VerifyCodeNavigator> {

    /**
     * Empty strings mean "absent". ("1234", token, "") sends {otp, token}, while ("", token,
     * idToken) sends {firebase_auth_token, token}. "token" is always included.
     */
    public void verifyCode(String code, String refreshedToken, String firebaseToken) {
        setLoadingWithDialog(true);
        HashMap<String, Object> params = new HashMap<>();
        if (!firebaseToken.isEmpty()) params.put("firebase_auth_token", firebaseToken);
        if (!code.isEmpty()) params.put("otp", code);
        params.put("token", refreshedToken);

        // Logs only the parameter names, not their values.
        Log.d("verifyCode", params.keySet().toString());
        Api.codeVerification(params, new MessageResponsesCallback() {
            @Override
            public void onSuccess(MessageResponse response) {
                setLoadingWithDialog(false);
                // Marks the user as logged in before navigating. A non-empty server message is
                // toasted first, then the profile screen opens.
                AppPreferences.addToPref(App.getInstance(), "isLogin", true);

                if (!response.getMessage().isEmpty()) {
                    getNavigator().showMessageToastSuccess(response.getMessage());
                }
                getNavigator().openProfileInfo();
            }

            @Override
            public void onError(String message) {
                setLoadingWithDialog(false);
                // An empty error message shows no toast, but onError still runs so the keyboard
                // reopens.
                if (!message.isEmpty()) getNavigator().showMessageToastError(message);
                getNavigator().onError();
            }
        });
    }

    /**
     * Calls Api.login again with the same login value and type. Success restarts the countdown
     * through onResendCode, while a failure only shows its message and leaves the resend button as
     * it was.
     */
    public void resend(String data,boolean isMobile){
        setLoadingWithDialog(true);
        Api.login(data,isMobile, new MessageResponsesCallback() {
            @Override
            public void onSuccess(MessageResponse response) {

                setLoadingWithDialog(false);
                getNavigator().onResendCode();

            }

            @Override
            public void onError(String message) {
                setLoadingWithDialog(false);
                if (!message.isEmpty()) getNavigator().showMessageError(message);
            }
        });
    }
}
