/*
 * Draws overlay shape masks into newly allocated ARGB_8888 bitmaps and lists the shape names and
 * icons offered for selection. returnOverlayShapeBitmap draws a filled shape from a name, size and
 * color, using fixed proportions of the bitmap size. returnOverlayBitmapFromModel reads the size,
 * colors, alpha and point arrays from an OverlayShapeModel, and draws either an outline or a fill
 * depending on whether a stroke color is set. Each call builds its own bitmap, paint and canvas,
 * so calls share no state.
 */
package com.quarinia.obscura.utils.canvas;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.Log;

import com.quarinia.obscura.R;
import com.quarinia.obscura.model.OverlayShapeModel;
import com.quarinia.obscura.utils.GeometricUtils;

public class OverlayMakerUtils {

    /**
     * A shape name that matches no case returns the blank, fully transparent bitmap, because the
     * canvas is only created inside a case. A color of 0 is drawn as black.
     */
    public static Bitmap returnOverlayShapeBitmap(int width, int height, String shapeName , int color){
        Bitmap output = Bitmap.createBitmap(  width , height, Bitmap.Config.ARGB_8888);
        Canvas canvas = null;
        int r_width = Math.min(width,height);

        // width/2 is integer division done before the float conversion, so an odd width of 101
        // gives a center of 50.0.
        float center_x = width/2;

        // The radius comes from the shorter side, so Circle sits in the top-left square. For
        // 200x100 the radius is 50 and the center is (50,50).
        float radius = r_width / 2.0f;

        Paint paint = new Paint();

        if (color == 0) {
            paint.setColor(Color.BLACK);
        }else{
            paint.setColor(color);
        }
        paint.setStrokeWidth(5);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);

        RectF rect = new RectF(0, 0, width, height);

