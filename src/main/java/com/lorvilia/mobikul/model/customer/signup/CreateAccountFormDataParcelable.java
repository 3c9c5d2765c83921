/*
 * Holds the sign-up form's settings together with the values the user types, and carries both
 * between Android components inside a Parcel. The flags, option lists and dateFormat carry @Expose
 * and @SerializedName, which name the JSON keys Gson maps them from. The entered values and login
 * details carry no annotation and are filled through setters. Because a Parcel stores no field
 * names, writeToParcel and the Parcel constructor must visit the same fields in the same order
 * with the same types, and CREATOR rebuilds instances through that constructor.
 */
package com.lorvilia.mobikul.model.customer.signup;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorvilia.mobikul.model.BaseModel;

import java.util.List;

@SuppressWarnings({"WeakerAccess", "unused"})
public class CreateAccountFormDataParcelable extends BaseModel implements Parcelable {

    // Every settings flag is stored on its own, and no code here links a visible flag to its
    // required flag or to an options list. Each flag is parceled as one byte.
    @Expose
    @SerializedName("isPrefixVisible")
    private boolean isPrefixVisible;
    @Expose
    @SerializedName("isPrefixRequired")
    private boolean isPrefixRequired;
    @Expose
    @SerializedName("prefixHasOptions")
    private boolean prefixHasOptions;
    // Stays null when neither Gson nor setPrefixOptions fills it. writeStringList and
    // createStringArrayList carry a null list across a Parcel as null, so null survives a round
    // trip.
    @Expose
    @SerializedName("prefixOptions")
    private List<String> prefixOptions;
    @Expose
    @SerializedName("isMiddlenameVisible")
    private boolean isMiddlenameVisible;
    @Expose
    @SerializedName("isSuffixVisible")
    private boolean isSuffixVisible;
    @Expose
    @SerializedName("isSuffixRequired")
    private boolean isSuffixRequired;
    @Expose
    @SerializedName("suffixHasOptions")
    private boolean suffixHasOptions;
    @Expose
    @SerializedName("suffixOptions")
    private List<String> suffixOptions;
    @Expose
    @SerializedName("isDOBVisible")
    private boolean isDOBVisible;
    @Expose
    @SerializedName("isDOBRequired")
    private boolean isDOBRequired;
    @Expose
    @SerializedName("isTaxVisible")
    private boolean isTaxVisible;
    @Expose
    @SerializedName("isTaxRequired")
    private boolean isTaxRequired;
    @Expose
    @SerializedName("isGenderVisible")
    private boolean isGenderVisible;
    @Expose
    @SerializedName("isGenderRequired")
    private boolean isGenderRequired;
    // Has no default, unlike the entered values below, so it is null until JSON or setDateFormat
    // supplies it.
    @Expose
    @SerializedName("dateFormat")
    private String dateFormat;

    // The entered values start as empty strings, so each getter returns "" rather than null on a
    // fresh instance. A null passed to a setter is kept as null, and it is still null after
    // parceling.
    private String prefix = "";
    private String firstName = "";
    private String middleName = "";
    private String lastName = "";
    private String suffix = "";
    private String dob = "";
    private String taxVat = "";
    private String gender = "";
    private String emailAddr = "";
    private String password = "";
    private String confirmPassword = "";

    // These fields are parceled after the entered values in the order pictureURL, isSocial,
    // isFormValidated and loginFrom, which differs from the order they are declared here.
    private String loginFrom = "";
    private String pictureURL = "";
    // Stored as an int rather than a boolean, and written with writeInt, so any value survives
    // parceling and not only 0 or 1.
    private int isSocial;
    private boolean isFormValidated;

    // Leaves every flag false, both lists null and every entered value "". Gson uses a no-argument
    // constructor when a class has one, so the same defaults apply to any instance it builds.
    @SuppressWarnings("unused")
    public CreateAccountFormDataParcelable() {
    }

