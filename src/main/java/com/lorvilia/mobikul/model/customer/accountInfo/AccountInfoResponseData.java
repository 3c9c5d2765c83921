/*
 * Holds the state of an account-information form. The Gson-annotated fields are filled from the
 * server response, and the unannotated fields hold local input such as password changes and
 * spinner positions. The visible and required flags decide which fields isFormValidated checks; it
 * writes each error onto the matching view in the activity's binding and returns the combined
 * result. initPrefixSelectedItemPosition and initSuffixSelectedItemPosition turn the stored prefix
 * and suffix values into spinner indexes, so they need the option lists and values set first.
 * setIsChecked is the only setter that notifies data binding.
 */
package com.lorvilia.mobikul.model.customer.accountInfo;

import android.graphics.Color;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.fridayparts.android.R;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorvilia.mobikul.activity.AccountInfoActivity;
import com.lorvilia.mobikul.model.BaseModel;
import com.lorvilia.mobikul.payment.EmailValidator;

import java.util.List;

public class AccountInfoResponseData extends BaseModel {

    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("firstName")
    private String firstName;
    @Expose
    @SerializedName("lastName")
    private String lastName;
    @Expose
    @SerializedName("dateFormat")
    private String dateFormat;
    @Expose
    @SerializedName("middleName")
    private String middleName;
    @Expose
    @SerializedName("isMiddlenameVisible")
    private boolean isMiddlenameVisible;
    @Expose
    @SerializedName("isPrefixVisible")
    private boolean isPrefixVisible;
    @Expose
    @SerializedName("isPrefixRequired")
    private boolean isPrefixRequired;
    @Expose
    @SerializedName("prefixHasOptions")
    private boolean prefixHasOptions;
    /**
     * Stays null until it is deserialized or set; initPrefixSelectedItemPosition calls size() on
     * it, so it must hold a list by then.
     */
    @Expose
    @SerializedName("prefixOptions")
    private List<String> prefixOptions = null;
    @Expose
    @SerializedName("prefixValue")
    private String prefixValue;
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
    private List<String> suffixOptions = null;
    @Expose
    @SerializedName("suffixValue")
    private String suffixValue;
    @Expose
    @SerializedName("isTaxVisible")
    private boolean isTaxVisible;
    @Expose
    @SerializedName("isTaxRequired")
    private boolean isTaxRequired;
    @Expose
    @SerializedName("taxValue")
    private String taxValue;
    @Expose
    @SerializedName("isGenderVisible")
    private boolean isGenderVisible;
    @Expose
    @SerializedName("isGenderRequired")
    private boolean isGenderRequired;
    /**
     * Encoded by setGenderValue as 0 for none, 1 for "Male" and 2 for "Female"; isFormValidated
     * treats 0 as not chosen.
     */
    @Expose
    @SerializedName("genderValue")
    private int genderValue;
    @Expose
    @SerializedName("isDOBVisible")
    private boolean isDOBVisible;
    @Expose
    @SerializedName("isDOBRequired")
    private boolean isDOBRequired;
    /**
     * Read from the JSON key "DOBValue"; it is checked only for emptiness, not against dateFormat.
     */
    @Expose
    @SerializedName("DOBValue")
    private String dOBValue;
    @Expose
    @SerializedName("isMobileVisible")
    private boolean isMobileVisible;
    @Expose
    @SerializedName("isMobileRequired")
    private boolean isMobileRequired;
    @Expose
    @SerializedName("mobile")
    private String mobile;
    /**
     * The three password fields have no Gson annotations and start as empty strings, so the
     * matches("") checks in isFormValidated work before any input arrives.
     */
    private String currentPassword = "";
    private String newPassword = "";
    private String confirmNewPassword = "";
    /**
     * Gates every password check in isFormValidated; when false, the three password fields are
     * ignored.
     */
    private boolean isChecked = false;
    /**
     * Reset to true at the start of each isFormValidated call and cleared by any failing check, so
     * it reflects only the latest run.
     */
    private boolean isFormValidated;
    /**
     * Both positions default to 0 and change only in the init methods when an option matches the
     * stored value.
     */
    private int prefixSelectedItemPosition = 0;
    private int suffixSelectedItemPosition = 0;

