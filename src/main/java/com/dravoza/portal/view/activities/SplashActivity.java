/*
 * Startup screen that subscribes to the "Portal" messaging topic, caches categories, makes sure a
 * session is stored, then routes through init. Two flags gate init. isGetSession is set once a
 * session exists, at once if one is stored, else when getSessionFromApi succeeds. isFinishTimer is
 * set when the 2-second timer ends, and whichever happens second calls init. A failed session
 * request shows its error and asks again when the dialog is dismissed, so routing waits for a
 * session. Category loading runs alongside and does not affect routing.
 */
package com.dravoza.portal.view.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;

import androidx.lifecycle.ViewModelProvider;

import com.dravoza.portal.App;
import com.dravoza.portal.BR;
import com.dravoza.portal.R;
import com.dravoza.portal.base.BaseActivity;
import com.dravoza.portal.callbacks.BaseResponsesCallback;
import com.dravoza.portal.databinding.ActivitySplashBinding;
import com.dravoza.portal.dialogs.MessageDialog;
import com.dravoza.portal.models.Category;
import com.dravoza.portal.network.Api;
import com.dravoza.portal.responses.BaseResponse;
import com.dravoza.portal.responses.Session;
import com.dravoza.portal.utils.AppPreferences;
import com.dravoza.portal.utils.Utility;
import com.dravoza.portal.view.activities.intro.IntroActivity;
import com.dravoza.portal.view.activities.main.MainActivity;
import com.dravoza.portal.view.activities.profile.ProfileActivity;
import com.dravoza.portal.viewmodel.BaseViewModelGlobal;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;

import java.util.ArrayList;

public class SplashActivity extends BaseActivity<ActivitySplashBinding, BaseViewModelGlobal> {
    ActivitySplashBinding binding;
    private BaseViewModelGlobal viewModel;

    public static Intent newIntent(Context context) {
        return new Intent(context, SplashActivity.class);
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public BaseViewModelGlobal getViewModel() {
        // Each call builds a new BaseViewModelGlobal through the application factory and stores it
        // in the field onCreate uses.
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance())
                .create(BaseViewModelGlobal.class);

        return viewModel;
    }

    CountDownTimer timer;
    /**
     * isStartActivity starts false in each new instance, so the check in onCreate lets the timer
     * be created once per instance.
     */
    boolean isStartActivity = false;
            boolean isGetSession =false;
                    boolean isFinishTimer =false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getViewDataBinding();
        viewModel.setNavigator(this);
        FirebaseMessaging.getInstance().subscribeToTopic("Portal");
        getCategories();



        Intent appLinkIntent = getIntent();
        // The deep link's "id" parameter is only logged; routing does not use it.
        if(appLinkIntent.getData()!=null) {
            String appLinkData = appLinkIntent.getData().getQueryParameter("id");
            Log.d("deeplinkingcallback"," getData "+appLinkData);
        }

        if (Utility.getSession().isEmpty()) {
           getSessionFromApi();
        } else {
            Log.d("session", "session available");
            isGetSession=true;

        }

        if (!isStartActivity) {
            isStartActivity = true;

            // Move on once both the splash delay has passed and a session is available
            timer = new CountDownTimer(2000, 100) {
                public void onTick(long millisUntilFinished) {
                }

                // Example: a session stored at 800 ms leaves init to this callback at 2000 ms. If
                // the session arrives at 3500 ms instead, this sees isGetSession false and
                // onSuccess calls init.
                public void onFinish() {
                    isFinishTimer=true;
                    if (isGetSession)
                        init();


                }
            }.start();


        }

    }




    @Override
    protected void onDestroy() {
        // A screen that is gone (left or recreated) must not move on when the delay ends.
        timer.cancel();
        super.onDestroy();
    }

    public void getSessionFromApi() {

        Api.getSession(new BaseResponsesCallback<Session>() {
            @Override
            public void onSuccess(BaseResponse<Session> body) {
                // Saved under the "session" preference key before isGetSession is set and init can
                // run.
                AppPreferences.addToPref(App.getInstance(), "session", body.getData().getSession());

                Log.d("session", "session stored");
                isGetSession=true;

                if (isFinishTimer)
                    init();
            }

            @Override
            public void onError(String error) {
  // An empty error leaves the flag false and shows no dialog, so no retry is scheduled from here.
  isGetSession=false;
                if (!error.isEmpty()) {
                    // Closing the message asks for the session again, as nothing moves on without one.
                    MessageDialog dialog = new MessageDialog(SplashActivity.this).setContentText(error).setConfirmText(getString(R.string.ok));
                    dialog.setOnDismissListener(d -> getSessionFromApi());
                    dialog.show();
                }

            }
        });

    }


    /**
     * Checks run in order: registered, then logged in, then neither, so a registered user goes to
     * MainActivity even if also logged in. Each branch finishes this screen so back does not
     * return to it.
     */
    public void init() {

        Log.d("isRegistered",""+Utility.isRegistered());
        if (Utility.isRegistered()) {
            startActivity(MainActivity.newIntent(this));
            finish();

        } else if (Utility.isLogin()) {
            startActivity(ProfileActivity.newIntent(this));

            finish();

        } else {
            startActivity(IntroActivity.newIntent(this));

            finish();


        }


    }

    public void getCategories() {
        Log.d("getCategories","ini");
        // Categories are stored as Gson JSON under "Categories"; an error is only logged and does
        // not block routing.
        Api.getCategories(new BaseResponsesCallback<ArrayList<Category>>() {
            @Override
            public void onSuccess( BaseResponse<ArrayList<Category>> response) {

                    Log.d("getCategories",new Gson().toJson(response.getData()));
                    AppPreferences.addGenericToPrefUser(App.getInstance(), "Categories", new Gson().toJson(response.getData()));

                }


            @Override
            public void onError( String error) {
                Log.d("getCategories",error);
            }
        });
    }

}
