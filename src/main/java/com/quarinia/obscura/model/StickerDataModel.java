package com.quarinia.obscura.model;

import java.util.ArrayList;
import java.util.List;

public class StickerDataModel implements Cloneable {
    private List<Integer> mStickerColor;

    private List<PathColorUpdateModel> mPathColorUpdate = new ArrayList<>();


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


    /**
     * Builds a new instance with fresh lists. Sticker colors are copied into a new list. Each path
     * color update is rebuilt from its old and new colors. A null or empty update list yields an
     * empty list.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {

        StickerDataModel obj = new StickerDataModel();
        obj.mPathColorUpdate = new ArrayList<>();

        obj.mStickerColor = new ArrayList<>();
        obj.mStickerColor.addAll(this.mStickerColor);

        if (mPathColorUpdate != null && mPathColorUpdate.size() > 0) {
            for (PathColorUpdateModel pathColorUpdateModel : mPathColorUpdate) {

                PathColorUpdateModel updateModel = new PathColorUpdateModel();
                updateModel.setNewColor(pathColorUpdateModel.newColor);
                updateModel.setOldColor(pathColorUpdateModel.oldColor);
                obj.mPathColorUpdate.add(updateModel);
            }
        }

        return obj;
    }
}
