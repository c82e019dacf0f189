/*
 * Holds a project as returned by the server after creation, including its id and a
 * free_projects_remaining counter, and carries it between Android components as a Parcelable. Gson
 * fills the fields from the JSON keys named in @SerializedName. The Parcel constructor reads back
 * what writeToParcel wrote, in the same fixed order. Each list travels behind a presence byte so
 * that a null list stays null. Compared with the request, this class adds id and
 * free_projects_remaining, lacks deviceType, isRewarded, row and column, and reads its timestamps
 * from created_at and updated_at.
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

public class ProjectCreateResponse implements Parcelable {

    /**
     * Numeric project id; in the Parcel it is written with writeLong right after isTransparent,
     * and must be read back with readLong at the same position.
     */
    @Expose
    @SerializedName("id")
    private long id;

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
    @SerializedName("projectName")
    private String projectName;

    @Expose
    @SerializedName("draftSourceUrl")
    private String draftSourceUrl;

    /**
     * The timestamps map to created_at and updated_at, unlike the request class, which uses
     * created and updated; the same JSON therefore fills the two classes differently.
     */
    @Expose
    @SerializedName("created_at")
    private String created;

    @Expose
    @SerializedName("updated_at")
    private String updated;

    @Expose
    @SerializedName("defaultColor")
    private int defaultColor;

    @Expose
    @SerializedName("aspectRatio")
    private String aspectRatio;

    @Expose
    @SerializedName("isTransparent")
    private boolean isTransparent;

    @Expose
    @SerializedName("projectType")
    private String projectType;

    public String getProjectType() {
        return projectType;
    }

    public void setProjectType(String projectType) {
        this.projectType = projectType;
    }

    public int getFree_projects_remaining() {
        return free_projects_remaining;
    }

    public void setFree_projects_remaining(int free_projects_remaining) {
        this.free_projects_remaining = free_projects_remaining;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * Fields declared after the accessors above still take part in Gson mapping and in the Parcel
     * stream; where a field is declared affects neither.
     */
    @Expose
    @SerializedName("projectThumbnailUrl")
    private String projectThumbnailUrl;

    @Expose
    @SerializedName("isAIProj")
    private boolean isAIProj;

    /**
     * Filled from JSON and carried through the Parcel, but neither public constructor sets it, so
     * objects built by hand hold 0 until setFree_projects_remaining is called.
     */
    @Expose
    @SerializedName("free_projects_remaining")
    private int free_projects_remaining;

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

    public boolean isAIProj() {
        return isAIProj;
    }

    public void setAIProj(boolean AIProj) {
        isAIProj = AIProj;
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

    public ProjectCreateResponse() {
    }

    /**
     * Sets fifteen fields; isAIProj and free_projects_remaining keep their defaults of false and
     * 0. The lists are kept by reference.
     */
    public ProjectCreateResponse(long id, CanvasSize size, List<PanoCanvasModel> canvasItemList, List<BackgroundModel> backgroundModelList, int tileCount, boolean isWatermarkEnabled, String projectName, String draftSourceUrl, String created, String updated, int defaultColor, String aspectRatio, boolean isTransparent, String projectType, String projectThumbnailUrl) {
        this.id = id;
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
     * A shorter form that sets id and eight display fields; tileCount, projectType, the URLs and
     * the timestamps stay at their defaults.
     */
    public ProjectCreateResponse(long id, List<PanoCanvasModel> canvasItemList, List<BackgroundModel> backgroundModelList, String projectName, CanvasSize size, boolean isWatermarkEnabled, int defaultColor, String aspectRatio, boolean isTransparent) {
        this.id = id;
        this.canvasItemList = canvasItemList;
        this.backgroundModelList = backgroundModelList;
        this.projectName = projectName;
        this.size = size;
        this.isWatermarkEnabled = isWatermarkEnabled;
        this.defaultColor = defaultColor;
        this.aspectRatio = aspectRatio;
        this.isTransparent = isTransparent;
    }

    /**
     * Android calls createFromParcel to rebuild an instance and newArray to allocate an empty
     * array of the given length.
     */
    public static final Creator<ProjectCreateResponse> CREATOR = new Creator<ProjectCreateResponse>() {
        @Override
        public ProjectCreateResponse createFromParcel(Parcel in) {
            return new ProjectCreateResponse(in);
        }

        @Override
        public ProjectCreateResponse[] newArray(int size) {
            return new ProjectCreateResponse[size];
        }
    };

    /**
     * Mirrors writeToParcel field for field: isTransparent, id, size, the two flagged lists,
     * tileCount, the two flags, five strings, defaultColor, free_projects_remaining, projectType
     * and projectThumbnailUrl. Reading in any other order or with a different type misreads every
     * later value.
     */
    protected ProjectCreateResponse(Parcel in) {
        isTransparent = in.readByte() != 0x00;
        id = in.readLong();
        size = ((CanvasSize) in.readValue((CanvasSize.class.getClassLoader())));
        // Only a marker of exactly 0x01 leads to reading a list into a new ArrayList; any other
        // byte leaves the field null with no list data consumed.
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
        projectName = in.readString();
        draftSourceUrl = in.readString();
        created = in.readString();
        updated = in.readString();
        aspectRatio = in.readString();
        defaultColor = in.readInt();
        // free_projects_remaining sits between defaultColor and projectType in the stream,
        // matching its position on the write side.
        free_projects_remaining = in.readInt();
        projectType = in.readString();
        projectThumbnailUrl = in.readString();
    }

    /**
     * Writes presence markers before the lists and booleans as single bytes (1 for true, 0 for
     * false), in the sequence the Parcel constructor expects.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isTransparent ? 0x01 : 0x00));
        dest.writeLong(id);
        // writeValue tags the CanvasSize with its type so that readValue can rebuild it; null is
        // written as a null tag.
        dest.writeValue(size);
        // A null list writes 0x00 and nothing else, so the reader skips readList and keeps null.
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
        dest.writeString(projectName);
        dest.writeString(draftSourceUrl);
        dest.writeString(created);
        dest.writeString(updated);
        dest.writeString(aspectRatio);
        dest.writeInt(defaultColor);
        dest.writeInt(free_projects_remaining);
        dest.writeString(projectType);
        dest.writeString(projectThumbnailUrl);
    }

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
