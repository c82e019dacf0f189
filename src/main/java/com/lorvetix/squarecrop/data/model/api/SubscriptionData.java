/*
 * Holds one subscription record that Gson fills from the JSON keys status, amount, plan and
 * expires_at, all kept as strings. As a Parcelable it writes the four fields with writeValue in
 * writeToParcel, and the Parcel constructor reads them back in the same order, so the two methods
 * must change together. It also implements Serializable and pins its serialVersionUID, so Java
 * serialization keeps working as long as that number stays fixed.
 */
package com.lorvetix.squarecrop.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SubscriptionData implements Serializable, Parcelable {

    private final static long serialVersionUID = -2849950178132950174L;

    /**
     * Rebuilds instances from a Parcel by delegating to the protected constructor; newArray only
     * allocates an empty array of the requested size.
     */
    public static final Creator<SubscriptionData> CREATOR = new Creator<SubscriptionData>() {
        @Override
        public SubscriptionData createFromParcel(Parcel in) {
            return new SubscriptionData(in);
        }

        @Override
        public SubscriptionData[] newArray(int size) {
            return new SubscriptionData[size];
        }
    };

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("plan")
    @Expose
    private String plan;

    @SerializedName("expires_at")
    @Expose
    private String expires_at;

    /**
     * Reads with readValue in exactly the order writeToParcel writes, and readValue returns null
     * for a field that was written as null, so any of the four may come back null.
     */
    protected SubscriptionData(Parcel in) {
        status = (String) in.readValue(String.class.getClassLoader());
        amount = (String) in.readValue(String.class.getClassLoader());
        plan = (String) in.readValue(String.class.getClassLoader());
        expires_at = (String) in.readValue(String.class.getClassLoader());
    }

    public SubscriptionData() {
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getPlan() {
        return plan;
    }

    public void setPlan(String plan) {
        this.plan = plan;
    }

    /**
     * expires_at is returned as the raw string from the JSON; no date parsing happens here.
     */
    public String getExpiresAt() {
        return expires_at;
    }

    public void setExpiresAt(String expires_at) {
        this.expires_at = expires_at;
    }

    /**
     * Field order here must mirror the Parcel constructor, so a new field has to be added at the
     * same position in both places.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(status);
        dest.writeValue(amount);
        dest.writeValue(plan);
        dest.writeValue(expires_at);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "SubscriptionData{" +
                "status='" + status + '\'' +
                ", amount='" + amount + '\'' +
                ", plan='" + plan + '\'' +
                ", expires_at='" + expires_at + '\'' +
                '}';
    }
}
