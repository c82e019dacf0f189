/*
 * Holds the list of font entries that Gson reads from the JSON key "data"; the only constructor
 * takes that list and stores it by reference.
 */
package com.lorvetix.squarecrop.data.model.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorvetix.squarecrop.data.model.db.FontResponseData;

import java.util.List;

public class FontResponse {

    @SerializedName("data")
    @Expose
    private List<FontResponseData> data = null;

    public FontResponse(List<FontResponseData> data) {
        this.data = data;
    }

    public List<FontResponseData> getData() {
        return data;
    }

    public void setData(List<FontResponseData> data) {
        this.data = data;
    }

}
