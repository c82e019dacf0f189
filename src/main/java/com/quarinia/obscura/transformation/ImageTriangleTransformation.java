/*
 * Crops a Picasso image into a triangle. transform scales the source so its longer side meets the
 * configured maximum, keeping the aspect ratio. It then fills a triangular Path with a
 * BitmapShader of the scaled bitmap on a new bitmap of that size. The source (when a new scaled
 * copy was made) and the scaled copy are recycled, and key() changes with the max sizes.
 */
package com.quarinia.obscura.transformation;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

public class ImageTriangleTransformation implements Transformation {
    private int mMaxWidth;
    private int mMaxHeight;

    public ImageTriangleTransformation(int maxWidth, int maxHeight) {
        mMaxHeight = maxHeight;
        mMaxWidth = maxWidth;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        Path p = new Path();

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


        // The apex sits at the top middle and the base runs along the bottom row, using the last
        // pixel index rather than the size. A 300x150 target gives the points (150, 0), (299, 149)
        // and (0, 149).
        int x=targetWidth/2;
        p.moveTo(x,0);
        p.lineTo(targetWidth-1,targetHeight-1);
        p.lineTo(0,targetHeight-1);
        p.lineTo(x,0);
        p.close();
        canvas.drawPath(p,paint);

        scaledBmp.recycle();
        return clippedImage;
    }

    @Override
    public String key() {
        return "ImageTriangleTransformation(" + mMaxWidth + "x" + mMaxHeight + ")";
    }
}
