/*
 * Collects a mobile number or an email, validates it, and asks LoginViewModel to log in, acting as
 * that view model's LoginNavigator. On creation it fetches a session from the API when none is
 * stored, wires the form validator, and keeps codeMobile in step with the country picker. When the
 * view model reports success it calls openVerification. That passes the mode and the entered
 * identifier to VerifyCodeActivity and finishes this screen.
 */
package com.dravoza.portal.view.activities.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelProvider;

import br.com.quabenix.support.validation.Validator;

import com.dravoza.portal.App;
import com.dravoza.portal.BR;
import com.dravoza.portal.R;
import com.dravoza.portal.base.BaseActivity;
import com.dravoza.portal.callbacks.BaseResponsesCallback;
import com.dravoza.portal.databinding.ActivityLoginBinding;
import com.dravoza.portal.network.Api;
import com.dravoza.portal.responses.BaseResponse;
import com.dravoza.portal.responses.Session;
import com.dravoza.portal.utils.AppPreferences;
import com.dravoza.portal.utils.Utility;
import com.dravoza.portal.view.activities.verifycode.VerifyCodeActivity;
import com.hbb20.CountryCodePicker;

public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> implements LoginNavigator {

    private LoginViewModel viewModel;
    public static Intent newIntent(Context context){
        return new Intent(context,LoginActivity.class);
    }
    ActivityLoginBinding binding;
    Validator validator;

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public LoginViewModel getViewModel() {
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance()).create(LoginViewModel.class);
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The session request runs asynchronously; setup continues without waiting, and the result
        // is written to preferences only when it arrives.
        if(Utility.getSession().isEmpty()){
            getSessionFromApi();
        }
        binding = getViewDataBinding();
        // viewModel is assigned only in getViewModel, so that must have run before this line.
        viewModel.setNavigator(this);
        // The validator is built over the whole binding, but onLoginClick uses it to check one
        // field at a time.
        validator = new Validator(binding);
        validator.enableFormValidationMode();
        validator.setValidationListener(new Validator.ValidationListener() {
            @Override
            public void onValidationSuccess() {
                Log.d("login" ,"onValidationSuccess");

                if(viewModel.isMobile.get()){

                }
                else {

                }
            }

            @Override
            public void onValidationError() {
                Log.d("login" ,"onValidationError");
            }
        });

        // Seeds codeMobile with the picker's initial country code, then mirrors each later
        // selection, so the full number uses the code shown in the picker.
        binding.codeMobile.setText(binding.codePhone.getSelectedCountryCode());
        binding.codePhone.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            public void onCountrySelected() {
                binding.codeMobile.setText(binding.codePhone.getSelectedCountryCode());
            }
        });
    }


    public void getSessionFromApi(){
        Api.getSession(new BaseResponsesCallback<Session>() {
            @Override
            public void onSuccess(BaseResponse<Session> response) {
                // Stores the returned session string in app preferences under the key "session".
                AppPreferences.addToPref(App.getInstance(),"session",response.getData().getSession());
            }

            @Override
            public void onError(String error) {
                // Empty error strings are dropped so no blank message is shown.
                if (!error.isEmpty())
                    showMessageError(error);
            }
        });
    }

    @Override
    public void openVerification() {
        Log.d("LoginActivity", "mobile " + binding.editMobile.getText().toString());
        Intent intent = new Intent(this, VerifyCodeActivity.class);
        // VerifyCodeActivity receives the mode under "isMobile" and the identifier under "data".
        // In mobile mode that identifier is the country code joined to the number by
        // Utility.getFullMobile; otherwise it is the raw email.
        intent.putExtra("isMobile",viewModel.isMobile.get());
        if( viewModel.isMobile.get()){
            intent.putExtra("data", Utility.getFullMobile(binding.codeMobile.getText().toString(),binding.editMobile.getText().toString()));
        }
        else
            intent.putExtra("data", binding.editEmail.getText().toString());
        startActivity(intent);
        // Finishing keeps Back from returning to the login form.
        finish();
    }

    /**
     * Only the field for the current mode is validated; a failure sets an error on its input
     * layout and no request is sent.
     */
    public void onLoginClick(View view) {
        if( viewModel.isMobile.get()){
            if(validator.validate(binding.editMobile)){
                viewModel.login(Utility.getFullMobile(binding.codeMobile.getText().toString(),binding.editMobile.getText().toString()));
            }
            else{
                binding.inputLayoutMobile.setError(getText(R.string.error_invalid_number));
            }
        }
        else{
            if(validator.validate(binding.editEmail)){
                viewModel.login(binding.editEmail.getText().toString());
            }
            else{
                binding.inputLayoutEmail.setError(getText(R.string.error_invalid_email));
            }
        }
    }

    public void openDialogCodePhone(View view) {
        Log.d("login" ,"openDialogCodePhone");

        // open the picker's dialog by clicking its internal click consumer
        RelativeLayout layoutClick= binding.codePhone.findViewById(R.id.rlClickConsumer);
        // findViewById returns null if the picker's layout has no rlClickConsumer view, and this
        // call would then throw.
        layoutClick.performClick();
    }
}
