/*
 * Contact-support screen that pre-fills name and email from the stored user and checks the bound
 * form when save is tapped. If the form passes, it hands the three field values to
 * ContactUsViewModel. The view model reports back through the ContactusNavigator methods
 * implemented here, where success shows a toast and closes the screen.
 */
package com.dravoza.portal.view.activities.contactus;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import br.com.quabenix.support.validation.Validator;

import com.dravoza.portal.App;
import com.dravoza.portal.BR;
import com.dravoza.portal.R;
import com.dravoza.portal.base.BaseActivity;
import com.dravoza.portal.databinding.ActivityContactusBinding;
import com.dravoza.portal.models.User;
import com.dravoza.portal.utils.Utility;

import java.util.HashMap;

public class ContactusActivity extends BaseActivity<ActivityContactusBinding, ContactUsViewModel> implements ContactusNavigator {
    boolean startFromLogin = false;
    boolean isMobile = true;
    ActivityContactusBinding binding;
    private ContactUsViewModel viewModel;
    Validator validator;

    public static Intent newIntent(Context context) {
        return new Intent(context, ContactusActivity.class);
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_contactus;
    }

    @Override
    public ContactUsViewModel getViewModel() {
        // Builds a new view model from the application-wide factory on each call and keeps it in
        // the field that onCreate and the validation listener use.
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance()).create(ContactUsViewModel.class);
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utility.setCustomActionBar(App.getInstance().getString(R.string.contact_support), this);
        binding = getViewDataBinding();
        // viewModel is only assigned inside getViewModel, so this line depends on that having run
        // during super.onCreate.
        viewModel.setNavigator(this);
        validator = new Validator(binding);
        validator.enableFormValidationMode();
        validator.setValidationListener(new Validator.ValidationListener() {
            @Override
            public void onValidationSuccess() {
                // Field values are read when validation passes and sent as plain strings under the
                // keys email, name and enquiry.
                HashMap<String, Object> keys = new HashMap<>();
                keys.put("email", binding.editEmail.getText().toString());
                keys.put("name", binding.editName.getText().toString());
                keys.put("enquiry", binding.editNote.getText().toString());
                viewModel.addContactUs(keys);
            }

            @Override
            public void onValidationError() {
                Log.d("ContactusActivity", "onValidationError");
            }
        });
        User user = Utility.getUser();
        // The prefilled values stay editable; whatever the fields hold when validation passes is
        // what gets sent.
        binding.editName.setText(user.getFirstname());
        binding.editEmail.setText(user.getEmail());

    }

    @Override
    public void onGetData() {

    }

    public void onSaveClick(View view) {
        // Wired from the layout; the only path to the request, since the listener above either
        // submits or just logs.
        validator.toValidate();
    }

    @Override
    public void onSuccess() {
        showMessageToastSuccess(getString(R.string.sent_succes));
        // Closing the screen after the toast returns the user to the previous screen.
        finish();
    }
}
