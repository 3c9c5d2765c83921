/*
 * Holds what a user types into the create-account form, together with server-sent settings that
 * decide which optional fields appear and which are required, and checks the input against the
 * views of a CreateAccountFragment. Input arrives through the setters and is stored raw, and most
 * text getters return a trimmed copy. Gson fills the annotated settings from JSON keys such as
 * isDOBRequired and prefixOptions. isFormValidated reads the stored input, marks each failing view
 * with an error, focuses it and returns the overall result, so the setters must run before it is
 * called.
 */
package com.lorvilia.mobikul.model.customer.signup;

import android.util.Log;

import com.fridayparts.android.R;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorvilia.mobikul.account.CreateAccountFragment;
import com.lorvilia.mobikul.helper.UiHelper;
import com.lorvilia.mobikul.model.BaseModel;
import com.lorvilia.mobikul.payment.EmailValidator;

import java.util.List;

public class CreateAccountFormData extends BaseModel {
    /**
     * Every input field starts as an empty string rather than null, so the trim and matches calls
     * in the getters and in isFormValidated do not fail on a form that was never filled. Passing
     * null to a setter would undo that.
     */
    private String prefix = "";
    private String firstName = "";
    private String middleName = "";
    private String lastName = "";
    private String suffix = "";
    private String dob = "";
    private String taxVat = "";
    /**
     * 0 means no gender chosen. setGender stores 1 or 2 for the two labels it recognizes, and
     * isFormValidated treats 0 as missing.
     */
    private int gender = 0;
    private String emailAddr = "";
    private String password = "";
    private String confirmPassword = "";
    private String pictureURL = "";
    private String mobile = "";

    /**
     * These are server settings. Each optional field has a visible flag, and most also have a
     * required flag. isFormValidated checks a field only when both flags are true, so a required
     * field that is hidden is never flagged. A missing JSON key leaves its flag false.
     */
    @Expose
    @SerializedName("dateFormat")
    private String dateFormat;
    @Expose
    @SerializedName("isDOBRequired")
    private boolean isDOBRequired;
    @Expose
    @SerializedName("isDOBVisible")
    private boolean isDOBVisible;
    @Expose
    @SerializedName("isGenderRequired")
    private boolean isGenderRequired;
    @Expose
    @SerializedName("isGenderVisible")
    private boolean isGenderVisible;
    @Expose
    @SerializedName("isMiddlenameVisible")
    private boolean isMiddlenameVisible;
    @Expose
    @SerializedName("isMobileRequired")
    private boolean isMobileRequired;
    @Expose
    @SerializedName("isMobileVisible")
    private boolean isMobileVisible;
    @Expose
    @SerializedName("isPrefixRequired")
    private boolean isPrefixRequired;
    @Expose
    @SerializedName("isPrefixVisible")
    private boolean isPrefixVisible;
    @Expose
    @SerializedName("isSuffixRequired")
    private boolean isSuffixRequired;
    @Expose
    @SerializedName("isSuffixVisible")
    private boolean isSuffixVisible;
    @Expose
    @SerializedName("isTaxRequired")
    private boolean isTaxRequired;
    @Expose
    @SerializedName("isTaxVisible")
    private boolean isTaxVisible;
    @Expose
    @SerializedName("prefixHasOptions")
    private boolean prefixHasOptions;
    /**
     * Holds the choices for the prefix spinner. The field stays null if the JSON has no
     * prefixOptions, and the getter returns the list itself.
     */
    @Expose
    @SerializedName("prefixOptions")
    private List<String> prefixOptions;
    @Expose
    @SerializedName("suffixHasOptions")
    private boolean suffixHasOptions;
    @Expose
    @SerializedName("suffixOptions")
    private List<String> suffixOptions;

    private int isSocial;

    /**
     * Trimmed, like the password getter, so a trailing space typed into either field does not
     * change the match test in isFormValidated, which also trims.
     */
    public String getConfirmPassword() {
        return confirmPassword.trim();
    }

    public String getDateFormat() {
        return dateFormat;
    }

    public String getDob() {
        return dob;
    }

    public String getEmailAddr() {
        return emailAddr.trim();
    }

    public String getFirstName() {
        return firstName.trim();
    }

    public int getGender() {
        return gender;
    }

    public int getIsSocial() {
        return isSocial;
    }

    public String getLastName() {
        return lastName.trim();
    }

    public String getMiddleName() {
        return middleName.trim();
    }

    public String getMobile() {
        return mobile;
    }

    public String getPassword() {
        return password.trim();
    }

    public String getPictureURL() {
        return pictureURL;
    }

    public String getPrefix() {
        return prefix.trim();
    }

    public List<String> getPrefixOptions() {
        return prefixOptions;
    }


    public String getSuffix() {
        return suffix.trim();
    }

    public List<String> getSuffixOptions() {
        return suffixOptions;
    }

    public String getTaxVat() {
        return taxVat.trim();
    }

