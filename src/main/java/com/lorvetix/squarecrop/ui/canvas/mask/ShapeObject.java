/*
 * Wraps one int, set in the constructor and read through getImageView.
 */
package com.lorvetix.squarecrop.ui.canvas.mask;

public class ShapeObject {
    int imageView;

    public ShapeObject(int imageView) {
        this.imageView = imageView;
    }

    public int getImageView() {
        return imageView;
    }
}
