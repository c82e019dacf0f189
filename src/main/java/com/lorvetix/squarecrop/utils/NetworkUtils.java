/*
 * Reports whether the device has an active network by asking the system ConnectivityManager.
 */
package com.lorvetix.squarecrop.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkUtils {

    private NetworkUtils() {
    }

    public static boolean isNetworkConnected(Context context) {
        boolean retval = false;
        ConnectivityManager connectivityManager = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            // A network that is still connecting counts as connected; a missing service or no
            // active network gives false.
            if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
                retval = true;
            }
        }
        return retval;
    }
}
