package com.lorvetix.squarecrop.data;

import com.lorvetix.squarecrop.data.local.db.DbHelper;
import com.lorvetix.squarecrop.data.local.prefs.PreferencesHelper;
import com.lorvetix.squarecrop.data.remote.ApiHelper;

/**
 * The one data entry point view models, workers and the application use: database, preferences
 * and remote calls, plus the session calls below.
 */
public interface DataManager extends DbHelper, PreferencesHelper, ApiHelper {

    void updateApiHeader(Long userId, String accessToken);

    void updateUserInfo(String accessToken, Long userId, LoggedInMode loggedInMode, String userName,
                        String email, String profilePicPath);

    void setUserAsLoggedOut();

    /** How the user signed in; no sign-in exists in the app, so nothing names a mode. */
    enum LoggedInMode {
    }
}
