/*
 * Holds the url of one mask image and lets it be passed in a Parcel through CREATOR or duplicated
 * with clone.
 */
package com.quarinia.obscura.model;

import android.os.Parcel;
import android.os.Parcelable;

/** A template's mask image (parsed by Gson from the template JSON). */
public class MaskImageData implements Parcelable, Cloneable {
    private String url;

    public String getUrl() {
        return url;
    }

    public MaskImageData() {
    }

    /**
     * Reads the one string written by writeToParcel; a null url is restored as null.
     */
    protected MaskImageData(Parcel in) {
        url = in.readString();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // A shallow copy is enough, because the only field, url, is an immutable String.
        return super.clone();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
    }

    public static final Creator<MaskImageData> CREATOR = new Creator<MaskImageData>() {
        @Override
        public MaskImageData createFromParcel(Parcel in) {
            return new MaskImageData(in);
        }

        @Override
        public MaskImageData[] newArray(int size) {
            return new MaskImageData[size];
        }
    };
}
