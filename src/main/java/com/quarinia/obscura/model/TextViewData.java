/*
 * Holds one text item's content, font choice, styling flags, colours and on-screen transform
 * (scale, midpoint, rotation, flip, translation and per-axis scale). Code reaches these values
 * through getters and setters, or directly, since many fields are public. It moves between
 * components as a Parcelable: writeToParcel emits the fields in a fixed sequence, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same sequence. clone makes a
 * shallow copy, so a list held in mIndividualList is shared between the copy and the original.
 */
package com.quarinia.obscura.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.Layout;

import java.util.ArrayList;
import java.util.List;

public class TextViewData implements Parcelable, Cloneable {

    private String fontType;
    private String fontName;
    private String fontPath;
    private String text;
    private Layout.Alignment fontAllignment;
    /**
     * Starts true for objects made by either public constructor; the Parcel constructor replaces
     * it with the stored flag.
     */
    private boolean isInEdit = true;
    private boolean isFontPremium;
    public float fonstSize;
    public float fontSpace;
    public float fontLineSpace;
    public int bgColor;
    public boolean isBoldSelected , isItalicSelected , isUnderLneSelected,isStrikeSelected;
    public float mScale;
    public float mMidX;
    public float mMidY;
    public float mRoationDegres;
    public boolean mIsFlip;
    public float mTransalteX;
    public float mTransalteY;
    /**
     * These six values are not written by writeToParcel, so an object rebuilt from a Parcel has
     * them at 0, while clone carries them over.
     */
    public float mXScale, mYscale, mXDistance,
            mYDistance, mCenterPointX, mCenterPointY;

    public float mScaleX;
    /**
     * May be null; writeToParcel puts a marker byte before it so that null and a present list,
     * even an empty one, stay distinct after a round trip.
     */
    public List<IndividualTextItem> mIndividualList;
    public float mScaleY;
    public  int mLineCount;
    private String mContent;

    private String fontColorString;
    private String textAlignmentString;

    public boolean getIsFontPremium() {
        return isFontPremium;
    }

    public void setIsFontPremium(boolean isFontPremium) {
        this.isFontPremium = isFontPremium;
    }

    public String getFontColorString() {
        return fontColorString;
    }

    public void setFontColorString(String fontColorString) {
        this.fontColorString = fontColorString;
    }

    public int getmLineCount() {
        return mLineCount;
    }

    public void setmLineCount(int mLineCount) {
        this.mLineCount = mLineCount;
    }

    public float getmXScale() {
        return mXScale;
    }

    public void setmXScale(float mXScale) {
        this.mXScale = mXScale;
    }

    public float getmYscale() {
        return mYscale;
    }

    public void setmYscale(float mYscale) {
        this.mYscale = mYscale;
    }

    public float getmXDistance() {
        return mXDistance;
    }

    public void setmXDistance(float mXDistance) {
        this.mXDistance = mXDistance;
    }

    public float getmYDistance() {
        return mYDistance;
    }

    public void setmYDistance(float mYDistance) {
        this.mYDistance = mYDistance;
    }

    public float getmCenterPointX() {
        return mCenterPointX;
    }

    public void setmCenterPointX(float mCenterPointX) {
        this.mCenterPointX = mCenterPointX;
    }

    public float getmCenterPointY() {
        return mCenterPointY;
    }

    public void setmCenterPointY(float mCenterPointY) {
        this.mCenterPointY = mCenterPointY;
    }

    public String getmContent() {
        return mContent;
    }

    public void setmContent(String mContent) {
        this.mContent = mContent;
    }

    public String getFontPath() {
        return fontPath;
    }

    public void setFontPath(String fontPath) {
        this.fontPath = fontPath;
    }

    public String getTextAlignmentString()
    {
        return textAlignmentString;
    }

    public void setTextAlignmentString(String textAlignmentString)
    {
        this.textAlignmentString = textAlignmentString;
    }

    public List<IndividualTextItem> getmIndividualList() {
        return mIndividualList;
    }

    public void setmIndividualList(List<IndividualTextItem> mIndividualList) {
        this.mIndividualList = mIndividualList;
    }

