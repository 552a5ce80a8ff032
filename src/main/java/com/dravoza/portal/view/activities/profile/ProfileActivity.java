/*
 * Shows an editable profile form (name, email, and mobile number with country code) and saves it
 * through ProfileViewModel. onCreate prefills the form from one of three sources: the "isMobile"
 * and "data" intent extras from a login step, the cached user when it has a telephone, or the
 * "loginValue" preference. It then locks whichever field the login used. Saving runs the form
 * Validator, whose success listener sends the fields to editAccount. The view model reports back
 * through the ProfileNavigator methods onSuccess and onGetData, which finish the screen or refill
 * the form.
 */
package com.dravoza.portal.view.activities.profile;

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
import com.dravoza.portal.databinding.ActivityProfileBinding;
import com.dravoza.portal.models.User;
import com.dravoza.portal.utils.AppPreferences;
import com.dravoza.portal.utils.Utility;
import com.dravoza.portal.view.activities.main.MainActivity;
import com.hbb20.CountryCodePicker;

import java.util.HashMap;

public class ProfileActivity extends BaseActivity<ActivityProfileBinding, ProfileViewModel> implements ProfileNavigator {

    /**
     * Assigned only in getViewModel, which builds a new instance on every call.
     */
    private ProfileViewModel viewModel;
    ActivityProfileBinding binding;
    Validator validator;

    /**
     * True when the form was prefilled from login data (the intent extras or the "loginValue"
     * preference); onSuccess then always opens MainActivity.
     */
    boolean startFromLogin = false;
    /**
     * Whether login used a mobile number rather than an email; it decides which field is locked,
     * whether the optional view shows, and whether email validation is skipped on save.
     */
    boolean isMobile = true;


    public static Intent newIntent(Context context) {
        return new Intent(context, ProfileActivity.class);
    }

    @Override
    public ProfileViewModel getViewModel() {
        // AndroidViewModelFactory.create constructs a fresh ProfileViewModel each time rather than
        // reusing one kept in a ViewModelStore.
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance()).create(ProfileViewModel.class);
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getViewDataBinding();
        // Registered before any request is sent, so the view model's callbacks reach this
        // activity.
        viewModel.setNavigator(this);
        validator = new Validator(binding);
        validator.enableFormValidationMode();
        validator.setValidationListener(new Validator.ValidationListener() {
            @Override
            public void onValidationSuccess() {
                // Sends the keys email, firstname and telephone; telephone is joined from the code
                // field and the number by Utility.getFullMobile.
                HashMap<String, Object> infoMap = new HashMap<>();
                infoMap.put("email", binding.editEmail.getText().toString());
                infoMap.put("firstname", binding.editName.getText().toString());
                infoMap.put("telephone", Utility.getFullMobile(binding.codeMobile.getText().toString(), binding.editMobile.getText().toString()));
                viewModel.editAccount(infoMap);
            }

            @Override
            public void onValidationError() {
                Log.d("ProfileActivity", "onValidationError");
            }
        });

        // Default country code; the branches below that parse a phone number overwrite it with the
        // parsed code.
        binding.codeMobile.setText("970");
        // Preference value, replaced below only when the intent carries its own "isMobile" extra.
        isMobile = AppPreferences.getBooleanFromPref(App.getInstance(), "isMobile");

