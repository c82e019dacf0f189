/*
 * Describes one sticker category, a name plus its list of StickerItemData entries, filled by Gson
 * from the keys name and files and passed between components as a Parcelable. The Parcel
 * constructor reads the name first and then the list, the same order writeToParcel writes them.
 */
package com.lorvetix.squarecrop.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StickerCategoryData implements Serializable,Parcelable
{

    public StickerCategoryData() {
    }

    @Expose
    @SerializedName("name")
    private String name = null;

    @Expose
    @SerializedName("files")
    private List<StickerItemData> files = null;

    /**
     * A fixed serialVersionUID keeps Java serialization matching this class across edits that
     * leave the serialized fields compatible.
     */
    private final static long serialVersionUID = -8838679167233423814L;

    /**
     * A new ArrayList is created before readList fills it, so files holds a list object after
     * unparcelling.
     */
    protected StickerCategoryData(Parcel in) {
        name = ((String) in.readValue((String.class.getClassLoader())));
        files = new ArrayList<StickerItemData>();
        in.readList(files, (StickerItemData.class.getClassLoader()));
    }

    public static final Creator<StickerCategoryData> CREATOR = new Creator<StickerCategoryData>() {
        @Override
        public StickerCategoryData createFromParcel(Parcel in) {
            return new StickerCategoryData(in);
        }

        @Override
        public StickerCategoryData[] newArray(int size) {
            return new StickerCategoryData[size];
        }
    };

    public String getName() {
        return name;
    }

    /**
     * setFonts assigns name, the value that getName returns; it is the only setter for that field.
     */
    public void setFonts(String name) {
        this.name = name;
    }

    /**
     * getStickers and setStickers read and replace the files list that Gson fills from the files
     * key.
     */
    public List<StickerItemData> getStickers() {
        return files;
    }

    public void setStickers(List<StickerItemData> files) {
        this.files = files;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(name);
        dest.writeList(files);
    }
}
