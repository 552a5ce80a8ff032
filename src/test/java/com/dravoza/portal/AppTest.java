/*
 * Checks the process state after the Robolectric host from AppTestCase starts the app: the
 * application instance, day mode, Fresco, and the font on the login screen. It also checks that a
 * fixed resource ID resolves to a resource of type drawable.
 */
package com.dravoza.portal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import com.dravoza.portal.utils.LocaleHelper;
import com.facebook.drawee.backends.pipeline.Fresco;

import org.junit.Test;
import com.dravoza.portal.view.activities.login.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLegacyTypeface;


public class AppTest extends AppTestCase {

    @Test
    public void onCreateSetsUpTheProcess() {
        assertSame(RuntimeEnvironment.getApplication(), App.getInstance());
        // The app must force the light theme, whatever the device setting is.
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        assertTrue(Fresco.hasBeenInitialized());
        TextView text = Robolectric.buildActivity(LoginActivity.class).setup().get().findViewById(R.id.codeMobile);
        // The typeface is read through Robolectric's legacy typeface shadow, and its family name
        // must match the font that LocaleHelper picks for the login screen's phone field.
        assertEquals(LocaleHelper.getFont(), ((ShadowLegacyTypeface) Shadow.extract(text.getTypeface())).getFontDescription().getFamilyName());
    }

    @Test
    public void homeDefaultBannerIdNamesADrawable() {
        // getResourceTypeName throws if the ID no longer exists, so a renumbered resource fails
        // here as well as a changed type.
        assertEquals("drawable", App.getInstance().getResources().getResourceTypeName(2131165717));
    }
}
