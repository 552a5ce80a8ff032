/*
 * Each method opens one of two private SharedPreferences files by name on every call and reads or
 * writes one key. Writes use apply, so the value changes in memory at once while the disk write
 * happens in the background.
 */
package com.dravoza.portal.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key-value storage. The plain store holds the session, login state, the user and cached lists;
 * the separate "User" store holds what addGenericToPrefUser writes.
 */
public class AppPreferences {

    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE);
    }

    private static SharedPreferences getUserPrefs(Context context) {
        return context.getSharedPreferences("User", Context.MODE_PRIVATE);
    }

    public static void addToPref(Context context, String key, String value) {
        getPrefs(context).edit().putString(key, value).apply();
    }

    public static void addToPref(Context context, String key, boolean value) {
        getPrefs(context).edit().putBoolean(key, value).apply();
    }

    /**
     * A missing key reads as an empty string.
     */
    public static String getStringFromPref(Context context, String key) {
        return getPrefs(context).getString(key, "");
    }

    /**
     * A missing key reads as false.
     */
    public static boolean getBooleanFromPref(Context context, String key) {
        return getPrefs(context).getBoolean(key, false);
    }

    /**
     * Writes the same file with the same call as the string addToPref; callers hand in JSON text.
     */
    public static void addGenericToPref(Context context, String key, String json) {
        getPrefs(context).edit().putString(key, json).apply();
    }

    /**
     * The caller picks the value returned for a missing key.
     */
    public static String getGenericStringFromPref(Context context, String key, String defaultValue) {
        return getPrefs(context).getString(key, defaultValue);
    }

    /**
     * Goes to the "User" file, so the plain-file getters never see these values.
     */
    public static void addGenericToPrefUser(Context context, String key, String json) {
        getUserPrefs(context).edit().putString(key, json).apply();
    }

    public static String getGenericStringFromPrefUser(Context context, String key, String defaultValue) {
        return getUserPrefs(context).getString(key, defaultValue);
    }
}