    // Reads values in exactly the order writeToParcel wrote them. If a read's position or type is
    // changed on one side only, every later field gets the wrong bytes.
    public CreateAccountFormDataParcelable(Parcel in) {
        // Any non-zero byte counts as true. writeToParcel only writes 1 for true, which is read
        // back as true, and 0 for false.
        isPrefixVisible = in.readByte() != 0;
        isPrefixRequired = in.readByte() != 0;
        prefixHasOptions = in.readByte() != 0;
        // Returns a new ArrayList holding the written strings, or null when a null list was
        // written.
        prefixOptions = in.createStringArrayList();
        isMiddlenameVisible = in.readByte() != 0;
        isSuffixVisible = in.readByte() != 0;
        isSuffixRequired = in.readByte() != 0;
        suffixHasOptions = in.readByte() != 0;
        suffixOptions = in.createStringArrayList();
        isDOBVisible = in.readByte() != 0;
        isDOBRequired = in.readByte() != 0;
        isTaxVisible = in.readByte() != 0;
        isTaxRequired = in.readByte() != 0;
        isGenderVisible = in.readByte() != 0;
        isGenderRequired = in.readByte() != 0;
        dateFormat = in.readString();
        prefix = in.readString();
        firstName = in.readString();
        middleName = in.readString();
        lastName = in.readString();
        suffix = in.readString();
        dob = in.readString();
        taxVat = in.readString();
        gender = in.readString();
        emailAddr = in.readString();
        password = in.readString();
        confirmPassword = in.readString();
        // pictureURL comes before isSocial here because writeToParcel writes them in that order.
        pictureURL = in.readString();
        isSocial = in.readInt();
        // Followed only by loginFrom, the last value in the parcel. Any new field must be appended
        // after loginFrom on both sides.
        isFormValidated = in.readByte() != 0;
        loginFrom = in.readString();
    }

    // Android finds this factory through its exact name CREATOR and its public static modifiers.
    // createFromParcel hands the Parcel to the constructor above, so the order rules there apply
    // here too.
    public static final Creator<CreateAccountFormDataParcelable> CREATOR = new Creator<CreateAccountFormDataParcelable>() {
        @Override
        public CreateAccountFormDataParcelable createFromParcel(Parcel in) {
            return new CreateAccountFormDataParcelable(in);
        }

        @Override
        public CreateAccountFormDataParcelable[] newArray(int size) {
            // Gives an array of the requested size in which every slot is null.
            return new CreateAccountFormDataParcelable[size];
        }
    };

    public String getConfirmPassword() {
        return confirmPassword;
    }

    public String getDateFormat() {
        return dateFormat;
    }

    public String getDob() {
        return dob;
    }

