/*
 * Holds the source path of one border or sticker image, which can be passed in a Parcel through
 * CREATOR or duplicated with clone.
 */
package com.quarinia.obscura.model;

import android.os.Parcel;
import android.os.Parcelable;

/** A template's border or sticker image (parsed by Gson from the template JSON). */
public class BorderImageData implements Parcelable, Cloneable {
    private String src;

    public String getSrc() {
        return src;
    }

    public BorderImageData() {
    }

    /**
     * Reads back the single string written by writeToParcel; a null src stays null.
     */
    protected BorderImageData(Parcel in) {
        src = in.readString();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // A shallow copy is enough, because the only field is an immutable String.
        return super.clone();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(src);
    }

    public static final Creator<BorderImageData> CREATOR = new Creator<BorderImageData>() {
        @Override
        public BorderImageData createFromParcel(Parcel in) {
            return new BorderImageData(in);
        }

        @Override
        public BorderImageData[] newArray(int size) {
            return new BorderImageData[size];
        }
    };
}
