/*
 * Sends the contact form to the server through Api.addContactUs, showing a blocking loading dialog
 * while the call runs. The result goes to the navigator: success calls onSuccess, and failure
 * shows a toast.
 */
package com.dravoza.portal.view.activities.contactus;

import com.dravoza.portal.base.BaseViewModel;
import com.dravoza.portal.callbacks.MessageResponsesCallback;
import com.dravoza.portal.network.Api;
import com.dravoza.portal.responses.MessageResponse;

import java.util.HashMap;

public class ContactUsViewModel extends BaseViewModel<ContactusNavigator> {
    public void addContactUs(HashMap<String, Object> keys) {
        setLoadingWithDialog(true);
        Api.addContactUs(keys, new MessageResponsesCallback() {
            @Override
            public void onSuccess(MessageResponse response) {
                setLoadingWithDialog(false);
                getNavigator().onSuccess();
            }

            @Override
            public void onError(String errorMessage) {
                setLoadingWithDialog(false);
                // An empty error message is swallowed, so the dialog still closes but no toast
                // appears.
                if (!errorMessage.isEmpty()) {
                    getNavigator().showMessageToastError(errorMessage);
                }
            }
        });
    }
}
