/*
 * Keeps an access token, a paid flag and an expiry flag in one private SharedPreferences file,
 * reading each value synchronously and writing each through an editor finished with apply. The
 * file name comes from the injected qualifier, so every instance built with the same name reads
 * and writes the same stored values.
 */
package com.lorvetix.squarecrop.data.local.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorvetix.squarecrop.di.PreferenceInfo;

import javax.inject.Inject;

public class AppPreferencesHelper implements PreferencesHelper {
    /**
     * Each key string is the name under which a value sits in the preferences file; renaming a key
     * makes values saved under the old name unreachable.
     */
    private static final String PREF_KEY_CURRENT_USER_ID = "PREF_KEY_CURRENT_USER_ID";

    private static final String PREF_KEY_CURRENT_USER_NAME = "PREF_KEY_CURRENT_USER_NAME";


    /**
     * Opened once in the constructor and shared by every getter and setter of this instance.
     */
    private final SharedPreferences mPrefs;

    private static final String PREF_KEY_ACCESS_TOKEN = "PREF_KEY_ACCESS_TOKEN";
    private static final String PREF_KEY_CURRENT_USER_EMAIL = "PREF_KEY_CURRENT_USER_EMAIL";

    private static final String PREF_KEY_CURRENT_USER_PROFILE_PIC_URL = "PREF_KEY_CURRENT_USER_PROFILE_PIC_URL";

    private static final String PREF_KEY_USER_LOGGED_IN_MODE = "PREF_KEY_USER_LOGGED_IN_MODE";

    private static final String PREF_BRAND_DATA = "PREF_BRAND_DATA";

    private static final String PREF_AI_SHOWN = "PREF_AI_SHOWN";

    private static final String PREF_KEY_USER_VERFICATION_STATUS = "PREF_KEY_USER_VERFICATION_STATUS";


    private static final String PREF_START_UP_SHOWN = "PREF_START_UP_SHOWN";

    private static final String PREF_KEY_USER_PAID_STATUS = "PREF_KEY_USER_PAID_STATUS";

    private static final String PREF_KEY_REVIEW_GIVEN = "PREF_KEY_REVIEW_GIVEN";

    private static final String PREF_KEY_USER_REVIEW_SHOWN_TIME = "PREF_KEY_USER_REVIEW_SHOWN_TIME";

    private static final String PREF_KEY_USER_FREE_PROJECT_COUNT = "PREF_KEY_USER_FREE_PROJECT_COUNT";

    private static final String PREF_KEY_USER_ELITE_STATUS = "PREF_KEY_USER_ELITE_STATUS";

    private static final String PREF_KEY_USER_EXPIRE_STATUS = "PREF_KEY_USER_EXPIRE_STATUS";

    private static final String PREF_IS_FIRST_RUN = "PREF_IS_FIRST_RUN";

    @Inject
    public AppPreferencesHelper(Context context, @PreferenceInfo String prefFileName) {
        // MODE_PRIVATE limits the file to the calling app.
        mPrefs = context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE);
    }

    @Override
    public String getAccessToken() {
        // Returns null until setAccessToken has run; after that it returns the stored text with
        // its prefix, for example "Bearer abc".
        return mPrefs.getString(PREF_KEY_ACCESS_TOKEN, null);
    }

    @Override
    public void setAccessToken(String accessToken) {
        // The prefix is added on write, so setAccessToken("abc") stores "Bearer abc"; passing a
        // value that already starts with the prefix stores it twice. apply updates the in-memory
        // map at once and writes to disk in the background.
        mPrefs.edit().putString(PREF_KEY_ACCESS_TOKEN, "Bearer " + accessToken).apply();
    }

    @Override
    public boolean isPaidUser() {
        // Returns false when nothing has been stored under the key yet.
        return mPrefs.getBoolean(PREF_KEY_USER_PAID_STATUS, false);
    }

    @Override
    public void setIsPaidUser(boolean isPaidUser) {
        mPrefs.edit().putBoolean(PREF_KEY_USER_PAID_STATUS, isPaidUser).apply();
    }

    /**
     * Set the value whether the user's session is expired or not.
     *
     * @param isUserExpire
     */
    @Override
    public void setIsUserExpire(boolean isUserExpire) {
        // Written with apply like the other flags, so a read through the same preferences object
        // right after this call already sees the new value.
        mPrefs.edit().putBoolean(PREF_KEY_USER_EXPIRE_STATUS, isUserExpire).apply();
    }

}
