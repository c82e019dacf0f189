/*
 * Holds the project fields sent when creating a project, and lets the same object move between
 * Android components. Gson maps each field to the JSON key named in its @SerializedName.
 * writeToParcel and the Parcel constructor copy the fields in one fixed order that both sides must
 * share. Each list is preceded by a presence byte so that null survives the round trip. clone
 * produces a shallow copy that shares its lists and size object with the original.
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

/**
 * Implementing Cloneable is what lets clone below call super.clone without getting
 * CloneNotSupportedException.
 */
public class ProjectCreateRequest implements Parcelable, Cloneable {

    @Expose
    @SerializedName("device_type")
    private String deviceType;

    @Expose
    @SerializedName("size")
    private CanvasSize size;

    @Expose
    @SerializedName("canvasItemList")
    private List<PanoCanvasModel> canvasItemList;

    @Expose
    @SerializedName("backgroundModelList")
    private List<BackgroundModel> backgroundModelList;

    @Expose
    @SerializedName("tileCount")
    private int tileCount;

    @Expose
    @SerializedName("isWatermarkEnabled")
    private boolean isWatermarkEnabled;

    @Expose
    @SerializedName("isAIProj")
    private boolean isAIProj;

    /**
     * The field is named isRewarded but travels under the JSON key watched_ad, so renaming the
     * field leaves the wire name unchanged; only the annotation controls the key.
     */
    @Expose
    @SerializedName("watched_ad")
    private boolean isRewarded;



    @Expose
    @SerializedName("projectName")
    private String projectName;

    @Expose
    @SerializedName("draftSourceUrl")
    private String draftSourceUrl;

    /**
     * created and updated are plain strings sent under the keys created and updated, whereas
     * ProjectCreateResponse reads created_at and updated_at.
     */
    @Expose
    @SerializedName("created")
    private String created;

    @Expose
    @SerializedName("updated")
    private String updated;

    @Expose
    @SerializedName("aspectRatio")
    private String aspectRatio;

    @Expose
    @SerializedName("defaultColor")
    private int defaultColor;


    @Expose
    @SerializedName("isTransparent")
    private boolean isTransparent;

    @Expose
    @SerializedName("projectType")
    private String projectType;


    /**
     * row and column are filled only through setters or the Parcel constructor; neither public
     * constructor sets them, so they start at 0.
     */
    @Expose
    @SerializedName("row")
    private int row;

    @Expose
    @SerializedName("column")
    private int column;

    public String getProjectType() {
        return projectType;
    }

    public void setProjectType(String projectType) {
        this.projectType = projectType;
    }

    @Expose
    @SerializedName("projectThumbnailUrl")
    private String projectThumbnailUrl;

    /**
     * Leaves every field at its Java default (null, 0 or false) until setters or Gson fill them
     * in.
     */
    public ProjectCreateRequest() {
    }



