/*
 * Pays for a checkout through PaymentActivity twice against the in-process store. The form's
 * gateway first declines, and then, with StoreServer.gatewayPays set, pays. payOnPage plays the
 * WebView's part: it reads the page the activity loaded, posts its form to the gateway, and feeds
 * each step to the activity's WebViewClient. Results are checked directly on the store: after the
 * decline the orders list is empty, and after the payment an order holds the expected total and
 * the cart is empty.
 */
package com.dravoza.portal.view.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dravoza.portal.AppTestCase;
import com.dravoza.portal.R;
import com.dravoza.portal.databinding.FragmentInfoOrderBinding;
import com.dravoza.portal.databinding.FragmentInvoiceOrderBinding;
import com.dravoza.portal.utils.Utility;
import com.dravoza.portal.view.activities.addresses.AddressesActivityTest;
import com.dravoza.portal.view.activities.main.MainActivity;
import com.dravoza.portal.view.fragments.infoOrder.InfoOrderFragment;
import com.dravoza.portal.view.fragments.invoiceOrder.InvoiceOrderFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import store.StoreServer;

public class PaymentActivityTest extends AppTestCase {

    @Test
    public void declinedThenPaidOnline() throws Exception {
        // Uses a fixed phone number so the checkout belongs to a user of this test.
        TabCompleteOrderActivity tab = TabCompleteOrderActivityTest.openCheckout("970598800301");
        FragmentInfoOrderBinding info = TabCompleteOrderActivityTest.step(tab, InfoOrderFragment.class).getViewDataBinding();
        AddressesActivityTest.addAddress(tab, info.addAddress, "Home", 0, 0, "Near the park", true);
        waitFor(() -> "Home".equals(info.editAddress.getText().toString()));
        info.debitCard.performClick();
        info.termsCondition.performClick();
        info.go.performClick();
        FragmentInvoiceOrderBinding invoice = TabCompleteOrderActivityTest.step(tab, InvoiceOrderFragment.class).getViewDataBinding();
        // The invoice step fills its list asynchronously, so pressing go before two rows show
        // would act on an unloaded invoice.
        waitFor(() -> invoice.list.getChildCount() == 2);

        invoice.go.performClick();
        PaymentActivity declined = next(tab, PaymentActivity.class);
        payOnPage(declined);
        assertEquals(declined.getString(R.string.faild_pay), ShadowToast.getTextOfLatestToast());
        // With gatewayPays false the gateway declines, and no order may be created for the
        // session.
        assertTrue(get("rest/order/orders").contains("\"data\":[]"));
        // The declined screen is closed, so the next go press opens a new PaymentActivity rather
        // than reusing it.
        declined.finish();

        invoice.go.performClick();
        PaymentActivity paid = next(tab, PaymentActivity.class);
        StoreServer.gatewayPays = true;
        try {
            payOnPage(paid);
        } finally {
            // gatewayPays is static and shared across tests, so it is reset even if paying throws.
            StoreServer.gatewayPays = false;
        }
        TabCompleteOrderActivityTest.confirm();
        next(paid, MainActivity.class);
        // The paid order's total, in the store's formatting, must appear in the session's orders.
        assertTrue(get("rest/order/orders").contains("\"total\":\"\u20aa61.00\""));
        assertTrue(get("rest/cart/cart").contains("\"products\":[]"));
    }

    /**
     * Does what the WebView does with the page the app loads: the script submits the form to the
     * gateway, whose redirect is loaded; the activity's WebViewClient sees each step.
     */
    private static void payOnPage(PaymentActivity pay) throws IOException {
        WebView web = pay.binding.webView;
        // The activity loads its payment page as data, not as a URL, so the test waits for that
        // call.
        waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        String page = shadowOf(web).getLastLoadDataWithBaseURL().data;
        assertTrue(page.contains("document.getElementById(\"test\").submit();"));
        // Extracts the form's action URL, which is where the page script would submit.
        Matcher form = Pattern.compile("<form id=\"test\" action=\"([^\"]+)\" method=\"post\"").matcher(page);
        assertTrue(form.find());
        WebViewClient client = shadowOf(web).getWebViewClient();
        client.onPageStarted(web, form.group(1), null);
        HttpURLConnection gateway = (HttpURLConnection) new URL(form.group(1)).openConnection();
        // Redirects are not followed, so that the 302's Location can be handed to the client as a
        // WebView would report it.
        gateway.setInstanceFollowRedirects(false);
        gateway.setRequestMethod("POST");
        assertEquals(302, gateway.getResponseCode());
        String target = gateway.getHeaderField("Location");
        // The callbacks run in the WebView's order: override check, page start, then page finish
        // on the redirect target.
        client.shouldOverrideUrlLoading(web, target);
        client.onPageStarted(web, target, null);
        client.onPageFinished(web, target);
    }

    /** What the store answers the app's session on a route. */
    static String get(String route) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("portal.api.root") + "index.php?route=" + route).openConnection();
        // Sending the app's session header makes the store answer as it would to the app.
        c.setRequestProperty("X-Session", Utility.getSession());
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
