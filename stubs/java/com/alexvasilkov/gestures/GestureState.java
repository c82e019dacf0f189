// Replacement for the GestureViews fork (com.alexvasilkov.gestures), written from its callers:
// position (translation of the content's left/top) and zoom of a GestureViewInterfaceInterfaceFrameLayout's child.
package com.alexvasilkov.gestures;

public class GestureState {
    float x, y, zoom = 1f;

    public float getX() {
        return x;
    }

    public float getZoom() {
        return zoom;
    }

    GestureState copy() {
        GestureState s = new GestureState();
        s.x = x;
        s.y = y;
        s.zoom = zoom;
        return s;
    }
}
