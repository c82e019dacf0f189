// Replacement for the GestureViews fork (com.alexvasilkov.gestures), written from its callers: a
// FrameLayout that takes every touch and lets its GestureActionController pan and zoom its first child.
package com.alexvasilkov.gestures.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.alexvasilkov.gestures.GestureActionController;
import com.alexvasilkov.gestures.views.interfaces.GestureViewInterface;

public class GestureViewInterfaceInterfaceFrameLayout extends FrameLayout implements GestureViewInterface {
    private final GestureActionController controller = new GestureActionController(this);

    public GestureViewInterfaceInterfaceFrameLayout(Context context) {
        super(context);
    }

    public GestureViewInterfaceInterfaceFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public GestureActionController getController() {
        return controller;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return controller.onTouch(event);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        controller.applyState();
    }
}
