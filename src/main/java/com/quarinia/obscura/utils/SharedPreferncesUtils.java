package com.quarinia.obscura.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** Small key/value settings of the app, in one private preferences file. */
public class SharedPreferncesUtils {

    private static final String PREF_NAME = "obscura_preferences";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /** A null value removes the key. */
    public static void insertItemIntoPref(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static void insertItemIntoPref(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    /** The stored text, or "" when there is none. */
    public static String returnsTheValue(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    public static String returnsTheValue(Context context, String key, String defaultValue) {
        return prefs(context).getString(key, defaultValue);
    }

    public static boolean returnsTheValueBoolean(Context context, String key) {
        return prefs(context).getBoolean(key, false);
    }
}
