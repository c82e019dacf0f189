/*
 * Shows a bitmap sticker whose placement lives in one Matrix, and lets the user drag it, pinch or
 * drag a handle to scale it, and drag a handle to rotate it. On touch down the code hit-tests a
 * rotate handle, then a scale handle, then a padded image box to pick the operation, and later
 * moves go to the drag, zoom or rotate code. Each of these changes the matrix, reapplies it and
 * refreshes the cached mMatrixValues. onDraw and setBitmap rebuild the handle and hit boxes from
 * that cache, so the cache must be refreshed after every matrix change. initCanvas must run before
 * drawing, setBitmap or any touch, since it creates the rects, points, matrix and handle bitmaps.
 */
package com.quarinia.obscura.view.custom.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import com.quarinia.obscura.R;
import com.quarinia.obscura.utils.canvas.QuariNiaImageUtils;

public class StickerImageView extends AppCompatImageView {

    /**
     * Operation chosen on touch down or pointer down and read on every ACTION_MOVE; NONE, set on
     * ACTION_UP, matches no move branch, so moves are then ignored.
     */
    private static final int NONE = 1;
    private static final int ZOOM = 2;
    private static final int DRAG = 3;
    private static final int ROTATE = 4;
    private static final String TAG = "StickerImageView";
    /**
     * Finger distance from the last pinch step; zoomSticker divides the new distance by it, and
     * each ACTION_POINTER_DOWN resets it.
     */
    private float mLastDistance = 1f;
    private int mOperationType;
    private Rect mImageRect;
    private Rect mScaleRect;
    private Rect mRoateRect;
    private int mScaleImageHeight, mScaleImageWidth;
    private PointF mMidPoint, mStartPoint;
    private Bitmap mRotateBitmap, mScaleBitmap;
    /**
     * Drag bounds in pixels for the matrix translation, set only by the width and height
     * constructor.
     */
    private int mMaxWidth, mMaxHeight;
    private Paint mBorderPaint;
    private Matrix mImageMatrix;
    /**
     * Cached values of mImageMatrix; the translation and scale entries drive handle placement, hit
     * boxes, drag bounds and the rotation pivot.
     */
    private float[] mMatrixValues;
    private int mRoateImageWidth, mRoateImageHeight;
    private float mRotationDegrees;
    private IStickerImageVuewListener mListener;
    private boolean isLocked;
    public StickerImageView(Context context) {
        super(context);
    }

    /**
     * Sets the drag bounds and runs initCanvas, whose objects onDraw, setBitmap and the touch code
     * all read.
     */
    public StickerImageView(Context context, int width, int height) {
        super(context);
        mMaxWidth = width;
        mMaxHeight = height;
        initCanvas();
    }

    public StickerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void initCanvas(){
        mRoateRect = new Rect();
        mScaleRect = new Rect();
        mImageRect = new Rect();
        mMidPoint  = new PointF();
        mStartPoint = new PointF();
        mImageMatrix = new Matrix();
        mBorderPaint = new Paint();
        mBorderPaint.setColor(Color.BLACK);
        mBorderPaint.setAntiAlias(true);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(2f);
        mRotateBitmap = QuariNiaImageUtils.getBitmapFromDrawable(getContext(), R.drawable.ic_baseline_rotate_right_24px);
        mScaleBitmap = QuariNiaImageUtils.getBitmapFromDrawable(getContext(), R.drawable.ic_baseline_zoom_out_map_24px);
        mScaleImageHeight = mScaleBitmap.getHeight();
        mScaleImageWidth =mScaleBitmap.getWidth();
        mRoateImageWidth = mRotateBitmap.getWidth();
        mRoateImageHeight = mRotateBitmap.getHeight();
        setImageMatrix(mImageMatrix);
        mMatrixValues = new float[9];
        // The matrix starts as the identity, so the image origin is at 0,0 with scale 1 until the
        // first gesture.
        mImageMatrix.getValues(mMatrixValues);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The on-screen box is the translation plus the intrinsic size times the scale entries;
        // the skew entries are not included.
        float translationX = mMatrixValues[Matrix.MTRANS_X];
        float translationY = mMatrixValues[Matrix.MTRANS_Y];
        float actualWidth = getDrawable().getIntrinsicWidth() * mMatrixValues[Matrix.MSCALE_X];
        float actualHeight = getDrawable().getIntrinsicHeight() * mMatrixValues[Matrix.MSCALE_Y];
        float middleEndX = translationX + actualWidth;
        float middleEndY = translationY + actualHeight;

        // scale handle at the top right corner
        mScaleRect.left = (int) middleEndX + (mScaleImageWidth / 2);
        // The left edge sits half an icon past the image's right edge, so each handle box is half
        // the icon's size. Example: right edge 300 and a 48 px icon give 324 to 348.
        mScaleRect.right = (int) middleEndX + mScaleImageWidth;

        mScaleRect.top = (int) translationY + (mScaleImageHeight / 2);
        mScaleRect.bottom = (int) translationY + mScaleImageHeight;


        // rotate handle at the bottom right corner
        mRoateRect.left = (int) middleEndX + (mRoateImageWidth / 2);
        mRoateRect.right = (int) middleEndX + mRoateImageWidth;

        // The rotate handle sits just below the image's bottom-right corner, and the scale handle
        // sits level with the top edge.
        mRoateRect.top = (int) middleEndY + (mRoateImageHeight / 2);
        mRoateRect.bottom = (int) middleEndY + mRoateImageHeight;

        // The drag hit box pads the image by 50 px on every side.
        mImageRect.left = (int) translationX - 50;
        mImageRect.right = (int) middleEndX + 50;
        mImageRect.top = (int) translationY - 50;
        mImageRect.bottom = (int) middleEndY + 50;

        // Handles are drawn before super.onDraw, so the image paints over them where they overlap.
        canvas.drawBitmap(mScaleBitmap,null,mScaleRect,null);
        canvas.drawBitmap(mRotateBitmap,null,mRoateRect,null);
        super.onDraw(canvas);
    }

