/*
 * Sends profile edits and loads account info through Api, reporting to the profile screen via its
 * navigator. On success, editAccount marks "isRegistered" in preferences and chains to
 * getAccountInfo, which stores the returned user as JSON under "user" and calls onSuccess.
 * getAccountInfoForForm stores the user the same way but calls onGetData instead. The loading
 * dialog stays on across the chained calls and is cleared on any error or after the final
 * navigator call. Non-empty error text is shown as a toast.
 */
package com.dravoza.portal.view.activities.profile;

import com.dravoza.portal.App;
import com.dravoza.portal.base.BaseViewModel;
import com.dravoza.portal.callbacks.BaseResponsesCallback;
import com.dravoza.portal.callbacks.MessageResponsesCallback;
import com.dravoza.portal.models.User;
import com.dravoza.portal.network.Api;
import com.dravoza.portal.responses.BaseResponse;
import com.dravoza.portal.responses.MessageResponse;
import com.dravoza.portal.utils.AppPreferences;
import com.google.gson.Gson;

import java.util.HashMap;

public class ProfileViewModel extends BaseViewModel<ProfileNavigator> {

    public void editAccount(HashMap<String, Object> infoMap) {
        setLoadingWithDialog(true);
        Api.editAccount(infoMap, new MessageResponsesCallback() {
            @Override
            public void onSuccess(MessageResponse response) {
                // Set before the refresh, so it stays set even if the follow-up fetch fails.
                AppPreferences.addToPref(App.getInstance(), "isRegistered", true);

                // The dialog is not cleared here, because getAccountInfo turns it on again and
                // clears it itself.
                getAccountInfo();


            }

            @Override
            public void onError(String err) {
                setLoadingWithDialog(false);
                if (!err.isEmpty()) {
                    getNavigator().showMessageToastError(err);

                }
            }
        });

    }

    public void getAccountInfo() {
        setLoadingWithDialog(true);
        Api.getAccountInfo(new BaseResponsesCallback<User>() {
            @Override
            public void onSuccess(BaseResponse<User> response) {
                AppPreferences.addToPref(App.getInstance(), "user", new Gson().toJson(response.getData()));
                // An empty message shows no toast.
                if (!response.getMessage().isEmpty())
                    getNavigator().showMessageToastSuccess(response.getMessage());
                getNavigator().onSuccess();
                setLoadingWithDialog(false);

            }

            @Override
            public void onError(String err) {
                setLoadingWithDialog(false);
                if (!err.isEmpty()) {
                    getNavigator().showMessageToastError(err);

                }
            }
        });

    }


    /**
     * Same request and storage as getAccountInfo, but ends in onGetData so the form is refilled
     * instead of the screen being left.
     */
    public void getAccountInfoForForm() {
        setLoadingWithDialog(true);
        Api.getAccountInfo(new BaseResponsesCallback<User>() {
            @Override
            public void onSuccess(BaseResponse<User> response) {
                AppPreferences.addToPref(App.getInstance(), "user", new Gson().toJson(response.getData()));
                if (!response.getMessage().isEmpty())
                    getNavigator().showMessageToastSuccess(response.getMessage());
                getNavigator().onGetData();
                setLoadingWithDialog(false);


            }

            @Override
            public void onError(String err) {
                setLoadingWithDialog(false);
                if (!err.isEmpty()) {
                    getNavigator().showMessageToastError(err);

                }
            }
        });

    }


}
