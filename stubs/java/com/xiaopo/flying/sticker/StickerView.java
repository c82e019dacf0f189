// Replacement for the StickerView fork (com.xiaopo.flying.sticker), written from its callers: a FrameLayout
// that draws its stickers (in list order, last on top) over its children. The selected ("handling") sticker
// gets a border and three icons: delete (top-left), flip (top-right), rotate/zoom (bottom-right). Touches
// come in through the "manual" calls of a gesture parent: a drag that starts on the handling sticker moves
// it, one that starts on the rotate icon turns and scales it, a pinch started on it zooms it; a tap selects
// the sticker under it or uses an icon. Positions are view pixels; events are mapped from screen pixels.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StickerView extends FrameLayout {

    public interface OnStickerOperationListener {
        void onStickerAdded(Sticker sticker);

        void onStickerClicked(Sticker sticker);

        void onStickerDeleted(Sticker sticker);

        void onStickerDragFinished(Sticker sticker);

        void onStickerTouchedDown(Sticker sticker);

        void onStickerTouchedOutside();

        void onStickerZoom(Sticker sticker);

        void onStickerZoomFinished(Sticker sticker);

        void onStickerRotateFinished(Sticker sticker);

        void onStickerFlipped(Sticker sticker);

        void onStickerDoubleTapped(Sticker sticker);

        void onStickerReplaced(Sticker sticker);

        void onStickerHorizontalMovementFinished(Sticker sticker);

        void onStickerVerticalMovementFinished(Sticker sticker);

        void onStickerHorizontalScale(Sticker sticker);

        void onStickerVerticalScale(Sticker sticker);

        /** The dragged sticker's centre was snapped onto this snap point. */
        void onSnapPointDone(PointF point);

        /** A drag ended; ruler lines drawn for it are gone. */
        void dismissRural();
    }

    private static final int NONE = 0, DRAG = 1, ROTATE = 2;
    private static final int ICON_DELETE = 0, ICON_FLIP = 1, ICON_ROTATE = 2;
    private static final int[] ICON_COLORS = {Color.RED, Color.BLUE, Color.rgb(0, 150, 0)};
    private static final String[] ICON_LABELS = {"X", "F", "R"};

    private final List<Sticker> stickers = new ArrayList<>();
    private final List<PointF> snapPoints = new ArrayList<>();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix downMatrix = new Matrix();
    private final float density;
    private OnStickerOperationListener listener;
    private Sticker handling, target, lastClicked; // target: the sticker the current touch-down is on
    private long lastClickTime;
    private boolean showIcons, bgLock, autoSnap, rulerLine, manualScroll, manualScale, moved, zoomed;
    private int sliceCount = 1, tileWidth, tileHeight, mode = NONE;
    private float downX, downY, dragX, dragY, guideX = Float.NaN, guideY = Float.NaN;
    private float touchScale = 1f; // view pixels per screen pixel, so icons keep their size on screen

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        density = context.getResources().getDisplayMetrics().density;
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(2 * density);
        labelPaint.setColor(Color.WHITE);
        labelPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnStickerOperationListener(OnStickerOperationListener listener) {
        this.listener = listener;
    }

    public void addSticker(Sticker sticker) {
        addSticker(sticker, true);
    }

    /** Adds the sticker centred and shrunk to fit the view; select makes it the handling sticker. */
    public void addSticker(Sticker sticker, boolean select) {
        addSticker(sticker, 0, 1, select);
    }

    /** Adds the sticker of a batch: centred in column position of count equal columns of the view. */
    public void addSticker(Sticker sticker, int position, int count) {
        addSticker(sticker, position, count, true);
    }

    private void addSticker(Sticker sticker, int position, int count, boolean select) {
        float w = (getWidth() > 0 ? getWidth() : tileWidth * sliceCount) / (float) Math.max(1, count);
        float h = getHeight() > 0 ? getHeight() : tileHeight;
        Matrix m = sticker.getMatrix();
        m.reset();
        if (w > 0 && h > 0 && sticker.getWidth() > 0 && sticker.getHeight() > 0) {
            float scale = Math.min(1f, Math.min(w / sticker.getWidth(), h / sticker.getHeight()));
            m.setScale(scale, scale);
            m.postTranslate(w * position + (w - sticker.getWidth() * scale) / 2f, (h - sticker.getHeight() * scale) / 2f);
        }
        add(sticker, select);
    }

    public void addStickerWithatrix(Sticker sticker, Matrix matrix) {
        addStickerWithatrix(sticker, matrix, true);
    }

    public void addStickerWithatrix(Sticker sticker, Matrix matrix, boolean select) {
        sticker.getMatrix().set(matrix);
        add(sticker, select);
    }

    private void add(Sticker sticker, boolean select) {
        stickers.add(sticker);
        if (select) {
            handling = sticker;
            showIcons = true;
        }
        invalidate();
        if (listener != null) listener.onStickerAdded(sticker);
    }

    /** Moves the sticker's centre to the centre of slice number slice (1-based) of the tile grid. */
    public void setStickerPosition(Sticker sticker, int slice) {
        float w = tileWidth > 0 ? tileWidth : getWidth(), h = tileHeight > 0 ? tileHeight : getHeight();
        PointF c = sticker.getCenterPoint();
        sticker.getMatrix().postTranslate((slice - 0.5f) * w - c.x, h / 2f - c.y);
        invalidate();
    }

    /** Points the centre of a dragged sticker snaps to while auto snap is on; replaces earlier ones. */
    public void addPoints(List<PointF> points) {
        snapPoints.clear();
        snapPoints.addAll(points);
    }

    public int getStickerCount() {
        return stickers.size();
    }

    public boolean remove(Sticker sticker) {
        boolean removed = stickers.remove(sticker);
        if (sticker == handling) handling = null;
        invalidate();
        return removed;
    }

    public void removeAllStickers() {
        stickers.clear();
        handling = null;
        invalidate();
    }

    public boolean removeCurrentSticker() {
        Sticker sticker = handling;
        if (sticker == null || !remove(sticker)) return false;
        if (listener != null) listener.onStickerDeleted(sticker);
        return true;
    }

    /** Puts the sticker in the handling sticker's layer, centred where it was and as wide. */
    public boolean replace(Sticker sticker) {
        int index = handling == null ? -1 : stickers.indexOf(handling);
        if (index < 0 || sticker == null || sticker.getWidth() <= 0) return false;
        Matrix m = new Matrix(handling.getMatrix());
        float k = handling.getWidth() / (float) sticker.getWidth();
        m.preTranslate(handling.getWidth() / 2f, handling.getHeight() / 2f);
        m.preScale(k, k);
        m.preTranslate(-sticker.getWidth() / 2f, -sticker.getHeight() / 2f);
        sticker.getMatrix().set(m);
        stickers.set(index, sticker);
        handling = sticker;
        invalidate();
        if (listener != null) listener.onStickerReplaced(sticker);
        return true;
    }

    public void swapLayers(int first, int second) {
        if (isLayer(first) && isLayer(second)) {
            Collections.swap(stickers, first, second);
            invalidate();
        }
    }

    public void sendToLayer(int from, int to) {
        if (isLayer(from) && isLayer(to)) {
            stickers.add(to, stickers.remove(from));
            invalidate();
        }
    }

    private boolean isLayer(int index) {
        return index >= 0 && index < stickers.size();
    }

    public void setHandlingSticker(Sticker sticker) {
        handling = sticker;
        invalidate();
    }

    /** A tap: uses the icon under it, else selects the top sticker under it (or reports a tap outside). */
    public void setHandlingSticker(MotionEvent event, float zoom) {
        touchScale = zoom;
        float[] p = toLocal(event);
        int icon = iconAt(p[0], p[1]);
        if (icon == ICON_DELETE) {
            removeCurrentSticker();
            return;
        }
        if (icon == ICON_FLIP) {
            handling.flip();
            invalidate();
            if (listener != null) listener.onStickerFlipped(handling);
            return;
        }
        Sticker hit = null;
        for (int i = stickers.size() - 1; i >= 0 && hit == null; i--) {
            if (stickers.get(i).contains(p[0], p[1])) hit = stickers.get(i);
        }
        handling = hit;
        showIcons = hit != null;
        invalidate();
        if (listener == null) return;
        if (hit == null) {
            listener.onStickerTouchedOutside();
            return;
        }
        listener.onStickerClicked(hit);
        if (hit == lastClicked && event.getEventTime() - lastClickTime <= ViewConfiguration.getDoubleTapTimeout()) {
            listener.onStickerDoubleTapped(hit);
        }
        lastClicked = hit;
        lastClickTime = event.getEventTime();
    }

    public void resetHandlingSticker() {
        handling = null;
        invalidate();
    }

    /** Hides the border and icons (e.g. before the view is drawn into an image). */
    public void resetIcons() {
        showIcons = false;
        invalidate();
    }

    /** Forgets the touch-down, so no drag or pinch goes to a sticker until the next one. */
    public void resetDownXY() {
        mode = NONE;
        target = null;
        downX = downY = 0f;
    }

    public void setIsSelected(boolean selected) {
        showIcons = selected;
        invalidate();
    }

    /** While locked, stickers are not moved, turned or zoomed by touches. */
    public void setBgLock(boolean lock) {
        bgLock = lock;
    }

    public void setAutoSnapOn(boolean on) {
        autoSnap = on;
    }

    /** While on, a dragged sticker shows the middle lines of the slices its centre is on. */
    public void setRulerLineOn(boolean on) {
        rulerLine = on;
    }

    public void setSliceCount(int count) {
        sliceCount = Math.max(1, count);
    }

    public void setmTileWidth(int width) {
        tileWidth = width;
    }

    public void setmTileHeight(int height) {
        tileHeight = height;
    }

    /** Touch-down (on = true) of a gesture; decides what a following drag does. */
    public void setManualScrollOn(boolean on, MotionEvent event) {
        manualScroll = on;
        if (!on) {
            finishDrag();
            return;
        }
        float[] p = toLocal(event);
        downX = p[0];
        downY = p[1];
        dragX = dragY = 0f;
        mode = iconAt(downX, downY) == ICON_ROTATE ? ROTATE
                : handling != null && handling.contains(downX, downY) ? DRAG : NONE;
        target = mode == NONE ? null : handling;
        if (target == null) return;
        downMatrix.set(handling.getMatrix());
        if (listener != null) listener.onStickerTouchedDown(handling);
    }

    public void setManualScrollOn(boolean on) {
        manualScroll = on;
        if (!on) finishDrag();
    }

    public void setManualScaleOn(boolean on) {
        manualScale = on;
        if (!on && zoomed) {
            zoomed = false;
            if (listener != null && handling != null) listener.onStickerZoomFinished(handling);
        }
    }

    /** A scroll step (distances in view pixels, as GestureDetector gives them); true if a sticker took it. */
    public boolean stickerImageDragManual(MotionEvent event, float distanceX, float distanceY, float zoom) {
        touchScale = zoom;
        if (!manualScroll || bgLock || target == null || target != handling) return false;
        Matrix m = handling.getMatrix();
        m.set(downMatrix);
        if (mode == DRAG) {
            dragX -= distanceX;
            dragY -= distanceY;
            m.postTranslate(dragX, dragY);
            snapAndGuide();
        } else {
            float[] p = toLocal(event);
            float[] c = {handling.getWidth() / 2f, handling.getHeight() / 2f};
            downMatrix.mapPoints(c);
            double from = Math.hypot(downX - c[0], downY - c[1]);
            float scale = from > 0 ? (float) (Math.hypot(p[0] - c[0], p[1] - c[1]) / from) : 1f;
            float angle = (float) Math.toDegrees(Math.atan2(p[1] - c[1], p[0] - c[0]) - Math.atan2(downY - c[1], downX - c[0]));
            m.postScale(scale, scale, c[0], c[1]);
            m.postRotate(angle, c[0], c[1]);
            if (listener != null) listener.onStickerZoom(handling);
        }
        moved = true;
        invalidate();
        return true;
    }

    /** A pinch step; zooms the handling sticker about its centre if the gesture began on it. */
    public boolean stickerImageZoomManual(float scaleFactor) {
        if (!manualScale || bgLock || target == null || target != handling || mode != DRAG) return false;
        PointF c = handling.getCenterPoint();
        handling.getMatrix().postScale(scaleFactor, scaleFactor, c.x, c.y);
        zoomed = true;
        invalidate();
        if (listener != null) listener.onStickerZoom(handling);
        return true;
    }

    private void finishDrag() {
        if (moved) {
            moved = false;
            guideX = guideY = Float.NaN;
            invalidate();
            if (listener != null && handling != null) {
                if (mode == DRAG) listener.onStickerDragFinished(handling);
                else listener.onStickerRotateFinished(handling);
                listener.dismissRural();
            }
        }
    }

    private void snapAndGuide() {
        float reach = 12 * density * touchScale;
        PointF c = handling.getCenterPoint();
        if (autoSnap) {
            for (PointF point : snapPoints) {
                if (Math.hypot(point.x - c.x, point.y - c.y) <= reach) {
                    handling.getMatrix().postTranslate(point.x - c.x, point.y - c.y);
                    c.set(point);
                    if (listener != null) listener.onSnapPointDone(point);
                    break;
                }
            }
        }
        guideX = guideY = Float.NaN;
        if (rulerLine) {
            float w = tileWidth > 0 ? tileWidth : getWidth(), h = tileHeight > 0 ? tileHeight : getHeight();
            float middleX = ((int) (c.x / w) + 0.5f) * w;
            if (Math.abs(middleX - c.x) <= reach) guideX = middleX;
            if (Math.abs(h / 2f - c.y) <= reach) guideY = h / 2f;
        }
    }

    private float iconRadius() {
        return 12 * density * touchScale;
    }

    private int iconAt(float x, float y) {
        if (!showIcons || handling == null || !stickers.contains(handling)) return -1;
        float[] c = handling.corners();
        for (int i = 0; i < 3; i++) {
            if (Math.hypot(x - c[2 * i], y - c[2 * i + 1]) <= iconRadius() * 1.5f) return i;
        }
        return -1;
    }

    /** Maps the event's screen point into this view's pixels through every transform up to the window. */
    private float[] toLocal(MotionEvent event) {
        Matrix toWindow = new Matrix();
        View view = this;
        while (true) {
            toWindow.postConcat(view.getMatrix());
            toWindow.postTranslate(view.getLeft(), view.getTop());
            ViewParent parent = view.getParent();
            if (!(parent instanceof View)) break;
            view = (View) parent;
            toWindow.postTranslate(-view.getScrollX(), -view.getScrollY());
        }
        int[] window = new int[2];
        view.getLocationOnScreen(window);
        float[] p = {event.getRawX() - window[0] + view.getLeft(), event.getRawY() - window[1] + view.getTop()};
        Matrix inverse = new Matrix();
        toWindow.invert(inverse);
        inverse.mapPoints(p);
        return p;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) sticker.draw(canvas);
        if (!Float.isNaN(guideX)) canvas.drawLine(guideX, 0, guideX, getHeight(), iconPaint(Color.CYAN));
        if (!Float.isNaN(guideY)) canvas.drawLine(0, guideY, getWidth(), guideY, iconPaint(Color.CYAN));
        if (!showIcons || handling == null || !stickers.contains(handling)) return;
        float[] c = handling.corners();
        for (int i = 0; i < 4; i++) {
            canvas.drawLine(c[2 * i], c[2 * i + 1], c[(2 * i + 2) % 8], c[(2 * i + 3) % 8], borderPaint);
        }
        float r = iconRadius();
        labelPaint.setTextSize(r);
        for (int i = 0; i < 3; i++) {
            canvas.drawCircle(c[2 * i], c[2 * i + 1], r, iconPaint(ICON_COLORS[i]));
            canvas.drawText(ICON_LABELS[i], c[2 * i], c[2 * i + 1] + r / 3f, labelPaint);
        }
    }

    private Paint iconPaint(int color) {
        iconPaint.setColor(color);
        iconPaint.setStrokeWidth(density);
        return iconPaint;
    }
}
