package com.quarinia.obscura.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class CameraUtils {

    /** True when the device has any camera. */
    public static boolean hasCameraHardware(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
    }
}
