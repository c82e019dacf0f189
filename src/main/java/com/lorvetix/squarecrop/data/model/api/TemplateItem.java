/*
 * Describes one template entry that Gson reads from JSON: an id, premium, fixed and favourite
 * flags, a slide count, a thumbnail and display URLs, and the aspect ratio as both a value and a
 * display string. It also holds a nested ProjectCreateRequest body, timestamps kept as strings, a
 * category slug, and a row and column position. writeToParcel writes fifteen fields and the Parcel
 * constructor reads them in that same sequence. That sequence differs from the order in which the
 * fields are declared, so the two methods, not the field list, must be kept in step.
 */
package com.lorvetix.squarecrop.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TemplateItem implements Serializable, Parcelable {

    private final static long serialVersionUID = 7569062357464379067L;

    @SerializedName("id")
    @Expose
    private Long id;

    @SerializedName("is_premium")
    @Expose
    private boolean isPremium;

    @SerializedName("is_fixed")
    @Expose
    private boolean isFixed;

    /**
     * The JSON key is is_Favourite with a capital F, unlike the other snake_case keys, so it must
     * match the server's spelling exactly.
     */
    @SerializedName("is_Favourite")
    @Expose
    private boolean isFavourite;

    /**
     * Filled from no_of_slides; as a primitive it defaults to 0 when the key is absent.
     */
    @SerializedName("no_of_slides")
    @Expose
    private int nSlides;

    @SerializedName("thumbnail")
    @Expose
    private String thumbnail;

    /**
     * display_url is a JSON array of strings; the list stays null if the key is missing.
     */
    @SerializedName("display_url")
    @Expose
    private List<String> displayUrls;

    @SerializedName("aspect_ratio_value")
    @Expose
    private String aspectRatioValue;

    @SerializedName("aspect_ratio_display")
    @Expose
    private String aspectRatioDisplay;

    @SerializedName("body")
    @Expose
    private ProjectCreateRequest body;

    @SerializedName("created_at")
    @Expose
    private String createdAt;

    @SerializedName("updated_at")
    @Expose
    private String updatedAt;

    @SerializedName("category_slug")
    @Expose
    private String categorySlug;

    /**
     * row and column are primitives, so both default to 0 when the JSON omits them.
     */
    @SerializedName("row")
    @Expose
    private int row;

    public static final Creator<TemplateItem> CREATOR = new Creator<TemplateItem>() {
        @Override
        public TemplateItem createFromParcel(Parcel in) {
            return new TemplateItem(in);
        }

        @Override
        public TemplateItem[] newArray(int size) {
            return new TemplateItem[size];
        }
    };

    /**
     * Although it is declared after CREATOR, column is still the last value written to and read
     * from the parcel, after row.
     */
    @SerializedName("column")
    @Expose
    private int column;

    protected TemplateItem(Parcel in) {
        // readValue with Long's loader restores a null id as null rather than 0.
        id = (Long) in.readValue(Long.class.getClassLoader());
        // Each flag is one byte, with any non-zero value meaning true, and they are read as
        // premium, favourite, fixed to match writeToParcel rather than the declaration order.
        isPremium = in.readByte() != 0;
        isFavourite = in.readByte() != 0;
        isFixed = in.readByte() != 0;
        nSlides = in.readInt();
        thumbnail = in.readString();
        // Rebuilds an ArrayList from what writeList stored; a list written as null comes back
        // null.
        displayUrls = in.readArrayList(String.class.getClassLoader());
        aspectRatioValue = in.readString();
        aspectRatioDisplay = in.readString();
        // The body was stored by writeValue according to its runtime type and is read back through
        // ProjectCreateRequest's own class loader.
        body = (ProjectCreateRequest) in.readValue(ProjectCreateRequest.class.getClassLoader());
        createdAt = in.readString();
        updatedAt = in.readString();
        categorySlug = (String) in.readValue(String.class.getClassLoader());
        row = in.readInt();
        column = in.readInt();
    }

    public TemplateItem() {
    }

    /**
     * Boxed overload that can store null; the primitive overload below always stores a concrete
     * value.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public boolean isPremium() {
        return isPremium;
    }

    public void setPremium(boolean premium) {
        isPremium = premium;
    }

    public boolean isFixed() {
        return isFixed;
    }

    public void setFixed(boolean fixed) {
        isFixed = fixed;
    }

    public boolean isFavourite() {
        return isFavourite;
    }

    public void setFavourite(boolean favourite) {
        isFavourite = favourite;
    }

    public int getnSlides() {
        return nSlides;
    }

    public void setnSlides(int nSlides) {
        this.nSlides = nSlides;
    }

    /**
     * Unboxes the Long field into a primitive, or 0 when no id was set.
     */
    public long getId() {
        return id != null ? id : 0L;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * Reads the same field as isPremium(), and setIsPremium writes the same field as setPremium,
     * so the two pairs are interchangeable.
     */
    public boolean getIsPremium() {
        return isPremium;
    }

    public void setIsPremium(boolean isPremium) {
        this.isPremium = isPremium;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public List<String> getDisplayUrls() {
        return displayUrls;
    }

    public void setDisplayUrls(List<String> displayUrls) {
        this.displayUrls = displayUrls;
    }

    public String getAspectRatioValue() {
        return aspectRatioValue;
    }

    public void setAspectRatioValue(String aspectRatioValue) {
        this.aspectRatioValue = aspectRatioValue;
    }

    public String getAspectRatioDisplay() {
        return aspectRatioDisplay;
    }

    public void setAspectRatioDisplay(String aspectRatioDisplay) {
        this.aspectRatioDisplay = aspectRatioDisplay;
    }

    public ProjectCreateRequest getBody() {
        return body;
    }

    public void setBody(ProjectCreateRequest body) {
        this.body = body;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getCategorySlug() {
        return categorySlug;
    }

    public void setCategorySlug(String categorySlug) {
        this.categorySlug = categorySlug;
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        // Flags are stored as a single byte each, 1 for true and 0 for false, because the
        // constructor reads them back with readByte.
        dest.writeByte((byte) (isPremium ? 1 : 0));
        dest.writeByte((byte) (isFavourite ? 1 : 0));
        dest.writeByte((byte) (isFixed ? 1 : 0));
        dest.writeInt(nSlides);
        dest.writeString(thumbnail);
        dest.writeList(displayUrls);
        dest.writeString(aspectRatioValue);
        dest.writeString(aspectRatioDisplay);
        dest.writeValue(body);
        dest.writeString(createdAt);
        dest.writeString(updatedAt);
        // categorySlug goes through writeValue, while createdAt and updatedAt use writeString;
        // each has to be read back with the matching call, as the constructor does.
        dest.writeValue(categorySlug);
        dest.writeInt(row);
        dest.writeInt(column);

    }

    @Override
    public int describeContents() {
        return 0;
    }
}