    /**
     * Runs every check without stopping at the first failure, so the user sees all errors at once,
     * and also stores the result in the isFormValidated field. A failing text field gets
     * requestFocus plus setError, and each later failure takes focus again, so focus ends on the
     * last failing check in this order. For example, if both password and first name fail, first
     * name keeps focus. Most passing text fields have their error cleared, so a second call after
     * corrections removes stale messages.
     */
    public boolean isFormValidated(CreateAccountFragment activityReference) {
        // Reset first so the result of an earlier call cannot carry over; each check below can
        // only clear it.
        isFormValidated = true;

         /* Form Validation */
        if (!password.trim().equals(confirmPassword.trim())) {
            activityReference.getBinding().confirmPasswordField.requestFocus();
            activityReference.getBinding().confirmPasswordField.setError(activityReference.getContext().getString(R.string.password_and_confirm_password_must_match_message));
            isFormValidated = false;
        } else if (confirmPassword.trim().matches("")) {
            activityReference.getBinding().confirmPasswordField.requestFocus();
            activityReference.getBinding().confirmPasswordField.setError(activityReference.getContext().getString(R.string.fill_confirm_password_message));
            isFormValidated = false;
        } else {
            activityReference.getBinding().confirmPasswordField.setError(null);
        }
        if (password.trim().matches("")) {
            activityReference.getBinding().passwordField.requestFocus();
            activityReference.getBinding().passwordField.setError(activityReference.getContext().getString(R.string.fill_password_message));
            isFormValidated = false;
        } else if (password.trim().length() < 6) {
            activityReference.getBinding().passwordField.requestFocus();
            activityReference.getBinding().passwordField.setError(activityReference.getActivity().getString(R.string.alert_password_length));
            isFormValidated = false;
        } else {
            activityReference.getBinding().passwordField.setError(null);
        }
        if (emailAddr.trim().matches("")) {
            activityReference.getBinding().emailField.requestFocus();
            activityReference.getBinding().emailField.setError(activityReference.getContext().getString(R.string.fill_email_address_message));
            isFormValidated = false;
        } else if (!EmailValidator.EMAIL_PATTERN.matcher(emailAddr.trim()).matches()) {
            activityReference.getBinding().emailField.requestFocus();
            activityReference.getBinding().emailField.setError(activityReference.getContext().getString(R.string.fill_valid_email_address_message));
            isFormValidated = false;
        }
        // Gender comes from a spinner, so its error goes through UiHelper.showSpinnerError and no
        // focus is requested. A value of 0 here means setGender received a label other than the
        // two it knows.
        if (isIsGenderVisible() && isIsGenderRequired()) {
            if (gender == 0) {
                UiHelper.showSpinnerError(activityReference.getBinding().genderField, activityReference.getContext().getString(R.string.select_gender));
                isFormValidated = false;
            }
        }
        if (isIsTaxVisible() && isIsTaxRequired()) {
            if (taxVat.trim().matches("")) {
                activityReference.getBinding().taxVatField.requestFocus();
                activityReference.getBinding().taxVatField.setError(activityReference.getContext().getString(R.string.fill_tax_vat));
                isFormValidated = false;
            } else {
                activityReference.getBinding().taxVatField.setError(null);
            }
        }
        if (isIsDOBVisible() && isIsDOBRequired()) {
            if (dob.trim().matches("")) {
                activityReference.getBinding().dobField.requestFocus();
                activityReference.getBinding().dobField.setError(activityReference.getContext().getString(R.string.fill_date_of_birth));
                isFormValidated = false;
            } else {
                activityReference.getBinding().dobField.setError(null);
            }
        }
        // When the server supplies options, the suffix comes from a spinner: it is checked without
        // trimming, and no error is cleared on success. Otherwise the free-text field is checked
        // and cleared like the others. The prefix block below follows the same split.
        if (isIsSuffixVisible() && isIsSuffixRequired()) {
            if (suffixHasOptions) {
                if (suffix.matches("")) {
                    UiHelper.showSpinnerError(activityReference.getBinding().suffixSpinner, activityReference.getContext().getString(R.string.select_suffix));
                    isFormValidated = false;
                }
            } else if (suffix.trim().matches("")) {
                activityReference.getBinding().suffixField.requestFocus();
                activityReference.getBinding().suffixField.setError(activityReference.getContext().getString(R.string.fill_suffix));
                isFormValidated = false;
            } else {
                activityReference.getBinding().suffixField.setError(null);
            }
        }
        if (isIsMobileVisible() && isIsMobileRequired()) {
            // The mobile number is not trimmed, and only its length is checked. Any 10 characters
            // pass: "9876543210" passes, while "+919876543210", with 13 characters, fails. Digits
            // are not verified.
            if (mobile.matches("")) {
                activityReference.getBinding().mobileField.requestFocus();
                activityReference.getBinding().mobileField.setError(activityReference.getContext().getString(R.string.fill_mobile_number));
                isFormValidated = false;
            } else if (mobile.length() != 10) {
                activityReference.getBinding().mobileField.requestFocus();
                activityReference.getBinding().mobileField.setError(activityReference.getContext().getResources().getString(R.string.enter_valid_mobile));
                isFormValidated = false;
            } else {
                activityReference.getBinding().mobileField.setError(null);
            }
        }
        // Last and first name are always checked, because they have no visibility or required
        // settings.
        if (lastName.trim().matches("")) {
            activityReference.getBinding().lastNameField.requestFocus();
            activityReference.getBinding().lastNameField.setError(activityReference.getContext().getString(R.string.fill_last_name));
            isFormValidated = false;
        } else {
            activityReference.getBinding().lastNameField.setError(null);
        }
        if (firstName.trim().matches("")) {
            activityReference.getBinding().firstNameField.requestFocus();
            activityReference.getBinding().firstNameField.setError(activityReference.getContext().getString(R.string.fill_first_name));
            isFormValidated = false;
        } else {
            activityReference.getBinding().firstNameField.setError(null);
        }
        if (isIsPrefixVisible() && isIsPrefixRequired()) {
            if (prefixHasOptions) {
                if (prefix.matches("")) {
                    UiHelper.showSpinnerError(activityReference.getBinding().prefixSpinner, activityReference.getContext().getString(R.string.select_prefix));
                    isFormValidated = false;
                }
            } else if (prefix.trim().matches("")) {
                activityReference.getBinding().prefixField.requestFocus();
                activityReference.getBinding().prefixField.setError(activityReference.getContext().getString(R.string.fill_prefix));
                isFormValidated = false;
            } else {
                activityReference.getBinding().prefixField.setError(null);
            }
        }
        // Needs both the seller choice and isShowSellerSignUp. The shop URL is tested untrimmed
        // with isEmpty, so a URL made only of spaces passes.
        if (isShowSellerSignUp() && isSignUpAsSeller()) {
            if (getShopURL().isEmpty()) {
                activityReference.getBinding().shopUrlField.requestFocus();
                activityReference.getBinding().shopUrlField.setError(activityReference.getContext().getResources().getString(R.string.shop_url) + " " + activityReference.getContext().getString(R.string.is_require_text));
                isFormValidated = false;
            } else {
                activityReference.getBinding().shopUrlField.setError(null);
            }
        }
        return isFormValidated;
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

    public boolean isIsMobileRequired() {
        return isMobileRequired;
    }

    public boolean isIsMobileVisible() {
        return isMobileVisible;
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

    /**
     * Returns a constant false, so the seller branch of isFormValidated is skipped whatever the
     * JSON sent as sellerRegistrationStatus.
     */
    public boolean isShowSellerSignUp() {
        return false;
    }

    @Expose
    @SerializedName("sellerRegistrationStatus")
    private boolean showSellerSignUp;

    /**
     * Records whether the user chose to register as a seller; together with isShowSellerSignUp it
     * gates the shop URL check.
     */
    private boolean signUpAsSeller;

    public boolean isSignUpAsSeller() {
        return signUpAsSeller;
    }

    /**
     * Shop fields start empty, so getShopURL().isEmpty() in isFormValidated meets null only if a
     * caller sets one.
     */
    private String shopURL = "";

    private String shopName = "";

    /**
     * Holds the result of the latest isFormValidated call. It shares the method's name, which Java
     * allows, and setFormValidated can overwrite it between calls.
     */
    private boolean isFormValidated;

    public String getShopURL() {
        return shopURL;
    }

    public String getShopName() {
        return shopName;
    }

    public boolean isSuffixHasOptions() {
        return suffixHasOptions;
    }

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

    public void setFormValidated(boolean formValidated) {
        isFormValidated = formValidated;
    }

    /**
     * Maps the exact English label "Male" to 1 and "Female" to 2. Any other text, such as "male"
     * or a translated label, gives 0, which isFormValidated reports as no gender selected when
     * gender is required. A null argument throws NullPointerException because equals is called on
     * it.
     */
    public void setGender(String selectedItemName) {
        if (selectedItemName.equals("Male")) {
            gender = 1;
        } else if (selectedItemName.equals("Female")) {
            gender = 2;
        } else {
            gender = 0;
        }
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

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMobileRequired(boolean mobileRequired) {
        isMobileRequired = mobileRequired;
    }

    public void setMobileVisible(boolean mobileVisible) {
        isMobileVisible = mobileVisible;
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

    public void setPrefixOptions(List<String> prefixOptions) {
        this.prefixOptions = prefixOptions;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setShopURL(String shopURL) {
        this.shopURL = shopURL;
    }

    public void setShowSellerSignUp(boolean showSellerSignUp) {
        this.showSellerSignUp = showSellerSignUp;
    }

    /**
     * Stores the choice, then calls the inherited notifyPropertyChanged with the fixed id 94 and
     * writes the new value to the debug log.
     */
    public void setSignUpAsSeller(boolean signUpAsSeller) {
        this.signUpAsSeller = signUpAsSeller;
        notifyPropertyChanged(94);

        Log.d("DEBUG", "SignUpFormData setSignUpAsSeller: " + signUpAsSeller);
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
}
