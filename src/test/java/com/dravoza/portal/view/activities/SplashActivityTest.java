package com.dravoza.portal.view.activities;

import static org.junit.Assert.assertFalse;

import com.dravoza.portal.AppTestCase;
import com.dravoza.portal.utils.Utility;
import com.dravoza.portal.view.activities.intro.IntroActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SplashActivityTest extends AppTestCase {

    @Test
    public void newUserGetsASessionAndGoesToIntro() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        next(splash, IntroActivity.class);
        assertFalse(Utility.getSession().isEmpty());
        assertFalse(Utility.getCategories().isEmpty());
    }
}
