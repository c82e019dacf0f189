/*
 * Holds one record of recently used background choices as four strings, one each for colour,
 * gradient, texture and colour-picker data, plus a long id. The id changes only through the
 * constructor or setRecentBackground_id. setRecentBackgroundData replaces the four strings in one
 * call and leaves the id as it was. The string fields are public, so callers can also write them
 * directly without the setters.
 */
package com.lorvetix.squarecrop.data.model.db;

public class RecentBackgroundEntity {
    /**
     * Primitive long with no default beyond 0; only the constructor and its setter change it.
     */
    private long recentBackground_id;
    public String recentColorData;
    public String recentGradientData;
    public String recentTextureData;
    public String recentColorPickerData;

    public long getRecentBackground_id() {
        return recentBackground_id;
    }

    public void setRecentBackground_id( long recentBackground_id ) {
        this.recentBackground_id = recentBackground_id;
    }

    public String getRecentColorData() {
        return recentColorData;
    }

    public void setRecentColorData( String recentColorData ) {
        this.recentColorData = recentColorData;
    }

    public String getRecentGradientData() {
        return recentGradientData;
    }

    public void setRecentGradientData( String recentGradientData ) {
        this.recentGradientData = recentGradientData;
    }

    public String getRecentTextureData() {
        return recentTextureData;
    }

    public void setRecentTextureData( String recentTextureData ) {
        this.recentTextureData = recentTextureData;
    }

    public String getRecentColorPickerData() {
        return recentColorPickerData;
    }

    public void setRecentColorPickerData( String recentColorPickerData ) {
        this.recentColorPickerData = recentColorPickerData;
    }

    /**
     * Overwrites all four strings at once, including with null for any argument passed as null. A
     * caller changing one category must therefore pass the current values of the other three to
     * keep them.
     */
    public void setRecentBackgroundData( String recentColorData, String recentGradientData, String recentTextureData, String recentColorPickerData ) {
        this.recentColorData = recentColorData;
        this.recentGradientData = recentGradientData;
        this.recentTextureData = recentTextureData;
        this.recentColorPickerData = recentColorPickerData;
    }

    public RecentBackgroundEntity( long recentBackground_id, String recentColorData, String recentGradientData, String recentTextureData, String recentColorPickerData ) {
        this.recentBackground_id = recentBackground_id;
        this.recentColorData = recentColorData;
        this.recentGradientData = recentGradientData;
        this.recentTextureData = recentTextureData;
        this.recentColorPickerData = recentColorPickerData;
    }
}
