/*
 * Carries a token and a plan name, which Gson writes and reads under the JSON keys token and plan.
 * As a Parcelable it writes both with writeString and reads them back in the same order in the
 * Parcel constructor.
 */
package com.lorvetix.squarecrop.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SubscriptionRequest implements Serializable, Parcelable {

    public static final Creator<SubscriptionRequest> CREATOR = new Creator<SubscriptionRequest>() {
        @Override
        public SubscriptionRequest createFromParcel(Parcel in) {
            return new SubscriptionRequest(in);
        }

        @Override
        public SubscriptionRequest[] newArray(int size) {
            return new SubscriptionRequest[size];
        }
    };
    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("plan")
    @Expose
    private String plan;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Reads token then plan, matching writeToParcel; readString gives back null for a field that
     * was written as null.
     */
    protected SubscriptionRequest(Parcel in) {
        token = in.readString();
        plan = in.readString();
    }

    public SubscriptionRequest() {
    }

    public String getPlan() {
        return plan;
    }

    public void setPlan(String plan) {
        this.plan = plan;
    }

    /**
     * The order of writes must match the Parcel constructor, or token and plan would be swapped on
     * the way back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(token);
        dest.writeString(plan);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
