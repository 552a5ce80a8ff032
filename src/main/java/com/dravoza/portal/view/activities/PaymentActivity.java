/*
 * Loads an HTML payment form from the server with Api.pay, rewrites it so it submits itself with
 * its submit button hidden, and shows it in the WebView. PaymentWebViewClient keeps followed links
 * inside that WebView and reacts as each page starts. A URL containing "checkout/success" calls
 * putConfirm, one containing "checkout/cart" shows the failure message, and any other shows the
 * loading dialog until the page finishes. putConfirm reports confirmation through Api.putConfirm
 * and, once the user accepts the success dialog, clears the task and opens MainActivity. Loading
 * state goes through the shared viewModel throughout.
 */
package com.dravoza.portal.view.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.ViewModelProvider;

import com.dravoza.portal.App;
import com.dravoza.portal.BR;
import com.dravoza.portal.R;
import com.dravoza.portal.base.BaseActivity;
import com.dravoza.portal.callbacks.MessageResponsesCallback;
import com.dravoza.portal.callbacks.StringResponsesCallback;
import com.dravoza.portal.databinding.ActivityPaymentBinding;
import com.dravoza.portal.dialogs.MessageDialog;
import com.dravoza.portal.network.Api;
import com.dravoza.portal.responses.MessageResponse;
import com.dravoza.portal.utils.Utility;
import com.dravoza.portal.view.activities.main.MainActivity;
import com.dravoza.portal.viewmodel.BaseViewModelGlobal;

public class PaymentActivity extends BaseActivity<ActivityPaymentBinding, BaseViewModelGlobal> {
    ActivityPaymentBinding binding;
    private BaseViewModelGlobal viewModel;

    public static Intent newIntent(Context context) {
        return new Intent(context, PaymentActivity.class);
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_payment;
    }

    /**
     * The viewModel field is assigned only here, and onCreate and the callbacks use it without a
     * null check, so this must have run before onCreate reaches setNavigator.
     */
    @Override
    public BaseViewModelGlobal getViewModel() {
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance())
                .create(BaseViewModelGlobal.class);

        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getViewDataBinding();
        viewModel.setNavigator(this);
        Utility.setCustomActionBar(App.getInstance().getString(R.string.online_payment), this);

        getData();

    }


    public void getData() {
        // Shown until the pay request answers; both onSuccess and onError clear it.
        viewModel.setLoadingWithDialog(true);

        Api.pay(new StringResponsesCallback() {
            @Override
            public void onSuccess( String response) {

                viewModel.setLoadingWithDialog(false);
                Log.d("onSuccess pay",response);
                // The client is set before the form is loaded, so the navigation started by the
                // form's automatic submit already passes through PaymentWebViewClient and its URL
                // checks.
                binding.webView.setWebViewClient(new PaymentWebViewClient());
                binding.webView.getSettings().setJavaScriptEnabled(true);
                binding.webView.getSettings().setBuiltInZoomControls(true);
                binding.webView.getSettings().setDisplayZoomControls(true);

                // The value is a percentage of the default scale, so 180 draws the form enlarged.
                binding.webView.setInitialScale(180);

                // Give the payment form an id, submit it automatically and hide its submit button
                response=response.replace("form ", "form id=\"test\" ");

                // String.replace swaps every match, so each script block opening with exactly this
                // tag gets the submit call first. getElementById then returns the first element
                // with id "test", which is the first renamed form. If no script tag matches
                // exactly, the form is not submitted automatically.
                response=response.replace("<script type=\"text/javascript\">", "<script type=\"text/javascript\">\n" +
                        "            document.getElementById(\"test\").submit();\n");

                response=response.replace("type=\"submit\"", "type=\"submit\" style=\"visibility: hidden;\" ");

                Log.d("PaymentActivity", "payment form: " + response);

                binding.webView.loadDataWithBaseURL(null, response, "text/html", "UTF-8", null);


                binding.webView.setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onProgressChanged(WebView webview, int progress) {

                    }


                });




            }

            @Override
            public void onError( String error) {
                viewModel.setLoadingWithDialog(false);
             // The loading dialog is cleared in every case; an empty error message shows no toast.
             if (!error.isEmpty())
                        showMessageToastError(error);
            }
        });
    }



    /**
     * Runs when the WebView starts a page whose URL contains "checkout/success".
     */
    public void putConfirm() {
        viewModel.setLoadingWithDialog(true);

        Api.putConfirm(new MessageResponsesCallback() {
            @Override
            public void onSuccess(MessageResponse message) {
                viewModel.setLoadingWithDialog(false);


                new MessageDialog(PaymentActivity.this)
                        .setTitleText("")
                        .setContentText(getString(R.string.message_success))
                        .setConfirmButton(getString(R.string.ok), new MessageDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(MessageDialog dialog) {

                                dialog.dismissWithAnimation();
                                // finishAffinity closes this activity and those below it in the
                                // task, so MainActivity starts as the only screen and back cannot
                                // return to payment.
                                finishAffinity();
                                Intent intent = new Intent(PaymentActivity.this, MainActivity.class);
                                startActivity(intent);
                            }
                        })
                        .show();


            }

            @Override
            public void onError(String error) {
                viewModel.setLoadingWithDialog(false);

                if (!error.isEmpty())
                        showMessageToastError(error);

            }
        });
    }

    private class PaymentWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL here and returning true keeps each followed link inside this
            // WebView, so onPageStarted sees it and its URL checks apply.
            Log.d("UrlLoading",url);
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            Log.d("onPageStarted",url);

            // Matches are substrings anywhere in the URL, e.g. ".../checkout/success?order=5"
            // counts as success. The success check runs first, so a URL containing both parts is
            // treated as success.
            if (url.contains("checkout/success"))
                putConfirm();
            else if (url.contains("checkout/cart")) {
                showMessageToastError(getString(R.string.faild_pay));
            } else {
                viewModel.setLoadingWithDialog(true);
            }


        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            viewModel.setLoadingWithDialog(false);
        }
    }

}
