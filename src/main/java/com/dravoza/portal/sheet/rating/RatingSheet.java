/*
 * Gets its view model from the application-wide factory and, in onCreateDialog, wraps the binding
 * in a Validator checked on each tap of the go button. Success shows a thanks toast and closes;
 * failure only logs.
 */
package com.dravoza.portal.sheet.rating;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.ViewModelProvider;

import br.com.quabenix.support.validation.Validator;

import com.dravoza.portal.App;
import com.dravoza.portal.BR;
import com.dravoza.portal.R;
import com.dravoza.portal.base.BaseSheet;
import com.dravoza.portal.databinding.SheetRatingBinding;

/**
 * Bottom sheet with stars and a comment. The Api has no rating route, so a valid form is only
 * thanked and closed; nothing is sent.
 */
public class RatingSheet extends BaseSheet<SheetRatingBinding, RatingViewModel> {
    RatingViewModel viewModel;
    SheetRatingBinding binding;
    Validator validator;

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public RatingViewModel getViewModel() {
        // Calling create on the factory directly builds a new instance each time, bypassing any
        // ViewModelStore, so nothing is kept across recreation.
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance())
                .create(RatingViewModel.class);
        return viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.sheet_rating;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Read only after super.onCreateDialog returns; the validator and click listener below
        // both depend on it.
        binding = getViewDataBinding();
        validator = new Validator(binding);
        validator.enableFormValidationMode();
        validator.setValidationListener(new Validator.ValidationListener() {
            @Override
            public void onValidationSuccess() {
                showMessageToastSuccess(getString(R.string.thanks_rating));
                // Allowing state loss means closing does not throw if the instance state is
                // already saved.
                dismissAllowingStateLoss();
            }

            @Override
            public void onValidationError() {
                Log.d("rating", "onValidationError");
            }
        });
        binding.go.setOnClickListener(view -> validator.toValidate());
        return dialog;
    }
}
