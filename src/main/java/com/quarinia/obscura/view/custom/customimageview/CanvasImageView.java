package com.quarinia.obscura.view.custom.customimageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView whose image is scaled and rotated about its own centre, then moved by a translation,
 * all through the image matrix (scale type MATRIX). At rest the image sits centred in the view (or
 * in the canvas size given to initCanvas before the view is laid out).
 */
public class CanvasImageView extends AppCompatImageView {

    private int mCanvasWidth;
    private int mCanvasHeight;
    private float mScale = 1f;
    private float mRotationDegrees;
    private float mTranslateX;
    private float mTranslateY;
    private boolean mIsBlocked;
    private final Paint mBorderPaint = new Paint();

    public CanvasImageView(Context context, int width, int height) {
        super(context);
        init(width, height);
    }

    public CanvasImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(0, 0);
    }

    private void init(int width, int height) {
        setScaleType(ScaleType.MATRIX);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(4f);
        mBorderPaint.setColor(Color.WHITE);
        initCanvas(width, height);
    }

    /** Size of the canvas the image is placed in until the view has its own size. */
    public void initCanvas(int width, int height) {
        mCanvasWidth = width;
        mCanvasHeight = height;
        updateMatrix();
    }

    /** Multiplies the scale; a factor of 0 or less (an unset scale) is ignored. */
    public void onScale(float factor) {
        if (factor > 0) {
            mScale *= factor;
            updateMatrix();
        }
    }

    public void onRotate(float degrees) {
        mRotationDegrees += degrees;
        updateMatrix();
    }

    /** Moves the image by dx, dy. */
    public void onMove(float dx, float dy) {
        mTranslateX += dx;
        mTranslateY += dy;
        updateMatrix();
    }

    /** Places the image at the given translation from its resting place. */
    public void initMove(float x, float y) {
        mTranslateX = x;
        mTranslateY = y;
        updateMatrix();
    }

    public float getScale() {
        return mScale;
    }

    public float getTranslateX() {
        return mTranslateX;
    }

    public float getTranslateY() {
        return mTranslateY;
    }

    public float getmRotationDegrees() {
        return mRotationDegrees;
    }

    /** Centre of the image, in view coordinates. */
    public float getMidX() {
        return frameWidth() / 2f + mTranslateX;
    }

    public float getMidY() {
        return frameHeight() / 2f + mTranslateY;
    }

    /** Blocked (selected) images show a border. */
    public void setIsBlocked(boolean isBlocked) {
        mIsBlocked = isBlocked;
        invalidate();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        updateMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateMatrix();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mIsBlocked) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), mBorderPaint);
        }
    }

    private int frameWidth() {
        return getWidth() > 0 ? getWidth() : mCanvasWidth;
    }

    private int frameHeight() {
        return getHeight() > 0 ? getHeight() : mCanvasHeight;
    }

    private void updateMatrix() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        Matrix matrix = new Matrix();
        matrix.postTranslate(-drawable.getIntrinsicWidth() / 2f, -drawable.getIntrinsicHeight() / 2f);
        matrix.postScale(mScale, mScale);
        matrix.postRotate(mRotationDegrees);
        matrix.postTranslate(getMidX(), getMidY());
        setImageMatrix(matrix);
    }
}
