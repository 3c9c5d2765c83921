/*
 * Holds the checkout billing and shipping address form. It keeps the server-sent form
 * configuration parsed by Gson (which name, DOB, gender and tax fields show or are required,
 * prefix and suffix options, countries with states, street line count, saved addresses), the
 * user's entries for both addresses, and a validity flag per field. Value setters recompute that
 * field's flag and call notifyPropertyChanged, while street lines are pulled from the fragment's
 * StreetAddressAdapter when needed. isFormValidated walks the flags in form order and focuses the
 * first failing view. getBillingJsonData and getShippingJsonData turn the state into request JSON
 * keyed by the selected address id, with id 0 treated as the new-address entry. setContext must
 * receive the CheckoutActivity hosting BillingShippingFragment, and initAddressList must run after
 * addresses load so the new-address entry is last.
 */
package com.lorvilia.mobikul.model.checkout;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.fridayparts.android.R;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorvilia.mobikul.account.BillingShippingFragment;
import com.lorvilia.mobikul.adapter.StreetAddressAdapter;
import com.lorvilia.mobikul.activity.CheckoutActivity;
import com.lorvilia.mobikul.databinding.FragmentBillingShippingBinding;
import com.lorvilia.mobikul.helper.PreferenceHelper;
import com.lorvilia.mobikul.helper.UiHelper;
import com.lorvilia.mobikul.model.BaseModel;
import com.lorvilia.mobikul.model.customer.address.BillingShippingAddress;
import com.lorvilia.mobikul.model.customer.address.CountryData;
import com.lorvilia.mobikul.model.customer.address.State;
import com.lorvilia.mobikul.payment.EmailValidator;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Each notifyPropertyChanged call below is inherited from BaseModel; the integer passed is the
 * fixed id paired with that property, and each setter uses its own.
 */
public class BillingShippingInfoData extends BaseModel {

    @Expose
    @SerializedName("firstName") private String firstName;
    @Expose
    @SerializedName("lastName") private String lastName;
    @Expose
    @SerializedName("middleName") private String middleName;
    @Expose
    @SerializedName("isVirtual") private boolean isVirtual;
    /**
     * Prefix and suffix each come with visible, required and has-options flags. Of these, only the
     * required flags are read in this class, in isFormValidated, and they apply to billing and
     * shipping alike.
     */
    @Expose
    @SerializedName("isPrefixVisible") private boolean isPrefixVisible;
    @Expose
    @SerializedName("isPrefixRequired") private boolean isPrefixRequired;
    @Expose
    @SerializedName("prefixHasOptions") private boolean prefixHasOptions;
    @Expose
    @SerializedName("isSuffixVisible") private boolean isSuffixVisible;
    @Expose
    @SerializedName("isSuffixRequired") private boolean isSuffixRequired;
    @Expose
    @SerializedName("suffixHasOptions") private boolean suffixHasOptions;
    @Expose
    @SerializedName("isMiddlenameVisible") private boolean isMiddlenameVisible;
    /**
     * DOB, gender and tax flags also serve both addresses. isDOBRequired and isTaxRequired gate
     * the DOB and tax checks in isFormValidated, while the gender flags are only exposed through
     * getters.
     */
    @Expose
    @SerializedName("isDOBVisible") private boolean isDOBVisible;
    @Expose
    @SerializedName("isDOBRequired") private boolean isDOBRequired;
    @Expose
    @SerializedName("isGenderVisible") private boolean isGenderVisible;
    @Expose
    @SerializedName("isGenderRequired") private boolean isGenderRequired;
    @Expose
    @SerializedName("isTaxVisible") private boolean isTaxVisible;
    @Expose
    @SerializedName("isTaxRequired") private boolean isTaxRequired;
    @Expose
    @SerializedName("dateFormat") private String dateFormat;
    @Expose
    @SerializedName("prefixValue") private String prefixValue;
    @Expose
    @SerializedName("suffixValue") private String suffixValue;
    /**
     * Both option lists stay null unless the JSON carries them, so callers must check before
     * iterating.
     */
    @Expose
    @SerializedName("prefixOptions") private List<String> prefixOptions = null;
    @Expose
    @SerializedName("suffixOptions") private List<String> suffixOptions = null;
    /**
     * Countries with nested states. The billing and shipping country positions index this list,
     * and region ids come from its states. getStateNameList and initCountryNameList throw if it is
     * null.
     */
    @Expose
    @SerializedName("countryData") private List<CountryData> countryData = null;
    @Expose
    @SerializedName("streetLineCount") private int streetLineCount;
    /**
     * Starts empty so initAddressList can append even when the JSON has no address key; Gson
     * replaces it when the key is present. Every address position field indexes this list, and its
     * last entry is the one that opens the new-address form.
     */
    @Expose
    @SerializedName("address") private ArrayList<BillingShippingAddress> addressData = new ArrayList<>();

    /* Billing Info*/
    private String billingPrefixValue = "";
    /**
     * Billing entries default to empty strings, so the JSON builder sends "" rather than dropping
     * the key for fields the user never touched.
     */
    private String billingFirstName = "";
    private String billingMiddleName = "";
    private String billingLastName = "";
    private String billingSuffixValue = "";
    /**
     * Zero-based gender spinner index. The JSON builder adds 1, so index 0 goes out as gender 1.
     */
    private int selectedBillingGenderPosition;
    /**
     * Null until updateBillingStreetAddressValidationStatus rebuilds it from the adapter or a
     * caller sets it directly.
     */
    private List<String> billingStreetAddressLines;
    private String billingCompany = "";
    private String billingEmail;
    private String billingTelephone = "";
    /**
     * May stay null. getBillingDobValue maps null to "", so the JSON builder can call replace on
     * it.
     */
    private String billingDobValue;
    private String billingFax = "";
    private boolean saveBillingAddressInAddressBook;
    private String billingCity = "";
    /**
     * Index into countryData. It is used for country_id and, together with the state position, for
     * region_id.
     */
    private int selectedBillingCountryPosition;
    private String billingStateValue = "";
    /**
     * Index into the chosen country's states. It is read only when hasBillingStateData is true.
     */
    private int selectedBillingStatePosition;
    private String billingPostCode = "";
    private String billingTaxValue;
    /**
     * Raised when the billing selection is the last address entry; see
     * setSelectedBillingAddressPosition.
     */
    private boolean showNewAddressBillingForm;

    /**
     * Both positions index addressData, and the last index is the new-address entry appended by
     * initAddressList.
     */
    private int selectedShippingAddressPosition;
    private int selectedBillingAddressPosition;

    private String shippingPrefixValue = "";
    private String shippingFirstName = "";
    private String shippingMiddleName = "";
    private String shippingLastName = "";

    private String shippingSuffixValue = "";
    private String shippingStateValue = "";
    private String shippingCompany = "";
    private String shippingEmail = "";
    private String shippingTelephone = "";
    private String shippingCity = "";
    private String shippingFax = "";
    private String shippingPostCode = "";
    private String shippingDobValue;
    private String shippingTaxValue;
    /**
     * The email flags are computed from the email text by the string-taking setters, not assigned
     * as booleans.
     */
    private boolean shippingEmailValidated;
    private boolean billingEmailvalidated;

