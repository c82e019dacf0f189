/*
 * Records every touch position into parallel X and Y lists and draws a line that joins them as
 * they arrive. getXCordinates and getYCordinates return the recorded points as float arrays.
 * setBackgroundColor sets the line colour, and setIsSolid switches the Paint between fill and
 * stroke.
 */
package com.quarinia.obscura.view.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PaintView extends View implements View.OnTouchListener {

    private static final String TAG = "PaintView";

    private Paint mDrawPaint;
    private Path mDrawPath;
    /**
     * Parallel lists: onTouch adds to both at once, so index i of each is one touch sample.
     */
    private List<Float> mXPoints;
    private List<Float> mYPoints;
    private float mXPos;
    private float mYpos;
    private boolean isSolid;

    public PaintView(Context context) {
        super(context);
        initPaint();

    }

    public PaintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();

    }

    public PaintView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();

    }

    public PaintView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPaint();
    }

    private void initPaint() {
        this.mDrawPath = new Path();
        mXPoints = new ArrayList<>();
        mYPoints = new ArrayList<>();
        mDrawPaint = new Paint();
        mDrawPaint.setColor(Color.BLACK);
        mDrawPaint.setAntiAlias(true);
        mDrawPaint.setStrokeWidth(2f);
        setOnTouchListener(this);
    }

    /**
     * Overridden to set the drawing colour; super is not called, so the view background stays as
     * it was.
     */
    @Override
    public void setBackgroundColor(int color) {
        this.mDrawPaint.setColor(color);
        invalidate();
    }

    public void setIsSolid(boolean isSolid) {
        this.isSolid = isSolid;
        if (isSolid) {
            this.mDrawPaint.setStyle(Paint.Style.FILL);
        } else {
            this.mDrawPaint.setStyle(Paint.Style.STROKE);
        }
        invalidate();
    }


    @Override
    protected void onDraw(Canvas canvas) {

        // Each redraw appends a segment to the latest touch position, even without a new touch.
        // Before the first touch nothing is added, so the line does not start at the origin.
        if (!mXPoints.isEmpty()) {
            if (mDrawPath.isEmpty()) {
                mDrawPath.moveTo(mXPos, mYpos);
            } else {
                mDrawPath.lineTo(mXPos, mYpos);
            }
        }
        // The whole accumulated path is drawn on each pass and is never reset, so it keeps every
        // segment.
        canvas.drawPath(mDrawPath, mDrawPaint);
        super.onDraw(canvas);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Every event type is recorded, so a tap alone adds a DOWN point and an UP point;
        // returning true keeps the later events of the gesture coming.
        mXPos = motionEvent.getX();
        mYpos = motionEvent.getY();
        mXPoints.add(mXPos);
        mYPoints.add(mYpos);
        invalidate();
        return true;
    }

    /**
     * Builds a new array on each call; it matches getYCordinates index for index.
     */
    public float[] getXCordinates() {
        float[] xAxis = new float[mXPoints.size()];
        for (int i = 0; i < mXPoints.size(); i++) {
            xAxis[i] = mXPoints.get(i);
        }
        return xAxis;
    }

    public float[] getYCordinates() {
        float[] yAxis = new float[mYPoints.size()];
        for (int i = 0; i < mYPoints.size(); i++) {
            yAxis[i] = mYPoints.get(i);
        }
        return yAxis;
    }


}
