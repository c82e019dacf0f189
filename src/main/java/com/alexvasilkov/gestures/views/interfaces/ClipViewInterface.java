package com.alexvasilkov.gestures.views.interfaces;

import android.graphics.RectF;

/**
 * Allows view to specify view's inner rectangle that should be used in rendering (animations, etc.)
 * and touch events (drag and scroll gestures).
 */
public interface ClipViewInterface {

    /**
     * All specified space around initial rectangle will be clipped.
     * Initial rectangle is [0, 0, width, height].
     *
     * @param boundsRect [left, top, right, bottom] position of the clipping rectangle
     * @param shadowAlpha Background shadow alpha [0..1], used at the beginning and the end of
     *                    animations around children view
     */
    void clipView(RectF boundsRect, float shadowAlpha);

}
