package com.quarinia.obscura.utils.canvas;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/** Loading, scaling and fetching of images for the canvas. */
public class QuariNiaImageUtils {

    private static final String AUTHORITY = "com.quarinia.obscura.fileprovider";

    /** Scales the bitmap (up or down) to fit inside maxWidth x maxHeight, keeping its aspect ratio. */
    public static Bitmap scaleKeepAspectRation(Bitmap bitmap, int maxWidth, int maxHeight) {
        if (bitmap == null || maxWidth <= 0 || maxHeight <= 0) {
            return bitmap;
        }
        float ratio = Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight());
        int width = Math.max(1, Math.round(bitmap.getWidth() * ratio));
        int height = Math.max(1, Math.round(bitmap.getHeight() * ratio));
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * Decodes the image at the Uri (content, file or resource) and fits it; null on failure. Large
     * images are subsampled by powers of two while still at least the target size.
     */
    public static Bitmap scaleKeepAspectRation(Context context, Uri uri, int maxWidth, int maxHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(in, null, options);
        } catch (IOException | RuntimeException e) {
            return null;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        while (maxWidth > 0 && maxHeight > 0
                && options.outWidth / (options.inSampleSize * 2) >= maxWidth
                && options.outHeight / (options.inSampleSize * 2) >= maxHeight) {
            options.inSampleSize *= 2;
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return scaleKeepAspectRation(BitmapFactory.decodeStream(in, null, options), maxWidth, maxHeight);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    /** Same for a file Uri or a plain path (no Context to open content Uris); null on failure. */
    public static Bitmap scaleKeepAspectRation(Uri uri, int maxWidth, int maxHeight) {
        if (uri == null || uri.getPath() == null
                || (uri.getScheme() != null && !"file".equals(uri.getScheme()))) {
            return null;
        }
        try (InputStream in = new FileInputStream(uri.getPath())) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            return bitmap == null ? null : scaleKeepAspectRation(bitmap, maxWidth, maxHeight);
        } catch (IOException e) {
            return null;
        }
    }

    /** Draws a drawable (vector or bitmap) into a new bitmap of its intrinsic size. */
    public static Bitmap getBitmapFromDrawable(Context context, @DrawableRes int drawableId) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /** Downloads an image asset into app storage (call off the main thread); null when it fails. */
    public static Uri returnImageUri(Context context, String url) {
        return download(context, url, ".png");
    }

    /** Downloads a vector (XML) asset into app storage (call off the main thread); null when it fails. */
    public static Uri returnImageXmlUri(Context context, String url) {
        return download(context, url, ".xml");
    }

    /** The url on the storage host, fetched from where the storage setting points (e.g. the stub server). */
    public static String storageUrl(String url) {
        return url.replace("https://storage.example", System.getProperty("squarecrop.storage.baseUrl", "https://storage.example"));
    }

    private static Uri download(Context context, String url, String extension) {
        if (url == null) {
            return null;
        }
        File dir = new File(context.getFilesDir(), "assets");
        File file = new File(dir, Integer.toHexString(url.hashCode()) + extension);
        if (!file.exists()) {
            dir.mkdirs();
            File part = new File(dir, file.getName() + ".part");
            try (InputStream in = new URL(storageUrl(url)).openStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException | RuntimeException e) {
                part.delete();
                return null;
            }
            if (!part.renameTo(file)) {
                return null;
            }
        }
        return FileProvider.getUriForFile(context, AUTHORITY, file);
    }

    /** Decodes the whole image behind a (FileProvider or other) Uri; null on failure. */
    public static Bitmap returnBitmapFromFileProviderUri(Context context, Uri uri) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    /** True when the Uri can still be opened. */
    public static boolean isImageUriPresent(Context context, Uri uri) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return in != null;
        } catch (IOException | RuntimeException e) {
            return false;
        }
    }
}
