// Replacement for the almeros gesture detectors' RotateGestureDetector: with two fingers down,
// reports the turn of the line between them since the last consumed event, in degrees
// (clockwise on screen is positive, as Matrix.postRotate takes it).
package com.almeros.android.multitouch;

import android.content.Context;
import android.view.MotionEvent;

public class RotateGestureDetector {

    public interface OnRotateGestureListener {
        boolean onRotate(RotateGestureDetector detector);
    }

    public static class SimpleOnRotateGestureListener implements OnRotateGestureListener {
        @Override
        public boolean onRotate(RotateGestureDetector detector) {
            return false;
        }
    }

    private final OnRotateGestureListener listener;
    private double prevAngle;
    private float delta;
    private boolean tracking;

    public RotateGestureDetector(Context context, OnRotateGestureListener listener) {
        this.listener = listener;
    }

    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                // Start again from the two fingers that remain (or stop when fewer remain).
                int remaining = event.getPointerCount()
                        - (event.getActionMasked() == MotionEvent.ACTION_POINTER_UP ? 1 : 0);
                tracking = remaining >= 2;
                if (tracking) {
                    int skip = event.getActionMasked() == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
                    int a = skip == 0 ? 1 : 0;
                    int b = skip == 0 || skip == 1 ? 2 : 1;
                    prevAngle = angle(event, a, b);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!tracking || event.getPointerCount() < 2) {
                    return false;
                }
                double angle = angle(event, 0, 1);
                double d = Math.toDegrees(angle - prevAngle);
                // Keep the turn within (-180, 180] when the line crosses the +/-180 degree mark.
                if (d > 180) {
                    d -= 360;
                } else if (d <= -180) {
                    d += 360;
                }
                delta = (float) d;
                if (listener.onRotate(this)) {
                    prevAngle = angle;
                }
                return true;
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                tracking = false;
                return false;
            default:
                return false;
        }
    }

    private static double angle(MotionEvent event, int a, int b) {
        return Math.atan2(event.getY(b) - event.getY(a), event.getX(b) - event.getX(a));
    }

    public float getRotationDegreesDelta() {
        return delta;
    }
}
