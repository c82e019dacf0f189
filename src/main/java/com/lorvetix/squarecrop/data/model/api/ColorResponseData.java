/*
 * Holds a flat list of color strings and a list of palettes, each palette itself a list of
 * strings, filled by Gson from the keys "colors" and "palettes". It is parceled as two lists in a
 * fixed order, colors first, and rebuilt by reading them back in that same order.
 */
package com.lorvetix.squarecrop.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ColorResponseData implements Serializable, Parcelable {

    private final static long serialVersionUID = 4390176632361382307L;
    @SerializedName("colors")
    @Expose
    private List<String> colors = null;
    @SerializedName("palettes")
    @Expose
    private List<List<String>> palettes = null;
    public final static Parcelable.Creator<ColorResponseData> CREATOR = new Creator<ColorResponseData>() {


        @SuppressWarnings({
                "unchecked"
        })
        public ColorResponseData createFromParcel(Parcel in) {
            return new ColorResponseData(in);
        }

        public ColorResponseData[] newArray(int size) {
            return (new ColorResponseData[size]);
        }

    };

    public ColorResponseData() {
    }

    protected ColorResponseData(Parcel in) {
        // New lists are created before reading because readList only appends into an existing
        // list; a list that was null when written comes back empty, not null.
        this.colors = new ArrayList<>();
        in.readList(this.colors, (String.class.getClassLoader()));
        this.palettes = new ArrayList<>();
        in.readList(this.palettes, (List.class.getClassLoader()));
    }

    public List<String> getColors() {
        return colors;
    }

    public void setColors(List<String> colors) {
        this.colors = colors;
    }

    public List<List<String>> getPalettes() {
        return palettes;
    }

    public void setPalettes(List<List<String>> palettes) {
        this.palettes = palettes;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor, since swapping these writes would load the
        // palettes into colors and the colors into palettes.
        dest.writeList(colors);
        dest.writeList(palettes);
    }

    public int describeContents() {
        return 0;
    }

}
