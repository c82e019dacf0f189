/*
 * Converts between dp and pixels using the system display density, and reads the screen size in
 * pixels from a context's resources.
 */
package com.quarinia.obscura.utils;

import android.content.Context;
import android.content.res.Resources;

public class ScreenUtils {

    public static int dpToPx(int dp) {
        return dpToPx((float) dp);
    }

    public static int dpToPx(float dp) {
        // Rounds to the nearest pixel: at density 2.75, 10 dp gives 27.5, which rounds to 28.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static float pxToDp(float px) {
        return px / Resources.getSystem().getDisplayMetrics().density;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
