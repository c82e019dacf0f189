/*
 * Wraps the mask data that Gson reads from the JSON key "data" of a response.
 */
package com.lorvetix.squarecrop.data.model.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MaskResponse {

    @SerializedName("data")
    @Expose
    private MaskData data;

    public MaskData getData() {
        return data;
    }

    public void setData(MaskData data) {
        this.data = data;
    }
}
