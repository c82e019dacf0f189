// Replacement for the almeros gesture detectors' MoveGestureDetector: follows the focus (mean of
// all pointers) and reports how far it moved since the last consumed event.
package com.almeros.android.multitouch;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;

public class MoveGestureDetector {

    public interface OnMoveGestureListener {
        boolean onMove(MoveGestureDetector detector);
    }

    public static class SimpleOnMoveGestureListener implements OnMoveGestureListener {
        @Override
        public boolean onMove(MoveGestureDetector detector) {
            return false;
        }
    }

    private final OnMoveGestureListener listener;
    private final PointF focusDelta = new PointF();
    private float prevX, prevY, focusX, focusY;
    private boolean tracking;

    public MoveGestureDetector(Context context, OnMoveGestureListener listener) {
        this.listener = listener;
    }

    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                // The pointer set changes, so the focus jumps: start measuring again from here.
                focus(event, event.getActionMasked() == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1);
                prevX = focusX;
                prevY = focusY;
                tracking = true;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!tracking) {
                    return false;
                }
                focus(event, -1);
                focusDelta.set(focusX - prevX, focusY - prevY);
                if (listener.onMove(this)) {
                    prevX = focusX;
                    prevY = focusY;
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                tracking = false;
                return true;
            default:
                return false;
        }
    }

    /** Mean position of the pointers, leaving out the one at {@code skip} (-1 for none). */
    private void focus(MotionEvent event, int skip) {
        float sx = 0, sy = 0;
        int n = 0;
        for (int i = 0; i < event.getPointerCount(); i++) {
            if (i != skip) {
                sx += event.getX(i);
                sy += event.getY(i);
                n++;
            }
        }
        focusX = n == 0 ? 0 : sx / n;
        focusY = n == 0 ? 0 : sy / n;
    }

    public PointF getFocusDelta() {
        return focusDelta;
    }

    public float getFocusX() {
        return focusX;
    }

    public float getFocusY() {
        return focusY;
    }
}
