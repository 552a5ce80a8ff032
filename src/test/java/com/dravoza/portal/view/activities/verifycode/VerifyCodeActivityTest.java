/*
 * Robolectric tests of the code verification screen reached from the login form. Palestinian (970)
 * and 972 numbers get a code that the test store keeps and hands back through lastOtp, while a 44
 * number goes through Firebase phone auth, whose code the test reads from the "FirebaseAuth" log
 * tag. Each test first sends a wrong code and then the right one, checks the login flag and the
 * ProfileActivity that follows, and also covers a number Firebase refuses and the resend
 * countdown. fromLogin and verifyWith are public static so other tests can drive the same two
 * steps.
 */
package com.dravoza.portal.view.activities.verifycode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravoza.portal.AppTestCase;
import com.dravoza.portal.R;
import com.dravoza.portal.dialogs.MessageDialog;
import com.dravoza.portal.utils.Utility;
import com.dravoza.portal.view.activities.login.LoginActivity;
import com.dravoza.portal.view.activities.login.LoginActivityTest;
import com.dravoza.portal.view.activities.profile.ProfileActivity;
import com.hbb20.CountryCodePicker;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

public class VerifyCodeActivityTest extends AppTestCase {

    @Test
    public void palestinianNumberTakesTheStoreCodeAndAWrongOneIsRefused() {
        VerifyCodeActivity verify = fromLogin(970, "599300001");
        String otp = store.lastOtp("970599300001");
        // A wrong code is made by changing only the first digit: "482913" becomes "182913" and
        // "182913" becomes "282913", so it always differs from the real one.
        verifyWith(verify, otp.charAt(0) == '1' ? "2" + otp.substring(1) : "1" + otp.substring(1));
        waitFor(() -> "The verification code is wrong".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(Utility.isLogin());
        verifyWith(verify, otp);
        ProfileActivity profile = next(verify, ProfileActivity.class);
        assertTrue(Utility.isLogin());
        // The profile screen receives the country code and number joined, as the "data" extra.
        assertEquals("970599300001", profile.getIntent().getStringExtra("data"));
    }

    @Test
    public void otherNumbersGoThroughFirebasePhoneAuth() {
        VerifyCodeActivity verify = fromLogin(44, "7700900001");
        // The sent SMS code only shows up in the log, so the test waits for an entry and reads the
        // last one.
        waitFor(() -> !ShadowLog.getLogsForTag("FirebaseAuth").isEmpty());
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("FirebaseAuth");
        String sms = logs.get(logs.size() - 1).msg;
        assertTrue(sms.contains("+447700900001"));
        // The logged message is expected to end with the six-digit code.
        String code = sms.substring(sms.length() - 6);
        // Same trick as above: "000000" is refused unless it is the real code, in which case
        // "111111" is sent.
        verifyWith(verify, code.equals("000000") ? "111111" : "000000");
        waitFor(() -> verify.getString(R.string.verification_cod_falid).equals(ShadowToast.getTextOfLatestToast()));
        // After a refused code the loading state must be off again, or the second attempt would be
        // blocked.
        assertFalse(loading(verify));
        verifyWith(verify, code);
        next(verify, ProfileActivity.class);
        assertTrue(Utility.isLogin());
    }

    @Test
    public void aNumberFirebaseRefusesIsShown() {
        // Four digits is too short for a UK number, so Firebase's format error is shown in a
        // MessageDialog body.
        fromLogin(44, "7700");
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof MessageDialog);
        assertEquals("The format of the phone number provided is incorrect.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.body)).getText().toString());
    }

    @Test
    public void resendWaitsForTheCountdownThenAsksAgain() {
        VerifyCodeActivity verify = fromLogin(972, "599300002");
        String first = store.lastOtp("972599300002");
        TextView resend = verify.findViewById(R.id.reSndCode);
        assertFalse(resend.isEnabled());
        // The resend link stays disabled during the countdown; idling the main looper 61 seconds
        // moves past it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(resend.isEnabled());
        resend.performClick();
        // Asking again restarts the countdown and disables the link, and the store issues a new
        // code.
        waitFor(() -> !resend.isEnabled());
        assertNotEquals(first, store.lastOtp("972599300002"));
    }

    /** Logs in from the login screen (country code 0 = by e-mail) and opens the verification it starts. */
    public static VerifyCodeActivity fromLogin(int countryCode, String value) {
        LoginActivity login = LoginActivityTest.open();
        // Country code 0 switches the form to its e-mail tab first; any other value sets the
        // picker and the phone field.
        if (countryCode == 0) {
            clickText(login.getWindow().getDecorView(), R.string.email);
            ((TextView) login.findViewById(R.id.editEmail)).setText(value);
        } else {
            ((CountryCodePicker) login.findViewById(R.id.codePhone)).setCountryForPhoneCode(countryCode);
            ((TextView) login.findViewById(R.id.editMobile)).setText(value);
        }
        clickText(login.getWindow().getDecorView(), R.string.login);
        return next(login, VerifyCodeActivity.class);
    }

    /**
     * Types a code into the six boxes of codeView, one character each, and presses the confirm
     * button; the code must have at least six characters or substring throws.
     */
    public static void verifyWith(VerifyCodeActivity verify, String code) {
        ViewGroup boxes = verify.findViewById(R.id.codeView);
        for (int i = 0; i < 6; i++) ((TextView) boxes.getChildAt(i)).setText(code.substring(i, i + 1));
        verify.findViewById(R.id.btnSignUp).performClick();
    }
}
