/*
 * Holds one tile's background settings and carries them through a Parcel or copies them with
 * clone. The gradient is an int array that setGradiantColor creates on demand and
 * resetGradiantArray clears, and isGradiantReset reports whether it is null. The Parcel
 * constructor reads the fields in exactly the order writeToParcel writes them.
 */
package com.quarinia.obscura.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Background of one canvas tile: a colour, a two-colour gradient, a texture drawable or a texture
 * url. A null gradient array means "no gradient" (isGradiantReset() is then true).
 */
public class BackgroundModel implements Parcelable, Cloneable {
    private int mBackgroundColor;
    private String mAspectRatioType;
    private int[] mGradiantArray;
    private int mTextureId;
    private String mTextureUrl;
    private int layout_width;
    private int layout_height;

    public BackgroundModel() {
    }

    /**
     * Reads must match writeToParcel field for field. A new field has to go at the same position
     * in both, or every later value is read from the wrong slot.
     */
    protected BackgroundModel(Parcel in) {
        mBackgroundColor = in.readInt();
        mAspectRatioType = in.readString();
        // Parcel writes a null array as length -1 and createIntArray returns null for it, so a "no
        // gradient" state survives the round trip.
        mGradiantArray = in.createIntArray();
        mTextureId = in.readInt();
        mTextureUrl = in.readString();
        layout_width = in.readInt();
        layout_height = in.readInt();
    }

    public int getmBackgroundColor() {
        return mBackgroundColor;
    }

    public void setmBackgroundColor(int backgroundColor) {
        mBackgroundColor = backgroundColor;
    }

    public void setmAspectRatioType(String aspectRatioType) {
        mAspectRatioType = aspectRatioType;
    }

    public int[] getmGradiantArray() {
        return mGradiantArray;
    }

    public void setmGradiantArray(int[] gradiantArray) {
        mGradiantArray = gradiantArray;
    }

    /** Sets one end (index 0 or 1) of the gradient, starting a two-colour gradient if none is set. */
    public void setGradiantColor(int color, int index) {
        // The array is created here with two slots, so the index must then be 0 or 1, or
        // ArrayIndexOutOfBoundsException is thrown. An array passed to setmGradiantArray keeps its
        // own length.
        if (mGradiantArray == null) {
            mGradiantArray = new int[2];
        }
        mGradiantArray[index] = color;
    }

    public void resetGradiantArray() {
        mGradiantArray = null;
    }

    public boolean isGradiantReset() {
        return mGradiantArray == null;
    }

    public int getmTextureId() {
        return mTextureId;
    }

    public void setmTextureId(int textureId) {
        mTextureId = textureId;
    }

    public String getmTextureUrl() {
        return mTextureUrl;
    }

    public void setmTextureUrl(String textureUrl) {
        mTextureUrl = textureUrl;
    }

    public int getLayout_width() {
        return layout_width;
    }

    public void setLayout_width(int layoutWidth) {
        layout_width = layoutWidth;
    }

    public int getLayout_height() {
        return layout_height;
    }

    public void setLayout_height(int layoutHeight) {
        layout_height = layoutHeight;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        BackgroundModel copy = (BackgroundModel) super.clone();
        // super.clone copies only the array reference. Cloning the array lets setGradiantColor on
        // the copy leave the original's gradient unchanged. Strings are immutable and ints are
        // values, so the other fields need no copy.
        copy.mGradiantArray = mGradiantArray == null ? null : mGradiantArray.clone();
        return copy;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mBackgroundColor);
        dest.writeString(mAspectRatioType);
        dest.writeIntArray(mGradiantArray);
        dest.writeInt(mTextureId);
        dest.writeString(mTextureUrl);
        dest.writeInt(layout_width);
        dest.writeInt(layout_height);
    }

    public static final Creator<BackgroundModel> CREATOR = new Creator<BackgroundModel>() {
        @Override
        public BackgroundModel createFromParcel(Parcel in) {
            return new BackgroundModel(in);
        }

        @Override
        public BackgroundModel[] newArray(int size) {
            return new BackgroundModel[size];
        }
    };
}
