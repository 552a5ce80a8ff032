/*
 * Drives the side menu of a signed-in demo user through three rows. Row 5 starts a WhatsApp
 * ACTION_VIEW link, and row 8 starts a chooser whose EXTRA_INTENT carries an ACTION_SEND share
 * text. Row 9 logs out, and the test checks the steps in order: Splash opens, the login and
 * registration flags and the email are cleared, and only once Splash moves on to Intro is a new,
 * different, non-empty session in place.
 */
package com.dravoza.portal.view.activities.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dravoza.portal.DemoUserTestCase;
import com.dravoza.portal.utils.Utility;
import com.dravoza.portal.view.activities.SplashActivity;
import com.dravoza.portal.view.activities.intro.IntroActivity;

import org.junit.Test;

public class MainActivitySideMenuTest extends DemoUserTestCase {

    @Test
    public void whatsappAndShareOpenTheirAppsAndLogoutForgetsTheUser() {
        MainActivity main = startAs(DEMO_PHONE);
        menuRow(main, 5).performClick();
        Intent whatsapp = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, whatsapp.getAction());
        assertEquals("https://wa.me/970599000000", whatsapp.getDataString());

        menuRow(main, 8).performClick();
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://share.example/app", share.getStringExtra(Intent.EXTRA_TEXT));

        // Kept so the session after logout can be proved to be a fresh one.
        String session = Utility.getSession();
        menuRow(main, 9).performClick();
        SplashActivity splash = next(main, SplashActivity.class);
        assertFalse(Utility.isLogin() || Utility.isRegistered());
        assertEquals("", Utility.getUser().getEmail() == null ? "" : Utility.getUser().getEmail());
        next(splash, IntroActivity.class);
        assertFalse(Utility.getSession().isEmpty() || Utility.getSession().equals(session));
    }
}
