/*
 * Shows an image bitmap and lets touches edit it in three ways: strokes that erase (MANUAL_CLEAR),
 * strokes that paint the unedited original back (RESTORE_BRUSH), or a tap that makes every pixel
 * near the tapped colour transparent in a background task (AUTO_CLEAR). onTouchEvent routes events
 * to touchStart, touchMove and touchUp. These grow livePath and push each finished stroke onto
 * cutsStack, which onDraw replays over imageBitmap on every frame. An auto clear instead pushes
 * the pre-clear bitmap and replaces imageBitmap when the task ends. undo and redo move entries
 * between cutsStack and undoneCutsStack. setBitmap and setButtons must run before the first touch,
 * since touch handling and drawing use imageBitmap, restoreBitmap and both buttons.
 */
package com.quarinia.obscura.view.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.quarinia.obscura.R;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.Stack;

/**
 * Allows user to draw on top of an image.
 */
public class ObscuraPaintView extends View {

    private View loadingModal;

    public void setLoadingModal(View loadingModal) {
        this.loadingModal = loadingModal;
    }

    /**
     * ZOOM makes onTouchEvent pass touches on, AUTO_CLEAR acts on touch down alone, and
     * MANUAL_CLEAR and RESTORE_BRUSH build strokes from down, move and up.
     */
    public enum PaintActionType {
        AUTO_CLEAR,
        RESTORE_BRUSH,
        MANUAL_CLEAR,
        ZOOM,
        BRUSH
    }

    /**
     * Null until setAction; with no action set, touches move livePath but touchUp stores nothing.
     */
    private PaintActionType currentAction;

    private ImageView undoButton;
    private ImageView redoButton;

    /**
     * Applied edits in push order; onDraw iterates them oldest first, so later strokes draw over
     * earlier ones. undoneCutsStack holds popped entries until the next touch clears it.
     */
    private final Stack<PaintDataObject> cutsStack = new Stack<>();
    private final Stack<PaintDataObject> undoneCutsStack = new Stack<>();

    /**
     * Last accepted touch point; touchMove advances it only once a move passes TOUCH_TOLERANCE, so
     * it can trail the finger by up to that distance.
     */
    private float pathX, pathY;

    /**
     * True from the start of a task until its onPostExecute; taps in that time go to
     * pendingAutoClears.
     */
    private boolean autoClearRunning;

    /**
     * Taps made while an auto clear runs wait here and start in turn, so each reads the result of
     * the one before it.
     */
    private final ArrayDeque<int[]> pendingAutoClears = new ArrayDeque<>();

    private Bitmap imageBitmap;

    private Path livePath = new Path();
    private Paint pathPaint;
    private Paint mRepairPaint;

    /**
     * Minimum movement in pixels, along either axis, before touchMove adds a curve segment.
     */
    private static final float TOUCH_TOLERANCE = 4;
    /**
     * Per-channel tolerance for the colour match in doInBackground.
     */
    private static final float COLOR_TOLERANCE = 20;

    public void setButtons(ImageView undoButton, ImageView redoButton) {
        this.undoButton = undoButton;
        this.redoButton = redoButton;
    }

    private int mSelectedColor;

    public void setColor(int color) {
        mSelectedColor = color;
        pathPaint = new Paint(pathPaint);
        pathPaint.setColor(mSelectedColor);
        // With no xfermode the live stroke paints in the chosen colour; setEraser switches back to
        // erasing.
        pathPaint.setXfermode(null);
    }

