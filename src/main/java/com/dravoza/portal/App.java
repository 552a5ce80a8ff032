/*
 * Sets up the whole app as its Application subclass: at start it forces light mode, stores itself
 * as a static instance, initializes Fresco and installs a ViewPump Calligraphy interceptor whose
 * default font comes from LocaleHelper. It also holds a static reference to a main activity
 * through synchronized accessors and re-applies the locale through LocaleHelper when the
 * configuration changes.
 */
package com.dravoza.portal;

import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.dravoza.portal.utils.LocaleHelper;
import com.facebook.drawee.backends.pipeline.Fresco;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

import java.util.Locale;

public class App extends Application {

    public static AppCompatActivity contextMain;
    private static App mInstance;



    @Override
    public void onCreate() {
        // Runs before super.onCreate so light mode is the default before any activity is created.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        super.onCreate();
        // Must be set before anything calls getInstance, including onConfigurationChanged below.
        mInstance = this;
        Fresco.initialize(this);
        initCalligraphy();

    }

    /**
     * Each call rebuilds the global ViewPump with the font LocaleHelper.getFont() returns at that
     * moment, replacing the earlier interceptor.
     */
    public static synchronized void initCalligraphy() {
        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(
                        new CalligraphyConfig.Builder()
                                .setDefaultFontPath(LocaleHelper.getFont())
                                .setFontAttrId(R.attr.fontPath)
                                .build()))
                .build());
    }
    public static synchronized AppCompatActivity getInstanceMain() {

        return contextMain;
    }


    /**
     * The stored activity stays referenced statically until another call replaces it.
     */
    public static synchronized void setContextMain(AppCompatActivity contextMain) {
        App.contextMain = contextMain;
    }

    public static synchronized App getInstance() {
        return mInstance;
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Log.d("LanguageApp","Locale  "+ Locale.getDefault().getLanguage());
        // Relies on mInstance having been set in onCreate.
        LocaleHelper.onAttach(getInstance());
        super.onConfigurationChanged(newConfig);

    }

    @Override
    public void onTrimMemory(int level) {
        if(level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN)
        {
            Log.i("app","terminated");
        }
        super.onTrimMemory(level);

    }
}
