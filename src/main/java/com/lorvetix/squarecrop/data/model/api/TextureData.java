/*
 * Pairs a texture URL with a premium flag, which Gson reads from the JSON keys url and isPremium;
 * these keys are camelCase, unlike the snake_case keys in the other models. For parceling, both
 * values go through writeValue with the boolean boxed, and the Parcel constructor reads them back
 * in the same order.
 */
package com.lorvetix.squarecrop.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TextureData implements Serializable, Parcelable {

    private final static long serialVersionUID = 2722431522261077285L;

    public static final Creator<TextureData> CREATOR = new Creator<TextureData>() {
        @Override
        public TextureData createFromParcel(Parcel in) {
            return new TextureData(in);
        }

        @Override
        public TextureData[] newArray(int size) {
            return new TextureData[size];
        }
    };

    /**
     * Primitive, so a missing isPremium key leaves it false.
     */
    @SerializedName("isPremium")
    @Expose
    private boolean isPremium;
    @SerializedName("url")
    @Expose
    private String url;

    protected TextureData(Parcel in) {
        // The Boolean read here is unboxed into the primitive field, which works because
        // writeToParcel always writes a boxed real boolean, never null.
        isPremium = (Boolean) in.readValue(Boolean.class.getClassLoader());
        url = (String) in.readValue(String.class.getClassLoader());
    }

    public TextureData() {
    }

    /**
     * @return The isPremium
     */
    public boolean getIsPremium() {
        return isPremium;
    }

    /**
     * @param isPremium The isPremium
     */
    public void setIsPremium(boolean isPremium) {
        this.isPremium = isPremium;
    }

    /**
     * @return The url
     */
    public String getUrl() {
        return url;
    }

    /**
     * @param url The url
     */
    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The primitive is autoboxed to Boolean, the type the constructor casts back to.
        dest.writeValue(isPremium);
        dest.writeValue(url);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
