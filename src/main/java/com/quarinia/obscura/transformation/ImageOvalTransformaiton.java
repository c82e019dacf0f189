/*
 * Picasso transformation that scales an image so its longer side equals a given maximum and keeps
 * the aspect ratio. It paints only the ellipse inscribed in that scaled size into a new bitmap of
 * the same size.
 */
package com.quarinia.obscura.transformation;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

public class ImageOvalTransformaiton implements Transformation {
    private int mMaxWidth;
    private int mMaxHeight;
    public ImageOvalTransformaiton(int maxWidth, int maxHeight) {
        this.mMaxHeight = maxHeight;
        this.mMaxWidth = maxWidth;
    }

    @Override
    public Bitmap transform(Bitmap source) {

        int mWidth = 0;
        int mHeight = 0;
        // Landscape sources take mMaxWidth and a proportional height; square and portrait ones
        // take mMaxHeight. E.g. 100x400 with mMaxHeight 200 gives 50x200.
        if (source.getWidth() > source.getHeight()) {
            mWidth = mMaxWidth;
            mHeight = (int) (mWidth * ((double) source.getHeight() / source.getWidth()));

        } else {
            mHeight = mMaxHeight;
            mWidth = (int) (mHeight * ((double) source.getWidth() / source.getHeight()));

        }
        Math.min(mWidth, mHeight);
        // Filter false uses nearest-pixel sampling. The source is recycled only if a separate
        // bitmap came back.
        Bitmap squaredBitmap = Bitmap.createScaledBitmap(source, mWidth, mHeight, false);
        if (squaredBitmap != source) {
            source.recycle();
        }


        Bitmap bitmap = Bitmap.createBitmap(mWidth, mHeight, squaredBitmap.getConfig());

        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(squaredBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        paint.setAntiAlias(true);


        // The ellipse touches all four edges of the bitmap; for a square result it is a circle.
        canvas.drawOval(new RectF(0, 0, mWidth, mHeight), paint);

        // Drawing has copied the pixels, so the scaled copy is released.
        squaredBitmap.recycle();
        return bitmap;
    }

    @Override
    public String key() {
        // Picasso caches results under this key, so different limits are cached apart.
        return "ImageOvalTransformaiton(" + mMaxWidth + "x" + mMaxHeight + ")";
    }
}
