// Replacement for the GestureViews fork (com.alexvasilkov.gestures), written from its callers: only the
// type is used (return type of views.interfaces.AnimatorViewInterface); nothing creates or drives one.
package com.alexvasilkov.gestures.animation;

public class GestureViewPositionAnimator {
}
