/*
 * Walks checkout from the cart, through the info step and the invoice step, to a placed order.
 * Along the way it checks validation, address choice, terms, coupons and what the store records
 * afterwards. openCheckout prepares a signed-in user with two cart lines and opens checkout. step
 * returns the fragment in the checkout container once it has the wanted type. confirm taps the
 * shown MessageDialog and is also used by the address tests.
 */
package com.dravoza.portal.view.activities;

import static com.dravoza.portal.view.activities.addresses.AddressesActivityTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dravoza.portal.AppTestCase;
import com.dravoza.portal.R;
import com.dravoza.portal.databinding.FragmentInfoOrderBinding;
import com.dravoza.portal.databinding.FragmentInvoiceOrderBinding;
import com.dravoza.portal.dialogs.MessageDialog;
import com.dravoza.portal.view.activities.addresses.AddressesActivityTest;
import com.dravoza.portal.view.activities.help.DetailsHelpActivity;
import com.dravoza.portal.view.activities.main.MainActivity;
import com.dravoza.portal.view.fragments.infoOrder.InfoOrderFragment;
import com.dravoza.portal.view.fragments.invoiceOrder.InvoiceOrderFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import store.StoreServer;


public class TabCompleteOrderActivityTest extends AppTestCase {

    @Test
    public void checkoutWithCashOnDeliveryAndCoupon() throws Exception {
        TabCompleteOrderActivity tab = openCheckout("970598800201");
        FragmentInfoOrderBinding info = step(tab, InfoOrderFragment.class).getViewDataBinding();
        // The test waits until the address field has an adapter; the first go then has no address
        // chosen and must flag layCountry.
        waitFor(() -> info.editAddress.getAdapter() != null);
        info.go.performClick();
        assertEquals(tab.getString(R.string.please_type_here), String.valueOf(info.layCountry.getError()));

        // Each newly saved address becomes the field's choice, so the field reads Home and then
        // Work; picking row 0 brings Home back.
        AddressesActivityTest.addAddress(tab, info.addAddress, "Home", 0, 0, "Near the park", false);
        waitFor(() -> "Home".equals(info.editAddress.getText().toString()));
        AddressesActivityTest.addAddress(tab, info.addAddress, "Work", 1, 1, "Main street", false);
        waitFor(() -> "Work".equals(info.editAddress.getText().toString()));
        AddressesActivityTest.pick(info.editAddress, 0);
        assertEquals("Home", info.editAddress.getText().toString());

        // An address is chosen but the terms box is unchecked, so go only raises the
        // must_agree_terms toast.
        info.go.performClick();
        assertEquals(tab.getString(R.string.must_agree_terms), ShadowToast.getTextOfLatestToast());
        info.openTerms.performClick();
        Intent terms = shadowOf(tab).getNextStartedActivity();
        assertEquals(DetailsHelpActivity.class.getName(), terms.getComponent().getClassName());
        // The terms link opens help page id 5 instead of moving on.
        assertEquals("5", terms.getStringExtra("id"));
        info.termsCondition.performClick();
        info.editNote.setText("Ring twice");
        info.go.performClick();

        FragmentInvoiceOrderBinding invoice = step(tab, InvoiceOrderFragment.class).getViewDataBinding();
        assertTrue(tab.binding.invoiceOrder.isSelected());
        // The invoice should show two product rows, one for each cart line added in openCheckout,
        // and three total rows before any coupon.
        waitFor(() -> invoice.list.getChildCount() == 2 && invoice.totals.getChildCount() == 3);
        assertEquals("Home", invoice.nameAddress.getText().toString());
        assertNotNull(withText(invoice.totals, "\u20aa61.00"));
        // An unknown code leaves the totals as they are and only raises the store's toast.
        invoice.editCoupon.setText("NOPE");
        invoice.applyCouponx.performClick();
        waitFor(() -> "Coupon is either invalid, expired or reached its usage limit".equals(ShadowToast.getTextOfLatestToast()));
        invoice.editCoupon.setText("SAVE10");
        invoice.applyCouponx.performClick();
        // SAVE10 adds a fourth total row for the discount: 61.00 minus 4.60 gives the new total of
        // 56.40.
        waitFor(() -> invoice.totals.getChildCount() == 4);
        assertNotNull(withText(invoice.totals, "-\u20aa4.60"));
        assertNotNull(withText(invoice.totals, "\u20aa56.40"));

        invoice.go.performClick();
        confirm();
        MainActivity main = next(tab, MainActivity.class);
        assertEquals(R.id.action_home, ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).getSelectedItemId());
        // After the order is placed, the server cart is empty and the order list carries the
        // discounted total.
        assertTrue(PaymentActivityTest.get("rest/cart/cart").contains("\"products\":[]"));
        String orders = PaymentActivityTest.get("rest/order/orders");
        assertTrue(orders.contains("\"total\":\"\u20aa56.40\""));
        // The greedy leading .* makes the group take the last order_id in the reply; for example,
        // ..."order_id":"12"... becomes 12. This user has placed one order, so it is that one.
        String order = PaymentActivityTest.get("rest/order/orders&id=" + orders.replaceAll(".*\"order_id\":\"(\\d+)\".*", "$1"));
        assertTrue(order.contains("\"payment_code\":\"cod\"") && order.contains("\"comment\":\"Ring twice\""));
    }

    @Test
    public void anAddressAddedAfterTheAddressesFailedToLoadIsChosen() {
        // The first address request is made to fail, so checkout opens with the store's error
        // toast and no loaded list. An address added afterwards must still become the chosen one.
        StoreServer.failsOnce = "GET rest/account/address";
        TabCompleteOrderActivity tab = openCheckout(newPhone());
        FragmentInfoOrderBinding info = step(tab, InfoOrderFragment.class).getViewDataBinding();
        waitFor(() -> "The store could not answer".equals(ShadowToast.getTextOfLatestToast()));
        AddressesActivityTest.addAddress(tab, info.addAddress, "Home", 0, 0, "Near the park", false);
        waitFor(() -> "Home".equals(info.editAddress.getText().toString()));
    }

    /** A new user with two lines in the cart goes from the app's start to the cart and taps "complete order". */
    static TabCompleteOrderActivity openCheckout(String phone) {
        signIn(phone);
        addToCart("36", "37");
        MainActivity main = next(Robolectric.buildActivity(SplashActivity.class).setup().get(), MainActivity.class);
        main.findViewById(R.id.action_cart).performClick();
        // The footer is awaited until it is present and visible, after which its go button leads
        // to checkout.
        waitFor(() -> main.findViewById(R.id.footer) != null && main.findViewById(R.id.footer).getVisibility() == View.VISIBLE);
        main.findViewById(R.id.go).performClick();
        return next(main, TabCompleteOrderActivity.class);
    }

    /**
     * Waits until the checkout container holds a fragment of the given type, then returns it; the
     * unchecked cast is backed by the isInstance check.
     */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T step(TabCompleteOrderActivity tab, Class<T> type) {
        waitFor(() -> type.isInstance(tab.getSupportFragmentManager().findFragmentById(R.id.container_complete_order)));
        return (T) tab.getSupportFragmentManager().findFragmentById(R.id.container_complete_order);
    }

    /** Taps the dialog's confirm button, which must be shown to be tapped. */
    public static void confirm() {
        // Both the type and isShowing are checked, so a different or already dismissed latest
        // dialog is not the one tapped.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof MessageDialog && ShadowDialog.getLatestDialog().isShowing());
        View button = ShadowDialog.getLatestDialog().findViewById(R.id.btnSend);
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
    }

}
