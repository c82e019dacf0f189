/*
 * Text view whose text can be scaled, dragged, rotated and animated through its own transform
 * state instead of the View layout. onScale, onMove and onRotate update mScale, the
 * mTransX/mTransY offset and mRotationDegrees. onDraw applies these to the canvas before TextView
 * draws the text, so isInBounds and the getters work in the same units. onAnimateMove drives
 * onMove frame by frame along an overshoot curve. A locked view gets a black box drawn behind its
 * text, and the update methods keep copies of the font settings so callers can read them back.
 */
package com.quarinia.obscura.view.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.animation.Interpolator;
import android.view.animation.OvershootInterpolator;

import androidx.appcompat.widget.AppCompatTextView;

public class CanvasTextView extends AppCompatTextView {

    static final int NONE = 0;
    static final int DRAG = 1;
    static final int ZOOM = 2;

    private static final String TAG = "CanvasTextView";
    float mFontSize;
    String mFontStyle;
    String mFontType;
    int mBackgroundColor;
    int mFontColor;
    String mContentString;

    Paint mTextPaint;
    Paint mBackGrondPaint;

    boolean isSelected;
    boolean isScaleHappens;
    boolean isMoveHappens;
    int maxHeight, maxWidth;

    /**
     * Multiplier applied first in onDraw. Because scaling comes before translation, the on-screen
     * position is mScale times mTransX/mTransY.
     */
    float mScale = 1;
    Matrix matrix = new Matrix();
    Matrix savedMatrix = new Matrix();
    Matrix translate = new Matrix();

    Paint paint = new Paint();
    int mode = NONE;
    PointF start = new PointF();
    PointF mid = new PointF();
    PointF translatePoint = new PointF();
    float oldDist = 1f;
    float mRotationDegrees;

    Rect mBackRect;

    private int xDelta, yDelta;
    private boolean mIsLocked;

    /**
     * Offset in unscaled canvas units, accumulated by onMove.
     */
    float mTransX, mTransY;
    Rect rect = new Rect();

    public CanvasTextView(Context context, int w, int h) {
        super(context);

        init();
    }


    public void setMidX(final float x) {
        mid.x = x;
    }

    public void setMidY(final float y) {
        mid.y = y;
    }


    float mMidx, mMidY;


    public void onScale(float factor) {
        mScale *= factor;

        isScaleHappens = true;
        isMoveHappens = false;
        invalidate();
    }

    /**
     * onDraw uses the angle kept in mRotationDegrees; the same rotation is also posted onto the
     * translate matrix.
     */
    public void onRotate(float degrees) {
        translate.postRotate(degrees);
        mRotationDegrees += degrees;
        invalidate();
    }


    /**
     * Adds the delta to the offset, so calls accumulate; a drag of 5 followed by one of 3 leaves
     * mTransX 8 higher.
     */
    public void onMove(float x, float y) {

        float[] values = new float[9];
        translate.getValues(values);
        float transX = values[2];
        float transY = values[5];
        float scaleX = values[0];
        float bitmapTargetWidthRaw = getMeasuredWidth();
        float bitmapWidth = scaleX * bitmapTargetWidthRaw;
        float bitmapTargetHeightRaw = getMeasuredHeight();
        float bitmapHeight = scaleX * bitmapTargetHeightRaw;
        mTransX = mTransX + x;

        mTransY = mTransY + y;
        isScaleHappens = false;
        isMoveHappens = true;


        invalidate();
    }


    /**
     * Hit box is where onDraw puts the text: the offset and the measured size, both scaled, edges
     * included; e.g. offset 10, scale 2, width 100 covers 20 to 220.
     */
    public boolean isInBounds(float touchX, float touchY) {

        float right = mScale * (mTransX + getMeasuredWidth());
        float bottom = mScale * (mTransY + getMeasuredHeight());

        if (touchX < mScale * mTransX || touchX > right || touchY < mScale * mTransY || touchY > bottom)
            return false;
        else {
            return true;
        }

    }

    private Matrix animateStart;
    private Interpolator animateInterpolator;
    private long startTime;
    private long endTime;
    private float totalAnimDx;
    private float totalAnimDy;
    private float animateStartTransX;
    private float animateStartTransY;

    /**
     * Snapshots the translate matrix and the current offset, then starts stepping on the view's
     * message queue.
     */
    public void onAnimateMove(float dx, float dy, long duration) {
        animateStart = new Matrix(translate);
        animateInterpolator = new OvershootInterpolator();
        startTime = System.currentTimeMillis();
        endTime = startTime + duration;
        totalAnimDx = dx;
        totalAnimDy = dy;
        animateStartTransX = mTransX;
        animateStartTransY = mTransY;
        post(new Runnable() {
            @Override
            public void run() {
                onAnimateStep();
            }
        });
    }


