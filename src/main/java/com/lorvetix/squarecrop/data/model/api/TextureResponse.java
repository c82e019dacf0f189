/*
 * Envelope for a list of TextureData that Gson maps from the JSON key data. As a Parcelable it
 * writes the list with writeList, storing each element by its value type, and the Parcel
 * constructor rebuilds it with readArrayList.
 */
package com.lorvetix.squarecrop.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TextureResponse implements Serializable, Parcelable {

    private final static long serialVersionUID = 3335746907342406211L;

    @SerializedName("data")
    @Expose
    private List<TextureData> data = null;

    public static final Creator<TextureResponse> CREATOR = new Creator<TextureResponse>() {
        @Override
        public TextureResponse createFromParcel(Parcel in) {
            return new TextureResponse(in);
        }

        @Override
        public TextureResponse[] newArray(int size) {
            return new TextureResponse[size];
        }
    };

    public TextureResponse() {
    }

    protected TextureResponse(Parcel in) {
        // readArrayList creates a new ArrayList whose elements are recreated through the class
        // loader passed here, and a list that was written as null comes back null.
        data = in.readArrayList(GradientData.class.getClassLoader());
    }


    /**
     * @return The data
     */
    public List<TextureData> getData() {
        return data;
    }

    /**
     * @param data The data
     */
    public void setData(List<TextureData> data) {
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This must stay consistent with the Parcel constructor, which reads the same single list
        // back.
        dest.writeList(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
