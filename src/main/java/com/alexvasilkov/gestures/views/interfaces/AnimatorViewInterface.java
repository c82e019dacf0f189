package com.alexvasilkov.gestures.views.interfaces;

import com.alexvasilkov.gestures.animation.GestureViewPositionAnimator;

/**
 * Represents view that can be animated with GestureViewPositionAnimator passed.
 * <p>
 * In case if view could be changed during animation, wrapper view should be created and
 * both wrapper and its child passed as a views to the animator.
 */
public interface AnimatorViewInterface {

    /**
     * Gives the animator for this view; if the view can change mid-animation, pass a wrapper too.
     */
    GestureViewPositionAnimator getPositionAnimator();

}
