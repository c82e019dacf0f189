/*
 * Stores the placement and transform of one image item: list position, source Uri, left and top
 * offsets, scale, midpoint, rotation, translation, two pairs of scale factors, flip, font style,
 * size and color, sticker text, distances and a center point. Field names are used as spelled,
 * including mRoationDegres and mTransalteX. The clone method is a shallow field-by-field copy.
 * Parceling writes every field in declaration order, and the Parcel constructor reads them back in
 * that same order.
 */
package com.quarinia.obscura.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class PanoImageModel implements Parcelable, Cloneable {

    public int mPosition;

    public Uri mImageUri;

    public int mLeftPos;

    public int mTopPos;

    public float mScale;

    public float mMidX;

    public float mMidY;

    public float mRoationDegres;

    public float mTransalteX;

    public float mTransalteY;

    public float mScaleX;

    public float mScaleY;

    public float mXScale;

    public float mYscale;

    public boolean mIsFlip;

    public String mFontStyle;

    public float mFontSize;

    public int mFontColor;

    public String mStickerText;

    public float mXDistance;

    public float mYDistance;

    public float mCenterPointX;

    public float mCenterPointY;

    public PanoImageModel() {

    }


    /**
     * Object.clone succeeds because the class implements Cloneable. It copies primitives by value
     * and shares the Uri and String references with the original.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here must match the Parcel constructor exactly, since fields are read back by
     * position with no names or tags.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mPosition);
        // writeValue tags the value's type and allows null, so a missing image Uri comes back as
        // null.
        dest.writeValue(mImageUri);
        dest.writeInt(mLeftPos);
        dest.writeInt(mTopPos);
        dest.writeFloat(mScale);
        dest.writeFloat(mMidX);
        dest.writeFloat(mMidY);
        dest.writeFloat(mRoationDegres);
        dest.writeFloat(mTransalteX);
        dest.writeFloat(mTransalteY);
        dest.writeFloat(mScaleX);
        dest.writeFloat(mScaleY);
        dest.writeFloat(mXScale);
        dest.writeFloat(mYscale);
        // The flip flag is written as a full int of 1 or 0, unlike the single bytes used in
        // PanoCanvasModel; the reader treats any nonzero value as true.
        dest.writeInt(mIsFlip ? 1 : 0);
        dest.writeString(mFontStyle);
        dest.writeFloat(mFontSize);
        dest.writeInt(mFontColor);
        dest.writeString(mStickerText);
        dest.writeFloat(mXDistance);
        dest.writeFloat(mYDistance);
        dest.writeFloat(mCenterPointX);
        dest.writeFloat(mCenterPointY);
    }

    /**
     * Mirror of writeToParcel: every read follows the same field sequence.
     */
    protected PanoImageModel(Parcel in) {
        mPosition = in.readInt();
        // The Uri class loader lets readValue resolve the tagged Uri type.
        mImageUri = (Uri) in.readValue(Uri.class.getClassLoader());
        mLeftPos = in.readInt();
        mTopPos = in.readInt();
        mScale = in.readFloat();
        mMidX = in.readFloat();
        mMidY = in.readFloat();
        mRoationDegres = in.readFloat();
        mTransalteX = in.readFloat();
        mTransalteY = in.readFloat();
        mScaleX = in.readFloat();
        mScaleY = in.readFloat();
        mXScale = in.readFloat();
        mYscale = in.readFloat();
        mIsFlip = in.readInt() != 0;
        mFontStyle = in.readString();
        mFontSize = in.readFloat();
        mFontColor = in.readInt();
        mStickerText = in.readString();
        mXDistance = in.readFloat();
        mYDistance = in.readFloat();
        mCenterPointX = in.readFloat();
        mCenterPointY = in.readFloat();
    }

    /**
     * Android uses this field to recreate instances, including when PanoCanvasModel reads its
     * nested image model through readValue.
     */
    public static final Creator<PanoImageModel> CREATOR = new Creator<PanoImageModel>() {
        @Override
        public PanoImageModel createFromParcel(Parcel in) {
            return new PanoImageModel(in);
        }

        @Override
        public PanoImageModel[] newArray(int size) {
            return new PanoImageModel[size];
        }
    };
}