    public void setEraser() {
        mSelectedColor = Color.TRANSPARENT;
        pathPaint = new Paint(pathPaint);
        pathPaint.setColor(mSelectedColor);
        // CLEAR mode erases whatever the live stroke covers; this is also the brush the
        // constructor sets up.
        pathPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    public void setRestoreBrush() {
        pathPaint.setXfermode(null);
    }

    /**
     * Mutable copy of the bitmap given to setBitmap, taken before any edit; the restore brush
     * copies pixels from it, and getCurrentBitmap takes its size.
     */
    private Bitmap restoreBitmap;

    public ObscuraPaintView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The default brush erases: transparent colour with CLEAR mode, with the stroke width left
        // at the Paint default of 0 until setStrokeWidth.
        pathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pathPaint.setDither(true);
        pathPaint.setColor(Color.TRANSPARENT);
        pathPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        pathPaint.setStyle(Paint.Style.STROKE);
        pathPaint.setStrokeJoin(Paint.Join.ROUND);
        pathPaint.setStrokeCap(Paint.Cap.ROUND);

        // The restore brush starts 20 pixels wide; its xfermode is set again in each onDraw pass.
        mRepairPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mRepairPaint.setDither(true);
        mRepairPaint.setAntiAlias(true);
        mRepairPaint.setFilterBitmap(true);
        mRepairPaint.setStyle(Paint.Style.STROKE);
        mRepairPaint.setStrokeJoin(Paint.Join.ROUND);
        mRepairPaint.setStrokeCap(Paint.Cap.ROUND);
        mRepairPaint.setStrokeWidth(20);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();

        if (imageBitmap != null) {
            // Drawn at the origin without scaling, so a view pixel and a bitmap pixel share
            // coordinates, which touchStart relies on.
            canvas.drawBitmap(imageBitmap, 0, 0, null);

            for (PaintDataObject dataObject : cutsStack) {
                if (dataObject.actionType == PaintActionType.MANUAL_CLEAR && dataObject.mPath != null) {
                    canvas.drawPath(dataObject.mPath, dataObject.mPaint);
                } else if (dataObject.actionType == PaintActionType.RESTORE_BRUSH) {
                    // Three passes mask the original. The stroke goes into an empty bitmap with
                    // SRC, then restoreBitmap drawn with SRC_IN keeps its pixels only where the
                    // stroke left alpha, and SRC_OVER lays the result over the view, so the stroke
                    // area shows the unedited image.
                    dataObject.mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
                    Bitmap bmpIn = Bitmap.createBitmap(restoreBitmap.getWidth(), restoreBitmap.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas c = new Canvas(bmpIn);
                    c.drawPath(dataObject.mPath, dataObject.mPaint);

                    dataObject.mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

                    c.drawBitmap(restoreBitmap, 0, 0, dataObject.mPaint);

                    dataObject.mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));

                    canvas.drawBitmap(bmpIn, 0, 0, dataObject.mPaint);
                }
            }

            // The stroke still under the finger is drawn with the current brush, after all stored
            // entries.
            if (currentAction == PaintActionType.MANUAL_CLEAR) {
                canvas.drawPath(livePath, pathPaint);
            }

            // Same three-pass mask as stored restore entries, applied to the live path with the
            // current mRepairPaint.
            if (currentAction == PaintActionType.RESTORE_BRUSH) {
                mRepairPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
                Bitmap bmpIn = Bitmap.createBitmap(restoreBitmap.getWidth(), restoreBitmap.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(bmpIn);
                c.drawPath(livePath, mRepairPaint);

                mRepairPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

                c.drawBitmap(restoreBitmap, 0, 0, mRepairPaint);

                mRepairPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));

                canvas.drawBitmap(bmpIn, 0, 0, mRepairPaint);
            }
        }
        canvas.restore();
    }

    private void touchStart(float x, float y) {
        pathX = x;
        pathY = y;
        // Any new touch discards the redo history, even an auto-clear tap that falls outside the
        // bitmap.
        undoneCutsStack.clear();
        redoButton.setEnabled(false);
        redoButton.setImageResource(R.drawable.ic_redo_24px_deactivated);

        if (currentAction == PaintActionType.AUTO_CLEAR) {
            int pixelX = (int) pathX;
            int pixelY = (int) pathY;
            // The bounds check keeps getPixel inside the bitmap; taps outside it start nothing.
            if (pixelX >= 0 && pixelY >= 0
                    && pixelX < imageBitmap.getWidth() && pixelY < imageBitmap.getHeight()) {
                if (autoClearRunning) {
                    pendingAutoClears.add(new int[]{pixelX, pixelY});
                } else {
                    autoClearRunning = true;
                    // The task pushes its undo entry in onPreExecute, before any pixel changes.
                    new AutomaticPixelClearingTask(ObscuraPaintView.this).execute(pixelX, pixelY);
                }
            }
        } else {
            // Starts a new sub-path for a stroke; touchUp replaced livePath after the previous
            // stroke.
            livePath.moveTo(x, y);
            invalidate();
        }
    }

    private void touchMove(float x, float y) {
        if (currentAction == PaintActionType.MANUAL_CLEAR || currentAction == PaintActionType.RESTORE_BRUSH) {
            float dx = Math.abs(x - pathX);
            float dy = Math.abs(y - pathY);

            if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
                // The previous point is the control and the midpoint is the end, which smooths the
                // stroke. Example: from (10,10), a move to (20,14) passes (dx 10) and adds a curve
                // with control (10,10) ending at (15,12); a move to (12,11) is ignored.
                livePath.quadTo(pathX, pathY, (x + pathX) / 2, (y + pathY) / 2);
                pathX = x;
                pathY = y;
            }
        }
    }

    private void touchUp() {
        // Each UP builds an entry, but only MANUAL_CLEAR and RESTORE_BRUSH strokes are pushed
        // here; the auto-clear task pushes its own entry.
        PaintDataObject dataObject = new PaintDataObject();
        dataObject.actionType = currentAction;
        if (currentAction == PaintActionType.MANUAL_CLEAR) {
            // Ends the stroke at the last accepted point, which can lag the finger by less than
            // TOUCH_TOLERANCE.
            livePath.lineTo(pathX, pathY);

            // The entry keeps this Paint instance. setAction, setStrokeWidth, setColor and
            // setEraser copy pathPaint before changing it.
            pathPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
            dataObject.mPaint = pathPaint;
            dataObject.mPath = livePath;

            cutsStack.push(dataObject);
            // A new Path stops the stored entry's path from growing with the next stroke.
            livePath = new Path();

            undoButton.setEnabled(true);
            undoButton.setImageResource(R.drawable.ic_undo_24px);

        } else if (currentAction == PaintActionType.RESTORE_BRUSH) {
            livePath.lineTo(pathX, pathY);

            // The entry shares mRepairPaint; setStrokeWidth replaces that instance rather than
            // changing it, so each entry keeps the width it was drawn with.
            dataObject.mPaint = mRepairPaint;
            dataObject.mPath = livePath;

            cutsStack.push(dataObject);
            livePath = new Path();

            undoButton.setEnabled(true);
            undoButton.setImageResource(R.drawable.ic_undo_24px);
        }
    }

    /**
     * Off the UI thread, clears every pixel close in colour to one tapped pixel. It writes to a
     * new bitmap, so the pre-clear bitmap held by the undo entry stays intact.
     */
    private static class AutomaticPixelClearingTask extends AsyncTask<Integer, Void, Bitmap> {

        /**
         * Weak so a pending task does not keep the view alive; onPostExecute returns early if the
         * view is gone.
         */
        private WeakReference<ObscuraPaintView> drawViewWeakReference;

        private Bitmap sourceBitmap;

        AutomaticPixelClearingTask(ObscuraPaintView drawView) {
            drawViewWeakReference = new WeakReference<>(drawView);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            PaintDataObject dataObject = new PaintDataObject();
            // Runs on the UI thread before doInBackground, so it captures imageBitmap as it is
            // when the task starts, including the result of any earlier clear.
            sourceBitmap = drawViewWeakReference.get().imageBitmap;
            dataObject.mBitmap = sourceBitmap;
            dataObject.actionType = PaintActionType.AUTO_CLEAR;
            drawViewWeakReference.get().cutsStack.push(dataObject);
        }

        @Override
        protected Bitmap doInBackground(Integer... coordinates) {
            Bitmap referenceBitmap = sourceBitmap;

            // The colour under the tap is the match target; touchStart has already bounds-checked
            // the coordinates.
            int fromColor = referenceBitmap.getPixel(coordinates[0], coordinates[1]);

            int width = referenceBitmap.getWidth();
            int height = referenceBitmap.getHeight();
            int[] pixels = new int[width * height];
            // Rows are packed with stride width, so pixel (x, y) sits at index y * width + x; in a
            // 4-pixel-wide bitmap, (1, 2) is index 9.
            referenceBitmap.getPixels(pixels, 0, width, 0, 0, width, height);

            int pixelColor;

            int fromAlpha = Color.alpha(fromColor);
            int fromRed = Color.red(fromColor);
            int fromGreen = Color.green(fromColor);
            int fromBlue = Color.blue(fromColor);

            int alpha, red, green, blue;

            Bitmap resultBitmap;

            // Clear every pixel whose channels are all within the tolerance of the touched colour
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    int i = (y * width + x);

                    pixelColor = pixels[i];

                    alpha = Color.alpha(pixelColor);
                    red = Color.red(pixelColor);
                    green = Color.green(pixelColor);
                    blue = Color.blue(pixelColor);

                    // The bounds are strict and all four channels, alpha included, must match:
                    // with a target red of 100, only red values 81 to 119 pass.
                    if (fromAlpha - COLOR_TOLERANCE < alpha && alpha < fromAlpha + COLOR_TOLERANCE
                            && fromRed - COLOR_TOLERANCE < red && red < fromRed + COLOR_TOLERANCE
                            && fromGreen - COLOR_TOLERANCE < green && green < fromGreen + COLOR_TOLERANCE
                            && fromBlue - COLOR_TOLERANCE < blue && blue < fromBlue + COLOR_TOLERANCE) {
                        pixels[i] = Color.TRANSPARENT;
                    }
                }
            }

            // A fresh ARGB_8888 bitmap receives the result, so sourceBitmap is left as it was.
            resultBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            resultBitmap.setPixels(pixels, 0, width, 0, 0, width, height);

            return resultBitmap;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);

            ObscuraPaintView view = drawViewWeakReference.get();
            if (view == null) {
                return;
            }
            // Clearing the flag here pairs with the poll below, which sets it again if a queued
            // tap starts.
            view.autoClearRunning = false;

            // The new bitmap replaces the image; strokes on cutsStack still draw over it in
            // onDraw.
            view.imageBitmap = bitmap;


            view.undoButton.setImageResource(R.drawable.ic_undo_24px);
            view.undoButton.setEnabled(true);

            view.invalidate();

            // A queued tap starts only now, after the cleared bitmap is in place, so it works on
            // that result.
            int[] next = view.pendingAutoClears.poll();
            if (next != null) {
                view.autoClearRunning = true;
                new AutomaticPixelClearingTask(view).execute(next[0], next[1]);
            }
        }
    }

    /**
     * Pops the newest edit. A stroke entry disappears because onDraw replays only cutsStack; an
     * auto-clear entry swaps its stored bitmap back in.
     */
    public void undo() {
        if (cutsStack.size() > 0) {

            PaintDataObject dataObject = cutsStack.pop();

            if (cutsStack.isEmpty()) {
                undoButton.setEnabled(false);
                undoButton.setImageResource(R.drawable.ic_undo_24px_deactivated);
            }

            if (dataObject.mBitmap != null) {

                // The stored bitmap is copied into imageBitmap and the bitmap being replaced moves
                // into the entry, so redo can swap them back.
                Bitmap copy = dataObject.mBitmap.copy(dataObject.mBitmap.getConfig(), true);

                dataObject.mBitmap = imageBitmap;

                imageBitmap = copy;

                undoneCutsStack.push(dataObject);

            } else {
                undoneCutsStack.push(dataObject);
            }

            redoButton.setEnabled(true);
            redoButton.setImageResource(R.drawable.ic_redo_24px);

            invalidate();
        }
    }

    /**
     * Mirrors undo: a stroke entry returns to cutsStack, and an auto-clear entry swaps its bitmap
     * with a copy of the current image.
     */
    public void redo() {
        if (undoneCutsStack.size() > 0) {

            PaintDataObject dataObject = undoneCutsStack.pop();

            if (dataObject.mBitmap != null) {
                Bitmap copy = imageBitmap.copy(imageBitmap.getConfig(), true);

                imageBitmap = dataObject.mBitmap;

                dataObject.mBitmap = copy;

                cutsStack.push(dataObject);

            } else {

                cutsStack.push(dataObject);
            }

            if (undoneCutsStack.isEmpty()) {
                redoButton.setEnabled(false);
                redoButton.setImageResource(R.drawable.ic_redo_24px_deactivated);
            }

            undoButton.setEnabled(true);
            undoButton.setImageResource(R.drawable.ic_undo_24px);

            invalidate();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no image or in ZOOM mode, touches fall through to View's default handling.
        if (imageBitmap == null || currentAction == PaintActionType.ZOOM) {
            return super.onTouchEvent(event);
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchStart(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                touchMove(event.getX(), event.getY());
                // Invalidating on every move redraws the live stroke as it grows.
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                touchUp();
                return true;

        }

        // Other actions, such as ACTION_CANCEL, go to the default handling and leave livePath as
        // it is.
        return super.onTouchEvent(event);
    }


    public void setBitmap(Bitmap imageBitmap) {
        this.imageBitmap = imageBitmap;
        this.imageBitmap.setHasAlpha(true);
        restoreBitmap = this.imageBitmap.copy(this.imageBitmap.getConfig(), true);
        invalidate();
    }

    public Bitmap getCurrentBitmap() {
        // Renders the whole view, background included, through draw into a bitmap sized by
        // restoreBitmap rather than by the view.
        Bitmap returnBitmap = Bitmap.createBitmap(restoreBitmap.getWidth(), restoreBitmap.getHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(returnBitmap);

        Paint paint = new Paint();
        paint.setDither(true);

        draw(canvas);

        return returnBitmap;
    }

    public void setAction(PaintActionType action) {
        currentAction = action;
        pathPaint = new Paint(pathPaint);
    }

    private int mStrokeWidth;

    public void setStrokeWidth(final int width) {
        mStrokeWidth = width;
        pathPaint = new Paint(pathPaint);
        pathPaint.setStrokeWidth(mStrokeWidth);

        mRepairPaint = new Paint(mRepairPaint);
        mRepairPaint.setStrokeWidth(mStrokeWidth);
    }

    /** One undoable step: a stroke (path and paint) or, for AUTO_CLEAR, the bitmap before it. */
    static class PaintDataObject {
        PaintActionType actionType;
        Path mPath;
        Paint mPaint;
        /**
         * For AUTO_CLEAR, the bitmap to swap in: the pre-clear image until undo, then the cleared
         * image, which redo swaps back.
         */
        Bitmap mBitmap;
    }
}
