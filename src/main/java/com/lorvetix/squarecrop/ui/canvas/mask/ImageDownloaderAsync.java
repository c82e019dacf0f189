package com.lorvetix.squarecrop.ui.canvas.mask;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.InputStream;
import java.net.URL;

/**
 * Downloads one mask image off the main thread and hands it, with the caller's task tag, to the
 * delegate; the bitmap is null when the download or decoding fails.
 */
public class ImageDownloaderAsync extends AsyncTask<Void, Void, Bitmap> {

    private final String mUrl;
    private final String mTaskString;
    private final maskAsyncResponse mDelegate;

    public ImageDownloaderAsync(String url, String taskString, maskAsyncResponse delegate) {
        this.mUrl = url;
        this.mTaskString = taskString;
        this.mDelegate = delegate;
    }

    @Override
    protected Bitmap doInBackground(Void... voids) {
        try (InputStream in = new URL(mUrl).openStream()) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        mDelegate.processFinish(bitmap, mTaskString);
    }

    public interface maskAsyncResponse {
        void processFinish(Bitmap output, String taskString);
    }
}
