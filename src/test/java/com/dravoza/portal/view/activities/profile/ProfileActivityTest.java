/*
 * Covers the profile form in its two roles. After a one-time code it finishes sign-up: the
 * verified phone or email is prefilled, and saving registers the user and opens the main screen.
 * Opened directly, it edits the stored user, and saving updates the user and closes the form.
 * afterOtp reaches the form by sending a code from login and entering the one the test store
 * recorded.
 */
package com.dravoza.portal.view.activities.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.dravoza.portal.App;
import com.dravoza.portal.AppTestCase;
import com.dravoza.portal.R;
import com.dravoza.portal.utils.Utility;
import com.dravoza.portal.view.activities.main.MainActivity;
import com.dravoza.portal.view.activities.verifycode.VerifyCodeActivity;
import com.dravoza.portal.view.activities.verifycode.VerifyCodeActivityTest;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ProfileActivityTest extends AppTestCase {

    @Test
    public void afterPhoneOtpTheFormIsPrefilledAndSavingRegisters() {
        ProfileActivity profile = afterOtp(970, "599400001");
        waitFor(() -> Utility.getUser().getTelephone() != null);
        assertEquals("970", text(profile, R.id.codeMobile));
        assertEquals("599400001", text(profile, R.id.editMobile));
        // The verified number is locked, so only the other fields can be edited.
        assertFalse(profile.findViewById(R.id.editMobile).isEnabled());
        ((TextView) profile.findViewById(R.id.editName)).setText("Rami");
        clickText(profile.getWindow().getDecorView(), R.string.save);
        next(profile, MainActivity.class);
        assertTrue(Utility.isRegistered());
        assertEquals("Rami", Utility.getUser().getFirstname());
    }

    @Test
    public void afterEmailOtpAnEmptyNameIsRefusedThenSaved() {
        // Country code 0 selects the email path in afterOtp.
        ProfileActivity profile = afterOtp(0, "profile.mail@example.com");
        waitFor(() -> Utility.getUser().getEmail() != null);
        assertEquals("profile.mail@example.com", text(profile, R.id.editEmail));
        ((CountryCodePicker) profile.findViewById(R.id.codePhone)).setCountryForPhoneCode(970);
        ((TextView) profile.findViewById(R.id.editMobile)).setText("599400002");
        clickText(profile.getWindow().getDecorView(), R.string.save);
        // An empty name is refused with the error on the field's TextInputLayout, two parents up,
        // and no screen is started.
        assertEquals(profile.getString(R.string.please_type_here),
                String.valueOf(((TextInputLayout) profile.findViewById(R.id.editName).getParent().getParent()).getError()));
        waitFor(() -> true);
        assertNull(shadowOf(profile).getNextStartedActivity());
        ((TextView) profile.findViewById(R.id.editName)).setText("Lina");
        clickText(profile.getWindow().getDecorView(), R.string.save);
        next(profile, MainActivity.class);
        // The stored telephone joins the picker's code and the typed number: 970 and 599400002.
        assertEquals("970599400002", Utility.getUser().getTelephone());
    }

    @Test
    public void fromTheMenuItEditsTheStoredUser() {
        signIn("970599400003");
        // Built from newIntent with a signed-in user, so the form starts with the stored name
        // Tester.
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, ProfileActivity.newIntent(App.getInstance())).setup().get();
        assertEquals("Tester", text(profile, R.id.editName));
        ((TextView) profile.findViewById(R.id.editName)).setText("Omar");
        clickText(profile.getWindow().getDecorView(), R.string.save);
        // Saving here finishes the form.
        waitFor(profile::isFinishing);
        assertEquals("Omar", Utility.getUser().getFirstname());
    }

    private static ProfileActivity afterOtp(int countryCode, String value) {
        VerifyCodeActivity verify = VerifyCodeActivityTest.fromLogin(countryCode, value);
        // The code is looked up by the same key it was sent to. For an email that key is the
        // address itself, since countryCode is 0; otherwise the code and number are joined, so 970
        // and 599400001 give 970599400001.
        VerifyCodeActivityTest.verifyWith(verify, store.lastOtp(countryCode == 0 ? value : countryCode + value));
        return next(verify, ProfileActivity.class);
    }

    private static String text(ProfileActivity profile, int id) {
        return ((TextView) profile.findViewById(id)).getText().toString();
    }
}
