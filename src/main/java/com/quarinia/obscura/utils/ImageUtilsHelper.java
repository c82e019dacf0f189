/*
 * Converts bitmaps to and from Base64 text and reads an image's dimensions from a content Uri.
 * Encoding always writes PNG; decoding accepts any format BitmapFactory can read.
 */
package com.quarinia.obscura.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/** Base64 images (items of type "image_base64"/"watermark") and image sizes. */
public class ImageUtilsHelper {

    public static String encodeTobase64(Bitmap image) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument 100 does not change the output.
        image.compress(Bitmap.CompressFormat.PNG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
    }

    public static Bitmap decodeBase64(String input) {
        byte[] bytes = Base64.decode(input, Base64.DEFAULT);
        // Malformed Base64 makes Base64.decode throw IllegalArgumentException. Valid Base64 that
        // is not an image makes this return null.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /** {width, height} of the image, without decoding its pixels; {0, 0} when it can't be read. */
    public static int[] getImageSize(Context context, Uri uri) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the header is parsed, so outWidth and outHeight are filled without allocating
        // pixels.
        options.inJustDecodeBounds = true;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (IOException | RuntimeException e) {
            return new int[]{0, 0};
        }
        // outWidth and outHeight stay -1 when nothing could be decoded, for example from a null
        // stream. Math.max turns that into 0, matching the failure result.
        return new int[]{Math.max(options.outWidth, 0), Math.max(options.outHeight, 0)};
    }
}
