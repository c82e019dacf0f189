/*
 * Paints one named shape with a single Paint, choosing the geometry in draw from mShapeName. A
 * circle uses mWidth, ovals and rectangles use mRectF built by setmWidth and setmHeight, and
 * polygon, star and path shapes use point arrays set through drawPath, drawIrregularShape or
 * drawStarPath. isChecked switches the Paint between outline (STROKE) and fill (FILL). Most
 * setters call invalidateSelf so the host redraws, and draw reads whatever state is current at
 * that moment.
 */
package com.quarinia.obscura.view.custom;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class OverlayDrawable extends Drawable {

    private int mWidth;

    private int mColor; // the painting colour

    /**
     * Selects the geometry in draw; a name that no case there handles draws nothing.
     */
    private String mShapeName;

    private Paint mPaint; // the painting object

    private Path mPath;

    private float mAngle;

    private RectF mRectF;

    /**
     * Point arrays read index by index; mStarY must be at least as long as mStarX.
     */
    private float []mStarX;

    private float []mStarY;

    private int mHeight;

    private int mSize;

    private int mStrokeColor;

    private boolean isChecked;

    public int getmStrokeColor() {
        return mStrokeColor;
    }

    public void setmStrokeColor(int mStrokeColor) {
        this.mStrokeColor = mStrokeColor;
    }

    /**
     * Sets no geometry, so the size or points must be set before anything visible is drawn; the
     * colour is white and the stroke 5.
     */
    public OverlayDrawable(String mShapeName) {
        this.mShapeName = mShapeName;
        this.mPaint = new Paint();
        mPaint.setColor(Color.WHITE);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeWidth(5f);
    }

    public OverlayDrawable(String mShapeName, int size,int width, int height, boolean isChecked){
        this.mShapeName = mShapeName;
        this.mWidth = width;
        this.mHeight = height;
        this.mSize = size;
        this.isChecked = isChecked;

        this.mPaint = new Paint();
        mPaint.setColor(Color.BLACK);
        mPaint.setAntiAlias(true);
        // The size doubles as the stroke width, which shows only in outline (checked) mode.
        mPaint.setStrokeWidth(size);

        if(isChecked){
            this.mPaint.setStyle(Paint.Style.STROKE);
        }else {
            this.mPaint.setStyle(Paint.Style.FILL);
        }

        // For Oval and Rectangle this creates mRectF spanning 0 to width horizontally; the height
        // is stored, but top and bottom stay 0 until setmHeight.
        if("Oval".equals(mShapeName) || "Rectangle".equals(mShapeName)) {
            setmWidth(mWidth);
        }

    }


    /**
     * The stroke width is 5 here whatever the size; the points reach mStarX and mStarY through the
     * three point setters.
     */
    public OverlayDrawable(String mShapeName,int size, float []starX, float []starY, boolean isChecked){
        this.mShapeName = mShapeName;
        this.mSize = size;
        this.mPath = new Path();
        this.isChecked = isChecked;
        this.mPaint = new Paint();
        mPaint.setColor(Color.BLACK);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeWidth(5f);
        if(isChecked){
            this.mPaint.setStyle(Paint.Style.STROKE);
        }else {
            this.mPaint.setStyle(Paint.Style.FILL);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        switch (this.mShapeName) {
            case "Circle":
                // The circle fits a width-by-width square at the origin, with integer halves: a
                // width of 101 gives centre (50, 50) and radius 50.
                canvas.drawCircle(mWidth / 2, mWidth / 2, mWidth / 2, mPaint);
                break;
            case "Oval":
                canvas.drawOval(mRectF, mPaint);
                break;
            case "Rhombus":
            case "Polygon":
            case "Triangle":
                // closed polygon through all points
                if(mPath == null) {
                    mPath = new Path();
                }
                mPath.reset();
                // With points (0,0), (10,0), (5,8), the path moves to (0,0), lines to the other
                // two and back to (0,0); without points an empty path is drawn.
                if (mStarX != null && mStarY != null) {
                    mPath.moveTo(mStarX[0], mStarY[0]);
                    for (int i = 1; i < mStarX.length; i++) {
                        mPath.lineTo(mStarX[i], mStarY[i]);
                    }
                    mPath.lineTo(mStarX[0], mStarY[0]);
                }
                canvas.drawPath(mPath, mPaint);
                break;
            case "Rectangle":
                canvas.drawRect(mRectF, mPaint);

                break;
            case "Star":
                // connect each point with the one two positions before it
                if(mStarY != null && mStarX != null) {
                    for(int i = 0;i < mStarX.length;i++) {
                        // Adding the length keeps the index non-negative. With 5 points, i = 0
                        // joins point 3, i = 1 joins 4 and i = 2 joins 0, which draws a
                        // five-pointed star.
                        canvas.drawLine(mStarX[i], mStarY[i], mStarX[((mStarX.length + i - 2) % mStarX.length)], mStarY[((mStarY.length + i - 2) % mStarY.length)], mPaint);
                    }
                }
                break;
            case "Path":
                if(mPath == null) {
                    mPath = new Path();

                }
                mPath.reset();
                if (mStarX != null && mStarY != null) {
                    for (int i = 0 ; i < mStarX.length; i++ ) {
                        // The first point starts the path and each later one extends it; unlike
                        // the polygon case, the path is not closed, and nothing is drawn without
                        // points.
                        if(mPath.isEmpty()) {
                            mPath.moveTo(mStarX[i], mStarY[i]);
                        }else {
                            mPath.lineTo(mStarX[i], mStarY[i]);
                        }
                    }
                    canvas.drawPath(mPath, mPaint);
                }
                break;
        }
    }

    @Override
    public void setAlpha(int alpha) {
        this.mPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return 0;
    }

    /**
     * Switches the current Paint between outline and fill and asks the host to redraw.
     */
    public void setChecked(boolean isChecked){
        this.isChecked = isChecked;
        if(isChecked){
            this.mPaint.setStyle(Paint.Style.STROKE);
        }else {
            this.mPaint.setStyle(Paint.Style.FILL);
        }
        invalidateSelf();
    }

    public boolean isChecked(){
        return this.isChecked;
    }

    public void drawPath(float []starX,float []starY){
        // The three point setters act alike: they keep the caller's arrays, so later changes to
        // those arrays show on the next draw.
        mStarX = starX;
        mStarY = starY;
        invalidateSelf();
    }
    public void drawIrregularShape(float []starX,float []starY){
        mStarX = starX;
        mStarY = starY;
        invalidateSelf();
    }
    public void drawStarPath(float []starX,float []starY){
        mStarX = starX;
        mStarY = starY;
        invalidateSelf();

    }

    public void resetPath(){
        // Empties mPath; the polygon and path cases rebuild it from the points on each draw.
        if(mPath != null)
        mPath.reset();
    }

    public void setmAngle(float mAngle) {
        this.mAngle = mAngle;
        invalidateSelf();
    }

    public void setmColor(int mColor) {
        this.mColor = mColor;
        // mColor is kept for getmColor, while the Paint's colour is what draws.
        mPaint.setColor(mColor);
        invalidateSelf();
    }

    public void setmHeight(int mHeight) {
        if(this.mRectF == null){
            mRectF = new RectF();
        }
        // The height becomes the bottom edge with the top at 0, so ovals and rectangles start at
        // the origin.
        mRectF.bottom = mHeight;
        mRectF.top = 0;
        this.mHeight = mHeight;
        invalidateSelf();
    }

    public void setmPaint(Paint mPaint) {
        // Replaces the Paint without redrawing; setChecked, setmSize, setmColor and setAlpha then
        // change the new instance.
        this.mPaint = mPaint;
    }

    public void setmShapeName(String mShapeName) {
        this.mShapeName = mShapeName;
    }

    public void setmSize(int mSize) {
        this.mSize = mSize;
        // The size becomes the stroke width, as in the five-argument constructor.
        mPaint.setStrokeWidth(mSize);
        invalidateSelf();
    }

    public void setmWidth(int mWidth) {
        if(this.mRectF == null){
            mRectF = new RectF();
        }
        mRectF.left = 0;
        mRectF.right = mWidth;
        this.mWidth = mWidth;
        invalidateSelf();
    }

    public int getmWidth() {
        return mWidth;
    }

    public float getmAngle() {
        return mAngle;
    }

    public int getmColor() {
        return mColor;
    }

    public int getmHeight() {
        return mHeight;
    }

    public int getmSize() {
        return mSize;
    }

    public RectF getmRectF() {
        return mRectF;
    }

    public float[] getmStarX() {
        return mStarX;
    }

    public float[] getmStarY() {
        return mStarY;
    }
}
