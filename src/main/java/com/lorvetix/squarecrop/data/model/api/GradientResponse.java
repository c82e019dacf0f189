/*
 * Holds the list of gradients that Gson reads from the JSON key "data", and parcels it as a single
 * list whose items are themselves Parcelable gradient entries.
 */
package com.lorvetix.squarecrop.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GradientResponse implements Serializable, Parcelable {

    private final static long serialVersionUID = 3335746907342406211L;
    @SerializedName("data")
    @Expose
    private List<GradientData> data = null;
    public final static Parcelable.Creator<GradientResponse> CREATOR = new Creator<GradientResponse>() {


        @SuppressWarnings({
                "unchecked"
        })
        public GradientResponse createFromParcel(Parcel in) {
            return new GradientResponse(in);
        }

        public GradientResponse[] newArray(int size) {
            return (new GradientResponse[size]);
        }

    };

    public GradientResponse() {
    }

    protected GradientResponse(Parcel in) {
        // readList appends, so a new list is made first; the GradientData class loader lets each
        // item be rebuilt through its own creator. A null list written by writeToParcel comes back
        // as an empty list.
        this.data = new ArrayList<>();
        in.readList(this.data, (GradientData.class.getClassLoader()));
    }

    public List<GradientData> getData() {
        return data;
    }

    public void setData(List<GradientData> data) {
        this.data = data;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(data);
    }

    public int describeContents() {
        return 0;
    }

}