    /**
     * Sets fourteen fields. deviceType, isAIProj, isRewarded, row and column keep their defaults,
     * so callers must set them afterwards if needed. The lists are stored by reference, not
     * copied.
     */
    public ProjectCreateRequest(CanvasSize size, List<PanoCanvasModel> canvasItemList, List<BackgroundModel> backgroundModelList, int tileCount, boolean isWatermarkEnabled, String projectName, String draftSourceUrl, String created, String updated, int defaultColor, String aspectRatio, boolean isTransparent, String projectType,String projectThumbnailUrl) {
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
     * A shorter form that sets eight fields; tileCount, projectType, the URLs, the timestamps and
     * the other flags keep their defaults. Note that the parameter order differs from the longer
     * constructor: size comes after projectName here.
     */
    public ProjectCreateRequest(List<PanoCanvasModel> canvasItemList, List<BackgroundModel> backgroundModelList, String projectName, CanvasSize size, boolean isWatermarkEnabled, int defaultColor, String aspectRatio, boolean isTransparent) {
        this.canvasItemList = canvasItemList;
        this.backgroundModelList = backgroundModelList;
        this.projectName = projectName;
        this.size = size;
        this.isWatermarkEnabled = isWatermarkEnabled;
        this.defaultColor = defaultColor;
        this.aspectRatio = aspectRatio;
        this.isTransparent = isTransparent;
    }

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

    public int getRow() {
        return row;
    }

    public void setRow(int row) {
        this.row = row;
    }

    public int getColumn() {
        return column;
    }

    public void setColumn(int column) {
        this.column = column;
    }

    /**
     * Android uses CREATOR to rebuild instances from a Parcel; newArray only allocates an array of
     * nulls of the requested length.
     */
    public static final Creator<ProjectCreateRequest> CREATOR = new Creator<ProjectCreateRequest>() {
        @Override
        public ProjectCreateRequest createFromParcel(Parcel in) {
            return new ProjectCreateRequest(in);
        }

        @Override
        public ProjectCreateRequest[] newArray(int size) {
            return new ProjectCreateRequest[size];
        }
    };

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Moving, adding or removing
     * a read without the matching write shifts every later value and corrupts the object.
     */
    protected ProjectCreateRequest(Parcel in) {
        // Any nonzero byte reads as true.
        isTransparent = in.readByte() != 0x00;
        size = ((CanvasSize) in.readValue((CanvasSize.class.getClassLoader())));
        // Presence byte: 0x01 means a list follows, which is read into a fresh ArrayList; any
        // other value leaves the field null. Example: a null canvasItemList and a two-item
        // background list produce byte 0x00, then byte 0x01 followed by the two items.
        if (in.readByte() == 0x01) {
            canvasItemList = new ArrayList<PanoCanvasModel>();
            in.readList(canvasItemList, (PanoCanvasModel.class.getClassLoader()));
        } else {
            canvasItemList = null;
        }
        if (in.readByte() == 0x01) {
            backgroundModelList = new ArrayList<BackgroundModel>();
            in.readList(backgroundModelList, (BackgroundModel.class.getClassLoader()));
        } else {
            backgroundModelList = null;
        }
        tileCount = in.readInt();
        isWatermarkEnabled = in.readByte() != 0x00;
        isAIProj = in.readByte() != 0x00;
        isRewarded = in.readByte() != 0x00;
        projectName = in.readString();
        draftSourceUrl = in.readString();
        created = in.readString();
        updated =in.readString();
        aspectRatio = in.readString();
        defaultColor = in.readInt();
        projectType = in.readString();
        row = in.readInt();
        column = in.readInt();
        projectThumbnailUrl = in.readString();
        deviceType = in.readString();
    }

    public boolean isRewarded() {
        return isRewarded;
    }

    public void setRewarded(boolean rewarded) {
        isRewarded = rewarded;
    }

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order follows this method, not the field declaration order; for example,
     * isTransparent is written first although it is declared late. The Parcel constructor must
     * read the fields back in this same sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isTransparent ? 0x01 : 0x00));
        // writeValue stores a type tag with the value, and readValue uses it with CanvasSize's
        // class loader to rebuild the object. A null size writes only a null tag and comes back as
        // null.
        dest.writeValue(size);
        // A null list writes only the 0x00 marker and no list data, which is why the reader must
        // check the marker before calling readList.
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
        dest.writeInt(tileCount);
        dest.writeByte((byte) (isWatermarkEnabled ? 0x01 : 0x00));
        dest.writeByte((byte) (isAIProj ? 0x01 : 0x00));
        dest.writeByte((byte) (isRewarded ? 0x01 : 0x00));
        // writeString preserves null, so unset strings come back as null rather than as empty
        // text.
        dest.writeString(projectName);
        dest.writeString(draftSourceUrl);
        dest.writeString(created);
        dest.writeString(updated);
        dest.writeString(aspectRatio);
        dest.writeInt(defaultColor);
        dest.writeString(projectType);
        dest.writeInt(row);
        dest.writeInt(column);
        dest.writeString(projectThumbnailUrl);
        // deviceType is the last value written and read; any new field must be appended at the
        // same position on both sides.
        dest.writeString(deviceType);
    }


    /**
     * Object.clone copies each field's value as is, so the copy shares the same lists and
     * CanvasSize as the original. Editing a list through the copy therefore changes the original
     * as well.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
