/*
 * Extends the zoomable PhotoView so it can draw an optional rectangular outline and, when marked
 * selected, a filled overlay. Both cover an area of the width and height given at construction.
 * The view also carries per-view flags and a PanoCanvasModel for callers. It reports its
 * translation from PhotoView's supplementary matrix rather than from the View translation
 * property.
 */
package com.quarinia.obscura.view.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.github.chrisbanes.photoview.PhotoView;
import com.quarinia.obscura.model.PanoCanvasModel;

public class BoderImageView extends PhotoView {

    private Paint mBorderPaint;
    private String borderColor;
    private int borderWidth;
    private PanoCanvasModel mPanoCanvasModel;
    private boolean isAlreadyAdded;
    private boolean isSelected;
    /**
     * Size of the outline and overlay rectangles; both stay 0 unless the five-argument constructor
     * is used.
     */
    private int width, height;

    public PanoCanvasModel getmPanoCanvasModel() {
        return mPanoCanvasModel;
    }

    public void setmPanoCanvasModel(PanoCanvasModel mPanoCanvasModel) {
        this.mPanoCanvasModel = mPanoCanvasModel;
    }

    public BoderImageView(Context context, int bw, String color) {
        super(context);

        this.borderColor = color;
        this.borderWidth = bw;

        init();
    }

    public BoderImageView(Context context, int bw, String color, int width, int height) {
        super(context);

        this.borderColor = color;
        this.borderWidth = bw;
        this.width = width;
        this.height = height;
        init();
    }

    /**
     * Only the constructors that take a color call init, and they are also the only ones that set
     * borderColor. So mBorderPaint exists whenever draw strokes the outline.
     */
    private void init() {
        mBorderPaint = new Paint();
        mBorderPaint.setStrokeWidth(borderWidth);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setAntiAlias(true);
        // null, an empty string and the literal text "null" all mean no outline. Any other value
        // goes to Color.parseColor, which throws IllegalArgumentException on a string it cannot
        // parse.
        if (borderColor != null && !TextUtils.isEmpty(borderColor) && !borderColor.equals("null"))
            mBorderPaint.setColor(Color.parseColor(borderColor));
    }

    public BoderImageView(Context context) {
        super(context);
    }

    public BoderImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isAlreadyAdded() {
        return isAlreadyAdded;
    }

    public void setAlreadyAdded(boolean alreadyAdded) {
        isAlreadyAdded = alreadyAdded;
    }


    public void setIsSelected(boolean b) {
        isSelected = b;
    }

    public boolean getIsSelected() {
        return isSelected;
    }

    @Override
    public void draw(Canvas canvas) {
        // The outline and overlay are painted after the image, so they sit on top of it.
        super.draw(canvas);
        if (borderColor != null && !TextUtils.isEmpty(borderColor) && !borderColor.equals("null"))
            canvas.drawRect(0, 0, width, height, mBorderPaint);

        if (isSelected) {
            Paint myPaint = new Paint();
            myPaint.setStyle(Paint.Style.FILL);
            myPaint.setColor(Color.parseColor("#ADD8E6FF"));

            RectF rectangle = new RectF(0, 0, width, height);

            canvas.drawRect(rectangle, myPaint);

        }
    }

    @Override
    public void getSuppMatrix(Matrix matrix) {
        super.getSuppMatrix(matrix);
    }

    @Override
    public boolean setSuppMatrix(Matrix matrix) {
        return super.setSuppMatrix(matrix);
    }


    @Override
    public float getScale() {
        return super.getScale();
    }


    @Override
    public float getTranslationX() {
        Matrix matrix = new Matrix();
        this.getSuppMatrix(matrix);

        float[] matrixArr = new float[9];
        matrix.getValues(matrixArr);
        // MTRANS_X is index 2 of the 3x3 matrix values, so this returns the horizontal offset held
        // in PhotoView's supplementary matrix.
        return matrixArr[Matrix.MTRANS_X];
    }

    @Override
    public float getTranslationY() {
        Matrix matrix = new Matrix();
        this.getSuppMatrix(matrix);

        float[] matrixArr = new float[9];
        matrix.getValues(matrixArr);
        // Same as getTranslationX, but reads the vertical offset at index MTRANS_Y.
        return matrixArr[Matrix.MTRANS_Y];
    }
}
