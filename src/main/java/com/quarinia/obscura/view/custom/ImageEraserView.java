/*
 * Erases a private mutable copy of the given bitmap along touch strokes with a CLEAR-mode paint
 * and draws it centred over the background colour. onDraw recomputes the centring offsets mLeft
 * and mTop, and onTouchEvent subtracts them so that touch points land in bitmap coordinates.
 * Touches before the first draw use offsets of zero.
 */
package com.quarinia.obscura.view.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows a bitmap centred over a background colour; finger strokes erase the bitmap's pixels, so
 * the background shows through where it was rubbed.
 */
public class ImageEraserView extends View {

    private final Bitmap mBitmap;
    private final Canvas mBitmapCanvas;
    private final int mBackgroundColor;
    private final Paint mEraserPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private float mLeft;
    private float mTop;

    public ImageEraserView(Context context, Bitmap bitmap, int backgroundColor) {
        super(context);
        // The copy leaves the caller's bitmap untouched and gives a mutable ARGB_8888 target that
        // the canvas can draw on and clear to transparent.
        mBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        mBitmapCanvas = new Canvas(mBitmap);
        mBackgroundColor = backgroundColor;
        mEraserPaint.setStyle(Paint.Style.STROKE);
        mEraserPaint.setStrokeJoin(Paint.Join.ROUND);
        mEraserPaint.setStrokeCap(Paint.Cap.ROUND);
        // 30 dp, so at density 2 the stroke is 60 pixels wide.
        mEraserPaint.setStrokeWidth(30 * context.getResources().getDisplayMetrics().density);
        mEraserPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(mBackgroundColor);
        mLeft = (getWidth() - mBitmap.getWidth()) / 2f;
        mTop = (getHeight() - mBitmap.getHeight()) / 2f;
        canvas.drawBitmap(mBitmap, mLeft, mTop, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX() - mLeft;
        float y = event.getY() - mTop;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mPath.reset();
                mPath.moveTo(x, y);
                mPath.lineTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                mPath.lineTo(x, y);
                break;
            default:
                // Up, cancel and other actions are consumed without changing the bitmap.
                return true;
        }
        // The whole path since ACTION_DOWN is redrawn on each move; clearing already-cleared
        // pixels has no further effect.
        mBitmapCanvas.drawPath(mPath, mEraserPaint);
        invalidate();
        return true;
    }
}
