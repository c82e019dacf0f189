/*
 * Holds one saved project: a numeric id, request and response strings, canvas and thumbnail URIs
 * kept as strings, a project type, and a draft source URL bound to the JSON key "draftSourceUrl".
 * Three constructors cover a project without an id, one with an id, and a fuller form that also
 * sets the thumbnail and draft source. projectRequest, projectResponse and projectType are public
 * as well as having accessors, so code can read and write them without going through the methods.
 */
package com.lorvetix.squarecrop.data.model.db;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProjectEntity {
    /**
     * Primitive long, so it reads 0 until an id-taking constructor or setProject_id sets it.
     */
    private long project_id;
    public String projectRequest;
    public String projectResponse;
    private String canvasUriString;
    private String thumbnailUriString;
    public String projectType;
    @SerializedName( "draftSourceUrl" )
    @Expose
    private String draftSourceUrl;

    public long getProject_id() {
        return project_id;
    }

    public void setProject_id( long project_id ) {
        this.project_id = project_id;
    }

    public String getProjectResponse() {
        return projectResponse;
    }

    public String getCanvasUriString() {
        return canvasUriString;
    }

    public void setCanvasUriString( String canvasUriString ) {
        this.canvasUriString = canvasUriString;
    }


    public void setProjectResponse( String projectResponse ) {
        this.projectResponse = projectResponse;
    }

    public String getProjectType() {
        return projectType;
    }

    public void setProjectType( String projectType ) {
        this.projectType = projectType;
    }

    public String getThumbnailUriString() {
        return thumbnailUriString;
    }

    public String getDraftSourceUrl() {
        return draftSourceUrl;
    }

    public void setDraftSourceUrl( String draftSourceUrl ) {
        this.draftSourceUrl = draftSourceUrl;
    }

    public void setThumbnailUriString( String thumbnailUriString ) {
        this.thumbnailUriString = thumbnailUriString;
    }

    public String getProjectRequest() {
        return projectRequest;
    }

    public void setProjectRequest( String projectRequest ) {
        this.projectRequest = projectRequest;
    }

    /**
     * Leaves project_id at 0 and projectResponse, thumbnailUriString and draftSourceUrl at null.
     */
    public ProjectEntity( String projectRequest, String canvasUriString, String projectType ) {
        this.projectRequest = projectRequest;
        this.canvasUriString = canvasUriString;
        this.projectType = projectType;
    }

    /**
     * Same as the three-argument form but with a caller-supplied id; response, thumbnail and draft
     * source stay null.
     */
    public ProjectEntity( long project_id, String projectRequest, String canvasUriString, String projectType ) {
        this.project_id = project_id;
        this.projectRequest = projectRequest;
        this.canvasUriString = canvasUriString;
        this.projectType = projectType;
    }

    /**
     * The projectResponse argument is stored in projectRequest, so after this constructor the
     * projectResponse field itself is still null.
     */
    public ProjectEntity( long project_id, String projectResponse, String canvasUriString, String projectType, String thumbnailUriString, String draftSourceUrl ) {
        this.project_id = project_id;
        this.projectRequest = projectResponse;
        this.canvasUriString = canvasUriString;
        this.projectType = projectType;
        this.thumbnailUriString = thumbnailUriString;
        this.draftSourceUrl = draftSourceUrl;
    }


}
