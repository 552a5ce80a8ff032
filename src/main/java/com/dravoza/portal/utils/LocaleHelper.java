package com.dravoza.portal.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Keeps a context's resources on the app's locale and names the default font.
 */
public class LocaleHelper {

    /**
     * Asset path of the default font, the same path setTabsFont in Utility loads.
     */
    public static String getFont() {
        return "fonts/avenir_arabic_book.otf";
    }

    /**
     * Writes the default locale and its text direction into the context's own Resources in place,
     * then returns that same context rather than a new one.
     */
    public static Context onAttach(Context context) {
        Locale locale = Locale.getDefault();
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context;
    }
}