    /**
     * Acts only when the spinner has a selected item view that is a TextView; with no selected
     * view nothing happens. It focuses the spinner, replaces the displayed text with the error in
     * red, and opens the drop-down through performClick. Only the shown view changes, not the
     * adapter data.
     */
    private void setSpinnerError(Spinner spinner, String error) {
        View selectedView = spinner.getSelectedView();
        if (selectedView != null) {
            if (selectedView instanceof TextView) {
                spinner.requestFocus();
                TextView selectedTextView = (TextView) selectedView;
                selectedTextView.setTextColor(Color.RED);
                selectedTextView.setText(error);
                spinner.performClick();
            }
        }
    }

    public String getConfirmNewPassword() {
        return confirmNewPassword;
    }

    public String getCurrentPassword() {
        return currentPassword;
    }

    public String getDOBValue() {
        return dOBValue;
    }

    public String getDateFormat() {
        return dateFormat;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public int getGenderValue() {
        return genderValue;
    }

    public boolean getIsChecked() {
        return isChecked;
    }

    public boolean getIsDOBRequired() {
        return isDOBRequired;
    }

    public boolean getIsDOBVisible() {
        return isDOBVisible;
    }

    public boolean getIsGenderRequired() {
        return isGenderRequired;
    }

    public boolean getIsGenderVisible() {
        return isGenderVisible;
    }

    public boolean getIsMiddlenameVisible() {
        return isMiddlenameVisible;
    }

    public boolean getIsPrefixRequired() {
        return isPrefixRequired;
    }

    public boolean getIsPrefixVisible() {
        return isPrefixVisible;
    }

    public boolean getIsSuffixRequired() {
        return isSuffixRequired;
    }

    public boolean getIsSuffixVisible() {
        return isSuffixVisible;
    }

    public boolean getIsTaxRequired() {
        return isTaxRequired;
    }

    public boolean getIsTaxVisible() {
        return isTaxVisible;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public List<String> getPrefixOptions() {
        return prefixOptions;
    }

    public int getPrefixSelectedItemPosition() {
        return prefixSelectedItemPosition;
    }

    public String getPrefixValue() {
        return prefixValue;
    }

    public List<String> getSuffixOptions() {
        return suffixOptions;
    }

    public int getSuffixSelectedItemPosition() {
        return suffixSelectedItemPosition;
    }

    public String getSuffixValue() {
        return suffixValue;
    }

    public String getTaxValue() {
        return taxValue;
    }

    public void initPrefixSelectedItemPosition() {
        // Compares each trimmed option with the untrimmed prefixValue. The loop never breaks, so
        // the last match wins, and if nothing matches the position keeps its earlier value.
        for (int i = 0; i < getPrefixOptions().size(); i++) {
            if (getPrefixOptions().get(i).trim().equals(prefixValue)) {
                if (getIsPrefixRequired()) {
                    prefixSelectedItemPosition = i;
                } else {
                    // An optional prefix shifts the index by one: a match at options index 2 gives
                    // position 2 when required and 3 when not.
                    prefixSelectedItemPosition = i + 1;
                }
            }
        }
    }

    public void initSuffixSelectedItemPosition() {
        // Same matching as the prefix version: trimmed options against the raw suffixValue, last
        // match wins, and no match leaves the position unchanged.
        for (int i = 0; i < getSuffixOptions().size(); i++) {
            if (getSuffixOptions().get(i).trim().equals(suffixValue)) {
                if (getIsSuffixRequired()) {
                    suffixSelectedItemPosition = i;
                } else {
                    // Optional suffix shifts by one, e.g. a match at index 0 gives position 1.
                    suffixSelectedItemPosition = i + 1;
                }
            }
        }
    }

    /**
     * Runs every check without stopping early, so all errors show at once. Each failure calls
     * requestFocus, so focus ends on the last failing field in check order. For example, with
     * email and firstName both empty, focus lands on firstName. Note that String.matches("") is
     * true only for the empty string.
     */
    public boolean isFormValidated(AccountInfoActivity accountInfoActivityInstance) {
        isFormValidated = true;
        if (isChecked) {
            // The mismatch check comes first. With newPassword "abc" and confirm "" the mismatch
            // message shows, not the fill-confirm message; that one appears only when both are
            // empty.
            if (newPassword.equals(confirmNewPassword)) {
                if (confirmNewPassword.matches("")) {
                    accountInfoActivityInstance.binding.confirmNewPassword.requestFocus();
                    accountInfoActivityInstance.binding.confirmNewPassword.setError(accountInfoActivityInstance.getString(R.string.fill_confirm_password_message));
                    isFormValidated = false;
                } else {
                    accountInfoActivityInstance.binding.confirmNewPassword.setError(null);
                }
            } else {
                accountInfoActivityInstance.binding.confirmNewPassword.requestFocus();
                accountInfoActivityInstance.binding.confirmNewPassword.setError(accountInfoActivityInstance.getString(R.string.password_and_confirm_password_must_match_message));
                isFormValidated = false;
            }
            // Checked after the confirm field, so an empty new password takes focus from a confirm
            // error.
            if (newPassword.matches("")) {
                accountInfoActivityInstance.binding.newPassword.requestFocus();
                accountInfoActivityInstance.binding.newPassword.setError(accountInfoActivityInstance.getString(R.string.fill_new_password_message));
                isFormValidated = false;
            } else {
                accountInfoActivityInstance.binding.newPassword.setError(null);
            }
            if (currentPassword.matches("")) {
                accountInfoActivityInstance.binding.currentPassword.requestFocus();
                accountInfoActivityInstance.binding.currentPassword.setError(accountInfoActivityInstance.getString(R.string.fill_password_message));
                isFormValidated = false;
            } else {
                accountInfoActivityInstance.binding.currentPassword.setError(null);
            }
        }
        // Email is checked whatever the flags say, so it must be non-null here.
        if (email.matches("")) {
            accountInfoActivityInstance.binding.email.requestFocus();
            accountInfoActivityInstance.binding.email.setError(accountInfoActivityInstance.getString(R.string.fill_email_address_message));
            isFormValidated = false;
        } else if (!EmailValidator.pattern.matcher(email)
                .matches()) {
            accountInfoActivityInstance.binding.email.requestFocus();
            accountInfoActivityInstance.binding.email.setError(accountInfoActivityInstance.getString(R.string.fill_valid_email_address_message));
            isFormValidated = false;
        }
        // Mobile is checked only when it is both visible and required.
        if (isIsMobileVisible() && isIsMobileRequired()) {
            if (mobile.matches("")) {
                accountInfoActivityInstance.binding.mobile.requestFocus();
                accountInfoActivityInstance.binding.mobile.setError(accountInfoActivityInstance.getString(R.string.fill_mobile_number));
                isFormValidated = false;
            } else if (mobile.length() == 10) {
                accountInfoActivityInstance.binding.mobile.setError(null);
            } else {
                accountInfoActivityInstance.binding.mobile.requestFocus();
                accountInfoActivityInstance.binding.mobile.setError(accountInfoActivityInstance.getResources()
                        .getString(R.string.enter_valid_mobile));
                isFormValidated = false;
            }
        }
        if (getIsGenderVisible() && getIsGenderRequired()) {
            // A gender of 0 means none of the strings setGenderValue recognises was set, so the
            // spinner shows the select_gender error.
            if (genderValue == 0) {
                setSpinnerError(accountInfoActivityInstance.binding.genderSpinner, accountInfoActivityInstance.getString(R.string.select_gender));
                isFormValidated = false;
            }
        }
        if (getIsTaxVisible() && getIsTaxRequired()) {
            if (taxValue.matches("")) {
                accountInfoActivityInstance.binding.taxVat.requestFocus();
                accountInfoActivityInstance.binding.taxVat.setError(accountInfoActivityInstance.getString(R.string.fill_tax_vat));
                isFormValidated = false;
            } else {
                accountInfoActivityInstance.binding.taxVat.setError(null);
            }
        }
        if (getIsDOBVisible() && getIsDOBRequired()) {
            if (dOBValue.matches("")) {
                accountInfoActivityInstance.binding.dob.requestFocus();
                accountInfoActivityInstance.binding.dob.setError(accountInfoActivityInstance.getString(R.string.fill_date_of_birth));
                isFormValidated = false;
            } else {
                accountInfoActivityInstance.binding.dob.setError(null);
            }
        }
        if (getIsSuffixVisible() && getIsSuffixRequired()) {
            // With options the suffix is a spinner, and the text "Please choose ..." counts as
            // unselected just like an empty value; without options it is the plain suffix text
            // field.
            if (suffixHasOptions) {
                if (suffixValue.matches("Please choose ...") || suffixValue.matches("")) {
                    setSpinnerError(accountInfoActivityInstance.binding.suffixSpinner, accountInfoActivityInstance.getString(R.string.select_suffix));
                    isFormValidated = false;
                }
            } else {
                // This branch uses binding.suffix, the free-text view, instead of suffixSpinner.
                if (suffixValue.matches("")) {
                    accountInfoActivityInstance.binding.suffix.requestFocus();
                    accountInfoActivityInstance.binding.suffix.setError(accountInfoActivityInstance.getString(R.string.fill_suffix));
                    isFormValidated = false;
                } else {
                    accountInfoActivityInstance.binding.suffix.setError(null);
                }
            }
        }
        // Last and first name are always required, whatever the visibility flags say.
        if (lastName.matches("")) {
            accountInfoActivityInstance.binding.lastName.requestFocus();
            accountInfoActivityInstance.binding.lastName.setError(accountInfoActivityInstance.getString(R.string.fill_last_name));
            isFormValidated = false;
        } else {
            accountInfoActivityInstance.binding.lastName.setError(null);
        }
        // First name is checked after last name, so when both are empty the focus ends on
        // firstName.
        if (firstName.matches("")) {
            accountInfoActivityInstance.binding.firstName.requestFocus();
            accountInfoActivityInstance.binding.firstName.setError(accountInfoActivityInstance.getString(R.string.fill_first_name));
            isFormValidated = false;
        } else {
            accountInfoActivityInstance.binding.firstName.setError(null);
        }
        // Prefix is checked last, so any prefix failure takes focus from every earlier failing
        // field.
        if (getIsPrefixVisible() && getIsPrefixRequired()) {
            if (prefixHasOptions) {
                // Same rule as the suffix: the "Please choose ..." text or an empty value counts
                // as unselected.
                if (prefixValue.matches("Please choose ...") || prefixValue.matches("")) {
                    setSpinnerError(accountInfoActivityInstance.binding.prefixSpinner, accountInfoActivityInstance.getString(R.string.select_prefix));
                    isFormValidated = false;
                }
            } else {
                if (prefixValue.matches("")) {
                    accountInfoActivityInstance.binding.prefix.requestFocus();
                    accountInfoActivityInstance.binding.prefix.setError(accountInfoActivityInstance.getString(R.string.fill_prefix));
                    isFormValidated = false;
                } else {
                    accountInfoActivityInstance.binding.prefix.setError(null);
                }
            }
        }
        // True only if no check in this call cleared the flag.
        return isFormValidated;
    }

    public boolean isIsMobileRequired() {
        return isMobileRequired;
    }

    public boolean isIsMobileVisible() {
        return isMobileVisible;
    }

    public boolean isPrefixHasOptions() {
        return prefixHasOptions;
    }

    public boolean isSuffixHasOptions() {
        return suffixHasOptions;
    }

    public void setConfirmNewPassword(String confirmNewPassword) {
        this.confirmNewPassword = confirmNewPassword;
    }

    public void setCurrentPassword(String currentPassword) {
        this.currentPassword = currentPassword;
    }

    public void setDOBValue(String dOBValue) {
        this.dOBValue = dOBValue;
    }

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    /**
     * Whatever is stored here is overwritten with true at the start of the next isFormValidated
     * call.
     */
    public void setFormValidated(boolean formValidated) {
        isFormValidated = formValidated;
    }

    /**
     * Case-sensitive exact match: "male" or any other string gives 0, which fails a required
     * gender check. The argument must be non-null because equals is called on it.
     */
    public void setGenderValue(String genderValue) {
        if (genderValue.equals("Male")) {
            this.genderValue = 1;
        } else if (genderValue.equals("Female")) {
            this.genderValue = 2;
        } else {
            this.genderValue = 0;
        }
    }

    /**
     * This setter is the only one that notifies, so views bound to isChecked refresh at once,
     * while changes made through the other setters are not pushed to bound views.
     */
    public void setIsChecked(boolean checked) {
        isChecked = checked;
        // data binding property id
        notifyPropertyChanged(36);
    }

    public void setIsDOBRequired(boolean DOBRequired) {
        isDOBRequired = DOBRequired;
    }

    public void setIsDOBVisible(boolean DOBVisible) {
        isDOBVisible = DOBVisible;
    }

    public void setIsGenderRequired(boolean genderRequired) {
        isGenderRequired = genderRequired;
    }

    public void setIsGenderVisible(boolean genderVisible) {
        isGenderVisible = genderVisible;
    }

    public void setIsMiddlenameVisible(boolean middlenameVisible) {
        isMiddlenameVisible = middlenameVisible;
    }

    public void setIsPrefixRequired(boolean prefixRequired) {
        isPrefixRequired = prefixRequired;
    }

    public void setIsPrefixVisible(boolean prefixVisible) {
        isPrefixVisible = prefixVisible;
    }

    public void setIsSuffixRequired(boolean suffixRequired) {
        isSuffixRequired = suffixRequired;
    }

    public void setIsSuffixVisible(boolean suffixVisible) {
        isSuffixVisible = suffixVisible;
    }

    public void setIsTaxRequired(boolean taxRequired) {
        isTaxRequired = taxRequired;
    }

    public void setIsTaxVisible(boolean taxVisible) {
        isTaxVisible = taxVisible;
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

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public void setPrefixHasOptions(boolean prefixHasOptions) {
        this.prefixHasOptions = prefixHasOptions;
    }

    /**
     * Keeps the given list reference. Call initPrefixSelectedItemPosition after both this and
     * setPrefixValue so the position matches.
     */
    public void setPrefixOptions(List<String> prefixOptions) {
        this.prefixOptions = prefixOptions;
    }

    public void setPrefixValue(String prefixValue) {
        this.prefixValue = prefixValue;
    }

    public void setSuffixHasOptions(boolean suffixHasOptions) {
        this.suffixHasOptions = suffixHasOptions;
    }

    /**
     * Like the prefix list: the init method needs this list and suffixValue set before it runs.
     */
    public void setSuffixOptions(List<String> suffixOptions) {
        this.suffixOptions = suffixOptions;
    }

    public void setSuffixValue(String suffixValue) {
        this.suffixValue = suffixValue;
    }

    public void setTaxValue(String taxValue) {
        this.taxValue = taxValue;
    }

}
