/*
 * Picasso transformation that scales an image so its longer side equals a given maximum and keeps
 * the aspect ratio. It paints only a circle cut from that scaled copy into a new bitmap of the
 * same scaled size.
 */
package com.quarinia.obscura.transformation;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

public class ImageCircleTransformation implements Transformation {
    private int mMaxWidth;
    private int mMaxHeight;
    public ImageCircleTransformation(int maxWidth, int maxHeight) {
        this.mMaxHeight = maxHeight;
        this.mMaxWidth = maxWidth;
    }

    @Override
    public Bitmap transform(Bitmap source) {

        int mWidth = 0;
        int mHeight = 0;
        // Landscape sources take mMaxWidth and a proportional height; square and portrait ones
        // take mMaxHeight. E.g. 200x400 with mMaxHeight 300 gives 150x300.
        if (source.getWidth() > source.getHeight()) {
            mWidth = mMaxWidth;
            mHeight = (int) (mWidth * ((double) source.getHeight() / source.getWidth()));

        } else {
            mHeight = mMaxHeight;
            mWidth = (int) (mHeight * ((double) source.getWidth() / source.getHeight()));

        }
        // size is the shorter scaled side. For 300x150, r is 75, so the circle is centred at (75,
        // 75) and touches the top, bottom and left edges, leaving the area to its right undrawn.
        int size = Math.min(mWidth, mHeight);
        Bitmap squaredBitmap = Bitmap.createScaledBitmap(source, mWidth, mHeight, false);
        // The source is recycled only when createScaledBitmap produced a separate bitmap rather
        // than returning the source itself.
        if (squaredBitmap != source) {
            source.recycle();
        }

        Bitmap bitmap = Bitmap.createBitmap(mWidth, mHeight, squaredBitmap.getConfig());

        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(squaredBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        paint.setAntiAlias(true);

        float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);

        // The circle is already drawn into bitmap, so the scaled copy can be released.
        squaredBitmap.recycle();
        return bitmap;
    }

    @Override
    public String key() {
        // Picasso keys cached results by this string, so different limits produce separate cache
        // entries.
        return "ImageCircleTransformation(maxWidth=" + mMaxWidth + ", maxHeight=" + mMaxHeight + ")";
    }
}
