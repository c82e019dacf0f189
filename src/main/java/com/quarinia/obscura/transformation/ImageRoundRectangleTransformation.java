/*
 * Crops a Picasso image into a rounded rectangle. transform scales the source so its longer side
 * meets the configured maximum, keeping the aspect ratio. It then paints the scaled bitmap through
 * a BitmapShader onto a new bitmap of the same size, drawing only a rounded rectangle whose corner
 * radius is half the shorter side. The source and the scaled copy are both recycled, and key()
 * changes with the max sizes.
 */
package com.quarinia.obscura.transformation;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

public class ImageRoundRectangleTransformation implements Transformation {
    private int mMaxWidth;
    private int mMaxHeight;

    public ImageRoundRectangleTransformation(int maxWidth, int maxHeight) {
        mMaxHeight = maxHeight;
        mMaxWidth = maxWidth;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        Path p = new Path();

        int targetWidth, targetHeight;
        double aspectRatio;

        // Landscape sources are capped by width and all others, square included, by height. A
        // 400x200 source with a max width of 300 gives 300x150, and the int cast drops any
        // fraction.
        if (source.getWidth() > source.getHeight()) {
            targetWidth = mMaxWidth;
            aspectRatio = (double) source.getHeight() / (double) source.getWidth();
            targetHeight = (int) (targetWidth * aspectRatio);
        } else {
            targetHeight = mMaxHeight;
            aspectRatio = (double) source.getWidth() / (double) source.getHeight();
            targetWidth = (int) (targetHeight * aspectRatio);
        }
        // The radius is half the shorter side, so the short ends become full semicircles. For
        // example, 300x150 gives a radius of 75, and a square target comes out as a circle.
        int h = Math.min(targetWidth, targetHeight);
        //calculate radius
        float r = h / 2f;
        Bitmap scaledBmp = Bitmap.createScaledBitmap(source, targetWidth, targetHeight, true);
        if (scaledBmp != source) {
            // Same bitmap is returned if sizes are the same
            source.recycle();
        }
        Bitmap clippedImage = Bitmap.createBitmap(targetWidth, targetHeight, scaledBmp.getConfig());
        Canvas canvas = new Canvas(clippedImage);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(scaledBmp, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        paint.setAntiAlias(true);

        RectF rectF = new RectF(0, 0, targetWidth, targetHeight);
        canvas.drawRoundRect(rectF, r, r, paint);

        scaledBmp.recycle();
        return clippedImage;
    }

    /**
     * Picasso caches by this key, and it differs for each max size.
     */
    @Override
    public String key() {
        return "ImageRoundRectangleTransformation(" + mMaxWidth + "x" + mMaxHeight + ")";
    }
}
