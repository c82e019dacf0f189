/*
 * Crops a Picasso image into a five-pointed star. It scales the source so its longer side meets
 * the configured maximum, keeping the aspect ratio. It then fills a star-shaped Path with a
 * BitmapShader of the scaled bitmap on a new bitmap of that size. The source and the scaled copy
 * are recycled, and key() varies with the max sizes.
 */
package com.quarinia.obscura.transformation;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

public class ImageStarTransformation implements Transformation {
    private int mMaxWidth;
    private int mMaxHeight;

    public ImageStarTransformation(int maxWidth, int maxHeight) {
        mMaxHeight = maxHeight;
        mMaxWidth = maxWidth;
    }

    @Override
    public Bitmap transform(Bitmap source) {

        int targetWidth, targetHeight;
        double aspectRatio;

        if (source.getWidth() > source.getHeight()) {
            targetWidth = mMaxWidth;
            aspectRatio = (double) source.getHeight() / (double) source.getWidth();
            targetHeight = (int) (targetWidth * aspectRatio);
        } else {
            targetHeight = mMaxHeight;
            aspectRatio = (double) source.getWidth() / (double) source.getHeight();
            targetWidth = (int) (targetHeight * aspectRatio);
        }
        int h = Math.min(targetWidth, targetHeight);

        int centerX = targetWidth / 2;
        int dimension = Math.min(targetWidth, targetHeight);
        // d is half the shorter side, and x is the left edge of a square of side 2d centred across
        // the width. This keeps the star inside the width for either orientation.
        final float d = dimension / 2F;
        float x = centerX - d;



        Bitmap scaledBmp = Bitmap.createScaledBitmap(source, targetWidth, targetHeight, true);
        if (scaledBmp != source) {
            // Same bitmap is returned if sizes are the same
            source.recycle();
        }
        Bitmap clippedImage = Bitmap.createBitmap(targetWidth, targetHeight, scaledBmp.getConfig());
        Canvas canvas = new Canvas(clippedImage);
        Path path = new Path();
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(scaledBmp, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        paint.setAntiAlias(true);

        // The five points are traced as one self-crossing pentagram, and the default winding fill
        // also fills the central pentagon. For a 200x200 target, d is 100 and x is 0. The top tip
        // sits at (100, 50), the arms at (50, 84) and (150, 84), and the feet at (68, 145) and
        // (132, 145).
        path.moveTo(x + (d * .5f), d * 0.84f);
        path.lineTo(x + (d* 1.5f), d * .84f);
        path.lineTo(x +(d * .68f), d* 1.45F);
        path.lineTo(x + (d * 1f), d* .5F);
        path.lineTo(x + (d * 1.32f), d* 1.45f);
        path.lineTo(x + (d * .5f), d * .84f);
        path.close();

        canvas.drawPath(path, paint);

        scaledBmp.recycle();
        return clippedImage;
    }

    @Override
    public String key() {
        return "ImageStarTransformation(" + mMaxWidth + "x" + mMaxHeight + ")";
    }
}
