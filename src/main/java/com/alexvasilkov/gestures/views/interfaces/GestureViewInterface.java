package com.alexvasilkov.gestures.views.interfaces;

import com.alexvasilkov.gestures.GestureActionController;

/**
 * Allows views to expose GestureActionController to parent views.
 * */
public interface GestureViewInterface {

    /**
     * Should return action controller that handles all gestures (scroll, move, zoom) on a view.
     * This controller should be kept in sync with content of a view (e.g. when View's layout
     * changes, controller.setViewport() should be called to update image's parameters).
     *
     * @return View's action controller
     */
    GestureActionController getController();

}
