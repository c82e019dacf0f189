/*
 * Wraps a single color payload object that Gson reads from the JSON key "data", and lets it travel
 * through an Android Parcel or Java serialization. The Parcel form is one value slot holding the
 * nested object, written by writeToParcel and read back by the Parcel constructor.
 */
package com.lorvetix.squarecrop.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ColorResponse implements Serializable, Parcelable {

    private final static long serialVersionUID = 4318793589283085843L;
    @SerializedName("data")
    @Expose
    private ColorResponseData data;
    public final static Parcelable.Creator<ColorResponse> CREATOR = new Creator<ColorResponse>() {


        @SuppressWarnings({
                "unchecked"
        })
        public ColorResponse createFromParcel(Parcel in) {
            return new ColorResponse(in);
        }

        public ColorResponse[] newArray(int size) {
            return (new ColorResponse[size]);
        }

    };

    protected ColorResponse(Parcel in) {
        // Uses the nested class's loader so the Parcelable written by writeValue can be rebuilt; a
        // data field that was null when written comes back as null.
        this.data = ((ColorResponseData) in.readValue((ColorResponseData.class.getClassLoader())));
    }

    public ColorResponse() {
    }

    public ColorResponseData getData() {
        return data;
    }

    public void setData(ColorResponseData data) {
        this.data = data;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(data);
    }

    public int describeContents() {
        return 0;
    }

}
