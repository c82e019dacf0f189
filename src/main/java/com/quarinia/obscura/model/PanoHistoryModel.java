/*
 * Groups one history snapshot of the editor: the list of canvas items, the background models, the
 * selected position, a horizontal scroll offset, a default color and a transparency flag. All
 * values are set through the constructors and exposed only through getters. The list constructors
 * keep the caller's lists by reference without copying them, and the getters return those same
 * lists, so later changes to them also show up in the snapshot.
 */
package com.quarinia.obscura.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Primary Model Object for maintaining history
 */

public class PanoHistoryModel {

    private List<PanoCanvasModel> mCanvasItemList;

    private List<BackgroundModel> mBackgroundModelList;

    private int mSelectedPosition;

    private int mScrollViewX;

    private int mDefaultColor;

    private boolean mIsTransparent;

    public PanoHistoryModel() {

        mCanvasItemList = new ArrayList<>();

        mBackgroundModelList = new ArrayList<>();

        // -1 marks that no position is selected and that no scroll offset is stored; mDefaultColor
        // and mIsTransparent keep the Java defaults of 0 and false.
        mSelectedPosition = -1;

        mScrollViewX = -1;
    }


    /**
     * This form leaves mDefaultColor at 0 and mIsTransparent at false.
     */
    public PanoHistoryModel(List<PanoCanvasModel> canvasItemList, List<BackgroundModel> backgroundModelList,

                            int selectedPosition, int scrollViewX) {

        this.mCanvasItemList = canvasItemList;

        this.mBackgroundModelList = backgroundModelList;

        this.mSelectedPosition = selectedPosition;

        this.mScrollViewX = scrollViewX;
    }

    public PanoHistoryModel(List<PanoCanvasModel> canvasItemList, List<BackgroundModel> backgroundModelList,

                            int selectedPosition, int scrollViewX, int defaultColor, boolean isTransparent) {

        this.mCanvasItemList = canvasItemList;

        this.mBackgroundModelList = backgroundModelList;

        this.mSelectedPosition = selectedPosition;

        this.mScrollViewX = scrollViewX;

        this.mDefaultColor = defaultColor;

        this.mIsTransparent = isTransparent;
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<PanoCanvasModel> getCanvasItemList() {
        return mCanvasItemList;
    }

    public List<BackgroundModel> getBackgroundModelList() {
        return mBackgroundModelList;
    }

    public int getSelectedPosition() {
        return mSelectedPosition;
    }

    public int getScrollViewX() {
        return mScrollViewX;
    }

    public int getDefaultColor() {
        return mDefaultColor;
    }

    public boolean getIsTransparent() {
        return mIsTransparent;
    }
}
