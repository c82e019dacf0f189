package com.alexvasilkov.gestures.views.interfaces;

import android.graphics.RectF;

/**
 * Allows view to change vector that is used in the middle of calculations for different actions
 * (animations, movement limitations, etc.).
 *
 * Could be used to respect some offsets, e.g. system bars or toolbars.
 */
public interface ClipBoundsInterface {

    /**
     * All specified space around initial rectangle will be clipped.
     * Initial rectangle is [0, 0, width, height].
     *
     * @param outRect [left, top, right, bottom] values to clip a specified part of view.
     */
    void clipBounds(RectF outRect);

}
