/*
 * Wraps a list of StickerColorObject and makes it Parcelable. The parcel format starts with a
 * presence byte, so a null list comes back as null, and a non-null list comes back as a new
 * ArrayList holding the elements that were read.
 */
package com.quarinia.obscura.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class StickerModel implements Parcelable {
    private List<StickerColorObject> mStickerColorObject;

    public List<StickerColorObject> getStickerColorObject() {
        return mStickerColorObject;
    }


    /**
     * Unlike the Parcel constructor, which can produce a null list, this constructor always starts
     * with an empty list.
     */
    public StickerModel() {

        mStickerColorObject = new ArrayList<>();
    }

    public void setStickerColorObject(List<StickerColorObject> stickerColorObject) {
        mStickerColorObject = stickerColorObject;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The marker byte is 0 for a null list and 1 for a list that is present; the reader treats
        // only exactly 1 as present.
        if (mStickerColorObject == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(mStickerColorObject);
        }
    }

    protected StickerModel(Parcel in) {
        byte mStickerColorObjectVal = in.readByte();
        if (mStickerColorObjectVal == 0x01) {
            mStickerColorObject = new ArrayList<StickerColorObject>();
            // The StickerColorObject class loader lets readList resolve each element's type.
            in.readList(mStickerColorObject, StickerColorObject.class.getClassLoader());
        } else {
            mStickerColorObject = null;
        }
    }

    /**
     * Android uses this field to rebuild instances from a parcel; newArray only allocates an empty
     * array of the requested size.
     */
    public static final Creator<StickerModel> CREATOR = new Creator<StickerModel>() {
        @Override
        public StickerModel createFromParcel(Parcel in) {
            return new StickerModel(in);
        }

        @Override
        public StickerModel[] newArray(int size) {
            return new StickerModel[size];
        }
    };
}
