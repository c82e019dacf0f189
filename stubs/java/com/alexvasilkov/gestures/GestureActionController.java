// Replacement for the GestureViews fork (com.alexvasilkov.gestures), written from its callers: turns the
// touches of a GestureViewInterfaceInterfaceFrameLayout into pan and zoom of its first child (translation
// and scale about the child's top-left), within the Settings limits, and reports to the listeners.
package com.alexvasilkov.gestures;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class GestureActionController {

    public enum StateSource { NONE, USER, ANIMATION }

    public interface OnStateSourceChangeListener {
        void onStateSourceChanged(StateSource source);
    }

    public interface OnGestureStateChangeListener {
        void onStateChanged(GestureState state);

        void onStateReset(GestureState oldState, GestureState newState);
    }

    public interface OnGestureUpdateListener {
        void onDown(MotionEvent event);

        void onUpOrCancel(MotionEvent event);

        boolean onSingleTapUp(MotionEvent event);

        boolean onSingleTapConfirmed(MotionEvent event);

        void onLongPress(MotionEvent event);

        boolean onDoubleTap(MotionEvent event);
    }

    /** Each method returning true takes the gesture: the content is then not panned / zoomed. */
    public interface OnGestureScrollScaleUpdateListener {
        boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY);

        boolean onScale(float scaleFactor);

        boolean onScaleBegin(ScaleGestureDetector detector);

        void onScaleEnd(ScaleGestureDetector detector);
    }

    public interface OnGestureAnimationListener {
        void onAnimationEnd();
    }

    public static class Settings {
        float maxZoom = 2f, minZoom = 1f;
        boolean panEnabled = true, zoomEnabled = true, doubleTapEnabled = true;
        long animationsDuration = 300L;
        int gravity = Gravity.CENTER;

        public Settings setMaxZoom(float maxZoom) {
            this.maxZoom = maxZoom;
            return this;
        }

        public Settings setMinZoom(float minZoom) {
            this.minZoom = minZoom;
            return this;
        }

        public Settings setPanEnabled(boolean enabled) {
            panEnabled = enabled;
            return this;
        }

        public Settings setZoomEnabled(boolean enabled) {
            zoomEnabled = enabled;
            return this;
        }

        public Settings setAnimationsDuration(long duration) {
            animationsDuration = duration;
            return this;
        }

        public Settings setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Settings setDoubleTapEnabled(boolean enabled) {
            doubleTapEnabled = enabled;
            return this;
        }
    }

    private final ViewGroup view;
    private final Settings settings = new Settings();
    private final GestureState state = new GestureState();
    private final List<OnGestureStateChangeListener> stateListeners = new ArrayList<>();
    private final GestureDetector detector;
    private final ScaleGestureDetector scaleDetector;
    private OnStateSourceChangeListener sourceListener;
    private OnGestureUpdateListener gestureListener;
    private OnGestureScrollScaleUpdateListener scrollScaleListener;
    private OnGestureAnimationListener animationListener;
    private StateSource source = StateSource.NONE;
    private ValueAnimator animator;

    public GestureActionController(ViewGroup view) {
        this.view = view;
        Gestures handler = new Gestures();
        detector = new GestureDetector(view.getContext(), handler);
        detector.setOnDoubleTapListener(handler);
        scaleDetector = new ScaleGestureDetector(view.getContext(), handler);
    }

    public Settings getSettings() {
        return settings;
    }

    public GestureState getState() {
        return state;
    }

    public void setOnStateSourceChangeListener(OnStateSourceChangeListener listener) {
        sourceListener = listener;
    }

    public void addOnStateChangeListener(OnGestureStateChangeListener listener) {
        stateListeners.add(listener);
    }

    public void setOnGesturesListener(OnGestureUpdateListener listener) {
        gestureListener = listener;
    }

    public void setOnGestureScrollScaleUpdateListener(OnGestureScrollScaleUpdateListener listener) {
        scrollScaleListener = listener;
    }

    public void setOnGesturesAnimationListener(OnGestureAnimationListener listener) {
        animationListener = listener;
    }

    /** Zooms about the middle of the view to {@code zoom} (kept within the Settings limits). */
    public void updateZoom(float zoom, boolean animate) {
        if (animator != null) animator.cancel();
        if (!animate) {
            GestureState old = state.copy();
            zoomTo(zoom, view.getWidth() / 2f, view.getHeight() / 2f);
            for (OnGestureStateChangeListener l : new ArrayList<>(stateListeners)) l.onStateReset(old, state);
            return;
        }
        setSource(StateSource.ANIMATION);
        animator = ValueAnimator.ofFloat(state.zoom, clampZoom(zoom));
        animator.setDuration(settings.animationsDuration);
        animator.addUpdateListener(a -> zoomTo((Float) a.getAnimatedValue(), view.getWidth() / 2f, view.getHeight() / 2f));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animator = null;
                setSource(StateSource.NONE);
                if (animationListener != null) animationListener.onAnimationEnd();
            }
        });
        animator.start();
    }

    /** Feeds a touch event of the view; always takes it. */
    public boolean onTouch(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            if (animator != null) animator.cancel();
            setSource(StateSource.USER);
        }
        scaleDetector.onTouchEvent(event);
        detector.onTouchEvent(event);
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (gestureListener != null) gestureListener.onUpOrCancel(event);
            setSource(StateSource.NONE);
        }
        return true;
    }

    /** Keeps the content within the view (or placed by gravity when smaller), applies it to the child, notifies. */
    public void applyState() {
        View child = view.getChildCount() > 0 ? view.getChildAt(0) : null;
        if (child != null && view.getWidth() > 0 && child.getWidth() > 0) {
            int g = settings.gravity;
            state.x = fit(state.x + child.getLeft(), view.getWidth(), child.getWidth() * state.zoom,
                    g & Gravity.HORIZONTAL_GRAVITY_MASK, Gravity.LEFT, Gravity.RIGHT) - child.getLeft();
            state.y = fit(state.y + child.getTop(), view.getHeight(), child.getHeight() * state.zoom,
                    g & Gravity.VERTICAL_GRAVITY_MASK, Gravity.TOP, Gravity.BOTTOM) - child.getTop();
            child.setPivotX(0);
            child.setPivotY(0);
            child.setScaleX(state.zoom);
            child.setScaleY(state.zoom);
            child.setTranslationX(state.x);
            child.setTranslationY(state.y);
        }
        for (OnGestureStateChangeListener l : new ArrayList<>(stateListeners)) l.onStateChanged(state);
    }

    private static float fit(float pos, float viewSize, float size, int gravity, int start, int end) {
        if (size <= viewSize) {
            return gravity == start ? 0 : gravity == end ? viewSize - size : (viewSize - size) / 2f;
        }
        return Math.max(viewSize - size, Math.min(0, pos));
    }

    private float clampZoom(float zoom) {
        return Math.max(settings.minZoom, Math.min(settings.maxZoom, zoom));
    }

    private void zoomTo(float zoom, float pivotX, float pivotY) {
        float z = clampZoom(zoom), k = z / state.zoom;
        state.x = pivotX - (pivotX - state.x) * k;
        state.y = pivotY - (pivotY - state.y) * k;
        state.zoom = z;
        applyState();
    }

    private void setSource(StateSource newSource) {
        if (newSource == source) return;
        source = newSource;
        if (sourceListener != null) sourceListener.onStateSourceChanged(newSource);
    }

    private class Gestures extends GestureDetector.SimpleOnGestureListener
            implements ScaleGestureDetector.OnScaleGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            if (gestureListener != null) gestureListener.onDown(e);
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            boolean taken = gestureListener != null && gestureListener.onSingleTapUp(e);
            if (!taken && !settings.doubleTapEnabled) view.performClick();
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            boolean taken = gestureListener != null && gestureListener.onSingleTapConfirmed(e);
            if (!taken && settings.doubleTapEnabled) view.performClick();
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            if (gestureListener != null) gestureListener.onLongPress(e);
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            return settings.doubleTapEnabled && gestureListener != null && gestureListener.onDoubleTap(e);
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
            if (scaleDetector.isInProgress()) return false;
            if (scrollScaleListener != null && scrollScaleListener.onScroll(e1, e2, dx, dy)) return true;
            if (settings.panEnabled) {
                state.x -= dx;
                state.y -= dy;
                applyState();
            }
            return true;
        }

        @Override
        public boolean onScale(ScaleGestureDetector d) {
            if (scrollScaleListener != null && scrollScaleListener.onScale(d.getScaleFactor())) return true;
            if (settings.zoomEnabled) zoomTo(state.zoom * d.getScaleFactor(), d.getFocusX(), d.getFocusY());
            return true;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector d) {
            if (scrollScaleListener != null) scrollScaleListener.onScaleBegin(d);
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector d) {
            if (scrollScaleListener != null) scrollScaleListener.onScaleEnd(d);
        }
    }
}