    public String getEmailAddr() {
        return emailAddr;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getGender() {
        return gender;
    }

    public int getIsSocial() {
        return isSocial;
    }

    public String getLastName() {
        return lastName;
    }

    public String getLoginFrom() {
        return loginFrom;
    }

    public String getMiddleName() {
        return middleName;
    }

    public String getPassword() {
        return password;
    }

    public String getPictureURL() {
        return pictureURL;
    }

    public String getPrefix() {
        return prefix;
    }

    // Returns the stored list itself, not a copy, so a caller's changes to it alter this object.
    public List<String> getPrefixOptions() {
        return prefixOptions;
    }

    public String getSuffix() {
        return suffix;
    }

    public List<String> getSuffixOptions() {
        return suffixOptions;
    }

    public String getTaxVat() {
        return taxVat;
    }

    public boolean isIsDOBRequired() {
        return isDOBRequired;
    }

    public boolean isIsDOBVisible() {
        return isDOBVisible;
    }

    public boolean isIsGenderRequired() {
        return isGenderRequired;
    }

    public boolean isIsGenderVisible() {
        return isGenderVisible;
    }

    public boolean isIsMiddlenameVisible() {
        return isMiddlenameVisible;
    }

    public boolean isIsPrefixRequired() {
        return isPrefixRequired;
    }

    public boolean isIsPrefixVisible() {
        return isPrefixVisible;
    }

    public boolean isIsSuffixRequired() {
        return isSuffixRequired;
    }

    public boolean isIsSuffixVisible() {
        return isSuffixVisible;
    }

    public boolean isIsTaxRequired() {
        return isTaxRequired;
    }

    public boolean isIsTaxVisible() {
        return isTaxVisible;
    }

    public boolean isPrefixHasOptions() {
        return prefixHasOptions;
    }

    public boolean isSuffixHasOptions() {
        return suffixHasOptions;
    }

    // None of the setters check their argument, so null or any other string replaces the
    // empty-string default.
    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setEmailAddr(String emailAddr) {
        this.emailAddr = emailAddr;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    // This is the only method here that touches isFormValidated apart from parceling.
    public void setFormValidated(boolean formValidated) {
        isFormValidated = formValidated;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setIsDOBRequired(boolean isDOBRequired) {
        this.isDOBRequired = isDOBRequired;
    }

    public void setIsDOBVisible(boolean isDOBVisible) {
        this.isDOBVisible = isDOBVisible;
    }

    public void setIsGenderRequired(boolean isGenderRequired) {
        this.isGenderRequired = isGenderRequired;
    }

    public void setIsGenderVisible(boolean isGenderVisible) {
        this.isGenderVisible = isGenderVisible;
    }

    public void setIsMiddlenameVisible(boolean isMiddlenameVisible) {
        this.isMiddlenameVisible = isMiddlenameVisible;
    }

    public void setIsPrefixRequired(boolean isPrefixRequired) {
        this.isPrefixRequired = isPrefixRequired;
    }

    public void setIsPrefixVisible(boolean isPrefixVisible) {
        this.isPrefixVisible = isPrefixVisible;
    }

    public void setIsSocial(int isSocial) {
        this.isSocial = isSocial;
    }

    public void setIsSuffixRequired(boolean isSuffixRequired) {
        this.isSuffixRequired = isSuffixRequired;
    }

    public void setIsSuffixVisible(boolean isSuffixVisible) {
        this.isSuffixVisible = isSuffixVisible;
    }

    public void setIsTaxRequired(boolean isTaxRequired) {
        this.isTaxRequired = isTaxRequired;
    }

    public void setIsTaxVisible(boolean isTaxVisible) {
        this.isTaxVisible = isTaxVisible;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setLoginFrom(String loginFrom) {
        this.loginFrom = loginFrom;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPictureURL(String pictureURL) {
        this.pictureURL = pictureURL;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public void setPrefixHasOptions(boolean prefixHasOptions) {
        this.prefixHasOptions = prefixHasOptions;
    }

    // Stores the caller's list reference, so later changes the caller makes to that list show up
    // here.
    public void setPrefixOptions(List<String> prefixOptions) {
        this.prefixOptions = prefixOptions;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public void setSuffixHasOptions(boolean suffixHasOptions) {
        this.suffixHasOptions = suffixHasOptions;
    }

    public void setSuffixOptions(List<String> suffixOptions) {
        this.suffixOptions = suffixOptions;
    }

    public void setTaxVat(String taxVat) {
        this.taxVat = taxVat;
    }

    // Returns 0 because only bytes, ints, strings and string lists are written, with no file
    // descriptors.
    @Override
    public int describeContents() {
        return 0;
    }

    // The flags argument is not used. The write order here is the contract that the Parcel
    // constructor reads back.
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes true as 1 and false as 0, taking one byte per flag.
        parcel.writeByte((byte) (isPrefixVisible ? 1 : 0));
        parcel.writeByte((byte) (isPrefixRequired ? 1 : 0));
        parcel.writeByte((byte) (prefixHasOptions ? 1 : 0));
        // Writes the element count and then each string. A null list is written as a marker that
        // createStringArrayList turns back into null.
        parcel.writeStringList(prefixOptions);
        parcel.writeByte((byte) (isMiddlenameVisible ? 1 : 0));
        parcel.writeByte((byte) (isSuffixVisible ? 1 : 0));
        parcel.writeByte((byte) (isSuffixRequired ? 1 : 0));
        parcel.writeByte((byte) (suffixHasOptions ? 1 : 0));
        parcel.writeStringList(suffixOptions);
        parcel.writeByte((byte) (isDOBVisible ? 1 : 0));
        parcel.writeByte((byte) (isDOBRequired ? 1 : 0));
        parcel.writeByte((byte) (isTaxVisible ? 1 : 0));
        parcel.writeByte((byte) (isTaxRequired ? 1 : 0));
        parcel.writeByte((byte) (isGenderVisible ? 1 : 0));
        parcel.writeByte((byte) (isGenderRequired ? 1 : 0));
        parcel.writeString(dateFormat);
        parcel.writeString(prefix);
        parcel.writeString(firstName);
        parcel.writeString(middleName);
        parcel.writeString(lastName);
        parcel.writeString(suffix);
        parcel.writeString(dob);
        parcel.writeString(taxVat);
        parcel.writeString(gender);
        parcel.writeString(emailAddr);
        parcel.writeString(password);
        parcel.writeString(confirmPassword);
        parcel.writeString(pictureURL);
        // Written as a full int so that the int read in the constructor lines up with it.
        parcel.writeInt(isSocial);
        parcel.writeByte((byte) (isFormValidated ? 1 : 0));
        // loginFrom is the last value written, so it must stay last to match the constructor's
        // final read.
        parcel.writeString(loginFrom);
    }
}
