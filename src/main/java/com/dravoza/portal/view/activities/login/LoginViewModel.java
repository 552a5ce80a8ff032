/*
 * Holds the mobile-or-email mode and sends the login request, reporting loading state and the
 * outcome to its LoginNavigator.
 */
package com.dravoza.portal.view.activities.login;

import android.view.View;

import androidx.databinding.ObservableBoolean;

import com.dravoza.portal.base.BaseViewModel;
import com.dravoza.portal.callbacks.MessageResponsesCallback;
import com.dravoza.portal.network.Api;
import com.dravoza.portal.responses.MessageResponse;

public class LoginViewModel extends BaseViewModel<LoginNavigator> {
    /**
     * True means mobile mode; the screen starts in it, and the two click handlers switch it.
     */
    public ObservableBoolean isMobile=new ObservableBoolean(true);

    public void onClickEmail(View view){
        isMobile.set(false);
    }


    public void onClickMobile(View view){
        isMobile.set(true);
    }

    public void login(String text){
        // The loading dialog is turned off in both callbacks, so it closes on success and on error
        // alike.
        setLoadingWithDialog(true);
        Api.login(text, isMobile.get(), new MessageResponsesCallback() {
            @Override
            public void onSuccess(MessageResponse response) {
                setLoadingWithDialog(false);
                // An empty message skips the toast but still opens verification.
                if(!response.getMessage().isEmpty())
                    getNavigator().showMessageToastSuccess(response.getMessage());
                getNavigator().openVerification();
            }

            @Override
            public void onError(String error) {
                setLoadingWithDialog(false);
                if(!error.isEmpty())
                    getNavigator().showMessageError(error);
            }
        });
    }
}