    private int selectedShippingGenderPosition;
    private int shippingPrefixPosition;
    private int shippingSuffixPosition;
    private List<String> shippingStreetAddressLines;

    private int selectedShippingCountryPosition;
    private int selectedShippingStatePosition;
    /**
     * True when shipping mirrors billing. It is sent as sameAsBilling 1 or 0.
     */
    private boolean useBillingAddress;

    /**
     * When false, the billing JSON sends useForShipping 1 and isFormValidated skips every shipping
     * check.
     */
    private boolean shipToDifferentAddress;
    private boolean saveShippingAddressInAddressBook;
    private boolean showNewAddressShippingForm;
    /**
     * Billing spinner indexes, read by setUseBillingAddress to move the shipping prefix and suffix
     * spinners to the same choice.
     */
    private int billingPrefixPosition;
    private int billingSuffixPosition;

    /**
     * True when the selected country has a state list. In that case region_id comes from the list,
     * region is sent empty, and the typed state is not checked. When false, region_id is 0 and the
     * typed state is sent and required.
     */
    private boolean hasBillingStateData;
    private boolean hasShippingStateData;
    /**
     * Country names in countryData order, built by initCountryNameList.
     */
    private List<String> countryNameList;

    // validations
    private boolean billingStateValidated;
    private boolean displayError;
    /**
     * All validation flags start false, so any field whose setter never ran counts as invalid in
     * isFormValidated.
     */
    private boolean shippingFirstNameValidated;
    private boolean shippingLastNameValidated;
    private boolean shippingStreetAddressValidated;
    private boolean shippingDobValidated;
    private boolean shippingCityValidated;
    private boolean shippingStateValidated;
    private boolean shippingTaxValidated;
    private boolean shippingPostCodeValidated;
    private boolean shippingTelephoneValidated;
    private boolean shippingPrefixValidated;
    private boolean shippingSuffixValidated;
    private boolean billingFirstNameValidated;
    private boolean billingLastNameValidated;
    private boolean billingStreetAddressValidated;
    private boolean billingDobValidated;
    private boolean billingCityValidated;
    private boolean billingTaxValidated;
    private boolean billingPostCodeValidated;
    private boolean billingTelephoneValidated;
    private boolean billingPrefixValidated;
    private boolean billingSuffixValidated;

    /**
     * Must be the CheckoutActivity hosting BillingShippingFragment. The street helpers,
     * setUseBillingAddress and isFormValidated cast it and look the fragment up by its simple
     * class name, and getString and hideKeyboard also use it.
     */
    private Context mContext;

    /**
     * Rebuilds billingStreetAddressLines from the billing street adapter and sets the street flag
     * from the first line alone, so later lines may stay blank. With streetLineCount 3 the new
     * list holds getStreet(0) to getStreet(2). It throws ClassCastException if mContext is not a
     * CheckoutActivity, and NullPointerException if no fragment is found under the tag.
     */
    private void updateBillingStreetAddressValidationStatus() {
        // A fresh list is built on each call, so lines from an earlier read never pile up; a
        // caller still holding the old list keeps its old contents.
        billingStreetAddressLines = new ArrayList<>();
        BillingShippingFragment fragment = (BillingShippingFragment) ((CheckoutActivity) mContext).getSupportFragmentManager().findFragmentByTag(BillingShippingFragment.class.getSimpleName());
        RecyclerView billingStreetRecyclerView = fragment.getBinding().billingStreetAddressRecyclerView;
        StreetAddressAdapter adapter = (StreetAddressAdapter) billingStreetRecyclerView.getAdapter();
        setBillingStreetAddressValidated(adapter.isFirstStreetValid());
        for (int i = 0; i < getStreetLineCount(); i++) {
            billingStreetAddressLines.add(adapter.getStreet(i));
        }
    }

    /**
     * Same steps against the shipping street adapter, filling shippingStreetAddressLines and the
     * shipping street flag.
     */
    private void updateShippingStreetAddressValidationStatus() {
        shippingStreetAddressLines = new ArrayList<>();
        BillingShippingFragment fragment = (BillingShippingFragment) ((CheckoutActivity) mContext).getSupportFragmentManager().findFragmentByTag(BillingShippingFragment.class.getSimpleName());
        RecyclerView billingStreetRecyclerView = fragment.getBinding().shippingStreetAddressRecyclerView;
        StreetAddressAdapter adapter = (StreetAddressAdapter) billingStreetRecyclerView.getAdapter();
        setShippingStreetAddressValidated(adapter.isFirstStreetValid());
        for (int i = 0; i < getStreetLineCount(); i++) {
            shippingStreetAddressLines.add(adapter.getStreet(i));
        }
    }

    public boolean isShippingCityValidated() {
        return shippingCityValidated;
    }

    /**
     * Each validation setter stores its flag and then calls notifyPropertyChanged with the id for
     * that flag.
     */
    public void setShippingCityValidated(boolean shippingCityValidated) {
        this.shippingCityValidated = shippingCityValidated;
        notifyPropertyChanged(66);
    }

    public boolean isShippingStateValidated() {
        return shippingStateValidated;
    }

    public void setShippingStateValidated(boolean shippingStateValidated) {
        this.shippingStateValidated = shippingStateValidated;
        notifyPropertyChanged(81);
    }

    public boolean isShippingTaxValidated() {
        return shippingTaxValidated;
    }

    public void setShippingTaxValidated(boolean shippingTaxValidated) {
        this.shippingTaxValidated = shippingTaxValidated;
        notifyPropertyChanged(86);
    }

    public boolean isShippingPostCodeValidated() {
        return shippingPostCodeValidated;
    }

    public void setShippingPostCodeValidated(boolean shippingPostCodeValidated) {
        this.shippingPostCodeValidated = shippingPostCodeValidated;
        notifyPropertyChanged(79);
    }

    public boolean isShippingTelephoneValidated() {
        return shippingTelephoneValidated;
    }

    public void setShippingTelephoneValidated(boolean shippingTelephoneValidated) {
        this.shippingTelephoneValidated = shippingTelephoneValidated;
        notifyPropertyChanged(89);
    }

    public boolean isBillingTaxValidated() {
        return billingTaxValidated;
    }

    public void setBillingTaxValidated(boolean billingTaxValidated) {
        this.billingTaxValidated = billingTaxValidated;
        notifyPropertyChanged(17);
    }

    public boolean isBillingPostCodeValidated() {
        return billingPostCodeValidated;
    }

    public void setBillingPostCodeValidated(boolean billingPostCodeValidated) {
        this.billingPostCodeValidated = billingPostCodeValidated;
        notifyPropertyChanged(12);
    }

    public boolean isBillingTelephoneValidated() {
        return billingTelephoneValidated;
    }

    public void setBillingTelephoneValidated(boolean billingTelephoneValidated) {
        this.billingTelephoneValidated = billingTelephoneValidated;
        notifyPropertyChanged(19);
    }

    public boolean isShippingPrefixValidated() {
        return shippingPrefixValidated;
    }

    public void setShippingPrefixValidated(boolean shippingPrefixValidated) {
        this.shippingPrefixValidated = shippingPrefixValidated;
        notifyPropertyChanged(80);
    }

