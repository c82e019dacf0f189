/*
 * Picasso transformation that scales an image so its longer side equals a given maximum while
 * keeping its aspect ratio. It then paints only a 120-degree pie slice of the ellipse that fills
 * the scaled size into a new bitmap of that size, leaving the rest undrawn.
 */
package com.quarinia.obscura.transformation;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

public class ImageArcTransformation implements Transformation {
    private int mMaxWidth;
    private int mMaxHeight;
    public ImageArcTransformation(int maxWidth, int maxHeight) {
        this.mMaxHeight = maxHeight;
        this.mMaxWidth = maxWidth;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        Math.min(source.getWidth(), source.getHeight());
        // Original size, taken before the source is recycled.
        int width = source.getWidth();
        int height = source.getHeight();
        int mWidth = 0;
        int mHeight = 0;
        // Landscape sources get width mMaxWidth and a proportional height; square and portrait
        // ones get height mMaxHeight. E.g. 400x200 with mMaxWidth 300 gives 300x150, and the cast
        // drops any fraction.
        if (source.getWidth() > source.getHeight()) {
            mWidth = mMaxWidth;
            mHeight = (int) (mWidth * ((double) source.getHeight() / source.getWidth()));

        } else {
            mHeight = mMaxHeight;
            mWidth = (int) (mHeight * ((double) source.getWidth() / source.getHeight()));

        }

        // createScaledBitmap can return the source itself when the size is unchanged, so the
        // source is recycled only when a separate copy was made. Filter false samples the nearest
        // pixels without smoothing.
        Bitmap squaredBitmap = Bitmap.createScaledBitmap(source, mWidth, mHeight, false);
        if (squaredBitmap != source) {
            source.recycle();
        }

        // The output takes the scaled size, matching the scaled copy held by the shader.
        Bitmap bitmap = Bitmap.createBitmap(mWidth, mHeight, squaredBitmap.getConfig());

        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(squaredBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        paint.setAntiAlias(true);

        // Android measures angles clockwise from the positive x axis, so the slice runs from 30 to
        // 150 degrees across the lower part of the ellipse. useCenter true closes it through the
        // centre into a wedge.
        canvas.drawArc(new RectF(0, 0, mWidth, mHeight), 30, 120, true, paint);
        // Drawing has already copied the pixels into bitmap, so the scaled copy is no longer
        // needed.
        squaredBitmap.recycle();
        return bitmap;
    }

    @Override
    public String key() {
        // Picasso caches results under this key, so both limits are part of it; instances with
        // equal limits share cached output.
        return "ImageArcTransformation(maxWidth=" + mMaxWidth + ", maxHeight=" + mMaxHeight + ")";
    }
}