    /**
     * Replaces the image and recomputes the same boxes as onDraw from the current matrix cache, so
     * a touch can hit them before the next draw. The cache must already exist.
     */
    public void setBitmap(Bitmap path){
        setImageBitmap(path);
        float translationX = mMatrixValues[Matrix.MTRANS_X];
        float translationY = mMatrixValues[Matrix.MTRANS_Y];
        float actualWidth = getDrawable().getIntrinsicWidth() * mMatrixValues[Matrix.MSCALE_X];
        float actualHeight = getDrawable().getIntrinsicHeight() * mMatrixValues[Matrix.MSCALE_Y];
        float middleEndX = translationX + actualWidth;
        float middleEndY = translationY + actualHeight;

        mScaleRect.left = (int) middleEndX + (mScaleImageWidth / 2);
        mScaleRect.right = (int) middleEndX + mScaleImageWidth;

        mScaleRect.top = (int) translationY + (mScaleImageHeight / 2);
        mScaleRect.bottom = (int) translationY + mScaleImageHeight;


        mRoateRect.left = (int) middleEndX + (mRoateImageWidth / 2);
        mRoateRect.right = (int) middleEndX + mRoateImageWidth;

        mRoateRect.top = (int) middleEndY + (mRoateImageHeight / 2);
        mRoateRect.bottom = (int) middleEndY + mRoateImageHeight;

        mImageRect.left = (int) translationX - 50;
        mImageRect.right = (int) middleEndX + 50;
        mImageRect.top = (int) translationY - 50;
        mImageRect.bottom = (int) middleEndY + 50;
        mImageMatrix.postTranslate(0,0);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        switch (event.getActionMasked()){

            case MotionEvent.ACTION_DOWN:{
                // The start point serves as the previous position for drag and rotate.
                mStartPoint.x = event.getX();mStartPoint.y = event.getY();
                updateOperationAndSelection(event);
                break;
            }

            case MotionEvent.ACTION_POINTER_UP:{
                // When one of two fingers lifts, the remaining finger carries on as a drag.
                mOperationType = DRAG;
                break;
            }

            case MotionEvent.ACTION_MOVE:{
                switch (mOperationType){
                    case DRAG:{
                        dragSticker(event);
                        break;
                    }
                    case ZOOM:{
                        zoomSticker(event);
                        break;
                    }
                    case ROTATE:{
                        rotateSticker(event);
                        break;
                    }
                }
            }
            break;
            case MotionEvent.ACTION_UP:
                mOperationType = NONE;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger starts a pinch only when it lands less than 100 px from the
                // first; the pinch then scales around the midpoint captured here.
                float mDDistance = spacing(event);
                mLastDistance = mDDistance;
                if(mDDistance < 100f){
                    mOperationType = ZOOM;
                    midPoint(mMidPoint ,event);
                }
                break;
            default:{
                // Events not handled above go to the ImageView; handled ones return true so the
                // rest of the gesture keeps arriving here.
                return super.onTouchEvent(event);
            }
        }
        return true;
    }

    private void rotateSticker(MotionEvent event){
        // Only the change in angle since the previous touch point is added on every move, around
        // the image's translation origin.
        float newRotationInDegrees = returnAngle(event);
        // The previous angle is measured from the same origin as returnAngle. Angles lie in -180
        // to 180, so crossing that boundary gives a delta near ±360, which leaves the orientation
        // almost unchanged.
        final float previousDegrees = (float) Math.toDegrees(Math.atan2(mStartPoint.y - mMatrixValues[Matrix.MTRANS_Y], mStartPoint.x - mMatrixValues[Matrix.MTRANS_X]));
        final float deltaDegrees = newRotationInDegrees - previousDegrees;
        // The pivot is the point where the bitmap's top-left corner maps, not the image's center.
        mImageMatrix.postRotate(deltaDegrees,mMatrixValues[Matrix.MTRANS_X],mMatrixValues[Matrix.MTRANS_Y]);
        mRotationDegrees += deltaDegrees;
        setImageMatrix(mImageMatrix);
        mImageMatrix.getValues(mMatrixValues);
        mStartPoint.set(event.getX(), event.getY());
        invalidate();
    }

