/*
 * Gson model for a login response (status, data object, success message) that also implements
 * Parcelable so it can be passed between Android components. writeToParcel and the protected
 * Parcel constructor must handle the fields in the same order: status marker byte, optional status
 * int, data, then message. CREATOR rebuilds instances through that constructor.
 */
package com.cytaria.app.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginDetailsResponse implements Parcelable {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("data")
    @Expose
    private LoginDetailData data;
    @SerializedName("success_msg")
    @Expose
    private String successMsg;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public LoginDetailData getData() {
        return data;
    }

    public void setData(LoginDetailData data) {
        this.data = data;
    }

    public String getSuccessMsg() {
        return successMsg;
    }

    public void setSuccessMsg(String successMsg) {
        this.successMsg = successMsg;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel cannot hold a null int, so a marker byte comes first, 0 for null and 1 for a
        // value; for example, status 200 is written as byte 1 then int 200, while a null status is
        // written as byte 0 alone.
        if (this.status == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.status);
        }
        // Requires LoginDetailData to be Parcelable; a null data object is written and read back
        // as null.
        dest.writeParcelable(this.data, flags);
        dest.writeString(this.successMsg);
    }

    protected LoginDetailsResponse(Parcel in) {
        // Must mirror writeToParcel exactly: a marker of 0 means no int follows, so reading one
        // anyway would shift every later field.
        if (in.readByte() == 0) {
            this.status = null;
        } else {
            this.status = in.readInt();
        }
        // The class loader of LoginDetailData is passed so the Parcel can instantiate that type on
        // read.
        this.data = in.readParcelable(LoginDetailData.class.getClassLoader());
        this.successMsg = in.readString();
    }

    /**
     * Android looks up this static field by the name CREATOR when unparcelling, so it must stay
     * public, static and named this way.
     */
    public static final Creator<LoginDetailsResponse> CREATOR = new Creator<LoginDetailsResponse>() {
        @Override
        public LoginDetailsResponse createFromParcel(Parcel source) {
            return new LoginDetailsResponse(source);
        }

        @Override
        public LoginDetailsResponse[] newArray(int size) {
            return new LoginDetailsResponse[size];
        }
    };
}
