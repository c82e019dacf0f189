/*
 * Holds the full state of one canvas item: image and server URIs, shape and item type, background,
 * crop and filter settings, intensities, layout size, a premium flag and nested models for the
 * image transform, overlay, sticker, text, border and mask. The clone method goes through a copy
 * constructor that assigns the scalar and String fields and clones each nested model that is not
 * null. For parceling, writeToParcel and the Parcel constructor use one fixed field order, and
 * CREATOR is the hook Android uses to rebuild an instance from that stream.
 */
package com.quarinia.obscura.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PanoCanvasModel implements Parcelable, Cloneable {
    public String mImageUri;

    public String mOriginalUri;

    public String mServerUrl;

    public String mShape;

    public int mBackgroundColor;

    public int mAspectRatio;

    public PanoImageModel mPanoImageModel;

    public boolean mIsCropRatioSelected;

    public OverlayShapeModel mOverlayShapeModel;

    public StickerDataModel mStickerDataModel;

    public TextViewData mTextDataModel;

    public BorderImageData mBorderImageData;

    public int mBackgroundMode;

    public String mFilterConfig;

    public String mTweakSettings;

    public String mItemType;

    public float mFilterIntensity;

    public int mStickerID;

    public String mStickerURL;

    /**
     * Starts at 100 only for objects made with the no-argument constructor; the copy and Parcel
     * constructors overwrite it with the source's value.
     */
    public float mIntensity = 100.0f;

    public MaskImageData mMaskImageData;

    /**
     * Reached only through the getter and setter; the copy constructor and the parcel code both
     * carry it, along with layout_height.
     */
    private int layout_width;

    private int layout_height;

    private boolean mIsPremium;


    public boolean getIsPremium() {
        return mIsPremium;
    }

    public void setIsPremium(boolean isPremium) {
        mIsPremium = isPremium;
    }


    public int getLayout_width() {
        return layout_width;
    }

    public void setLayout_width(int layout_width) {
        this.layout_width = layout_width;
    }

    public int getLayout_height() {
        return layout_height;
    }

    public void setLayout_height(int layout_height) {
        this.layout_height = layout_height;
    }


    public PanoCanvasModel() {
    }

    /**
     * Copy constructor behind clone. Each nested model is cloned only when present, so a null in
     * the source stays null in the copy. Any CloneNotSupportedException from a nested clone
     * propagates to the caller.
     */
    PanoCanvasModel(PanoCanvasModel panoCanvasModel) throws CloneNotSupportedException {
        this.mImageUri = panoCanvasModel.mImageUri;
        this.mOriginalUri = panoCanvasModel.mOriginalUri;
        this.mShape = panoCanvasModel.mShape;
        this.mItemType = panoCanvasModel.mItemType;
        this.mBackgroundColor = panoCanvasModel.mBackgroundColor;
        this.mBackgroundMode = panoCanvasModel.mBackgroundMode;
        this.mAspectRatio = panoCanvasModel.mAspectRatio;
        this.mIsCropRatioSelected = panoCanvasModel.mIsCropRatioSelected;
        this.mIsPremium = panoCanvasModel.mIsPremium;
        this.mFilterConfig = panoCanvasModel.mFilterConfig;
        this.mTweakSettings = panoCanvasModel.mTweakSettings;
        this.mFilterIntensity = panoCanvasModel.mFilterIntensity;
        this.mIntensity = panoCanvasModel.mIntensity;
        this.mServerUrl = panoCanvasModel.mServerUrl;
        this.mStickerURL = panoCanvasModel.mStickerURL;
        this.mStickerID = panoCanvasModel.mStickerID;
        this.layout_width = panoCanvasModel.layout_width;
        this.layout_height = panoCanvasModel.layout_height;
        // Each nested model is cloned, not assigned, so the copy holds whatever instance that
        // model's clone returns instead of the source's reference.
        if (panoCanvasModel.mPanoImageModel != null)
            this.mPanoImageModel = (PanoImageModel) panoCanvasModel.mPanoImageModel.clone();
        if (panoCanvasModel.mOverlayShapeModel != null)
            this.mOverlayShapeModel = (OverlayShapeModel) panoCanvasModel.mOverlayShapeModel.clone();
        if (panoCanvasModel.mTextDataModel != null)
            this.mTextDataModel = (TextViewData) panoCanvasModel.mTextDataModel.clone();
        if (panoCanvasModel.mStickerDataModel != null)
            this.mStickerDataModel = (StickerDataModel) panoCanvasModel.mStickerDataModel.clone();
        if (panoCanvasModel.mMaskImageData != null)
            this.mMaskImageData = (MaskImageData) panoCanvasModel.mMaskImageData.clone();
        if (panoCanvasModel.mBorderImageData != null) {
            this.mBorderImageData = (BorderImageData) panoCanvasModel.mBorderImageData.clone();
        }
    }

    /**
     * Does not call super.clone, so the result is always built by the copy constructor and its
     * runtime type is PanoCanvasModel even when called on a subclass.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        PanoCanvasModel obj = new PanoCanvasModel(this);
        return obj;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    /**
     * This sequence is the wire format; the Parcel constructor reads it back positionally, so
     * adding, removing or reordering a field has to be done identically in both places.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mImageUri);
        dest.writeString(mOriginalUri);
        dest.writeString(mServerUrl);
        dest.writeString(mShape);
        dest.writeInt(mBackgroundColor);
        dest.writeInt(mBackgroundMode);
        dest.writeInt(mAspectRatio);
        // Booleans go out as a single byte of 1 or 0; the reader takes any nonzero byte as true.
        dest.writeByte((byte) (mIsCropRatioSelected ? 1 : 0));
        dest.writeByte((byte) (mIsPremium ? 1 : 0));
        dest.writeString(mFilterConfig);
        dest.writeString(mTweakSettings);
        dest.writeString(mItemType);
        dest.writeFloat(mFilterIntensity);
        // writeValue writes a type tag before each nested model and also accepts null, so
        // readValue hands back null for a model that was absent.
        dest.writeValue(mPanoImageModel);
        dest.writeValue(mOverlayShapeModel);
        dest.writeValue(mStickerDataModel);
        dest.writeInt(mStickerID);
        dest.writeString(mStickerURL);
        dest.writeFloat(mIntensity);
        // Height is written before width, and the reader uses the same order, so the two must not
        // be swapped on one side only.
        dest.writeInt(layout_height);
        dest.writeInt(layout_width);
        dest.writeValue(mMaskImageData);
        dest.writeValue(mBorderImageData);
        dest.writeValue(mTextDataModel);


    }

    protected PanoCanvasModel(Parcel in) {
        mImageUri = in.readString();
        mOriginalUri = in.readString();
        mServerUrl = in.readString();
        mShape = in.readString();
        mBackgroundColor = in.readInt();
        mBackgroundMode = in.readInt();
        mAspectRatio = in.readInt();
        mIsCropRatioSelected = in.readByte() != 0;
        mIsPremium = in.readByte() != 0;
        mFilterConfig = in.readString();
        mTweakSettings = in.readString();
        mItemType = in.readString();
        mFilterIntensity = in.readFloat();
        // The class loader lets readValue find the nested type's CREATOR when it rebuilds the
        // object.
        mPanoImageModel = (PanoImageModel) in.readValue(PanoImageModel.class.getClassLoader());
        mOverlayShapeModel = (OverlayShapeModel) in.readValue(OverlayShapeModel.class.getClassLoader());
        mStickerDataModel = (StickerDataModel) in.readValue(StickerDataModel.class.getClassLoader());
        mStickerID = in.readInt();
        mStickerURL = in.readString();
        mIntensity = in.readFloat();

        layout_height = in.readInt();
        layout_width = in.readInt();

        mMaskImageData = (MaskImageData) in.readValue(MaskImageData.class.getClassLoader());
        mBorderImageData = (BorderImageData) in.readValue(BorderImageData.class.getClassLoader());
        mTextDataModel = (TextViewData) in.readValue(TextViewData.class.getClassLoader());
    }

    /**
     * Android looks up this static field by name to unparcel instances; newArray only allocates an
     * empty array of the requested size.
     */
    public static final Creator<PanoCanvasModel> CREATOR = new Creator<PanoCanvasModel>() {
        @Override
        public PanoCanvasModel createFromParcel(Parcel in) {
            return new PanoCanvasModel(in);
        }

        @Override
        public PanoCanvasModel[] newArray(int size) {
            return new PanoCanvasModel[size];
        }
    };
}
