/*
 * Holds one aspect-ratio choice: a name, two icon resource ids, a card width and height, a title,
 * display text and a grid row and column, each readable and writable through getters and setters.
 * HomeAspectRatioAdapter sizes each card from the width and height and shows drawableIcon and
 * displayText. Which fields are filled depends on the constructor used; any field a constructor
 * skips keeps Java's default of 0 or null until a setter runs.
 */
package com.lorvetix.squarecrop.ui.home.project.data;

public class AspectRatioData {

    private String ratioName;
    private int drawableIcon;
    private int aspectDrawableIcon;

    private int width;
    private int height;
    private String title;
    private String displayText;
    private int row;
    private int column;

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Puts the icon id into aspectDrawableIcon, so drawableIcon, row and column stay 0 with this
     * constructor.
     */
    public AspectRatioData(String ratioName, int drawableIcon, int width, int height, String title, String displayText) {
        this.ratioName = ratioName;
        this.aspectDrawableIcon = drawableIcon;
        this.width = width;
        this.height = height;
        this.title = title;
        this.displayText = displayText;
    }

    /**
     * Only this constructor sets row and column.
     */
    public AspectRatioData(String ratioName, int drawableIcon, int width, int height, String title, String displayText,  int row, int column) {
        this.ratioName = ratioName;
        this.drawableIcon = drawableIcon;
        this.width = 60 ;
        this.height = 80 ;
        this.title = title;
        this.displayText = displayText;
        this.row = row;
        this.column = column;
    }

    /**
     * Width and height stay 0 and title and displayText stay null; set them before the object is
     * bound to a card that reads them.
     */
    public AspectRatioData(String ratioName, int drawableIcon) {
        this.ratioName = ratioName;
        this.drawableIcon = drawableIcon;
    }

    public String getRatioName() {
        return ratioName;
    }

    public void setRatioName(String ratioName) {
        this.ratioName = ratioName;
    }

    public int getDrawableIcon() {
        return drawableIcon;
    }

    public void setDrawableIcon(int drawableIcon) {
        this.drawableIcon = drawableIcon;
    }

    public int getAspectDrawableIcon() {
        return aspectDrawableIcon;
    }

    public void setAspectDrawableIcon(int aspectDrawableIcon) {
        this.aspectDrawableIcon = aspectDrawableIcon;
    }

    public String getDisplayText() {
        return displayText;
    }

    public void setDisplayText(String displayText) {
        this.displayText = displayText;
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
}
