package com.cytaria.app.models;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * The account a password or social login reached. numberVerified is "1" once the phone number is
 * verified. Parcelable, as it travels inside LoginDetailsResponse to the number screens.
 */
public class LoginDetailData implements Parcelable {

    @SerializedName("user_id")
    private String userId;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
    private String email;
    private String postcode;
    @SerializedName("app_check")
    private String appCheck;
    @SerializedName("mobile_number")
    private String mobileNumber;
    @SerializedName("number_verified")
    private String numberVerified;

    public String getUserId() {
        return userId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getPostcode() {
        return postcode;
    }

    public String getAppCheck() {
        return appCheck;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getNumberVerified() {
        return numberVerified;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(email);
        dest.writeString(postcode);
        dest.writeString(appCheck);
        dest.writeString(mobileNumber);
        dest.writeString(numberVerified);
    }

    protected LoginDetailData(Parcel in) {
        userId = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        email = in.readString();
        postcode = in.readString();
        appCheck = in.readString();
        mobileNumber = in.readString();
        numberVerified = in.readString();
    }

    public static final Creator<LoginDetailData> CREATOR = new Creator<LoginDetailData>() {
        @Override
        public LoginDetailData createFromParcel(Parcel source) {
            return new LoginDetailData(source);
        }

        @Override
        public LoginDetailData[] newArray(int size) {
            return new LoginDetailData[size];
        }
    };
}