    private void onAnimateStep() {
        long curTime = System.currentTimeMillis();
        // Fraction of the duration that has elapsed, clamped to 1 once endTime passes. A zero
        // duration gives 1 on the first step without dividing.
        float percentTime = curTime >= endTime ? 1f : (float) (curTime - startTime)
                / (float) (endTime - startTime);
        float percentDistance = animateInterpolator
                .getInterpolation(percentTime);
        // OvershootInterpolator goes past 1 before settling, so the text briefly moves beyond dx,
        // dy and then comes back.
        float curDx = percentDistance * totalAnimDx;
        float curDy = percentDistance * totalAnimDy;
        // onMove adds to the offset, so each step first restores the start state and then applies
        // the whole interpolated distance. For example, with dx 100, mTransX becomes the start
        // value plus 100 times the interpolated value, rather than piling onto earlier steps.
        translate.set(animateStart);
        mTransX = animateStartTransX;
        mTransY = animateStartTransY;
        onMove(curDx, curDy);
        // Steps repost themselves until the full duration has elapsed; the last step uses fraction
        // 1.
        if (percentTime < 1f) {
            post(new Runnable() {
                @Override
                public void run() {
                    onAnimateStep();
                }
            });
        }
    }


    public CanvasTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CanvasTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init() {
        isSelected = false;
        mBackGrondPaint = new Paint();
        mBackGrondPaint.setColor(Color.BLACK);
        mBackGrondPaint.setStrokeWidth(20);
        mBackGrondPaint.setAntiAlias(true);
        mBackRect = new Rect();
        paint.setColor(0);



        mFontStyle ="NORMAL";
        mTransX =0;
        mTransY =0;
    }

    @Override
    public void onDraw(Canvas canvas) {


        canvas.scale(mScale, mScale);
        canvas.translate(mTransX, mTransY);
        canvas.rotate(mRotationDegrees);
        Rect mTextBound = new Rect();
        getPaint().getTextBounds(getText().toString(), 0, getText().length(), mTextBound);

        // The locked box covers the text bounds with 5 px of padding on each side, in the scaled,
        // moved and rotated canvas. It is drawn before super.onDraw so the text lands on top.
        if (mIsLocked) {
            float right = mTextBound.width();
            float bottom = mTextBound.height();
            rect.left = -5;
            rect.top = -5;
            rect.right = (int) right + 5;
            rect.bottom = (int) bottom + 5;

            canvas.drawRect(rect, mBackGrondPaint);
        }
        super.onDraw(canvas);
    }



    public void updateText(String text) {
        mContentString = text;
        setText(text);
    }

    public void updateFontSize(float currentFontSize) {
        mFontSize = currentFontSize;
        setTextSize(TypedValue.COMPLEX_UNIT_SP, currentFontSize);
        mBackGrondPaint.setStrokeWidth(currentFontSize);

    }

    public void updateFontStyle(String style) {
        mFontStyle = style;
        // NORMAL drops to the default typeface, while BOLD and ITALIC are applied to the current
        // one; any other string is stored but leaves the typeface unchanged.
        switch (mFontStyle) {
            case "NORMAL":
                setTypeface(null, Typeface.NORMAL);
                break;
            case "BOLD":
                setTypeface(getTypeface(), Typeface.BOLD);
                break;

            case "ITALIC":
                setTypeface(getTypeface(), Typeface.ITALIC);
                break;

        }
    }

    public void setMaxCanvasWidth(int size) {
        maxWidth = size;
    }

    public void updateTextColor(int color) {

        mBackgroundColor = color;
        setTextColor(mBackgroundColor);
    }

    public int getmFontColor() {
        return mBackgroundColor;
    }

    public float getmFontSize() {
        return mFontSize;
    }

    public String getmFontStyle() {
        return mFontStyle;
    }

    /**
     * Unlike onScale, this does not invalidate, so the new scale appears on the next redraw.
     */
    public void setScale(float scale){
        mScale = scale;
    }

    public float getScale(){
        return mScale;
    }

    public float getTranslateX(){
        return mTransX;
    }

    public float getTranslateY(){
        return mTransY;
    }

    public float getMidX(){
        return mid.x;
    }

    public float getMidY(){
        return mid.y;
    }

    public void setIsBlocked(boolean b) {
        mIsLocked = b;
        invalidate();
    }

    public boolean getIsBlocked() {
        return mIsLocked;
    }
}
