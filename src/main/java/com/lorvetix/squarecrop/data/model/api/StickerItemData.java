/*
 * Holds one sticker entry, a URL and a premium flag, filled by Gson from the keys url and
 * isPremium and passed between components as a Parcelable.
 */
package com.lorvetix.squarecrop.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StickerItemData implements Serializable,Parcelable
{

    public StickerItemData() {
    }

    @Expose
    @SerializedName("isPremium")
    private boolean isPremium;
    @Expose
    @SerializedName("url")
    private String url;

    /**
     * A fixed serialVersionUID keeps Java serialization matching this class while its fields stay
     * compatible.
     */
    private final static long serialVersionUID = 8118564021761565685L;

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

    protected StickerItemData(Parcel in) {
        // writeValue boxes isPremium into a Boolean with a type tag, and readValue returns that
        // Boolean, which is unboxed here. Both sides must keep the same order: premium flag first,
        // then url.
        isPremium = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        url = ((String) in.readValue((String.class.getClassLoader())));
    }

    public static final Creator<StickerItemData> CREATOR = new Creator<StickerItemData>() {
        @Override
        public StickerItemData createFromParcel(Parcel in) {
            return new StickerItemData(in);
        }

        @Override
        public StickerItemData[] newArray(int size) {
            return new StickerItemData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each value goes through writeValue, so it carries a type tag that the Parcel
        // constructor's readValue calls rely on.
        dest.writeValue(isPremium);
        dest.writeValue(url);
    }
}
