/*
 * Implements a Picasso transformation that scales a bitmap uniformly to the largest size that fits
 * the maximum box. Its cache key is built from that box.
 */
package com.quarinia.obscura.transformation;

import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

/** Scales the image to fit maxWidth x maxHeight, keeping its aspect ratio; no mask ("Normal"). */
public class BitmapTransform implements Transformation {
    private final int mMaxWidth;
    private final int mMaxHeight;

    public BitmapTransform(int maxWidth, int maxHeight) {
        this.mMaxWidth = maxWidth;
        this.mMaxHeight = maxHeight;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        // The smaller ratio picks the limiting side: a 2000x1000 image in a 500x500 box gets
        // min(0.25, 0.5) = 0.25 and becomes 500x250.
        float ratio = Math.min((float) mMaxWidth / source.getWidth(), (float) mMaxHeight / source.getHeight());
        int width = Math.max(1, Math.round(source.getWidth() * ratio));
        int height = Math.max(1, Math.round(source.getHeight() * ratio));
        Bitmap result = Bitmap.createScaledBitmap(source, width, height, true);
        // Picasso expects a transformation that returns a new bitmap to recycle the source itself.
        if (result != source) {
            source.recycle();
        }
        return result;
    }

    @Override
    public String key() {
        return "BitmapTransform" + mMaxWidth + "x" + mMaxHeight;
    }
}
