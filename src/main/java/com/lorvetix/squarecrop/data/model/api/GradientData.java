/*
 * Describes one gradient entry from JSON, a premium flag and a URL, and carries it across Parcels
 * as two values written in order, flag first, then URL.
 */
package com.lorvetix.squarecrop.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GradientData implements Serializable, Parcelable {

    private final static long serialVersionUID = 2722431522261077285L;
    @SerializedName("isPremium")
    @Expose
    private boolean isPremium;
    @SerializedName("url")
    @Expose
    private String url;
    public final static Parcelable.Creator<GradientData> CREATOR = new Creator<GradientData>() {


        @SuppressWarnings({
                "unchecked"
        })
        public GradientData createFromParcel(Parcel in) {
            return new GradientData(in);
        }

        public GradientData[] newArray(int size) {
            return (new GradientData[size]);
        }

    };

    protected GradientData(Parcel in) {
        // writeValue boxed the flag, so the value read back is a Boolean that unboxes here;
        // because it came from a primitive field it is never null. Example: true is written as a
        // boxed true and restored as true.
        isPremium = ((Boolean) ((in.readValue((Boolean.class.getClassLoader())))));
        this.url = ((String) in.readValue((String.class.getClassLoader())));
    }

    public GradientData() {
    }

    public boolean getIsPremium() {
        return isPremium;
    }

    public void setIsPremium(boolean isPremium) {
        this.isPremium = isPremium;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(isPremium);
        // url may be null; writeValue records the null and readValue returns null for it.
        dest.writeValue(url);
    }

    public int describeContents() {
        return 0;
    }

}
