/*
 * Gson-mapped wrapper whose only state is the list of FontResponseData entries read from the JSON
 * "data" key; the constructor and setter each replace that list as a whole.
 */
package com.lorvetix.squarecrop.data.model.db;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FontResponse {
    @SerializedName( "data" )
    @Expose
    private List<FontResponseData> data = null;

    public FontResponse( List<FontResponseData> data ) {
        this.data = data;
    }

    public List<FontResponseData> getData() {
        return data;
    }

    public void setData( List<FontResponseData> data ) {
        this.data = data;
    }
}
