/*
 * Wraps a single SubscriptionData under the JSON key data, the envelope Gson maps onto. For
 * parceling it writes the nested object with writeValue, which stores it as a Parcelable. It reads
 * it back using SubscriptionData's class loader so that the nested CREATOR can be found.
 */
package com.lorvetix.squarecrop.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SubscriptionResponse implements Serializable, Parcelable {

    private final static long serialVersionUID = 2033173413499911279L;

    public static final Creator<SubscriptionResponse> CREATOR = new Creator<SubscriptionResponse>() {
        @Override
        public SubscriptionResponse createFromParcel(Parcel in) {
            return new SubscriptionResponse(in);
        }

        @Override
        public SubscriptionResponse[] newArray(int size) {
            return new SubscriptionResponse[size];
        }
    };

    @SerializedName("data")
    @Expose
    private SubscriptionData data;

    protected SubscriptionResponse(Parcel in) {
        // The SubscriptionData class loader lets readValue locate that class's CREATOR, and a data
        // field written as null comes back as null.
        data = (SubscriptionData) in.readValue(SubscriptionData.class.getClassLoader());
    }

    public SubscriptionResponse() {
    }

    public SubscriptionData getData() {
        return data;
    }

    public void setData(SubscriptionData data) {
        this.data = data;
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
