/*
 * Describes one overlay shape in public fields and carries it through a Parcel or a clone.
 * writeToParcel writes the name, eight ints and four float arrays in a fixed order, and the Parcel
 * constructor reads them back in that same order. clone gives the copy its own arrays.
 */
package com.quarinia.obscura.model;

import android.os.Parcel;
import android.os.Parcelable;

/** A vector overlay shape: its kind, size, vertices, colours and opacity. */
public class OverlayShapeModel implements Parcelable, Cloneable {
    public String mShapeName;
    public int mWidth;
    public int mHeight;
    public int nSize;
    public int mRadius;
    public int nVertices;
    public int mBackgroundColor;
    public int mStrokeColor;
    /**
     * Starts fully opaque, so a shape made with the no-argument constructor keeps 255 until it is
     * changed.
     */
    public int mAlpha = 255;
    public float[] mXArray;
    public float[] mYArray;
    public float[] mStrokeXArray;
    public float[] mStrokeYArray;

    public OverlayShapeModel() {
    }

    /**
     * Reads must follow writeToParcel exactly. A field added to one and not the other makes every
     * later value come from the wrong slot.
     */
    protected OverlayShapeModel(Parcel in) {
        mShapeName = in.readString();
        mWidth = in.readInt();
        mHeight = in.readInt();
        nSize = in.readInt();
        mRadius = in.readInt();
        nVertices = in.readInt();
        mBackgroundColor = in.readInt();
        mStrokeColor = in.readInt();
        mAlpha = in.readInt();
        // Parcel writes null arrays as length -1 and reads them back as null, so missing vertex
        // arrays stay missing after a transfer.
        mXArray = in.createFloatArray();
        mYArray = in.createFloatArray();
        mStrokeXArray = in.createFloatArray();
        mStrokeYArray = in.createFloatArray();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        OverlayShapeModel copy = (OverlayShapeModel) super.clone();
        // Each array is cloned, so editing the copy's vertices does not move the original shape's
        // points; null arrays stay null.
        copy.mXArray = mXArray == null ? null : mXArray.clone();
        copy.mYArray = mYArray == null ? null : mYArray.clone();
        copy.mStrokeXArray = mStrokeXArray == null ? null : mStrokeXArray.clone();
        copy.mStrokeYArray = mStrokeYArray == null ? null : mStrokeYArray.clone();
        return copy;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mShapeName);
        dest.writeInt(mWidth);
        dest.writeInt(mHeight);
        dest.writeInt(nSize);
        dest.writeInt(mRadius);
        dest.writeInt(nVertices);
        dest.writeInt(mBackgroundColor);
        dest.writeInt(mStrokeColor);
        dest.writeInt(mAlpha);
        dest.writeFloatArray(mXArray);
        dest.writeFloatArray(mYArray);
        dest.writeFloatArray(mStrokeXArray);
        dest.writeFloatArray(mStrokeYArray);
    }

    public static final Creator<OverlayShapeModel> CREATOR = new Creator<OverlayShapeModel>() {
        @Override
        public OverlayShapeModel createFromParcel(Parcel in) {
            return new OverlayShapeModel(in);
        }

        @Override
        public OverlayShapeModel[] newArray(int size) {
            return new OverlayShapeModel[size];
        }
    };
}
