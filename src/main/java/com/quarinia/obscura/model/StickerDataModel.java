/*
 * Keeps a sticker's list of color ints and a list of path color updates, each an old color paired
 * with a new color. The clone method builds a separate object with new lists: the color values are
 * copied into a new list, and each update is rebuilt as a new PathColorUpdateModel with the same
 * two colors. The parcel format is the color list, then an update count, then one old and one new
 * int for each update. The Parcel constructor reads that sequence back in the same order.
 */
package com.quarinia.obscura.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/** Parcelable so that PanoCanvasModel.writeToParcel can write it with writeValue. */
public class StickerDataModel implements Cloneable, Parcelable {
    private List<Integer> mStickerColor;

    /**
     * Starts as an empty list. If the setter stores null, writeToParcel writes a count of 0 and
     * clone produces an empty list.
     */
    private List<PathColorUpdateModel> mPathColorUpdate = new ArrayList<>();


    /**
     * Returns the live list, so callers that edit it change this model directly.
     */
    public List<Integer> getmStickerColor() {

        return mStickerColor;
    }

    public StickerDataModel() {
        mStickerColor = new ArrayList<>();
    }


    public void setPathColorUpdate(List<PathColorUpdateModel> mPathColorUpdate) {
        this.mPathColorUpdate = mPathColorUpdate;
    }

    public void setStickerColor(List<Integer> mStickerColor) {
        this.mStickerColor = mStickerColor;
    }

    public List<PathColorUpdateModel> getPathColorUpdate() {
        return mPathColorUpdate;
    }


    @Override
    public Object clone() throws CloneNotSupportedException {

        StickerDataModel obj = new StickerDataModel();
        obj.mPathColorUpdate = new ArrayList<>();

        obj.mStickerColor = new ArrayList<>();
        // The Integer values are copied into a new list, so adding to or removing from either list
        // does not affect the other.
        obj.mStickerColor.addAll(this.mStickerColor);

        if (mPathColorUpdate != null && mPathColorUpdate.size() > 0) {
            for (PathColorUpdateModel pathColorUpdateModel : mPathColorUpdate) {

                // Each update is rebuilt from its newColor and oldColor fields, so the clone never
                // shares PathColorUpdateModel instances with the original.
                PathColorUpdateModel updateModel = new PathColorUpdateModel();
                updateModel.setNewColor(pathColorUpdateModel.newColor);
                updateModel.setOldColor(pathColorUpdateModel.oldColor);
                obj.mPathColorUpdate.add(updateModel);
            }
        }

        return obj;
    }

    /**
     * this() runs first so that mStickerColor is an empty list for readList to fill. The count
     * loop then runs once per stored pair and not at all for 0. Example: a count of 2 followed by
     * 5, 6, 7, 8 gives the updates 5 to 6 and 7 to 8.
     */
    protected StickerDataModel(Parcel in) {
        this();
        in.readList(mStickerColor, Integer.class.getClassLoader());
        for (int i = in.readInt(); i > 0; i--) {
            PathColorUpdateModel updateModel = new PathColorUpdateModel();
            // The old color is read before the new one, matching the write order.
            updateModel.setOldColor(in.readInt());
            updateModel.setNewColor(in.readInt());
            mPathColorUpdate.add(updateModel);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(mStickerColor);
        // The count goes ahead of the pairs so the reader knows how many to read. A null update
        // list is written as 0 and comes back as an empty list.
        dest.writeInt(mPathColorUpdate == null ? 0 : mPathColorUpdate.size());
        if (mPathColorUpdate != null) {
            for (PathColorUpdateModel updateModel : mPathColorUpdate) {
                dest.writeInt(updateModel.oldColor);
                dest.writeInt(updateModel.newColor);
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<StickerDataModel> CREATOR = new Creator<StickerDataModel>() {
        @Override
        public StickerDataModel createFromParcel(Parcel in) {
            return new StickerDataModel(in);
        }

        @Override
        public StickerDataModel[] newArray(int size) {
            return new StickerDataModel[size];
        }
    };
}
