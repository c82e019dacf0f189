/*
 * Describes a saved canvas project: its size, canvas items and backgrounds, tile count, flags for
 * watermark, AI project, watched ad and transparency, name, source and thumbnail URLs, timestamps
 * kept as strings, and color settings. Gson fills it from the JSON keys named on each field, two
 * constructors build it directly, and clone makes a shallow copy. The Parcelable form writes a
 * fixed sequence of fields that the Parcel constructor reads back in exactly the same order, with
 * a presence byte before each list so that null and empty stay distinct.
 */
package com.lorvetix.squarecrop.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quarinia.obscura.model.BackgroundModel;
import com.quarinia.obscura.model.CanvasSize;
import com.quarinia.obscura.model.PanoCanvasModel;

import java.util.ArrayList;
import java.util.List;

public class PremiumAssetResponse implements Parcelable, Cloneable {

    /**
     * deviceType comes from the JSON key device_type or from the setter; neither constructor sets
     * it.
     */
    @SerializedName("device_type")
    @Expose
    private String deviceType;
    @SerializedName("size")
    @Expose
    private CanvasSize size;
    @SerializedName("canvasItemList")
    @Expose
    private List<PanoCanvasModel> canvasItemList = null;
    @SerializedName("backgroundModelList")
    @Expose
    private List<BackgroundModel> backgroundModelList = null;
    /**
     * tileCount stays 0 when the JSON omits it, because Gson starts from the no-argument
     * constructor.
     */
    @SerializedName("tileCount")
    @Expose
    private int tileCount;
    @SerializedName("isWatermarkEnabled")
    @Expose
    private boolean isWatermarkEnabled;
    @SerializedName("isAIProj")
    @Expose
    private boolean isAIProj;
    /**
     * The JSON key watched_ad maps to isRewarded, so the getter and setter names differ from the
     * name on the wire.
     */
    @SerializedName("watched_ad")
    @Expose
    private boolean isRewarded;
    @SerializedName("projectName")
    @Expose
    private String projectName;
    @SerializedName("draftSourceUrl")
    @Expose
    private String draftSourceUrl;
    @SerializedName("created")
    @Expose
    private String created;
    @SerializedName("updated")
    @Expose
    private String updated;
    @SerializedName("aspectRatio")
    @Expose
    private String aspectRatio;
    @SerializedName("defaultColor")
    @Expose
    private int defaultColor;

    @SerializedName("isTransparent")
    @Expose
    private boolean isTransparent;

    @SerializedName("projectType")
    @Expose
    private String projectType;

    /**
     * projectType is a free string here; nothing in the class limits its values.
     */
    public String getProjectType() {
        return projectType;
    }

    public void setProjectType(String projectType) {
        this.projectType = projectType;
    }

    @SerializedName("projectThumbnailUrl")
    @Expose
    private String projectThumbnailUrl;

    public PremiumAssetResponse() {
    }

    /**
     * Sets every field except deviceType, isAIProj and isRewarded, which stay null or false.
     */
    public PremiumAssetResponse(CanvasSize size, List<PanoCanvasModel> canvasItemList, List<BackgroundModel> backgroundModelList, int tileCount, boolean isWatermarkEnabled, String projectName,
                                String draftSourceUrl, String created, String updated, int defaultColor, String aspectRatio, boolean isTransparent, String projectType, String projectThumbnailUrl) {
        this.size = size;
        this.canvasItemList = canvasItemList;
        this.backgroundModelList = backgroundModelList;
        this.tileCount = tileCount;
        this.isWatermarkEnabled = isWatermarkEnabled;
        this.projectName = projectName;
        this.draftSourceUrl = draftSourceUrl;
        this.created = created;
        this.updated = updated;
        this.defaultColor = defaultColor;
        this.aspectRatio = aspectRatio;
        this.isTransparent = isTransparent;
        this.projectType = projectType;
        this.projectThumbnailUrl = projectThumbnailUrl;
    }

    /**
     * Fields not passed here keep Java defaults: tileCount is 0, isAIProj and isRewarded are
     * false, and draftSourceUrl, created, updated, projectType and projectThumbnailUrl are null.
     */
    public PremiumAssetResponse(List<PanoCanvasModel> canvasItemList, List<BackgroundModel> backgroundModelList, String projectName,
                                CanvasSize canvasSize, boolean isWatermarkEnabled, int defaultColor, String aspectRatio, boolean isTransparent) {
        this.canvasItemList = canvasItemList;
        this.backgroundModelList = backgroundModelList;
        this.projectName = projectName;
        this.size = canvasSize;
        this.isWatermarkEnabled = isWatermarkEnabled;
        this.defaultColor = defaultColor;
        this.aspectRatio = aspectRatio;
        this.isTransparent = isTransparent;
    }

