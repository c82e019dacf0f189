/*
 * Holds a canvas width and height and moves them through a Parcel. It writes width, then height,
 * and the Parcel constructor reads them back in the same order.
 */
package com.quarinia.obscura.model;

import android.os.Parcel;
import android.os.Parcelable;

/** Whole-canvas size in pixels (JSON keys "width", "height"). */
public class CanvasSize implements Parcelable {
    private int width;
    private int height;

    public CanvasSize() {
    }

    /**
     * The order must mirror writeToParcel. Swapping these two reads would exchange width and
     * height on every transfer.
     */
    protected CanvasSize(Parcel in) {
        width = in.readInt();
        height = in.readInt();
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(width);
        dest.writeInt(height);
    }

    /**
     * Android looks up this static field by name to rebuild the object from a Parcel.
     */
    public static final Creator<CanvasSize> CREATOR = new Creator<CanvasSize>() {
        @Override
        public CanvasSize createFromParcel(Parcel in) {
            return new CanvasSize(in);
        }

        @Override
        public CanvasSize[] newArray(int size) {
            return new CanvasSize[size];
        }
    };
}
