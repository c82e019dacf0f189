/*
 * Carries the double-exposure editor's state in a Parcel: two image Uris, a background colour, a
 * shape name and the overlay alpha. writeToParcel writes them and the Parcel constructor reads
 * them back in the same order.
 */
package com.quarinia.obscura.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/** State of the double-exposure editor: base image, overlay image, its shape and opacity. */
public class PanoDoubleExpoModel implements Parcelable {
    public Uri mImageUri;
    public int mBackgroundColor;
    public Uri mDoubleExpoUri;
    public String mShape;
    /**
     * Starts at 255, full opacity, until it is set otherwise.
     */
    public int mExpoAlpha = 255;

    public PanoDoubleExpoModel() {
    }

    protected PanoDoubleExpoModel(Parcel in) {
        // Uri's class loader is passed so that readParcelable can find Uri.CREATOR. A null Uri
        // written by writeParcelable reads back as null.
        mImageUri = in.readParcelable(Uri.class.getClassLoader());
        mBackgroundColor = in.readInt();
        mDoubleExpoUri = in.readParcelable(Uri.class.getClassLoader());
        mShape = in.readString();
        mExpoAlpha = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(mImageUri, flags);
        dest.writeInt(mBackgroundColor);
        dest.writeParcelable(mDoubleExpoUri, flags);
        dest.writeString(mShape);
        dest.writeInt(mExpoAlpha);
    }

    public static final Creator<PanoDoubleExpoModel> CREATOR = new Creator<PanoDoubleExpoModel>() {
        @Override
        public PanoDoubleExpoModel createFromParcel(Parcel in) {
            return new PanoDoubleExpoModel(in);
        }

        @Override
        public PanoDoubleExpoModel[] newArray(int size) {
            return new PanoDoubleExpoModel[size];
        }
    };
}
