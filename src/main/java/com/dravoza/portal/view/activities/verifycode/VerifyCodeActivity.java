/*
 * Verifies a one-time code for a login by mobile number or email. onCreate reads the "isMobile"
 * and "data" extras and picks a path. Numbers whose country code contains 970 or 972, and all
 * email logins, use the backend path: the typed code goes straight to
 * VerifyCodeViewModel.verifyCode. Other numbers use Firebase phone auth: verifyPhoneNumber sends
 * the SMS, onCodeSent stores the verification id and resend token, and the typed code becomes a
 * credential. Signing in with that credential yields an ID token, which is then passed to
 * verifyCode. Both paths end in openProfileInfo when the view model reports success, and a
 * countdown keeps the resend button disabled.
 */
package com.dravoza.portal.view.activities.verifycode;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.dravoza.portal.App;
import com.dravoza.portal.BR;
import com.dravoza.portal.R;
import com.dravoza.portal.base.BaseActivity;
import com.dravoza.portal.custom.vertifycodeview.VerifyCodeView;
import com.dravoza.portal.databinding.ActivityVerifyCodeBinding;
import com.dravoza.portal.dialogs.ProgressDialog;
import com.dravoza.portal.utils.AppPreferences;
import com.dravoza.portal.utils.Utility;
import com.dravoza.portal.view.activities.profile.ProfileActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseException;
import com.google.firebase.FirebaseTooManyRequestsException;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.firebase.iid.FirebaseInstanceId;

import ir.samanjafari.easycountdowntimer.CountDownInterface;

import java.util.concurrent.TimeUnit;

public class VerifyCodeActivity extends BaseActivity<ActivityVerifyCodeBinding, VerifyCodeViewModel> implements VerifyCodeNavigator {
    String TAG = "VerifyCodeActivity";
    ActivityVerifyCodeBinding binding;
    private VerifyCodeViewModel viewModel;
    boolean isMobile = true;
    /**
     * Login value from the "data" extra; the Firebase calls prepend "+", so a phone number is
     * expected without it.
     */
    String data = "";
    /**
     * Set by the code view's all-filled listener; it stays empty until a full code has been
     * entered.
     */
    String code = "";
    FirebaseAuth fbAuth;
    /**
     * Instance ID token read once in onCreate and sent as "token" with every verification request.
     */
    String refreshedToken = "";
    private PhoneAuthProvider.OnVerificationStateChangedCallbacks
            verificationCallbacks;
    /**
     * Null until onCodeSent runs; onLoginClick refuses the Firebase path while it is null.
     */
    private String phoneVerificationId;
    /**
     * Kept from onCodeSent so that resendCode can ask Firebase to resend the SMS for the same
     * number.
     */
    private PhoneAuthProvider.ForceResendingToken resendToken;
    /**
     * True selects the backend OTP path and false selects Firebase. It stays true for email logins
     * and when the extras are missing.
     */
    boolean isMobileInPal = true;
    /**
     * Shown only before a Firebase sign-in and hidden when that sign-in completes.
     */
    ProgressDialog progressDialog = new ProgressDialog();

    public static Intent newIntent(Context context) {
        return new Intent(context, VerifyCodeActivity.class);
    }

    @Override
    public VerifyCodeViewModel getViewModel() {
        // Creates a new VerifyCodeViewModel from the application factory each time this is called.
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance())
                .create(VerifyCodeViewModel.class);
        return viewModel;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_verify_code;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getViewDataBinding();
        viewModel.setNavigator(this);
        fbAuth = FirebaseAuth.getInstance();
        refreshedToken = FirebaseInstanceId.getInstance().getToken();

