/*
 * Wraps a list of image Uris so it can travel in a Parcel. writeToParcel writes the list as typed
 * Uri entries, and the Parcel constructor rebuilds it with Uri.CREATOR.
 */
package com.quarinia.obscura.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/** The images picked in the gallery; sent back under the extra "imagaList". */
public class GaleryImageModel implements Parcelable {
    private List<Uri> mImageUriList;

    public GaleryImageModel() {
    }

    protected GaleryImageModel(Parcel in) {
        // A list written as null comes back null here, not empty, so readers of getmImageUriList
        // must handle both.
        mImageUriList = in.createTypedArrayList(Uri.CREATOR);
    }

    public List<Uri> getmImageUriList() {
        return mImageUriList;
    }

    public void setmImageUriList(List<Uri> mImageUriList) {
        this.mImageUriList = mImageUriList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The list is copied into a new ArrayList before writing, and a null list is written as
        // null, so it reads back as null.
        dest.writeTypedList(mImageUriList == null ? null : new ArrayList<>(mImageUriList));
    }

    public static final Creator<GaleryImageModel> CREATOR = new Creator<GaleryImageModel>() {
        @Override
        public GaleryImageModel createFromParcel(Parcel in) {
            return new GaleryImageModel(in);
        }

        @Override
        public GaleryImageModel[] newArray(int size) {
            return new GaleryImageModel[size];
        }
    };
}
