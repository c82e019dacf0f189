package com.quarinia.obscura.model;

/** One recolouring of a vector sticker's paths: paths drawn in oldColor are drawn in newColor. */
public class PathColorUpdateModel {
    public int newColor;
    public int oldColor;

    public int getNewColor() {
        return newColor;
    }

    public void setNewColor(int newColor) {
        this.newColor = newColor;
    }

    public int getOldColor() {
        return oldColor;
    }

    public void setOldColor(int oldColor) {
        this.oldColor = oldColor;
    }
}