        // If extras exist but lack either "isMobile" or "data", nothing is prefilled and no
        // account request is made.
        if (getIntent().getExtras() != null) {
            if (getIntent().hasExtra("isMobile") && getIntent().hasExtra("data")) {
                isMobile = getIntent().getBooleanExtra("isMobile", true);
                String data = getIntent().getStringExtra("data");
                startFromLogin = true;

                // Here data is a mobile number with its code, split by Utility.getNumberAndCode;
                // otherwise it is an email address.
                if (isMobile) {
                    binding.editMobile.setText(Utility.getNumberAndCode(data).getMobile());
                    binding.codeMobile.setText(Utility.getNumberAndCode(data).getCode());
                    binding.editMobile.setEnabled(false);
                    binding.codeMobile.setEnabled(false);
                    binding.optional.setVisibility(View.VISIBLE);
                } else {
                    binding.editEmail.setText(data);
                    binding.editEmail.setEnabled(false);
                    binding.optional.setVisibility(View.GONE);

                }
                // Fetches the account so onGetData can overwrite these fields with server values
                // and apply the locks again.
                viewModel.getAccountInfoForForm();

            }
        } else {
            // A cached user with a telephone fills the form locally without any request.
            if (Utility.getUser().getTelephone() != null) {
                User user = Utility.getUser();
                binding.editName.setText(user.getFirstname());
                binding.editName.setText(user.getFirstname());
                binding.editMobile.setText(Utility.getNumberAndCode(user.getTelephone()).getMobile());
                binding.codeMobile.setText(Utility.getNumberAndCode(user.getTelephone()).getCode());

                if (isMobile) {
                    binding.editMobile.setEnabled(false);
                    binding.codeMobile.setEnabled(false);
                    binding.optional.setVisibility(View.VISIBLE);

                } else {
                    binding.editEmail.setEnabled(false);
                    binding.optional.setVisibility(View.GONE);

                }
                binding.editEmail.setText(user.getEmail());

                Log.d("profile", "Utility.getUser().getTelephone()!=null");

            } else {
                // Without a cached telephone the saved login value is used, and the account is
                // fetched as in the extras branch.
                String data = AppPreferences.getStringFromPref(App.getInstance(), "loginValue");
                startFromLogin = true;


                binding.editMobile.setText(Utility.getNumberAndCode(data).getMobile());
                binding.codeMobile.setText(Utility.getNumberAndCode(data).getCode());
                if (isMobile) {
                    binding.editMobile.setEnabled(false);
                    binding.codeMobile.setEnabled(false);
                    binding.optional.setVisibility(View.VISIBLE);


                } else {
                    binding.editEmail.setEnabled(false);
                    binding.optional.setVisibility(View.GONE);

                }

                viewModel.getAccountInfoForForm();
                Log.d("profile", "loginValue");

            }
        }

        // Copies the picked country code into codeMobile, the field getFullMobile reads at save
        // time.
        binding.codePhone.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            public void onCountrySelected() {
                binding.codeMobile.setText(binding.codePhone.getSelectedCountryCode());

            }
        });

    }

    /**
     * With mobile login the email rule is switched off, so an empty or invalid email does not
     * block saving.
     */
    public void onSaveClick(View view) {
        if (isMobile)
            validator.disableValidation(binding.editEmail);
        validator.toValidate();

    }


    /**
     * Forwards the tap to the picker's own rlClickConsumer view, so the picker reacts as if it
     * were tapped directly.
     */
    public void openDialogCodePhone(View view) {
        Log.d("ProfileActivity", "openDialogCodePhone");

        RelativeLayout layoutClick = binding.codePhone.findViewById(R.id.rlClickConsumer);
        layoutClick.performClick();
    }

    /**
     * Called after an edit and the following account refresh both succeed. A login flow always
     * goes to MainActivity; otherwise MainActivity opens only when Utility.isLogin() is true, and
     * in every case this screen finishes.
     */
    @Override
    public void onSuccess() {

        if (startFromLogin) {
            startActivity(MainActivity.newIntent(this));
            finish();
        } else {
            if (Utility.isLogin()) {
                startActivity(MainActivity.newIntent(this));
                finish();

            } else {
                finish();

            }

        }
    }

    @Override
    public void onGetData() {
        User user = Utility.getUser();
        binding.editName.setText(user.getFirstname());
        binding.editMobile.setText(Utility.getNumberAndCode(user.getTelephone()).getMobile());
        binding.codeMobile.setText(Utility.getNumberAndCode(user.getTelephone()).getCode());
        binding.editEmail.setText(user.getEmail());

        if (isMobile) {
            binding.editMobile.setEnabled(false);
            binding.codeMobile.setEnabled(false);
            binding.optional.setVisibility(View.VISIBLE);


        } else {
            binding.editEmail.setEnabled(false);
            binding.optional.setVisibility(View.GONE);

        }
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_profile;
    }

}
