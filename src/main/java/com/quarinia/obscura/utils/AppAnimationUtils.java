/*
 * Builds a circular-reveal Animator on endView that grows from the midpoint of initialView's
 * layout bounds out to a radius equal to that point's distance from (0, 0).
 */
package com.quarinia.obscura.utils;

import android.animation.Animator;
import android.view.View;
import android.view.ViewAnimationUtils;

public class AppAnimationUtils {

    public static Animator returnCircularAnimator(View initialView, View endView){
        int cx = (initialView.getLeft() + initialView.getRight()) / 2;
        int cy = (initialView.getTop() + initialView.getBottom()) / 2;
        float finalRadius = (float) Math.hypot(cx, cy);

        return ViewAnimationUtils.createCircularReveal(endView, cx, cy, 0, finalRadius);

    }
}
