/*
 * The top-level sticker payload: Gson reads the data key into a list of StickerCategoryData, and
 * that list can be written to and read back from a Parcel.
 */
package com.lorvetix.squarecrop.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StickerResponse implements Serializable,Parcelable
{

    public StickerResponse() {
    }

    @Expose
    @SerializedName("data")
    private List<StickerCategoryData> data = null;

    /**
     * A fixed serialVersionUID keeps Java serialization matching this class while its fields stay
     * compatible.
     */
    private final static long serialVersionUID = 4034631454347396588L;

    protected StickerResponse(Parcel in) {
        // A fresh list is allocated and readList fills it, rebuilding each category with
        // StickerCategoryData's class loader, so data holds a list object after unparcelling.
        data = new ArrayList<StickerCategoryData>();
        in.readList(data, (StickerCategoryData.class.getClassLoader()));
    }

    public static final Creator<StickerResponse> CREATOR = new Creator<StickerResponse>() {
        @Override
        public StickerResponse createFromParcel(Parcel in) {
            return new StickerResponse(in);
        }

        @Override
        public StickerResponse[] newArray(int size) {
            return new StickerResponse[size];
        }
    };

    public List<StickerCategoryData> getData() {
        return data;
    }

    public void setData(List<StickerCategoryData> data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList writes the list length followed by each category, the layout that readList in
        // the Parcel constructor expects.
        dest.writeList(data);
    }
}
