package com.quarinia.obscura.transformation;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/**
 * Picasso transformation that cuts the scaled image to a hexagon that fills it.
 */
public class ImageHexagonTransforamtion implements Transformation {
    private int mMaxWidth;
    private int mMaxHeight;
    public ImageHexagonTransforamtion(int maxWidth, int maxHeight) {
        this.mMaxHeight = maxHeight;
        this.mMaxWidth = maxWidth;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        int mWidth = 0;
        int mHeight = 0;
        if (source.getWidth() > source.getHeight()) {
            mWidth = mMaxWidth;
            mHeight = (int) (mWidth * ((double) source.getHeight() / source.getWidth()));

        } else {
            mHeight = mMaxHeight;
            mWidth = (int) (mHeight * ((double) source.getWidth() / source.getHeight()));

        }
        Math.min(mWidth, mHeight);
        // Filtering is on here, so scaling smooths pixels instead of picking the nearest one.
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

        // Pointy-top hexagon: the top and bottom vertices sit at the horizontal centre, and the
        // straight sides run along the left and right edges between one and two thirds of the height.
        Point p1 = new Point(mWidth / 2, 0);
        Point p2 = new Point(0, mHeight / 3);
        Point p3 = new Point(0, 2 * mHeight / 3);
        Point p4 = new Point(mWidth / 2, mHeight);
        Point p5 = new Point(mWidth, 2 * mHeight / 3);
        Point p6 = new Point(mWidth, mHeight / 3);

        // These points are scaled to the mWidth x mHeight area.

        Path path= new Path();
        path.moveTo(p1.x, p1.y);  // Moves to first point.

        path.lineTo(p2.x, p2.y);  // Forms a line.

        path.lineTo(p3.x, p3.y);
        path.lineTo(p4.x, p4.y);
        path.lineTo(p5.x, p5.y);
        path.lineTo(p6.x, p6.y);
        path.close();

        // The points follow mWidth and mHeight, so the hexagon fills the whole bitmap.
        canvas.drawPath(path, paint);

        squaredBitmap.recycle();
        return bitmap;
    }

    @Override
    public String key() {
        return "ImageHexagonTransforamtion(" + mMaxWidth + "x" + mMaxHeight + ")";
    }
}
