/*
 * Checks whether external storage is available and whether runtime permissions are granted. The
 * storage checks compare the external storage state with the mount constants. The permission
 * checks go through ContextCompat, and the storage permission is chosen by API level, so the check
 * and the request stay in step.
 */
package com.quarinia.obscura.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.ContextCompat;

import com.quarinia.obscura.view.activity.startup.ObscuraSplashActivity;

public class PermissionUtils {

    public static boolean isExternalStorageWritable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static boolean isExternalStorageReadable() {
        String state = Environment.getExternalStorageState();
        // Read-only media still counts as readable here, while the writable check accepts only
        // MEDIA_MOUNTED.
        return Environment.MEDIA_MOUNTED.equals(state) || Environment.MEDIA_MOUNTED_READ_ONLY.equals(state);
    }

    public static boolean isCameraPermissionGranted(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED;
    }

    /** Reading images: READ_MEDIA_IMAGES from Android 13, READ_EXTERNAL_STORAGE before. */
    public static boolean isStoragePermissionGranted(Context context) {
        // storagePermissionsToRequest uses the same threshold of 33. Changing one without the
        // other would request a permission that this check does not test.
        String permission = Build.VERSION.SDK_INT >= 33
                ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** What a storage request asks for, so that a grant makes isStoragePermissionGranted true. */
    public static String[] storagePermissionsToRequest() {
        // Below API 33 the request list comes from ObscuraSplashActivity.PERMISSIONS_STORAGE.
        return Build.VERSION.SDK_INT >= 33
                ? new String[]{Manifest.permission.READ_MEDIA_IMAGES} : ObscuraSplashActivity.PERMISSIONS_STORAGE;
    }
}
