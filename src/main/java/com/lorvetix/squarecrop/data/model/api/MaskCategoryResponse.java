/*
 * Pairs a category name, read from the JSON key "category" or given to the constructor, with that
 * category's mask data, which is set only through the setter.
 */
package com.lorvetix.squarecrop.data.model.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MaskCategoryResponse {


    @SerializedName("category")
    @Expose
    private String category;
    private MaskCategoryData mCategoryData;

    public MaskCategoryResponse(String categoryName) {
        this.category = categoryName;
    }

    public MaskCategoryData getCategoryData() {
        return mCategoryData;
    }

    @SerializedName("data")
    public void setCategoryData(MaskCategoryData data) {
        mCategoryData = data;
    }

    public String getCategory() {
        return category;
    }
}