    public float getFontSpace()
    {
        return fontSpace;
    }

    public void setFontSpace(float fontSpace)
    {
        this.fontSpace = fontSpace;
    }

    public float getFontLineSpace() {
        return fontLineSpace;
    }

    public void setFontLineSpace(float fontLineSpace) {
        this.fontLineSpace = fontLineSpace;
    }

    public String getFontName() {
        return fontName;
    }

    public void setFontName(String fontName) {
        this.fontName = fontName;
    }

    public float getmScaleX() {
        return mScaleX;
    }

    public void setmScaleX(float mScaleX) {
        this.mScaleX = mScaleX;
    }

    public float getmScaleY() {
        return mScaleY;
    }

    public void setmScaleY(float mScaleY) {
        this.mScaleY = mScaleY;
    }

    public String getFontType() {

        return fontType;
    }


    public float getmScale() {
        return mScale;
    }

    public void setmScale(float mScale) {
        this.mScale = mScale;
    }

    public float getmMidX() {
        return mMidX;
    }

    public void setmMidX(float mMidX) {
        this.mMidX = mMidX;
    }

    public float getmMidY() {
        return mMidY;
    }

    public void setmMidY(float mMidY) {
        this.mMidY = mMidY;
    }

    public float getmRoationDegres() {
        return mRoationDegres;
    }

    public void setmRoationDegres(float mRoationDegres) {
        this.mRoationDegres = mRoationDegres;
    }

    public boolean ismIsFlip() {
        return mIsFlip;
    }

    public void setmIsFlip(boolean mIsFlip) {
        this.mIsFlip = mIsFlip;
    }

    public float getmTransalteX() {
        return mTransalteX;
    }

    public void setmTransalteX(float mTransalteX) {
        this.mTransalteX = mTransalteX;
    }

    public float getmTransalteY() {
        return mTransalteY;
    }

    public void setmTransalteY(float mTransalteY) {
        this.mTransalteY = mTransalteY;
    }

    public void setFontType(String fontType) {
        this.fontType = fontType;

    }

    public Layout.Alignment getFontAllignment() {
        return fontAllignment;
    }

    public void setFontAllignment(Layout.Alignment fontAllignment) {
        this.fontAllignment = fontAllignment;
    }

    public float getFonstSize() {
        return fonstSize;
    }

    public boolean isStrikeSelected() {
        return isStrikeSelected;
    }

    public void setStrikeSelected(boolean strikeSelected) {
        isStrikeSelected = strikeSelected;
    }

    public void setFonstSize(float fonstSize) {
        this.fonstSize = fonstSize;
    }

