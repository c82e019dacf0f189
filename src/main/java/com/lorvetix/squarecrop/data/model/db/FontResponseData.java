/*
 * Value object for one font entry. Gson maps name and url from the JSON keys of the same names.
 * uri and is_premium carry no annotations and are filled through the four-argument constructor or
 * their setters. equals treats two entries as the same when all four fields match.
 */
package com.lorvetix.squarecrop.data.model.db;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FontResponseData {
    @SerializedName ("name" )
    @Expose
    private String name;
    @SerializedName( "url" )
    @Expose
    private String url;
    private String uri;
    private Boolean is_premium;

    public String getName() {
        return name;
    }

    public void setName( String name ) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl( String url ) {
        this.url = url;
    }

    public String getUri() {
        return uri;
    }

    public void setUri( String uri ) {
        this.uri = uri;
    }

    public Boolean getIs_premium() {
        return is_premium;
    }

    public void setIs_premium( Boolean is_premium ) {
        this.is_premium = is_premium;
    }


    public FontResponseData( String name, String url, String uri, Boolean is_premium ) {
        this.name = name;
        this.url = url;
        this.uri = uri;
        this.is_premium = is_premium;
    }

    @Override
    public boolean equals( Object obj ) {
        boolean isEqual=false;
        if (obj instanceof FontResponseData){
            FontResponseData data=(FontResponseData)obj;
            // Any argument that is not a FontResponseData gives false. This object's name is
            // dereferenced first, so it must be non-null. uri and url are then checked only if the
            // earlier fields matched, and the two is_premium values are compared with ==.
            if(name.equals( data.getName() ) &&uri.equals( data.getUri() ) && url.equals( data.getUrl() ) &&is_premium == data.getIs_premium()){
                isEqual=true;
            }
        }
        return isEqual;
    }

}