        if (getIntent().getExtras() != null) {
            if (getIntent().hasExtra("isMobile") && getIntent().hasExtra("data")) {
                isMobile = getIntent().getBooleanExtra("isMobile", true);
                data = getIntent().getStringExtra("data");
                if (isMobile) {
                    binding.codeTo.setText(getString(R.string.mobile_number) + " " + data);
                    // The country code that Utility.getNumberAndCode takes from data decides the
                    // path. Because contains is used, a code of "972" selects the backend and "44"
                    // selects Firebase.
                    String countryCode = Utility.getNumberAndCode(data).getCode();
                    // Numbers with these country codes are verified by the backend OTP, others by Firebase
                    if (countryCode.contains("970") || countryCode.contains("972"))
                        isMobileInPal = true;
                    else isMobileInPal = false;

                } else {
                    binding.codeTo.setText(getString(R.string.email) + " " + data);
                }
            }

        }
        Log.d("VerifyCodeActivity", "data " + data);
        // The callbacks must exist before verifyPhoneNumber, which takes them as an argument. The
        // 60-second value is the auto-retrieval timeout, and passing the activity ties the
        // callbacks to its lifecycle.
        if (!isMobileInPal) {
            setUpVerificationCallbacks();
            PhoneAuthProvider.getInstance().verifyPhoneNumber(
                    "+" + data,
                    60,
                    TimeUnit.SECONDS,
                    this,
                    verificationCallbacks);
        }
        // On both paths, resending stays disabled until the countdown finishes.
        binding.reSndCode.setEnabled(false);
        binding.easyCountDownTextview.startTimer();
        binding.easyCountDownTextview.setOnTick(new CountDownInterface() {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // onResendCode undoes this: it disables the button again, sets the grey color and
                // restarts the timer.
                binding.reSndCode.setEnabled(true);
                binding.reSndCode.setTextColor(getResources().getColor(R.color.yellow));
            }
        });

        binding.codeView.setOnAllFilledListener(new VerifyCodeView.OnAllFilledListener() {
            @Override
            public void onAllFilled(String text) {
                code = text;
            }
        });
        // Focuses the code input and opens the keyboard so the user can type immediately.
        binding.codeView.requestFocus();
        showKeyboard();
    }

    @Override
    public void onResendCode() {
        // Called by the view model after a backend resend succeeds, and directly by resendCode as
        // soon as the Firebase resend is requested.
        binding.reSndCode.setEnabled(false);
        binding.reSndCode.setTextColor(getResources().getColor(R.color.black86));
        binding.easyCountDownTextview.startTimer();
    }

    @Override
    public void openMainActivity() {

    }

    @Override
    public void openProfileInfo() {
        // Saves the login value and its type in preferences and passes the same pair to
        // ProfileActivity. finish keeps the user from returning to this screen.
        AppPreferences.addToPref(this, "loginValue", data);
        AppPreferences.addToPref(this, "isMobile", isMobile);
        Intent intent = new Intent(this, ProfileActivity.class);
        intent.putExtra("isMobile", isMobile);
        intent.putExtra("data", data);
        startActivity(intent);
        finish();
    }

    @Override
    public void onError() {
        // Reopens the keyboard after a rejected code so the user can type it again.
        showKeyboard();

    }

    public void onLoginClick(View v) {
        // There are three cases: no full code yet, the backend path with the raw code, or the
        // Firebase path, which needs the verification id from onCodeSent.
        if (code.isEmpty()) {
            showMessageToastError(getString(R.string.enter_verification_code));
        } else if (isMobileInPal) {
            // The empty third argument makes verifyCode send only "otp" and "token".
            viewModel.verifyCode(code, refreshedToken, "");
        } else {
            // A null id means onCodeSent has not fired yet, so there is nothing to build the
            // credential from.
            if (phoneVerificationId != null) {
                progressDialog.show(this);
                signInWithPhoneAuthCredential(PhoneAuthProvider.getCredential(phoneVerificationId, code));
            } else {
                showMessageToastError(getString(R.string.please_retry));
            }
        }

    }

    public void onClickResendCode(View v) {
        // The backend path requests the code again through the view model. The Firebase path asks
        // Firebase to send a new SMS.
        if (isMobileInPal) {
            viewModel.resend(data, isMobile);
        } else {
            resendCode(v);
        }
    }

    public void resendCode(View v) {
        // The callbacks are rebuilt, and the stored resendToken is passed so Firebase can resend
        // the SMS to the same number. The countdown restarts without waiting for onCodeSent.
        setUpVerificationCallbacks();
        PhoneAuthProvider.getInstance().verifyPhoneNumber(
                "+" + data,
                60,
                TimeUnit.SECONDS,
                this,
                verificationCallbacks,
                resendToken);
        onResendCode();
    }

    private void setUpVerificationCallbacks() {
        verificationCallbacks =
                new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

                    // Firebase can complete verification itself, by instant verification or SMS
                    // auto-retrieval, so sign-in starts without the typed code.
                    @Override
                    public void onVerificationCompleted(
                            PhoneAuthCredential credential) {
                        Log.d(TAG, "onVerificationCompleted");

                        signInWithPhoneAuthCredential(credential);
                    }

                    @Override
                    public void onVerificationFailed(FirebaseException e) {

                        // The two known failure kinds are only logged differently. Every failure
                        // shows its message, because no SMS will arrive.
                        if (e instanceof FirebaseAuthInvalidCredentialsException) {
                            Log.d(TAG, "Invalid credential: "
                                    + e.getLocalizedMessage());
                        } else if (e instanceof FirebaseTooManyRequestsException) {
                            Log.d(TAG,
                                    "SMS Quota exceeded.");
                        }
                        // No SMS will come, so the user is told why.
                        showMessageError(e.getLocalizedMessage());
                    }

                    @Override
                    public void onCodeSent(String verificationId,
                                           PhoneAuthProvider.ForceResendingToken token) {
                        // A new code invalidates the old pairing, so both values are replaced
                        // together.
                        resendToken = token;
                        phoneVerificationId = verificationId;
                    }
                };
    }

    private void signInWithPhoneAuthCredential(PhoneAuthCredential credential) {
        fbAuth.signInWithCredential(credential)
                .addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(Task<AuthResult> task) {
                        // The dialog shown on the tap stays until the sign-in has an answer.
                        progressDialog.hide();
                        // On success, a fresh ID token is requested by passing true to force a
                        // refresh. That token, not the typed code, is what the backend receives.
                        if (task.isSuccessful()) {
                            AuthResult result = task.getResult();
                            FirebaseUser firebaseUser = result.getUser();

                            firebaseUser.getIdToken(true)
                                    .addOnSuccessListener(new OnSuccessListener<GetTokenResult>() {
                                        @Override
                                        public void onSuccess(GetTokenResult result) {
                                            String firebaseToken = result.getToken();
                                            Log.d(TAG, "GetTokenResult result received");
                                            // The empty code makes verifyCode send
                                            // "firebase_auth_token" and "token" without "otp".
                                            viewModel.verifyCode("", refreshedToken, firebaseToken);
                                        }
                                    })
                                    .addOnFailureListener(new OnFailureListener() {
                                        @Override
                                        public void onFailure(Exception e) {
                                            // Both a failed token fetch and a failed sign-in end
                                            // with the same failure toast.
                                            showMessageToastError(getString(R.string.verification_cod_falid));
                                        }
                                    });


                        } else {
                            showMessageToastError(getString(R.string.verification_cod_falid));
                        }
                    }
                });
    }
}