    protected PremiumAssetResponse(Parcel in) {
        // The reading order mirrors writeToParcel step by step; reading one field out of place
        // shifts every later read and corrupts the rest of the object. Booleans travel as single
        // bytes, so any nonzero byte means true.
        isTransparent = in.readByte() != 0;
        // CanvasSize is read with its own class loader so readValue can rebuild the object that
        // writeValue stored, or return null if size was null.
        size = (CanvasSize) in.readValue(CanvasSize.class.getClassLoader());
        // A leading byte of 0x01 means a list follows; any other byte means the list was null.
        // Example: an empty canvas list is written as 0x01 and then a zero-length list, and comes
        // back empty, while a null list is a single 0x00 and stays null.
        if (in.readByte() == 0x01) {
            canvasItemList = new ArrayList<>();
            in.readList(canvasItemList, PanoCanvasModel.class.getClassLoader());
        } else {
            canvasItemList = null;
        }
        if (in.readByte() == 0x01) {
            backgroundModelList = new ArrayList<>();
            in.readList(backgroundModelList, BackgroundModel.class.getClassLoader());
        } else {
            backgroundModelList = null;
        }
        // tileCount follows the two lists, then come three flag bytes in the order watermark, AI
        // project, watched ad.
        tileCount = in.readInt();
        isWatermarkEnabled = in.readByte() != 0;
        isAIProj = in.readByte() != 0;
        isRewarded = in.readByte() != 0;
        // Strings come back in the order they were written: name, draft source, created, updated,
        // aspect ratio; then the int color, and project type last.
        projectName = in.readString();
        draftSourceUrl = in.readString();
        created = in.readString();
        updated = in.readString();
        aspectRatio = in.readString();
        defaultColor = in.readInt();
        projectType = in.readString();
    }

    /**
     * Android uses this creator to rebuild instances from a Parcel through the protected
     * constructor.
     */
    public static final Creator<PremiumAssetResponse> CREATOR = new Creator<PremiumAssetResponse>() {
        @Override
        public PremiumAssetResponse createFromParcel(Parcel in) {
            return new PremiumAssetResponse(in);
        }

        @Override
        public PremiumAssetResponse[] newArray(int size) {
            return new PremiumAssetResponse[size];
        }
    };

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public CanvasSize getSize() {
        return size;
    }

    public void setSize(CanvasSize size) {
        this.size = size;
    }

    public List<PanoCanvasModel> getCanvasItemList() {
        return canvasItemList;
    }

    public void setCanvasItemList(List<PanoCanvasModel> canvasItemList) {
        this.canvasItemList = canvasItemList;
    }

    public List<BackgroundModel> getBackgroundModelList() {
        return backgroundModelList;
    }

    public void setBackgroundModelList(List<BackgroundModel> backgroundModelList) {
        this.backgroundModelList = backgroundModelList;
    }

    public int getTileCount() {
        return tileCount;
    }

    public void setTileCount(int tileCount) {
        this.tileCount = tileCount;
    }

    public boolean isWatermarkEnabled() {
        return isWatermarkEnabled;
    }

    public boolean isAIProj() {
        return isAIProj;
    }

    public void setAIProj(boolean AIProj) {
        isAIProj = AIProj;
    }


    public void setWatermarkEnabled(boolean watermarkEnabled) {
        isWatermarkEnabled = watermarkEnabled;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getDraftSourceUrl() {
        return draftSourceUrl;
    }

    public void setDraftSourceUrl(String draftSourceUrl) {
        this.draftSourceUrl = draftSourceUrl;
    }

    public String getProjectThumbnailUrl() {
        return projectThumbnailUrl;
    }

    public void setProjectThumbnailUrl(String projectThumbnailUrl) {
        this.projectThumbnailUrl = projectThumbnailUrl;
    }


    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getUpdated() {
        return updated;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }

    public String getAspectRatio() {
        return aspectRatio;
    }

    public void setAspectRatio(String aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public int getDefaultColor() {
        return defaultColor;
    }

    public void setDefaultColor(int defaultColor) {
        this.defaultColor = defaultColor;
    }

    public boolean isTransparent() {
        return isTransparent;
    }

    public void setTransparent(boolean transparent) {
        isTransparent = transparent;
    }


    public boolean isRewarded() {
        return isRewarded;
    }

    public void setRewarded(boolean rewarded) {
        isRewarded = rewarded;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Transparency is written first because the Parcel constructor reads it first; every later
        // write keeps the same order as the reads there.
        dest.writeByte((byte) (isTransparent ? 0x01 : 0x00));
        dest.writeValue(size);
        // The presence byte before each list lets the reader tell a null list from an empty one,
        // which writeList followed by readList into a new list would not keep apart.
        if (canvasItemList == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(canvasItemList);
        }
        if (backgroundModelList == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(backgroundModelList);
        }
        // tileCount and defaultColor go out as 4-byte ints, and the three flags as one byte each,
        // 0x01 for true and 0x00 for false.
        dest.writeInt(tileCount);
        dest.writeByte((byte) (isWatermarkEnabled ? 0x01 : 0x00));
        dest.writeByte((byte) (isAIProj ? 0x01 : 0x00));
        dest.writeByte((byte) (isRewarded ? 0x01 : 0x00));
        // writeString accepts null and readString returns null for it, so unset names and dates
        // survive the round trip.
        dest.writeString(projectName);
        dest.writeString(draftSourceUrl);
        dest.writeString(created);
        dest.writeString(updated);
        dest.writeString(aspectRatio);
        dest.writeInt(defaultColor);
        dest.writeString(projectType);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone copies the fields one by one, so the clone shares the same lists and
        // CanvasSize with the object it was cloned from; a change to a canvas item made through
        // either one is seen by both.
        return super.clone();
    }
}
