package com.dravoza.portal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatDelegate;

import com.facebook.drawee.backends.pipeline.Fresco;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import io.github.inflationx.viewpump.ViewPump;

public class AppTest extends AppTestCase {

    @Test
    public void onCreateSetsUpTheProcess() {
        assertSame(RuntimeEnvironment.getApplication(), App.getInstance());
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        assertTrue(Fresco.hasBeenInitialized());
        assertEquals(1, ViewPump.get().interceptors().size());
    }

    @Test
    public void homeDefaultBannerIdNamesADrawable() {
        assertEquals("drawable", App.getInstance().getResources().getResourceTypeName(2131165717));
    }
}
