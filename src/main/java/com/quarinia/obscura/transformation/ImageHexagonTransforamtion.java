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
 * Picasso transformation that cuts the scaled image to a hexagon of fixed size.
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

        // Pointy-top hexagon: the top and bottom vertices sit at x 75, and the straight sides run
        // along x 0 and x 150 between y 50 and y 100.
        Point p1 = new Point(75,   0);
        Point p2 = new Point( 0,  50);
        Point p3 = new Point( 0, 100);
        Point p4 = new Point(75, 150);
        Point p5 = new Point(150,100);
        Point p6 = new Point(150, 50);

        // These points are fixed and sized for a 150x150 area.

        Path path= new Path();
        path.moveTo(p1.x, p1.y);  // Moves to first point.

        path.lineTo(p2.x, p2.y);  // Forms a line.

        path.lineTo(p3.x, p3.y);
        path.lineTo(p4.x, p4.y);
        path.lineTo(p5.x, p5.y);
        path.lineTo(p6.x, p6.y);
        path.close();

        // The points are not scaled to mWidth and mHeight, so a larger bitmap shows the hexagon in
        // its top-left 150x150 corner with the rest undrawn, and a smaller bitmap cuts it off.
        canvas.drawPath(path, paint);

        squaredBitmap.recycle();
        return bitmap;
    }

    @Override
    public String key() {
        return "ImageHexagonTransforamtion";
    }
}
