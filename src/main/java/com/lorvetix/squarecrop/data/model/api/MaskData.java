/*
 * Holds a list of mask category names and a list of category icons; getMaskCategory and
 * setMaskCategory read and write the names list, and both lists are kept by reference.
 */
package com.lorvetix.squarecrop.data.model.api;

import java.util.ArrayList;

public class MaskData {

    private ArrayList<String> mCategoryNames;
    private ArrayList<String> mCategoryIconList;

    public MaskData() {
    }


    public ArrayList<String> getMaskCategory() {
        return mCategoryNames;
    }

    public void setMaskCategory(ArrayList<String> mMaskCategory) {
        this.mCategoryNames = mMaskCategory;
    }

    public void setCategoryIconList(ArrayList<String> mCategoryIconList) {
        this.mCategoryIconList = mCategoryIconList;
    }

    public ArrayList<String> getCategoryIconList() {
        return mCategoryIconList;
    }
}
