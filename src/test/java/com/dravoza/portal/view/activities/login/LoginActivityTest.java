/*
 * Tests the login screen. A phone number built from the country picker opens verification with the
 * right extras, and so does an email. An empty or short number and a malformed email are refused
 * without opening anything. open builds the activity and waits for a session; text and error read
 * a view's text and a layout's error as strings.
 */
package com.dravoza.portal.view.activities.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.dravoza.portal.AppTestCase;
import com.dravoza.portal.R;
import com.dravoza.portal.utils.Utility;
import com.dravoza.portal.view.activities.verifycode.VerifyCodeActivity;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class LoginActivityTest extends AppTestCase {

    @Test
    public void phoneFromThePickerIsSentAndOpensVerification() {
        LoginActivity login = open();
        // Tapping the code label opens the picker's country dialog, which is dismissed without a
        // choice.
        login.findViewById(R.id.codeMobile).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        CountryCodePicker picker = login.findViewById(R.id.codePhone);
        // The label mirrors the picker, first with its default code and then with 970 once that is
        // set.
        assertEquals(picker.getSelectedCountryCode(), text(login, R.id.codeMobile));
        picker.setCountryForPhoneCode(970);
        assertEquals("970", text(login, R.id.codeMobile));
        ((TextView) login.findViewById(R.id.editMobile)).setText("599200001");
        clickText(login.getWindow().getDecorView(), R.string.login);
        VerifyCodeActivity verify = next(login, VerifyCodeActivity.class);
        assertTrue(verify.getIntent().getBooleanExtra("isMobile", false));
        // Verification receives the code and the number joined, so 970 and 599200001 give
        // 970599200001, and the store holds a code for it.
        assertEquals("970599200001", verify.getIntent().getStringExtra("data"));
        assertNotNull(store.lastOtp("970599200001"));
    }

    @Test
    public void emailModeSendsTheEmail() {
        LoginActivity login = open();
        clickText(login.getWindow().getDecorView(), R.string.email);
        // The email tab shows the email layout and hides the mobile field.
        waitFor(() -> login.findViewById(R.id.inputLayoutEmail).getVisibility() == View.VISIBLE);
        assertFalse(login.findViewById(R.id.editMobile).isShown());
        ((TextView) login.findViewById(R.id.editEmail)).setText("login.mail@example.com");
        clickText(login.getWindow().getDecorView(), R.string.login);
        VerifyCodeActivity verify = next(login, VerifyCodeActivity.class);
        // The default passed here is true, so reading false proves the extra was written as false.
        assertFalse(verify.getIntent().getBooleanExtra("isMobile", true));
        assertEquals("login.mail@example.com", verify.getIntent().getStringExtra("data"));
    }

    @Test
    public void badPhoneOrEmailIsRefusedAndOpensNothing() {
        LoginActivity login = open();
        View root = login.getWindow().getDecorView();
        clickText(root, R.string.login);
        // With the number empty, the mobile layout shows error_invalid_number.
        assertEquals(login.getString(R.string.error_invalid_number), error(login, R.id.inputLayoutMobile));
        ((TextView) login.findViewById(R.id.editMobile)).setText("12");
        clickText(root, R.string.login);
        // Two digits pass that check but come back as a dialog whose body holds the number error.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("Telephone number is not valid", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.body)).getText().toString());
        clickText(root, R.string.email);
        waitFor(() -> login.findViewById(R.id.inputLayoutEmail).isShown());
        ((TextView) login.findViewById(R.id.editEmail)).setText("not-an-email@");
        clickText(root, R.string.login);
        // A malformed email is flagged on its own layout.
        assertEquals(login.getString(R.string.error_invalid_email), error(login, R.id.inputLayoutEmail));
        waitFor(() -> true);
        // None of the refused attempts may have started an activity.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    public static LoginActivity open() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Returns only once the app holds a session, so the tests' login taps run with one.
        waitFor(() -> !Utility.getSession().isEmpty());
        return login;
    }

    private static String text(LoginActivity login, int id) {
        return ((TextView) login.findViewById(id)).getText().toString();
    }

    private static String error(LoginActivity login, int id) {
        // String.valueOf turns a missing error into "null", so the comparison does not have to
        // handle null.
        return String.valueOf(((TextInputLayout) login.findViewById(id)).getError());
    }
}