    public boolean isShippingSuffixValidated() {
        return shippingSuffixValidated;
    }

    public void setShippingSuffixValidated(boolean shippingSuffixValidated) {
        this.shippingSuffixValidated = shippingSuffixValidated;
        notifyPropertyChanged(84);
    }

    public boolean isBillingPrefixValidated() {
        return billingPrefixValidated;
    }

    public void setBillingPrefixValidated(boolean billingPrefixValidated) {
        this.billingPrefixValidated = billingPrefixValidated;
        notifyPropertyChanged(13);
    }

    public boolean isBillingSuffixValidated() {
        return billingSuffixValidated;
    }

    public void setBillingSuffixValidated(boolean billingSuffixValidated) {
        this.billingSuffixValidated = billingSuffixValidated;
        notifyPropertyChanged(16);
    }

    public boolean isBillingCityValidated() {
        return billingCityValidated;
    }

    public void setBillingCityValidated(boolean billingCityValidated) {
        this.billingCityValidated = billingCityValidated;
        notifyPropertyChanged(5);
    }

    public boolean isBillingDobValidated() {
        return billingDobValidated;
    }

    public void setBillingDobValidated(boolean billingDobValidated) {
        this.billingDobValidated = billingDobValidated;
        notifyPropertyChanged(6);
    }

    public boolean isBillingStreetAddressValidated() {
        return billingStreetAddressValidated;
    }

    /**
     * Called by updateBillingStreetAddressValidationStatus. It stores the flag without a
     * notifyPropertyChanged call, unlike the shipping version.
     */
    public void setBillingStreetAddressValidated(boolean billingStreetAddressValidated) {
        this.billingStreetAddressValidated = billingStreetAddressValidated;
    }

    public boolean isBillingLastNameValidated() {
        return billingLastNameValidated;
    }

    public void setBillingLastNameValidated(boolean billingLastNameValidated) {
        this.billingLastNameValidated = billingLastNameValidated;
        notifyPropertyChanged(10);
    }

    public boolean isBillingFirstNameValidated() {
        return billingFirstNameValidated;
    }

    public void setBillingFirstNameValidated(boolean billingFirstNameValidated) {
        this.billingFirstNameValidated = billingFirstNameValidated;
        notifyPropertyChanged(9);
    }

    public boolean isShippingStreetAddressValidated() {
        return shippingStreetAddressValidated;
    }

    public void setShippingStreetAddressValidated(boolean shippingStreetAddressValidated) {
        this.shippingStreetAddressValidated = shippingStreetAddressValidated;
        notifyPropertyChanged(83);
    }

    public boolean isShippingDobValidated() {
        return shippingDobValidated;
    }

    public void setShippingDobValidated(boolean shippingDobValidated) {
        this.shippingDobValidated = shippingDobValidated;
        notifyPropertyChanged(68);
    }

    public boolean isShippingLastNameValidated() {
        return shippingLastNameValidated;
    }

    public void setShippingLastNameValidated(boolean shippingLastNameValidated) {
        this.shippingLastNameValidated = shippingLastNameValidated;
        notifyPropertyChanged(75);
    }

    public boolean isShippingFirstNameValidated() {
        return shippingFirstNameValidated;
    }

    public void setShippingFirstNameValidated(boolean shippingFirstNameValidated) {
        this.shippingFirstNameValidated = shippingFirstNameValidated;
        notifyPropertyChanged(73);
    }

    public boolean isDisplayError() {
        return displayError;
    }

    public void setDisplayError(boolean displayError) {
        this.displayError = displayError;
        notifyPropertyChanged(25);
    }

    public boolean getBillingStateValidated() {
        return billingStateValidated;
    }

    public void setBillingStateValidated(boolean billingStateValidated) {
        this.billingStateValidated = billingStateValidated;
        notifyPropertyChanged(14);
    }

    public int getSelectedBillingAddressPosition() {
        return selectedBillingAddressPosition;
    }

    /**
     * Selecting the last entry, the new-address item, shows the blank billing form. For example,
     * with two saved addresses plus the new entry the size is 3, and only position 2 makes the
     * form visible. The soft keyboard is hidden through UiHelper before the notification.
     */
    public void setSelectedBillingAddressPosition(int selectedBillingAddressPosition) {
        this.selectedBillingAddressPosition = selectedBillingAddressPosition;
        setShowNewAddressBillingForm(selectedBillingAddressPosition == addressData.size() - 1);
        UiHelper.hideKeyboard(mContext);
        notifyPropertyChanged(58);
    }


    /**
     * Returns "" for an unset date, so callers can call replace or trim without a null check.
     */
    public String getBillingDobValue() {
        return (billingDobValue == null) ? "" : billingDobValue;
    }

    /**
     * The flag is set before the value is stored, and both are notified. A null argument throws at
     * trim before anything changes.
     */
    public void setBillingDobValue(String billingDobValue) {
        this.setBillingDobValidated(!billingDobValue.trim().isEmpty());
        this.billingDobValue = billingDobValue;
        notifyPropertyChanged(7);
    }


    public int getSelectedShippingGenderPosition() {
        return selectedShippingGenderPosition;
    }

    /**
     * Not notified. The stored index is only read when building the shipping JSON.
     */
    public void setSelectedShippingGenderPosition(int selectedShippingGenderPosition) {
        this.selectedShippingGenderPosition = selectedShippingGenderPosition;
    }

    /**
     * Any stored customer id other than 0 means a signed-in customer. An id of 0 yields "guest",
     * which makes the email mandatory in isFormValidated.
     */
    public String getCheckoutMethodName(Context context) {
        int customerId = PreferenceHelper.getCustomerId(context);
        return customerId != 0 ? "customer" : "guest";
    }

    public String getBillingStateValue() {
        return billingStateValue;
    }

    /**
     * Uses a trimmed check, so "  " counts as empty and fails validation, while the value itself
     * is kept untrimmed.
     */
    public void setBillingStateValue(String billingStateValue) {
        this.setBillingStateValidated(!billingStateValue.trim().isEmpty());
        this.billingStateValue = billingStateValue;
        notifyPropertyChanged(15);
    }

    public List<String> getBillingStreetAddressLines() {
        return billingStreetAddressLines;
    }

    public void setBillingStreetAddressLines(List<String> billingStreetAddressLines) {
        this.billingStreetAddressLines = billingStreetAddressLines;
    }

    public String getBillingFirstName() {
        return billingFirstName;
    }

    /**
     * matches("") is true only for the exact empty string. Unlike the trimmed checks elsewhere, a
     * value made only of spaces passes as a filled first name. Only the flag is notified, not the
     * value.
     */
    public void setBillingFirstName(String billingFirstName) {
        this.setBillingFirstNameValidated(!billingFirstName.matches(""));
        this.billingFirstName = billingFirstName;
    }

    public String getBillingMiddleName() {
        return billingMiddleName;
    }

    public void setBillingMiddleName(String billingMiddleName) {
        this.billingMiddleName = billingMiddleName;
    }

    public String getBillingLastName() {
        return billingLastName;
    }

