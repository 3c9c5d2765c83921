/*
 * Carries a user's email address, first and last name and picture URL, filled from JSON keys that
 * match the field names, and lets the object pass between Android components inside a Parcel.
 * writeToParcel and the Parcel constructor must handle the four strings in the same order, because
 * a Parcel is read back by position and not by name.
 */
package com.lorvilia.mobikul.model.customer.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LinkedinUserData implements Parcelable {

    /**
     * Android calls this to rebuild instances from a Parcel: createFromParcel delegates to the
     * protected constructor, and newArray only allocates an array of nulls.
     */
    public static final Creator<LinkedinUserData> CREATOR = new Creator<LinkedinUserData>() {
        @Override
        public LinkedinUserData createFromParcel(Parcel in) {
            return new LinkedinUserData(in);
        }

        @Override
        public LinkedinUserData[] newArray(int size) {
            return new LinkedinUserData[size];
        }
    };
    @Expose
    @SerializedName("emailAddress")
    private String emailAddress;
    @Expose
    @SerializedName("firstName")
    private String firstName;
    @Expose
    @SerializedName("lastName")
    private String lastName;
    @Expose
    @SerializedName("pictureUrl")
    private String pictureUrl;

    /**
     * Reads the strings in exactly the order writeToParcel wrote them; swapping two reads would
     * silently swap the values, for example putting the first name into emailAddress.
     */
    protected LinkedinUserData(Parcel in) {
        emailAddress = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        pictureUrl = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    /**
     * Null fields are written too, and readString gives them back as null, so an unset picture URL
     * stays null after the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(emailAddress);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(pictureUrl);
    }
}
