/*
 * Picasso transformation that scales an image so its longer side equals a given maximum and keeps
 * the aspect ratio. It paints only a heart shape cut from that scaled copy into a new bitmap of
 * the same size, using a path of four cubic curves whose coordinates are fractions of the scaled
 * width and height.
 */
package com.quarinia.obscura.transformation;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

public class ImageLoveTransformation implements Transformation {
    private int mMaxWidth;
    private int mMaxHeight;
    public ImageLoveTransformation(int maxWidth, int maxHeight) {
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
        // scaled copy was returned.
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

        // Heart outline built from four cubic curves, scaled to the bitmap size.
        path.moveTo( 50  * mWidth / 100, 20  * mHeight / 100);
        // Worked for a 280x300 bitmap: the path starts at (140, 60), this curve ends at (10, 120),
        // the next reaches the bottom tip at (140, 300), the third rises to (270, 120) and the
        // last returns to (140, 60). Control points mirror around x = 140, and integer division
        // truncates each coordinate before it becomes a float.
        path.cubicTo(5  * mWidth / 14, 0, 0, 1  * mHeight / 15, 1  * mWidth / 28, 2  * mHeight / 5);
        path.cubicTo(1  * mWidth / 14, 2  * mHeight / 3, 3  * mWidth / 7, 5  * mHeight / 6, 50  * mWidth / 100, 100  * mHeight / 100);
        path.cubicTo(4  * mWidth / 7, 5  * mHeight / 6, 13  * mWidth / 14, 2  * mHeight / 3, 27  * mWidth / 28, 2  * mHeight / 5);
        path.cubicTo(100  * mWidth / 100, 1  * mHeight / 15, 9  * mWidth / 14, 0, 50  * mWidth / 100, 20  * mHeight / 100);

        // Only pixels inside the heart receive the shader's image.
        canvas.drawPath(path, paint);

        // The heart is already drawn into bitmap, so the scaled copy can be released.
        squaredBitmap.recycle();
        return bitmap;
    }

    @Override
    public String key() {
        // Picasso uses this string as the cache key, so both limits are part of it.
        return "ImageLoveTransformation(" + mMaxWidth + "x" + mMaxHeight + ")";
    }
}
