package com.quarinia.obscura.model;

import android.net.Uri;

import java.util.List;

/** One media-store folder (bucket) and its images, shown as a chip in the gallery. */
public class FolderModel {
    private String mFolderName;
    private List<Uri> mImagePathList;

    public String getmFolderName() {
        return mFolderName;
    }

    public void setmFolderName(String mFolderName) {
        this.mFolderName = mFolderName;
    }

    public List<Uri> getmImagePathList() {
        return mImagePathList;
    }

    public void setmImagePathList(List<Uri> mImagePathList) {
        this.mImagePathList = mImagePathList;
    }
}