    /**
     * Same empty-string rule as the first name.
     */
    public void setBillingLastName(String billingLastName) {
        this.setBillingLastNameValidated(!billingLastName.matches(""));
        this.billingLastName = billingLastName;
    }

    public String getShippingStateValue() {
        return shippingStateValue;
    }

    /**
     * Trimmed check like the billing state. The flag only matters when hasShippingStateData is
     * false.
     */
    public void setShippingStateValue(String shippingStateValue) {
        this.setShippingStateValidated(!shippingStateValue.trim().isEmpty());
        this.shippingStateValue = shippingStateValue;
        notifyPropertyChanged(82);
    }

    public String getShippingCompany() {
        return shippingCompany;
    }

    public void setShippingCompany(String shippingCompany) {
        this.shippingCompany = shippingCompany;
        notifyPropertyChanged(67);
    }

    public String getBillingCompany() {
        return billingCompany;
    }

    public void setBillingCompany(String billingCompany) {
        this.billingCompany = billingCompany;
    }

    public List<CountryData> getCountryData() {
        return countryData;
    }

    /**
     * Null until initCountryNameList runs.
     */
    public List<String> getCountryNameList() {
        return countryNameList;
    }

    /**
     * Replacing the countries does not rebuild countryNameList; initCountryNameList must run again
     * to keep the names in step.
     */
    public void setCountryData(List<CountryData> countryData) {
        this.countryData = countryData;
    }

    public String getBillingFax() {
        return billingFax;
    }

    public void setBillingFax(String fax) {
        this.billingFax = fax;
    }

    public boolean isIsVirtual() {
        return isVirtual;
    }

    public void setIsVirtual(boolean isVirtual) {
        this.isVirtual = isVirtual;
    }

    public boolean isDOBVisible() {
        return isDOBVisible;
    }

    public void setDOBVisible(boolean DOBVisible) {
        isDOBVisible = DOBVisible;
    }

    public boolean isIsPrefixVisible() {
        return isPrefixVisible;
    }

    public void setIsPrefixVisible(boolean isPrefixVisible) {
        this.isPrefixVisible = isPrefixVisible;
    }

    public boolean isIsPrefixRequired() {
        return isPrefixRequired;
    }

    public void setIsPrefixRequired(boolean isPrefixRequired) {
        this.isPrefixRequired = isPrefixRequired;
    }

    public boolean isPrefixHasOptions() {
        return prefixHasOptions;
    }

    public void setPrefixHasOptions(boolean prefixHasOptions) {
        this.prefixHasOptions = prefixHasOptions;
    }

    public boolean isIsSuffixVisible() {
        return isSuffixVisible;
    }

    public void setIsSuffixVisible(boolean isSuffixVisible) {
        this.isSuffixVisible = isSuffixVisible;
    }

    public boolean isIsSuffixRequired() {
        return isSuffixRequired;
    }

    public void setIsSuffixRequired(boolean isSuffixRequired) {
        this.isSuffixRequired = isSuffixRequired;
    }

    public boolean isSuffixHasOptions() {
        return suffixHasOptions;
    }

    public void setSuffixHasOptions(boolean suffixHasOptions) {
        this.suffixHasOptions = suffixHasOptions;
    }

    public boolean isIsMiddlenameVisible() {
        return this.isMiddlenameVisible;
    }

    public void setIsMiddlenameVisible(boolean isMiddlenameVisible) {
        this.isMiddlenameVisible = isMiddlenameVisible;
    }

    public boolean isDOBRequired() {
        return isDOBRequired;
    }

    public void setDOBRequired(boolean DOBRequired) {
        isDOBRequired = DOBRequired;
    }

    public boolean isGenderVisible() {
        return isGenderVisible;
    }

    public void setGenderVisible(boolean genderVisible) {
        isGenderVisible = genderVisible;
    }

    public boolean isGenderRequired() {
        return isGenderRequired;
    }

    public void setGenderRequired(boolean genderRequired) {
        isGenderRequired = genderRequired;
    }

    public boolean isTaxVisible() {
        return isTaxVisible;
    }

    public void setTaxVisible(boolean taxVisible) {
        isTaxVisible = taxVisible;
    }

    public boolean isTaxRequired() {
        return isTaxRequired;
    }

    public void setTaxRequired(boolean taxRequired) {
        isTaxRequired = taxRequired;
    }

    public String getDateFormat() {
        return dateFormat;
    }

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public String getPrefixValue() {
        return prefixValue;
    }

    public void setPrefixValue(String prefixValue) {
        this.prefixValue = prefixValue;
    }

    public String getSuffixValue() {
        return suffixValue;
    }

    public void setSuffixValue(String suffixValue) {
        this.suffixValue = suffixValue;
    }

    public List<String> getPrefixOptions() {
        return prefixOptions;
    }

    public void setPrefixOptions(List<String> prefixOptions) {
        this.prefixOptions = prefixOptions;
    }

    public List<String> getSuffixOptions() {
        return suffixOptions;
    }

    public void setSuffixOptions(List<String> suffixOptions) {
        this.suffixOptions = suffixOptions;
    }

    public int getStreetLineCount() {
        return streetLineCount;
    }

    public void setStreetLineCount(int streetLineCount) {
        this.streetLineCount = streetLineCount;
    }

    /**
     * Builds a multi-line dump of name: value pairs using the platform line separator. It includes
     * mContext and every form and validation field.
     */
    @Override public String toString() {
        StringBuilder result = new StringBuilder();
        String newLine = System.getProperty("line.separator");

        result.append(this.getClass().getName());
        result.append(" Object {");
        result.append(newLine);

        //determine fields declared in this class only (no fields of superclass)
        Field[] fields = this.getClass().getDeclaredFields();

        //print field names paired with their values
        for (Field field : fields) {
            result.append("  ");
            // If a field cannot be read, the stack trace is printed and that line keeps only the
            // name and colon; the loop then moves on to the next field.
            try {
                result.append(field.getName());
                result.append(": ");
                //requires access to private field:
                result.append(field.get(this));
            } catch (IllegalAccessException ex) {
                ex.printStackTrace();
            }
            result.append(newLine);
        }
        result.append("}");

        return result.toString();
    }

