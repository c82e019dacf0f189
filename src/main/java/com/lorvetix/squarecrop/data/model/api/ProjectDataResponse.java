/*
 * Wraps a single ProjectCreateResponse under the JSON key data, which is the envelope Gson reads
 * from the server, and passes it through a Parcel as one nested value.
 */
package com.lorvetix.squarecrop.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProjectDataResponse implements Serializable,Parcelable {


    @Expose
    @SerializedName("data")
    private ProjectCreateResponse data;


    /**
     * The data field stays null until Gson or setData fills it.
     */
    public ProjectDataResponse() {
    }

    public ProjectCreateResponse getData() {
        return data;
    }

    public void setData(ProjectCreateResponse data) {
        this.data = data;
    }

    public static final Creator<ProjectDataResponse> CREATOR = new Creator<ProjectDataResponse>() {
        @Override
        public ProjectDataResponse createFromParcel(Parcel in) {
            return new ProjectDataResponse(in);
        }

        @Override
        public ProjectDataResponse[] newArray(int size) {
            return new ProjectDataResponse[size];
        }
    };

    protected ProjectDataResponse(Parcel in) {
        // readValue rebuilds the nested object through ProjectCreateResponse's CREATOR, found with
        // that class's loader. A null data field written by writeValue comes back as null.
        data = ((ProjectCreateResponse) in.readValue((ProjectCreateResponse.class.getClassLoader())));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
