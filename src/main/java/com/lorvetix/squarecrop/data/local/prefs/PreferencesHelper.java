package com.lorvetix.squarecrop.data.local.prefs;

/**
 * Persisted session and account values. Callers use this interface and do not depend on how the
 * values are stored.
 */
public interface PreferencesHelper {

    String getAccessToken();

    void setAccessToken(String accessToken);

    boolean isPaidUser();

    void setIsPaidUser(boolean isPaidUser);

    /**
     * Set the  value whether the user's session is expired or not.
     *
     * @param isUserExpire
     */
    void setIsUserExpire(boolean isUserExpire);

}
