/*
 * Implements a Picasso transformation that first scales the bitmap to fit the box. It then paints
 * the scaled image through a BitmapShader onto a transparent bitmap of the same size, filling only
 * a regular polygon. The vertices sit around the centre at equal angles. key() includes the side
 * count and the box, so different shapes are cached separately.
 */
package com.quarinia.obscura.transformation;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/**
 * Fits the image to maxWidth x maxHeight (aspect kept) and masks it with a regular polygon of the
 * given number of sides, centred, with a circumradius of half the shorter side.
 */
public class ImageShapeTransformation implements Transformation {
    private final int mMaxWidth;
    private final int mMaxHeight;
    private final int mSides;

    public ImageShapeTransformation(int maxWidth, int maxHeight, int sides) {
        this.mMaxWidth = maxWidth;
        this.mMaxHeight = maxHeight;
        this.mSides = sides;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        float ratio = Math.min((float) mMaxWidth / source.getWidth(), (float) mMaxHeight / source.getHeight());
        int width = Math.max(1, Math.round(source.getWidth() * ratio));
        int height = Math.max(1, Math.round(source.getHeight() * ratio));
        Bitmap scaled = Bitmap.createScaledBitmap(source, width, height, true);
        if (scaled != source) {
            source.recycle();
        }

        // ARGB_8888 has an alpha channel, so pixels outside the polygon stay transparent.
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(scaled, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));

        // For a 400x300 result the radius is 150 and the centre is (200,150), so the polygon
        // reaches the top edge.
        float radius = Math.min(width, height) / 2f;
        float cx = width / 2f;
        float cy = height / 2f;
        // With 6 sides the step is 60 degrees, which puts vertices at -90, -30, 30, 90, 150 and
        // 210 degrees.
        double step = 2 * Math.PI / mSides;
        // First vertex straight up, so a triangle stands on its base.
        double start = -Math.PI / 2;
        Path path = new Path();
        // With mSides of 0 or less the loop never runs, the path stays empty and the result is
        // fully transparent.
        for (int i = 0; i < mSides; i++) {
            float x = (float) (cx + radius * Math.cos(start + i * step));
            float y = (float) (cy + radius * Math.sin(start + i * step));
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
        new Canvas(result).drawPath(path, paint);
        // The pixels have been drawn into result, so the scaled bitmap is no longer needed.
        scaled.recycle();
        return result;
    }

    @Override
    public String key() {
        return "ImageShapeTransformation" + mSides + "_" + mMaxWidth + "x" + mMaxHeight;
    }
}