        switch (shapeName){
            case "Oval":
                canvas = new Canvas(output);
                canvas.drawOval(rect,paint);
                break;
            case "Circle":
                canvas = new Canvas(output);
                canvas.drawCircle(radius,radius,radius,paint);
                break;

            case "Triangle":
                canvas = new Canvas(output);
                Path path1=new Path();
                // The apex is at the top middle and the base runs along the last pixel row. The
                // width-1 and height-1 keep the corners inside the bitmap.
                path1.moveTo(width/2, 0);
                path1.lineTo(width-1, height-1);
                path1.lineTo(0, height-1);
                path1.lineTo(width/2, 0);
                path1.close();
                canvas.drawPath(path1, paint);

                break;
            case "Rhombus":
                canvas = new Canvas(output);
                Path path = new Path();
                // The top edge is shifted right by a tenth of the width and the bottom edge left
                // by the same amount. For width 200 the top runs from 20 to 200 and the bottom
                // from 0 to 180.
                final int mOffset = width / 10;
                path.moveTo(mOffset, 0); // First point.
                path.lineTo(width, 0);
                path.lineTo(width - mOffset, height - 1);
                path.lineTo(0, height - 1);
                path.lineTo(mOffset, 0);
                path.close();
                canvas.drawPath(path, paint);

                break;
            case "RoundRect":
                canvas = new Canvas(output);
                // The corner radius is half the shorter side, so 200x100 gives radius 50, and the
                // short ends become full semicircles.
                canvas.drawRoundRect(rect,radius,radius,paint);
                break;
            case "Love":
                canvas = new Canvas(output);
                Path path2 = new Path();
                // The heart starts at the dip between the lobes. Its first curve reaches the left
                // side at 2/5 height, the second ends at the bottom point, and the last two mirror
                // these back up to the dip. The control values are truncated ints, so width 280
                // gives 5*280/14 = 100.
                float x = width/2;
                float y = height/5;

                path2.moveTo(x, y);
                path2.cubicTo((5 * width / 14), 0,
                        0, height / 15,
                        (width / 28), (2 * height / 5));
                path2.cubicTo((width / 14), (2 * height / 3),
                        (3 * width / 7), (5 * height / 6),
                        x, height);
                path2.cubicTo((4 * width / 7), (5 * height / 6),
                        (13 * width / 14), (2 * height / 3),
                        (27 * width / 28), (2 * height / 5));
                path2.cubicTo(width, height / 15,
                        (9 * width / 14), 0,
                        x, y);
                canvas.drawPath(path2, paint);
                break;
            case "Star":
                // Shifting by center_x - mRadius centers a 2*mRadius box horizontally. Visiting A,
                // B, C, D, E traces a pentagram. For 200x100: A(75,42), B(125,42), C(84,72.5),
                // D(100,25), E(116,72.5).
                float mRadius = Math.min(width, height)/2.0f;

                canvas = new Canvas(output);
                Path path3 = new Path();

                path3.moveTo(center_x - mRadius + mRadius * 0.5f, mRadius * 0.84f); // A

                path3.lineTo(center_x - mRadius + mRadius * 1.5f, mRadius * 0.84f); // B
                path3.lineTo(center_x - mRadius + mRadius * 0.68f, mRadius * 1.45f); // C
                path3.lineTo(center_x - mRadius + mRadius * 1.0f, mRadius * 0.5f); // D
                path3.lineTo(center_x - mRadius + mRadius * 1.32f, mRadius * 1.45f); // E
                path3.lineTo(center_x - mRadius + mRadius * 0.5f, mRadius * 0.84f); // back to A

                path3.close();

                canvas.drawPath(path3, paint);
                break;
        }
        return output;

    }

    public static Bitmap returnOverlayBitmapFromModel(String shapeName , OverlayShapeModel shapeModel){

        GeometricUtils geometricUtils = new GeometricUtils();

        Log.e("shape","height"+shapeModel.mHeight+"width"+shapeModel.mWidth);

        Bitmap output = Bitmap.createBitmap(  shapeModel.mWidth, shapeModel.mHeight, Bitmap.Config.ARGB_8888);


        // The inset of 5 matches the 5-pixel stroke width, so a stroke centered on this edge stays
        // inside the bitmap.
        RectF borderRect = new RectF();
        borderRect.top = 5;
        borderRect.left = 5;
        borderRect.bottom = shapeModel.mHeight - 5;
        borderRect.right = shapeModel.mWidth - 5;


        RectF rect = new RectF();
        rect.top = 0;
        rect.left = 0;
        rect.bottom = shapeModel.mHeight;
        rect.right = shapeModel.mWidth;

        // This is the outline radius: half the shorter side minus the stroke inset.
        int r = Math.min(shapeModel.mWidth, shapeModel.mHeight) / 2 - 5;

        Path fillPath = new Path();
        Path outerPath = new Path();
        Paint paint = new Paint();
        Canvas canvas = null;

        paint.setColor(shapeModel.mBackgroundColor);
        // setAlpha replaces the alpha that came with the background color, so the model's alpha
        // always wins.
        paint.setAlpha(shapeModel.mAlpha);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);

        Paint borderPaint = null;


        // A nonzero stroke color selects outline mode, where most shapes draw only the outline and
        // no fill. The bitmap then grows by 5 in each dimension.
        if (shapeModel.mStrokeColor != 0) {
            borderPaint = new Paint();
            borderPaint.setColor(shapeModel.mStrokeColor);
            borderPaint.setDither(true);
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setStrokeWidth(5);
            borderPaint.setAlpha(shapeModel.mAlpha);
            borderPaint.setAntiAlias(true);
            output = Bitmap.createBitmap(  shapeModel.mWidth + 5, shapeModel.mHeight + 5, Bitmap.Config.ARGB_8888);
        }else{
            borderPaint = null;
            output = Bitmap.createBitmap(  shapeModel.mWidth , shapeModel.mHeight, Bitmap.Config.ARGB_8888);
        }

        canvas = new Canvas(output);

        int minValue;

        if(shapeModel.mWidth < shapeModel.mHeight) {
            minValue = shapeModel.mWidth;
        } else {
            minValue = shapeModel.mHeight;
        }

        // choose the shape style Drawing
        switch(shapeName)
        {
            case "Rectangle":
                if(borderPaint != null) {
                    canvas.drawRect(borderRect, borderPaint);
                }else{
                    canvas.drawRect(rect, paint);
                }

                break;

            // Both sides use mWidth, so when mHeight is smaller than mWidth the lower part of the
            // square falls outside the bitmap.
            case "Square":
                if(borderPaint != null) {
                    canvas.drawRect(5, 5, shapeModel.mWidth-5, shapeModel.mWidth-5, borderPaint);
                }
                else{
                    canvas.drawRect(0, 0, shapeModel.mWidth, shapeModel.mWidth, paint);

                }
                break;

            case "Path":
            case "Polygon":
            case "Rhombus":
            case "Triangle":

                // The outline takes its points from the stroke arrays and closes explicitly back
                // to point 0. If mStrokeXArray is empty, the index 0 access throws. Each Y array
                // must be at least as long as its X array, because both are read with the same
                // index.
                if(borderPaint != null) {
                    if(shapeModel.mStrokeXArray != null && shapeModel.mStrokeYArray != null) {
                        for (int pos = 0; pos < shapeModel.mStrokeXArray.length; pos++) {
                            if (fillPath.isEmpty()) {
                                fillPath.moveTo(shapeModel.mStrokeXArray[pos], shapeModel.mStrokeYArray[pos]);
                            } else {
                                fillPath.lineTo(shapeModel.mStrokeXArray[pos], shapeModel.mStrokeYArray[pos]);
                            }
                        }
                        fillPath.lineTo(shapeModel.mStrokeXArray[0], shapeModel.mStrokeYArray[0]);
                        canvas.drawPath(fillPath, borderPaint);
                    }
                }else{
                    // The fill path is not closed explicitly; filling a path still closes each
                    // contour implicitly.
                    if(shapeModel.mXArray != null && shapeModel.mYArray != null) {
                        for (int pos = 0; pos < shapeModel.mXArray.length; pos++) {
                            if (fillPath.isEmpty()) {
                                fillPath.moveTo(shapeModel.mXArray[pos], shapeModel.mYArray[pos]);
                            } else {
                                fillPath.lineTo(shapeModel.mXArray[pos], shapeModel.mYArray[pos]);
                            }
                        }
                        canvas.drawPath(fillPath, paint);
                    }
                }

                break;

            // The circle is centered in the top-left minValue square. For 120x80, the center is
            // (40,40), the fill radius is 40 and the outline radius is 35.
            case "Circle":
                if(borderPaint != null) {
                    canvas.drawCircle(minValue/2, minValue/2, r, borderPaint);
                }else{
                    canvas.drawCircle(minValue/2, minValue/2, minValue/2, paint);
                }
                break;

            case "Oval":
                if(borderPaint != null) {
                    canvas.drawOval(borderRect, borderPaint);
                }else{
                    canvas.drawOval(rect, paint);
                }

                break;

            case "Star":
                // connect each point with the point two positions before it
                if(shapeModel.mYArray != null && shapeModel.mXArray != null) {
                    for(int j=0 ; j < shapeModel.mXArray.length ; j++){
                        // For five points, index 0 pairs with 3, 1 with 4 and 2 with 0. When the
                        // points are given in ring order, these lines form a pentagram. The two
                        // modulos wrap each array by its own length.
                        int pos = (j + shapeModel.mXArray.length - 2) % shapeModel.mXArray.length;
                        int posY = (j + shapeModel.mYArray.length - 2) % shapeModel.mYArray.length;
                        canvas.drawLine(shapeModel.mXArray[j], shapeModel.mYArray[j], shapeModel.mXArray[pos], shapeModel.mYArray[posY], paint);
                    }
                }
                break;

        }

        return  output;
    }

    /**
     * The entries are Oval, Circle, Triangle, Rhombus, Square, Polygon, Star and Random. Neither
     * drawing method has a case for "Random", so passing it yields a blank bitmap. Square and
     * Polygon are drawn only by the model-based method.
     */
    public static String[] overlayShapeValueArray(){
        String[] overlayDefaultShapeName = {
                "Oval",
                "Circle",
                "Triangle",
                "Rhombus",
                "Square",
                "Polygon",
                "Star",
                "Random"
        };
        return overlayDefaultShapeName;
    }

    /**
     * Each icon sits at the same index as its shape name in overlayShapeValueArray, with eight
     * entries each.
     */
    public static int[] overlayShapeIconArray(){
        int[] overlayDefaultShapeIcon = {
                R.drawable.ic_oval,
                R.drawable.ic_circle,
                R.drawable.ic_triangle,
                R.drawable.ic_rhombus,
                R.drawable.ic_square,
                R.drawable.ic_shape_polygon_selected,
                R.drawable.ic_star,
                R.drawable.ic_random
        };

        return overlayDefaultShapeIcon;
    }
}
