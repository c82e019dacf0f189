/*
 * Value object for one mask entry. Only url is bound to a JSON key ("url"); DisplayUrl and
 * is_premium are filled through the three-argument constructor or the setters.
 */
package com.lorvetix.squarecrop.data.model.db;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MaskResponseData {
    @SerializedName( "url" )
    @Expose
    private String url;
    /**
     * Capitalised field name, so the setter and constructor assign it without "this." because the
     * lower-case parameter does not shadow it.
     */
    private String DisplayUrl;
    private Boolean is_premium;

    public String getUrl() {
        return url;
    }

    public void setUrl( String url ) {
        this.url = url;
    }

    public String getDisplayUrl() {
        return DisplayUrl;
    }

    public void setDisplayUrl( String displayUrl ) {
        DisplayUrl = displayUrl;
    }

    public Boolean getIs_premium() {
        return is_premium;
    }

    public void setIs_premium( Boolean is_premium ) {
        this.is_premium = is_premium;
    }

    public MaskResponseData( String url, String displayUrl, Boolean is_premium ) {
        this.url = url;
        DisplayUrl = displayUrl;
        this.is_premium = is_premium;
    }
}
