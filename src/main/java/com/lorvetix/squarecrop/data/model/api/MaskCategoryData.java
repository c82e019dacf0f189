/*
 * Holds three lists for one mask category, mask URLs, display URLs and premium flags, each stored
 * and returned by reference without copying.
 */
package com.lorvetix.squarecrop.data.model.api;

import java.util.ArrayList;

public class MaskCategoryData {

    private ArrayList<String> mMaskUrlList;
    private ArrayList<String> mMaskDisplayUrlList;
    /**
     * The class does not check that the three lists have equal sizes; code that reads them by a
     * shared index must keep them the same length itself.
     */
    private ArrayList<Boolean> mMaskPremiumList;

    public MaskCategoryData() {
    }


    public ArrayList<String> getMaskUrlList() {
        return mMaskUrlList;
    }

    public ArrayList<String> getMaskDisplayUrlList() {
        return mMaskDisplayUrlList;
    }

    public ArrayList<Boolean> getMaskPremiumList() {
        return mMaskPremiumList;
    }

    public void setMaskUrlList(ArrayList<String> mMaskUrlList) {
        this.mMaskUrlList = mMaskUrlList;
    }

    public void setMaskDisplayUrlList(ArrayList<String> mMaskDisplayUrlList) {
        this.mMaskDisplayUrlList = mMaskDisplayUrlList;
    }

    public void setMaskPremiumList(ArrayList<Boolean> mMaskPremiumList) {
        this.mMaskPremiumList = mMaskPremiumList;
    }
}
