package com.cytaria.app.models;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of labtest/get_group_products: status 200 with the group's data, else an error message.
 * Parcelable, as the lab test page hands it to the lab bottom sheets; the group data is not
 * Parcelable itself, so it travels as its JSON.
 */
public class SingleLabGroupResponse implements Parcelable {

    private int status;
    private SingleLabGroupData data;
    @SerializedName("error_msg")
    private String errorMsg;

    public int getStatus() {
        return status;
    }

    public SingleLabGroupData getData() {
        return data;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(status);
        dest.writeString(data == null ? null : new Gson().toJson(data));
        dest.writeString(errorMsg);
    }

    protected SingleLabGroupResponse(Parcel in) {
        status = in.readInt();
        String json = in.readString();
        data = json == null ? null : new Gson().fromJson(json, SingleLabGroupData.class);
        errorMsg = in.readString();
    }

    public static final Creator<SingleLabGroupResponse> CREATOR = new Creator<SingleLabGroupResponse>() {
        @Override
        public SingleLabGroupResponse createFromParcel(Parcel source) {
            return new SingleLabGroupResponse(source);
        }

        @Override
        public SingleLabGroupResponse[] newArray(int size) {
            return new SingleLabGroupResponse[size];
        }
    };
}
