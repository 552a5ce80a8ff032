/*
 * Checks where SplashActivity routes each kind of user. A fresh start reaches the intro with a
 * session and categories fetched, and a registered sign-in reaches main. With the isRegistered
 * flag cleared, the splash goes to the profile instead. A session request that fails offline shows
 * the no-internet dialog, and its OK button asks again.
 */
package com.dravoza.portal.view.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.widget.TextView;

import com.dravoza.portal.App;
import com.dravoza.portal.AppTestCase;
import com.dravoza.portal.R;
import com.dravoza.portal.utils.AppPreferences;
import com.dravoza.portal.utils.Utility;
import com.dravoza.portal.view.activities.intro.IntroActivity;
import com.dravoza.portal.view.activities.main.MainActivity;
import com.dravoza.portal.view.activities.profile.ProfileActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class SplashActivityTest extends AppTestCase {

    @Test
    public void newUserGetsASessionAndGoesToIntro() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        next(splash, IntroActivity.class);
        // Nothing was signed in, so the session and the categories can only have come from the
        // splash's own requests.
        assertFalse(Utility.getSession().isEmpty());
        assertFalse(Utility.getCategories().isEmpty());
    }

    @Test
    public void registeredUserGoesToMainAndLoggedInOnlyToProfile() {
        signIn("970599100001");
        next(Robolectric.buildActivity(SplashActivity.class).setup().get(), MainActivity.class);
        // Only the isRegistered flag is cleared and the sign-in is kept, so a new splash must send
        // the user to the profile rather than to main.
        AppPreferences.addToPref(App.getInstance(), "isRegistered", false);
        next(Robolectric.buildActivity(SplashActivity.class).setup().get(), ProfileActivity.class);
    }

    @Test
    public void aFailedSessionRequestIsShownAndAskedAgainOnOk() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class);
        offline(() -> {
            // Setup runs inside offline, so the splash's first request fails, and the dialog is
            // awaited before the connection comes back.
            controller.setup();
            waitFor(() -> ShadowDialog.getLatestDialog() != null);
        });
        SplashActivity splash = controller.get();
        Dialog error = ShadowDialog.getLatestDialog();
        assertEquals(splash.getString(R.string.no_internet), ((TextView) error.findViewById(R.id.body)).getText().toString());
        // OK is tapped after offline has ended, so the retried request succeeds and the splash
        // carries on to the intro.
        clickText(error.getWindow().getDecorView(), R.string.ok);
        next(splash, IntroActivity.class);
        assertFalse(Utility.getSession().isEmpty());
    }
}
