/*
 * Picasso transformation that scales an image so its longer side equals a given maximum and keeps
 * the aspect ratio. It paints only a slanted four-sided shape cut from that scaled copy into a new
 * bitmap of the same size.
 */
package com.quarinia.obscura.transformation;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

public class ImageRhombusTranformation implements Transformation {
    private int mMaxWidth;
    private int mMaxHeight;
    public ImageRhombusTranformation(int maxWidth, int maxHeight) {
        this.mMaxHeight = maxHeight;
        this.mMaxWidth = maxWidth;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        Path path = new Path();

        int mWidth = 0;
        int mHeight = 0;
        // Landscape sources take mMaxWidth and a proportional height; square and portrait ones
        // take mMaxHeight, with the cast truncating the other side.
        if (source.getWidth() > source.getHeight()) {
            mWidth = mMaxWidth;
            mHeight = (int) (mWidth * ((double) source.getHeight() / source.getWidth()));

        } else {
            mHeight = mMaxHeight;
            mWidth = (int) (mHeight * ((double) source.getWidth() / source.getHeight()));

        }
        Math.min(mWidth, mHeight);
        // Filter true smooths the resized pixels. The source is recycled only when a distinct
        // scaled copy was produced.
        Bitmap squaredBitmap = Bitmap.createScaledBitmap(source, mWidth, mHeight, true);
        if (squaredBitmap != source) {
            source.recycle();
        }


        Bitmap bitmap = Bitmap.createBitmap(mWidth, mHeight, squaredBitmap.getConfig());

        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(squaredBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        paint.setAntiAlias(true);

        // mWidth / 2 is integer division done before the float division, so width 300 gives diff
        // 30 and width 301 also gives 30.
        float  diff = mWidth / 2/5.0f;

        // The top edge runs from (diff, 0) to the right edge, and the bottom edge from (mWidth -
        // diff, mHeight - 1) to the left edge, so both sides lean the same way. For 300x150 the
        // corners are (30,0), (300,0), (270,149) and (0,149).
        path.moveTo(diff,0);
        path.lineTo(mWidth,0 );
        // mHeight - 1 puts the bottom edge on the last pixel row inside the bitmap.
        path.lineTo(mWidth - diff, mHeight-1);
        path.lineTo(0, mHeight-1);
        path.lineTo(diff,0);
        path.close();


        canvas.drawPath(path, paint);

        // The shape is already drawn into bitmap, so the scaled copy can be released.
        squaredBitmap.recycle();
        return bitmap;
    }

    @Override
    public String key() {
        // Picasso uses this string as the cache key, so both limits are part of it.
        return "ImageRhombusTranformation(" + mMaxWidth + "x" + mMaxHeight + ")";
    }
}
