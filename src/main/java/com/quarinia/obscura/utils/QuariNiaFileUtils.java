/*
 * Builds names and locations for saved images and PDFs and reads images and fonts back. Names
 * carry a timestamp to the millisecond from timeStamp. Images are written as PNG, either to a
 * temporary file in the app's own pictures folder or to a folder under the shared Pictures
 * directory.
 */
package com.quarinia.obscura.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class QuariNiaFileUtils {

    private static final String APP_FOLDER = "QuariNia";

    private static String timeStamp() {
        // Millisecond precision separates names made within the same second. Locale.US keeps the
        // digits ASCII whatever the device language.
        return new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date());
    }

    /** A new empty PNG file in the app's external pictures folder (shared through the FileProvider). */
    public static File createImageFile(Context context) throws IOException {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            // getExternalFilesDir returns null when shared storage is unavailable, so internal
            // storage is used in that case.
            dir = context.getFilesDir();
        }
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        // createTempFile puts a generated part between prefix and suffix and creates the file, so
        // two calls in the same millisecond still get distinct files.
        return File.createTempFile("IMG_" + timeStamp() + "_", ".png", dir);
    }

    public static String returnOutPutFileName() {
        return "IMG_" + timeStamp() + ".png";
    }

    /** The named folder under the public Pictures folder. */
    public static File returnAppDirectory(String folder) {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), folder);
    }

    public static File returnOutPutPdfFileName(File directory) {
        return new File(directory, "PDF_" + timeStamp() + ".pdf");
    }

    /** Writes the bitmap as PNG into the app folder; null when it cannot be written. */
    public static File writeImageIntoAppDirectory(Bitmap bitmap, String fileName) {
        File dir = returnAppDirectory(APP_FOLDER);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, fileName);
        // try-with-resources closes the stream even if compress fails. Any IOException from
        // opening, writing or closing makes the method return null.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return null;
        }
        return file;
    }

    public static Bitmap decodePathToBitmap(Context context, String path) throws FileNotFoundException {
        // A missing file throws FileNotFoundException to the caller. Content that cannot be
        // decoded makes decodeStream return null.
        FileInputStream in = new FileInputStream(path);
        try {
            return BitmapFactory.decodeStream(in);
        } finally {
            try {
                in.close();
            } catch (IOException ignored) {
            }
        }
    }

    /** Callers pass asset Uris ("file:///android_asset/fonts/X.ttf"); the asset path follows "android_asset/". */
    public static Typeface getAssetTypeface(Context context, String assetPath) {
        int start = assetPath.indexOf("android_asset/");
        // "android_asset/" is 14 characters long, so the substring starts right after it. A path
        // without that marker is passed to createFromAsset unchanged.
        return Typeface.createFromAsset(context.getAssets(), start < 0 ? assetPath : assetPath.substring(start + 14));
    }
}