    /**
     * Builds the billing part of the checkout request. addressId is the selected entry's id, and
     * newAddress is filled only when that id is 0; otherwise it is sent as an empty object. Any
     * exception, such as a bad country or state index or a null street list, is printed and
     * replaced by an empty JSONObject, so callers never get a half-built object.
     */
    public JSONObject getBillingJsonData() {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject();

            // Inverse of shipToDifferentAddress: shipping to the billing address sends 1, a
            // separate shipping address sends 0.
            jsonObject.put("useForShipping", isShipToDifferentAddress() ? 0 : 1);
            // The addressId and the id-0 test read the same entry. A position outside addressData
            // throws, and the method returns the empty object.
            jsonObject.put("addressId", getAddressData().get(getSelectedBillingAddressPosition()).getId());

            JSONObject newAddressJsonObject = new JSONObject();
            if (getAddressData().get(getSelectedBillingAddressPosition()).getId() == 0) {
                newAddressJsonObject.put("prefix", getBillingPrefixValue());
                newAddressJsonObject.put("firstName", getBillingFirstName());
                newAddressJsonObject.put("middleName", getBillingMiddleName());
                newAddressJsonObject.put("middleName", getBillingMiddleName());
                newAddressJsonObject.put("lastName", getBillingLastName());
                newAddressJsonObject.put("suffix", getBillingSuffixValue());
                newAddressJsonObject.put("company", getBillingCompany());
                // billingEmail has no default. When it was never set, JSONObject.put with a null
                // value leaves the email key out.
                newAddressJsonObject.put("email", getBillingEmail());
                newAddressJsonObject.put("telephone", getBillingTelephone());
                // Each "/" in the date becomes "-", so a value typed as a/b/c goes out as a-b-c.
                // An unset date is sent as "".
                newAddressJsonObject.put("dob", getBillingDobValue().replace("/", "-"));
                // The spinner index is zero-based, so gender is sent one higher: index 0 becomes 1
                // and index 1 becomes 2.
                newAddressJsonObject.put("gender", getSelectedBillingGenderPosition() + 1);
                newAddressJsonObject.put("fax", getBillingFax());
                newAddressJsonObject.put("city", getBillingCity());
                newAddressJsonObject.put("postcode", getBillingPostCode());
                // Countries with a state list send the chosen state's region id and an empty
                // region; others send region_id 0 and the typed state name. Example: country
                // position 2 with states and state position 4 picked sends the region id of state
                // 4 of country 2.
                newAddressJsonObject.put("region_id", isHasBillingStateData() ?
                        this.getCountryData().get(getSelectedBillingCountryPosition()).getStates().get(getSelectedBillingStatePosition()).getRegionId():
                        0);
                newAddressJsonObject.put("region", isHasBillingStateData() ? "" : getBillingStateValue());
                newAddressJsonObject.put("country_id", this.getCountryData().get(getSelectedBillingCountryPosition()).getCountryId());

                JSONArray streetJsonData = new JSONArray();
                // Sends whatever lines the street helpers last read, one array entry per line,
                // including blank later lines.
                for (int i = 0; i < getBillingStreetAddressLines().size(); i++) {
                    streetJsonData.put(getBillingStreetAddressLines().get(i));
                }
                newAddressJsonObject.put("street", streetJsonData);

                // Booleans go out as 1 or 0, matching useForShipping.
                newAddressJsonObject.put("saveInAddressBook", isSaveBillingAddressInAddressBook() ? 1 : 0);
                // billingTaxValue has no default, so when it was never set the taxvat key is left
                // out.
                newAddressJsonObject.put("taxvat", getBillingTaxValue());
            }

            // newAddress is always present, and it is empty when a saved address is selected.
            jsonObject.put("newAddress", newAddressJsonObject);

        } catch (Exception e) {
            e.printStackTrace();
            jsonObject = new JSONObject();
        }
        return jsonObject;
    }

    /**
     * Shipping counterpart of getBillingJsonData. It is keyed by selectedShippingAddressPosition
     * and the shipping fields, with the same empty-object fallback on any exception.
     */
    public JSONObject getShippingJsonData() {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject();

            // sameAsBilling mirrors useBillingAddress as 1 or 0.
            jsonObject.put("sameAsBilling", isUseBillingAddress() ? 1 : 0);
            jsonObject.put("addressId", getAddressData().get(getSelectedShippingAddressPosition()).getId());

            JSONObject newAddressJsonObject = new JSONObject();
            if (getAddressData().get(getSelectedShippingAddressPosition()).getId() == 0) {
                newAddressJsonObject.put("prefix", getShippingPrefixValue());
                newAddressJsonObject.put("firstName", getShippingFirstName());
                newAddressJsonObject.put("middleName", getShippingMiddleName());
                newAddressJsonObject.put("middleName", getShippingMiddleName());
                newAddressJsonObject.put("lastName", getShippingLastName());
                newAddressJsonObject.put("suffix", getShippingSuffixValue());
                newAddressJsonObject.put("company", getShippingCompany());
                newAddressJsonObject.put("email", getShippingEmail());
                newAddressJsonObject.put("telephone", getShippingTelephone());
                // getShippingDobValue never returns null, so replace runs even when no date was
                // chosen and yields "".
                newAddressJsonObject.put("dob", getShippingDobValue().replace("/", "-"));
                newAddressJsonObject.put("gender", getSelectedShippingGenderPosition() + 1);
                newAddressJsonObject.put("fax", getShippingFax());
                newAddressJsonObject.put("city", getShippingCity());
                newAddressJsonObject.put("postcode", getShippingPostCode());
                // Same region rule as billing, driven by hasShippingStateData and the shipping
                // country and state positions.
                newAddressJsonObject.put("region_id", isHasShippingStateData() ? this.getCountryData().get(getSelectedShippingCountryPosition()).getStates().get(getSelectedShippingStatePosition()).getRegionId() : 0);
                newAddressJsonObject.put("region", isHasShippingStateData() ? "" : getShippingStateValue());
                newAddressJsonObject.put("country_id", this.getCountryData().get(getSelectedShippingCountryPosition()).getCountryId());

                JSONArray streetJsonData = new JSONArray();
                // shippingStreetAddressLines stays null until a shipping street read or
                // setShippingStreetAddressLines. A null list here throws, and the catch returns an
                // empty object.
                for (int i = 0; i < getShippingStreetAddressLines().size(); i++) {
                    streetJsonData.put(getShippingStreetAddressLines().get(i));
                }
                newAddressJsonObject.put("street", streetJsonData);
                newAddressJsonObject.put("saveInAddressBook", isSaveShippingAddressInAddressBook() ? 1 : 0);
                newAddressJsonObject.put("taxvat", getShippingTaxValue());
            }

            jsonObject.put("newAddress", newAddressJsonObject);

        } catch (Exception e) {
            e.printStackTrace();
            jsonObject = new JSONObject();
        }
        return jsonObject;
    }

    public boolean isShippingEmailValidated() {
        return shippingEmailValidated;
    }

    /**
     * Takes the email text, not a flag. Text that is blank after trimming is invalid; otherwise
     * the trimmed text must fully match EmailValidator.EMAIL_PATTERN. The notification is sent in
     * every branch.
     */
    public void setShippingEmailValidated(String shippingEmailValidated) {
        if(shippingEmailValidated.trim().isEmpty()) {
            this.shippingEmailValidated = false;
        } else {
            if(!EmailValidator.EMAIL_PATTERN.matcher(shippingEmailValidated.trim()).matches()) {
                this.shippingEmailValidated = false;
            } else {
                this.shippingEmailValidated = true;
            }
        }
        notifyPropertyChanged(70);
    }

    public String getShippingFax() {
        return shippingFax;
    }

    public void setShippingFax(String shippingFax) {
        this.shippingFax = shippingFax;
        notifyPropertyChanged(71);
    }

    public String getShippingCity() {
        return shippingCity;
    }

    /**
     * Trimmed-empty check: both "" and "   " set the city flag to false.
     */
    public void setShippingCity(String shippingCity) {
        this.setShippingCityValidated(!shippingCity.trim().isEmpty());
        this.shippingCity = shippingCity;
        notifyPropertyChanged(65);
    }

    public String getShippingTelephone() {
        return shippingTelephone;
    }

    public void setShippingTelephone(String shippingTelephone) {
        this.setShippingTelephoneValidated(!shippingTelephone.trim().isEmpty());
        this.shippingTelephone = shippingTelephone;
        notifyPropertyChanged(88);
    }

    public String getShippingTaxValue() {
        return shippingTaxValue;
    }

    public void setShippingTaxValue(String shippingTaxValue) {
        this.setShippingTaxValidated(!shippingTaxValue.trim().isEmpty());
        this.shippingTaxValue = shippingTaxValue;
        notifyPropertyChanged(87);
    }

    public String getBillingTaxValue() {
        return billingTaxValue;
    }

    public void setBillingTaxValue(String billingTaxValue) {
        this.setBillingTaxValidated(!billingTaxValue.trim().isEmpty());
        this.billingTaxValue = billingTaxValue;
        notifyPropertyChanged(18);
    }

    public String getShippingPostCode() {
        return shippingPostCode;
    }

    /**
     * Logs each incoming value under the DEBUG tag before running the usual trimmed check.
     */
    public void setShippingPostCode(String shippingPostCode) {
        Log.d("DEBUG", "BillingShippingInfoData setShippingPostCode: " + shippingPostCode);
        this.setShippingPostCodeValidated(!shippingPostCode.trim().isEmpty());
        this.shippingPostCode = shippingPostCode;
        notifyPropertyChanged(78);
    }

    public String getShippingDobValue() {
        return (shippingDobValue == null) ? "" : shippingDobValue;
    }

    /**
     * Rejects a blank date but checks no format. This flag is what isFormValidated reads when DOB
     * is required.
     */
    public void setShippingDobValue(String shippingDobValue) {
        this.setShippingDobValidated(!shippingDobValue.trim().isEmpty());
        this.shippingDobValue = shippingDobValue;
        notifyPropertyChanged(69);
    }

    public boolean isHasShippingStateData() {
        return hasShippingStateData;
    }

    public void setHasShippingStateData(boolean hasShippingStateData) {
        this.hasShippingStateData = hasShippingStateData;
        notifyPropertyChanged(30);
    }


    public int getSelectedBillingCountryPosition() {
        return selectedBillingCountryPosition;
    }

    /**
     * Does not change hasBillingStateData or the billing state position, so both keep their values
     * from the previous country until they are set.
     */
    public void setSelectedBillingCountryPosition(int selectedBillingCountryPosition) {
        this.selectedBillingCountryPosition = selectedBillingCountryPosition;
        notifyPropertyChanged(59);
    }

    public int getSelectedBillingGenderPosition() {
        return selectedBillingGenderPosition;
    }

    public void setSelectedBillingGenderPosition(int selectedBillingGenderPosition) {
        this.selectedBillingGenderPosition = selectedBillingGenderPosition;
    }

    public boolean isBillingEmailvalidated() {
        return billingEmailvalidated;
    }

    /**
     * Same email rule as the shipping setter. This flag only blocks the form for guests.
     */
    public void setBillingEmailvalidated(String billingEmailvalidated) {
        if(billingEmailvalidated.trim().isEmpty()) {
            this.billingEmailvalidated = false;
        } else {
            if(!EmailValidator.EMAIL_PATTERN.matcher(billingEmailvalidated.trim()).matches()) {
                this.billingEmailvalidated = false;
            } else {
                this.billingEmailvalidated = true;
            }
        }
        notifyPropertyChanged(8);
    }

    public String getBillingCity() {
        return billingCity;
    }

    public void setBillingCity(String billingCity) {
        this.setBillingCityValidated(!billingCity.trim().isEmpty());
        this.billingCity = billingCity;
        notifyPropertyChanged(4);
    }

    public String getBillingPostCode() {
        return billingPostCode;
    }

    public void setBillingPostCode(String billingPostCode) {
        this.setBillingPostCodeValidated(!billingPostCode.trim().isEmpty());
        this.billingPostCode = billingPostCode;
        notifyPropertyChanged(11);
    }

    public String getBillingTelephone() {
        return billingTelephone;
    }

    /**
     * Only the flag is notified here; the telephone value itself sends no notification.
     */
    public void setBillingTelephone(String billingTelephone) {
        this.setBillingTelephoneValidated(!billingTelephone.trim().isEmpty());
        this.billingTelephone = billingTelephone;
    }

    /**
     * Returns the live list, not a copy, so inserting or removing through it shifts what every
     * stored position points at.
     */
    public List<BillingShippingAddress> getAddressData() {
        return addressData;
    }

    /**
     * Replacing the list does not append the new-address entry; initAddressList must run
     * afterwards if the form needs it.
     */
    public void setAddressData(ArrayList<BillingShippingAddress> addressData) {
        this.addressData = addressData;
    }

    public String getBillingEmail() {
        return billingEmail;
    }

    /**
     * The email flag is computed from the raw text before the value is stored.
     */
    public void setBillingEmail(String billingEmail) {
        this.setBillingEmailvalidated(billingEmail);
        this.billingEmail = billingEmail;
    }

    public Context getContext() {
        return mContext;
    }

    public void setContext(Context context) {
        mContext = context;
    }

    public boolean isUseBillingAddress() {
        return useBillingAddress;
    }

    /**
     * Setting true first points the shipping selection at the billing position.
     * setSelectedShippingAddressPosition then sees equal positions and does not call back here
     * with false, which keeps the two setters from looping. Whenever the billing selection is the
     * new-address entry, the billing entries are copied into the shipping setters and views,
     * whether the flag is being set or cleared. A failure in the copy, such as a missing fragment,
     * is printed and the remaining steps are skipped, but the final notification still fires.
     */
    public void setUseBillingAddress(boolean useBillingAddress) {
        this.useBillingAddress = useBillingAddress;
        if(useBillingAddress) {
            setSelectedShippingAddressPosition(this.selectedBillingAddressPosition);
        }
        try {
            if (getAddressData().get(getSelectedBillingAddressPosition()).getId() == 0) {
                setShippingPrefixValue(getBillingPrefixValue());
                BillingShippingFragment fragment = (BillingShippingFragment) ((CheckoutActivity) getContext()).getSupportFragmentManager().findFragmentByTag(BillingShippingFragment.class.getSimpleName());
                // Moves the shipping prefix spinner to the stored billing index; the value setter
                // above does not move the spinner.
                fragment.getBinding().shippingPrefixSpinner.setSelection(getBillingPrefixPosition());

                setShippingFirstName(getBillingFirstName());
                setShippingMiddleName(getBillingMiddleName());
                setShippingLastName(getBillingLastName());
                setShippingSuffixValue(getBillingSuffixValue());
                fragment.getBinding().shippingSuffixSpinner.setSelection(getBillingSuffixPosition());
                // Street lines move in three steps: read the billing adapter, give the shipping
                // view a new adapter built from those lines, then read that adapter back so
                // shippingStreetAddressLines and its flag match what is shown. In another order,
                // stale or missing lines would be copied.
                updateBillingStreetAddressValidationStatus();
                fragment.getBinding().shippingStreetAddressRecyclerView.setAdapter(new StreetAddressAdapter(getContext(), getBillingStreetAddressLines(), getStreetLineCount()));

                updateShippingStreetAddressValidationStatus();

                setShippingCompany(getBillingCompany());
                setShippingTelephone(getBillingTelephone());
                setShippingFax(getBillingFax());
                setShippingCity(getBillingCity());
                setShippingStateValue(getBillingStateValue());
                // Only the country spinner is moved here; this method does not set
                // selectedShippingCountryPosition itself.
                fragment.getBinding().shippingCountrySpinner.setSelection(getSelectedBillingCountryPosition());
                setShippingPostCode(getBillingPostCode());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        notifyPropertyChanged(105);
    }


    public String getShippingPrefixValue() {
        return shippingPrefixValue;
    }

    /**
     * Same empty-string rule as the names. Only the flag is notified, not the value.
     */
    public void setShippingPrefixValue(String shippingPrefixValue) {
        this.setShippingPrefixValidated(!shippingPrefixValue.matches(""));
        this.shippingPrefixValue = shippingPrefixValue;
    }

    public String getShippingFirstName() {
        return shippingFirstName;
    }

    public void setShippingFirstName(String shippingFirstName) {
        this.setShippingFirstNameValidated(!shippingFirstName.matches(""));
        this.shippingFirstName = shippingFirstName;
        notifyPropertyChanged(72);
    }

    public String getShippingMiddleName() {
        return shippingMiddleName;
    }

    public void setShippingMiddleName(String shippingMiddleName) {
        this.shippingMiddleName = shippingMiddleName;
        notifyPropertyChanged(77);
    }

    public String getShippingLastName() {
        return shippingLastName;
    }

    public void setShippingLastName(String shippingLastName) {
        this.setShippingLastNameValidated(!shippingLastName.matches(""));
        this.shippingLastName = shippingLastName;
        notifyPropertyChanged(74);
    }

    public String getShippingSuffixValue() {
        return shippingSuffixValue;
    }

    public void setShippingSuffixValue(String shippingSuffixValue) {
        this.setShippingSuffixValidated(!shippingSuffixValue.matches(""));
        this.shippingSuffixValue = shippingSuffixValue;
        notifyPropertyChanged(85);
    }

    public boolean isSaveShippingAddressInAddressBook() {
        return saveShippingAddressInAddressBook;
    }

    public void setSaveShippingAddressInAddressBook(boolean saveShippingAddressInAddressBook) {
        this.saveShippingAddressInAddressBook = saveShippingAddressInAddressBook;
    }

    public String getBillingPrefixValue() {
        return billingPrefixValue;
    }

    public void setBillingPrefixValue(String billingPrefixValue) {
        this.setBillingPrefixValidated(!billingPrefixValue.matches(""));
        this.billingPrefixValue = billingPrefixValue;

    }

    /**
     * Returns the server-sent suffixValue when the billing suffix is null.
     */
    public String getBillingSuffixValue() {
        return (billingSuffixValue == null) ?suffixValue : billingSuffixValue;
    }

    public void setBillingSuffixValue(String billingSuffixValue) {
        this.setBillingSuffixValidated(!billingSuffixValue.matches(""));
        this.billingSuffixValue = billingSuffixValue;
    }

    /**
     * Returns the state names of countryData at position, in list order, so a spinner index maps
     * back to getStates().get(index). It throws if position is out of range.
     */
    public List<String> getStateNameList(int position) {
        List<String> list = new ArrayList<>();
        for (State state : countryData.get(position).getStates()) {
            list.add(state.getName());
        }
        return list;
    }

    // Checks the new billing (and, if used, shipping) address form and focuses the first invalid field
    public boolean isFormValidated() {
        // Billing fields are checked only when the new-address entry (id 0) is selected; a saved
        // address passes without checks. Street validity is refreshed from the adapter first,
        // while every other flag holds whatever its setter last computed.
        if (getAddressData().get(getSelectedBillingAddressPosition()).getId() == 0) {
            updateBillingStreetAddressValidationStatus();
            FragmentBillingShippingBinding binding = ((BillingShippingFragment) ((CheckoutActivity) mContext).getSupportFragmentManager().findFragmentByTag(BillingShippingFragment.class.getSimpleName())).getBinding();
            Log.d("DEBUG", "BillingShippingInfoData isFormValidated isBillingStreetAddressValidated : " + !isBillingStreetAddressValidated());
            // Checks run in form order and return at the first failure after focusing that view,
            // so each call focuses only one field.
            if (isIsPrefixRequired() && !isBillingPrefixValidated()) {
                binding.billingPrefix.requestFocus();
                return false;
            }
            if (!isBillingFirstNameValidated()) {
                binding.billingFirstName.requestFocus();
                return false;
            }
            if (!isBillingLastNameValidated()) {
                binding.billingLastName.requestFocus();
                return false;
            }
            if (isIsSuffixRequired() && !isBillingSuffixValidated()) {
                binding.billingSuffix.requestFocus();
                return false;
            }
            // Email is required only for guest checkout; signed-in customers pass whatever the
            // email state.
            if (!isBillingEmailvalidated() && getCheckoutMethodName(mContext).equals("guest")) {
                binding.billingEmail.requestFocus();
                return false;
            }
            if (!isBillingTelephoneValidated()) {
                binding.billingTelephone.requestFocus();
                return false;
            }
            if (isDOBRequired() && !isBillingDobValidated()) {
                binding.billingDob.requestFocus();
                return false;
            }
            if (!isBillingStreetAddressValidated()) {
                binding.billingStreetAddressRecyclerView.requestFocus();
                return false;
            }
            if (!isBillingCityValidated()) {
                binding.billingCity.requestFocus();
                return false;
            }
            // The typed state is required only when the country has no state list. With a list,
            // the spinner choice is sent as region_id instead.
            if (!isHasBillingStateData() && !getBillingStateValidated()) {
                binding.billingState.requestFocus();
                return false;
            }
            if (!isBillingPostCodeValidated()) {
                binding.billingPostcode.requestFocus();
                return false;
            }
            if (isTaxRequired() && !isBillingTaxValidated()) {
                binding.billingTax.requestFocus();
                return false;
            }
        }
        // Shipping checks run only when shipping to a different address with the new-address entry
        // selected. They use the same shared prefix, suffix, DOB and tax requirement flags as
        // billing.
        if (isShipToDifferentAddress() && getAddressData().get(getSelectedShippingAddressPosition()).getId() == 0) {
            updateShippingStreetAddressValidationStatus();
            FragmentBillingShippingBinding binding = ((BillingShippingFragment) ((CheckoutActivity) mContext).getSupportFragmentManager().findFragmentByTag(BillingShippingFragment.class.getSimpleName())).getBinding();
            if (isIsPrefixRequired() && !isShippingPrefixValidated()) {
                binding.shippingPrefix.requestFocus();
                return false;
            }
            if (!isShippingFirstNameValidated()) {
                binding.shippingFirstName.requestFocus();
                return false;
            }
            if (!isShippingLastNameValidated()) {
                binding.shippingLastName.requestFocus();
                return false;
            }
            if (isIsSuffixRequired() && !isShippingSuffixValidated()) {
                binding.shippingSuffix.requestFocus();
                return false;
            }
            if (!isShippingEmailValidated() && getCheckoutMethodName(mContext).equals("guest")) {
                binding.shippingEmail.requestFocus();
                return false;
            }
            if (!isShippingTelephoneValidated()) {
                binding.shippingTelephone.requestFocus();
                return false;
            }
            if (isDOBRequired() && !isShippingDobValidated()) {
                binding.shippingDob.requestFocus();
                return false;
            }
            if (!isShippingStreetAddressValidated()) {
                binding.shippingStreetAddressRecyclerView.requestFocus();
                return false;
            }
            if (!isShippingCityValidated()) {
                binding.shippingCity.requestFocus();
                return false;
            }
            if (!isHasShippingStateData() && !isShippingStateValidated()) {
                binding.shippingState.requestFocus();
                return false;
            }
            if (!isShippingPostCodeValidated()) {
                binding.shippingPostcode.requestFocus();
                return false;
            }
            if (isTaxRequired() && !isShippingTaxValidated()) {
                binding.shippingTax.requestFocus();
                return false;
            }
        }
        // Reached when every applicable check passed, or when neither form needed checking.
        return true;
    }

    public String getShippingEmail() {
        return shippingEmail;
    }

    /**
     * Flag before value, as with the billing email.
     */
    public void setShippingEmail(String shippingEmail) {
        this.setShippingEmailValidated(shippingEmail);
        this.shippingEmail = shippingEmail;
    }

    public boolean isShowNewAddressBillingForm() {
        return showNewAddressBillingForm;
    }

    public void setShowNewAddressBillingForm(boolean showNewAddressBillingForm) {
        this.showNewAddressBillingForm = showNewAddressBillingForm;
        notifyPropertyChanged(91);
    }

    /**
     * Display strings in addressData order, so a spinner built from them uses the same positions
     * as the selection fields.
     */
    public ArrayList<String> getAddressList() {
        ArrayList<String> list = new ArrayList<>();
        for (BillingShippingAddress address : addressData) {
            list.add(address.getValue());
        }
        return list;
    }

    public int getBillingPrefixPosition() {
        return billingPrefixPosition;
    }

    public void setBillingPrefixPosition(int billingPrefixPosition) {
        this.billingPrefixPosition = billingPrefixPosition;
    }

    public int getBillingSuffixPosition() {
        return billingSuffixPosition;
    }

    public void setBillingSuffixPosition(int billingSuffixPosition) {
        this.billingSuffixPosition = billingSuffixPosition;
    }

    public boolean isHasBillingStateData() {
        return hasBillingStateData;
    }

    public int getSelectedBillingStatePosition() {
        return selectedBillingStatePosition;
    }

    public void setSelectedBillingStatePosition(int selectedBillingStatePosition) {
        this.selectedBillingStatePosition = selectedBillingStatePosition;
    }

    public void setHasBillingStateData(boolean hasBillingStateData) {
        this.hasBillingStateData = hasBillingStateData;
        notifyPropertyChanged(29);
    }

    public int getSelectedShippingAddressPosition() {
        return selectedShippingAddressPosition;
    }

    /**
     * Choosing an entry other than the billing one clears useBillingAddress, which may still copy
     * billing fields (see setUseBillingAddress). The keyboard is then hidden, and the new-address
     * form shows only for the last entry.
     */
    public void setSelectedShippingAddressPosition(int selectedShippingAddressPosition) {
        this.selectedShippingAddressPosition = selectedShippingAddressPosition;
        if (getSelectedBillingAddressPosition() != selectedShippingAddressPosition) {
            setUseBillingAddress(false);
        }
        UiHelper.hideKeyboard(mContext);
        setShowNewAddressShippingForm(selectedShippingAddressPosition == addressData.size() - 1);
        notifyPropertyChanged(62);
    }

    public boolean isShowNewAddressShippingForm() {
        return showNewAddressShippingForm;
    }

    public void setShowNewAddressShippingForm(boolean showNewAddressShippingForm) {
        this.showNewAddressShippingForm = showNewAddressShippingForm;
        notifyPropertyChanged(92);
    }

    public boolean isShipToDifferentAddress() {
        return shipToDifferentAddress;
    }

    /**
     * Checked by isFormValidated and inverted into useForShipping in the billing JSON.
     */
    public void setShipToDifferentAddress(boolean shipToDifferentAddress) {
        this.shipToDifferentAddress = shipToDifferentAddress;
        notifyPropertyChanged(64);
    }

    public boolean isSaveBillingAddressInAddressBook() {
        return saveBillingAddressInAddressBook;
    }

    public void setSaveBillingAddressInAddressBook(boolean saveBillingAddressInAddressBook) {
        this.saveBillingAddressInAddressBook = saveBillingAddressInAddressBook;
    }

    public int getShippingPrefixPosition() {
        return shippingPrefixPosition;
    }

    public void setShippingPrefixPosition(int shippingPrefixPosition) {
        this.shippingPrefixPosition = shippingPrefixPosition;
    }

    public int getShippingSuffixPosition() {
        return shippingSuffixPosition;
    }

    public void setShippingSuffixPosition(int shippingSuffixPosition) {
        this.shippingSuffixPosition = shippingSuffixPosition;
    }

    public List<String> getShippingStreetAddressLines() {
        return shippingStreetAddressLines;
    }

    public void setShippingStreetAddressLines(List<String> shippingStreetAddressLines) {
        this.shippingStreetAddressLines = shippingStreetAddressLines;
    }

    public int getSelectedShippingCountryPosition() {
        return selectedShippingCountryPosition;
    }

    /**
     * As with billing, the state position and hasShippingStateData keep their previous values.
     */
    public void setSelectedShippingCountryPosition(int selectedShippingCountryPosition) {
        this.selectedShippingCountryPosition = selectedShippingCountryPosition;
        notifyPropertyChanged(63);
    }

    public int getSelectedShippingStatePosition() {
        return selectedShippingStatePosition;
    }

    public void setSelectedShippingStatePosition(int selectedShippingStatePosition) {
        this.selectedShippingStatePosition = selectedShippingStatePosition;
    }

    /**
     * Appends the new-address placeholder as the last entry, labelled from a string resource. Its
     * id is whatever a fresh BillingShippingAddress holds, and id 0 is what the JSON builders and
     * validator treat as new. It needs the context set first. Calling it twice adds a second
     * placeholder, so the first is no longer last.
     */
    public void initAddressList() {
        BillingShippingAddress shippingAddress = new BillingShippingAddress();
        shippingAddress.setValue(mContext.getString(R.string.checkout_billing_address_new_address_spinner));
        addressData.add(shippingAddress);
    }

    /**
     * Copies the country names in countryData order, so country spinner positions match the
     * indexes used for country_id. It throws if countryData is null.
     */
    public void initCountryNameList() {
        List<String> countryList = new ArrayList<>();
        for (CountryData data : getCountryData()) {
            countryList.add(data.getName());
        }
        setCountryNameList(countryList);
    }

    public void setCountryNameList(List<String> countryNameList) {
        this.countryNameList = countryNameList;
    }
}
