/*
 * Holds the list that Gson reads from the top-level "data" array.
 */
package com.lorvetix.squarecrop.data.model.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Template list ({"data":[...]}) from res/raw/mural_templates_new or GET /api/templates/home. */
public class TemplateResponse {
    @SerializedName("data")
    @Expose
    private List<TemplateItem> data;

    /**
     * Null when the JSON has no data key.
     */
    public List<TemplateItem> getData() {
        return data;
    }
}
