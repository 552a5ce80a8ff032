/*
 * Walks the intro's three slides with the next button, checking the current page, the tinted dot
 * and the skip button on each, before landing on login. It also checks that skip goes straight to
 * login.
 */
package com.dravoza.portal.view.activities.intro;

import static org.junit.Assert.assertEquals;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.dravoza.portal.AppTestCase;
import com.dravoza.portal.R;
import com.dravoza.portal.view.activities.SplashActivity;
import com.dravoza.portal.view.activities.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class IntroActivityTest extends AppTestCase {

    @Test
    public void nextWalksTheSlidesWithTheirDotAndEndsAtLogin() {
        IntroActivity intro = next(Robolectric.buildActivity(SplashActivity.class).setup().get(), IntroActivity.class);
        ViewPager pager = intro.findViewById(R.id.viewPager);
        LinearLayout dots = intro.findViewById(R.id.layoutDots);
        for (int page = 0; page < 3; page++) {
            // Each slide carries the tag id_ followed by its index, and its footer is awaited
            // before the checks.
            View slide = pager.findViewWithTag("id_" + page);
            waitFor(() -> slide.findViewById(R.id.footer).getVisibility() == View.VISIBLE);
            assertEquals(page, pager.getCurrentItem());
            assertEquals(3, dots.getChildCount());
            // The dot at the current page's index is tinted yellow with SRC_ATOP.
            assertEquals(new PorterDuffColorFilter(intro.getResources().getColor(R.color.yellow), PorterDuff.Mode.SRC_ATOP),
                    ((ImageView) dots.getChildAt(page)).getColorFilter());
            // Skip is hidden only on the last slide, index 2.
            assertEquals(page == 2 ? View.GONE : View.VISIBLE, intro.findViewById(R.id.btnSkip).getVisibility());
            intro.findViewById(R.id.btnNext).performClick();
        }
        // The third tap on next ends the intro at login.
        next(intro, LoginActivity.class);
    }

    @Test
    public void skipOpensLogin() {
        // The intro is built directly, and one tap on skip from the first slide reaches login.
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        intro.findViewById(R.id.btnSkip).performClick();
        next(intro, LoginActivity.class);
    }
}