    public int getBgColor() {
        return bgColor;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public boolean isBoldSelected() {
        return isBoldSelected;
    }

    public void setBoldSelected(boolean boldSelected) {
        isBoldSelected = boldSelected;
    }

    public boolean isItalicSelected() {
        return isItalicSelected;
    }

    public void setItalicSelected(boolean italicSelected) {
        isItalicSelected = italicSelected;
    }

    public boolean isUnderLneSelected() {
        return isUnderLneSelected;
    }

    public void setUnderLneSelected(boolean underLneSelected) {
        isUnderLneSelected = underLneSelected;
    }



    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isInEdit() {
        return isInEdit;
    }

    public void setInEdit(boolean inEdit) {
        isInEdit = inEdit;
    }

    public TextViewData() {
    }

    @Override
    public Object clone() throws CloneNotSupportedException {

        // Object.clone copies each field by value: numbers, flags and String references are
        // duplicated, but mIndividualList points to the same list in both objects, so adding or
        // removing items through one shows in the other.
        return super.clone();
    }

    /**
     * Sets only fontPath; every other field keeps its default: isInEdit true, numbers 0, flags
     * false, references null.
     */
    public TextViewData(String fontPath)
    {
        this.fontPath = fontPath;
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcelled data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each write here is matched one-for-one by a read in the Parcel constructor, so adding,
        // removing or reordering a field needs the same change there, or every later field is read
        // from the wrong position. Booleans go as single bytes, 1 for true and 0 for false.
        dest.writeString(this.mContent);
        dest.writeString(this.fontType);
        dest.writeString(this.fontName);
        dest.writeString(this.fontPath);
        dest.writeString(this.text);
        // writeValue tags the value with its type before the data, which lets a null alignment
        // through and lets readValue rebuild the enum constant.
        dest.writeValue(this.fontAllignment);
        dest.writeFloat(this.fonstSize);
        dest.writeFloat(this.fontSpace);
        dest.writeFloat(this.fontLineSpace);
        dest.writeInt(this.bgColor);
        dest.writeByte(this.isInEdit ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isFontPremium ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isBoldSelected ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isItalicSelected ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isUnderLneSelected ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isStrikeSelected ? (byte) 1 : (byte) 0);
        dest.writeFloat(this.mScale);
        dest.writeFloat(this.mMidX);
        dest.writeFloat(this.mMidY);
        dest.writeFloat(this.mRoationDegres);
        dest.writeByte(this.mIsFlip ? (byte) 1 : (byte) 0);
        dest.writeFloat(this.mTransalteX);
        dest.writeFloat(this.mTransalteY);
        dest.writeFloat(this.mScaleX);
        // The reader builds a new list only when it sees the marker 1, and otherwise leaves the
        // field null.
        if (mIndividualList == null)
        {
            dest.writeByte((byte) 0);
        } else
        {
            dest.writeByte((byte) 1);
            dest.writeList(this.mIndividualList);
        }
        // mScaleY is written after the list rather than beside mScaleX, and the reader keeps this
        // same position.
        dest.writeFloat(this.mScaleY);
        dest.writeInt(this.mLineCount);
        dest.writeString(this.fontColorString);
        dest.writeString(this.textAlignmentString);
    }

    // Read order must match the write order in writeToParcel.
    protected TextViewData(Parcel in) {
        this.mContent = in.readString();
        this.fontType = in.readString();
        this.fontName = in.readString();
        this.fontPath = in.readString();
        this.text = in.readString();
        this.fontAllignment = (Layout.Alignment) in.readValue(Layout.Alignment.class.getClassLoader());
        this.fonstSize = in.readFloat();
        this.fontSpace = in.readFloat();
        this.fontLineSpace = in.readFloat();
        this.bgColor = in.readInt();
        // Any non-zero byte reads as true, matching the 1/0 encoding used when writing.
        this.isInEdit = in.readByte() != 0;
        this.isFontPremium = in.readByte() != 0;
        this.isBoldSelected = in.readByte() != 0;
        this.isItalicSelected = in.readByte() != 0;
        this.isUnderLneSelected = in.readByte() != 0;
        this.isStrikeSelected = in.readByte() != 0;
        this.mScale = in.readFloat();
        this.mMidX = in.readFloat();
        this.mMidY = in.readFloat();
        this.mRoationDegres = in.readFloat();
        this.mIsFlip = in.readByte() != 0;
        this.mTransalteX = in.readFloat();
        this.mTransalteY = in.readFloat();
        this.mScaleX = in.readFloat();
        byte mIndividualListTypeMarker = in.readByte();
        // Only the value 1 creates a list; 0 or any other byte leaves mIndividualList null.
        if (mIndividualListTypeMarker == 1)
        {
            this.mIndividualList = new ArrayList<>();
            // Passing the IndividualTextItem class loader lets readList rebuild elements of that
            // type.
            in.readList(this.mIndividualList, IndividualTextItem.class.getClassLoader());
        } else
        {
            this.mIndividualList = null;
        }
        this.mScaleY = in.readFloat();
        this.mLineCount = in.readInt();
        this.fontColorString = in.readString();
        this.textAlignmentString = in.readString();
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild objects from a Parcel and
     * to allocate arrays of them.
     */
    public static final Creator<TextViewData> CREATOR = new Creator<TextViewData>() {
        @Override
        public TextViewData createFromParcel(Parcel source) {
            return new TextViewData(source);
        }

        @Override
        public TextViewData[] newArray(int size) {
            // Returns an array of nulls of the given length for the caller to fill.
            return new TextViewData[size];
        }
    };
}