    private void dragSticker(MotionEvent event){

        // Deltas are measured from the previous touch point, which is moved after each move.
        final float dx = event.getX() - mStartPoint.x;
        final float dy = event.getY() - mStartPoint.y;
        final float translationX = mMatrixValues[Matrix.MTRANS_X];
        final float translationY = mMatrixValues[Matrix.MTRANS_Y];
        // This is the proposed top edge after the move, tested against mMaxHeight as in the X
        // case.
        final float bottomStartY = translationY + dy;
        final float actualWidth = getDrawable().getIntrinsicWidth() * mMatrixValues[Matrix.MSCALE_X];
        final float actualHeight = getDrawable().getIntrinsicHeight() * mMatrixValues[Matrix.MSCALE_Y];
        float nextTranslation_X = 0;
        float nextTranslation_Y = 0;


        // Past the right bound, the step becomes whatever puts the origin 10 px inside it.
        // Example: bound 1000, origin 980 and dx 40 give a step of 10 and an origin of 990.
        if ((translationX + dx) >= mMaxWidth) {
            nextTranslation_X = mMaxWidth - translationX - 10;
        } else {
            nextTranslation_X = dx;
        }
        if (bottomStartY >= mMaxHeight) {
            nextTranslation_Y = mMaxHeight - translationY - 10;
        } else {
            nextTranslation_Y = dy;
        }

        // When the image lies wholly left of or above the view, each move adds a 10 px nudge back
        // toward it.
        if (actualWidth + translationX <= 0) {
            nextTranslation_X = nextTranslation_X + 10;
        }

        if (actualHeight + translationY <=0) {
            nextTranslation_Y = nextTranslation_Y + 10;
        }
        mImageMatrix.postTranslate(nextTranslation_X,nextTranslation_Y);
        setImageMatrix(mImageMatrix);
        mImageMatrix.getValues(mMatrixValues);
        mStartPoint.set(event.getX(), event.getY());
        invalidate();
    }

    private void zoomSticker(MotionEvent event){
        // A pinch needs two pointers, because spacing reads pointer index 1.
        if (event.getPointerCount() < 2) {
            return;
        }
        final float newDistance = spacing(event);
        // The scale is applied only when the fingers are more than 10px apart. The ratio is
        // taken against the previous distance, which is then updated. Example: 80 then 60
        // gives 0.75.
        if (newDistance > 10f) {
            final float scale = (newDistance / mLastDistance);
            // The pivot is the midpoint saved when the second finger went down, not the current
            // midpoint.
            mImageMatrix.postScale(scale, scale,mMidPoint.x,mMidPoint.y);
            mImageMatrix.getValues(mMatrixValues);
            mLastDistance = newDistance;
        }
        setImageMatrix(mImageMatrix);
        invalidate();
    }

    private void updateOperationAndSelection(MotionEvent event){
        // Rotate is tested before scale and image: a handle under 100 px lies inside the image
        // box's 50 px padding, so this order keeps a handle touch from becoming a drag. A touch
        // that misses every box calls the listener, which must be set by then.
        if(event.getX() >= mRoateRect.left && event.getX() <= mRoateRect.right && event.getY() >= mRoateRect.top && event.getY() <= mRoateRect.bottom){
                mOperationType = ROTATE;
            }else if(event.getX() >= mScaleRect.left && event.getX() <= mScaleRect.right && event.getY() >= mScaleRect.top && event.getY() <= mScaleRect.bottom){
                mOperationType = ZOOM;
            }else if(event.getX() >= mImageRect.left && event.getX() <= mImageRect.right && event.getY() >= mImageRect.top && event.getY() <= mImageRect.bottom){
                mOperationType = DRAG;
            }else{
                mListener.onTouchOutSide();
            }
    }

    /**
     * Returns the touch angle in degrees around the bitmap origin, using atan2, in the range -180
     * to 180.
     */
    private float returnAngle(MotionEvent event) {
        final float px = event.getX() - mMatrixValues[Matrix.MTRANS_X];
        final float py = event.getY() - mMatrixValues[Matrix.MTRANS_Y];
        return (float) Math.toDegrees(Math.atan2(py, px));
    }

    /**
     * Euclidean distance between pointers 0 and 1. Example: offsets of 3 and 4 give 5.
     */
    private float spacing(MotionEvent event) {
        final float x = event.getX(0) - event.getX(1);
        final float y = event.getY(0) - event.getY(1);
        return  (float) Math.sqrt(x * x + y * y);
    }

    /**
     * Writes the average of pointers 0 and 1 into the passed PointF.
     */
    private void midPoint(PointF mMidPoint , MotionEvent event) {
        mMidPoint.set((event.getX(0) + event.getX(1)) / 2, (event
                .getY(0) + event.getY(1)) / 2);
    }

    public void setmListener(IStickerImageVuewListener mListener) {
        this.mListener = mListener;
    }

    /**
     * onTouchOutSide fires when a touch down misses both handles and the padded image box.
     */
    public interface IStickerImageVuewListener{
        void onTouchOutSide();
        void onTouchInside();
    }
}
