/*
 * Backs the new-address form: Gson fills the address being edited, the country list with its
 * states, and the flags and option lists for prefix, middle name and suffix, while the screen
 * stores its current selections here. Index helpers map stored values to picker positions,
 * isFormValidated marks errors on the NewAddressActivity views, and getNewAddressData builds the
 * request JSON. countryData must be loaded before the list and position helpers run.
 */
package com.lorvilia.mobikul.model.customer.address;

import android.databinding.DataBindingUtil;
import android.content.Context;
import android.util.Log;
import android.view.View;

import com.fridayparts.android.R;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorvilia.mobikul.adapter.StreetAddressAdapter;
import com.lorvilia.mobikul.activity.NewAddressActivity;
import com.lorvilia.mobikul.databinding.ItemNewAddressStreetBinding;
import com.lorvilia.mobikul.model.BaseModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddressFormResponseData extends BaseModel {

    /**
     * Starts as an empty AddressData so getAddressData() is non-null for a fresh form, and its
     * empty-string defaults let validation trim fields the user never touched.
     */
    @SerializedName("addressData")
    @Expose
    private AddressData addressData = new AddressData();

    public AddressData getAddressData() {
        return addressData;
    }

    public void setAddressData(AddressData addressData) {
        this.addressData = addressData;
    }

    public List<CountryData> getCountryData() {
        return countryData;
    }

    public void setCountryData(List<CountryData> countryData) {
        this.countryData = countryData;
    }

    /**
     * Null until the response supplies it; initCountryNameList, getStateNameList and both position
     * lookups iterate it and throw NullPointerException while it is null.
     */
    @SerializedName("countryData")
    @Expose
    private List<CountryData> countryData = null;

    @SerializedName("firstName")
    @Expose
    private String firstName;

    public boolean getIsPrefixRequired() {
        return isPrefixRequired;
    }

    public void setIsPrefixRequired(boolean isPrefixRequired) {
        this.isPrefixRequired = isPrefixRequired;
    }

    @SerializedName("isPrefixRequired")
    @Expose
    private boolean isPrefixRequired;

    @SerializedName("isPrefixVisible")
    @Expose
    private boolean isPrefixVisible;

    @SerializedName("isMiddlenameVisible")
    @Expose
    private boolean isMiddlenameVisible;

    public boolean getIsMiddlenameVisible() {
        return isMiddlenameVisible;
    }

    public void setIsMiddlenameVisible(boolean isMiddlenameVisible) {
        this.isMiddlenameVisible = isMiddlenameVisible;
    }

    public boolean getIsPrefixVisible() {
        return isPrefixVisible;
    }

    public void setIsPrefixVisible(boolean isPrefixVisible) {
        this.isPrefixVisible = isPrefixVisible;
    }

    public boolean getIsSuffixRequired() {
        return isSuffixRequired;
    }

    public void setIsSuffixRequired(boolean isSuffixRequired) {
        this.isSuffixRequired = isSuffixRequired;
    }

    public boolean getIsSuffixVisible() {
        return isSuffixVisible;
    }

    public void setIsSuffixVisible(boolean isSuffixVisible) {
        this.isSuffixVisible = isSuffixVisible;
    }

    @SerializedName("isSuffixRequired")
    @Expose
    private boolean isSuffixRequired;

    @SerializedName("isSuffixVisible")
    @Expose
    private boolean isSuffixVisible;

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public List<String> getPrefixOptions() {
        return prefixOptions;
    }

    public boolean isPrefixHasOptions() {
        return prefixHasOptions;
    }

    public void setPrefixHasOptions(boolean prefixHasOptions) {
        this.prefixHasOptions = prefixHasOptions;
    }

    @SerializedName("prefixHasOptions")
    @Expose
    private boolean prefixHasOptions;

    public void setPrefixOptions(List<String> prefixOptions) {
        this.prefixOptions = prefixOptions;
    }

    @SerializedName("prefixOptions")
    @Expose
    private List<String> prefixOptions = null;

    @SerializedName("lastName")
    @Expose
    private String lastName;

    @SerializedName("middleName")
    @Expose
    private String middleName;

    @SerializedName("prefixValue")
    @Expose
    private String prefixValue;

    /**
     * Number of street lines getNewAddressData reads back from the street adapter, one array entry
     * per line; a value of 0 sends an empty street array.
     */
    @SerializedName("streetLineCount")
    @Expose
    private int streetLineCount;

    /**
     * Runs every check rather than stopping at the first failure, so every invalid field gets its
     * error at once. Each failing text field calls requestFocus(), so focus ends on the last
     * failing one in the order postcode, state, city, telephone, suffix, last name, first name,
     * prefix. Example: an empty postcode and an empty first name both get errors, with focus on
     * first name.
     */
    public boolean isFormValidated(NewAddressActivity newAddressActivity) {
        // Reset on each call so the result reflects only this pass; each failing check clears it,
        // and no passing check sets it back.
        isFormValidated = true;
        Log.d("DEBUG", "isFormValidated: " + middleName + firstName);
        // matches("") is true only for the empty string, so after trim() a whitespace-only value
        // counts as empty; a null field from the response throws NullPointerException here.
        if (getAddressData().getPostcode().trim().matches("")) {
            newAddressActivity.getBinding().postcodeEt.requestFocus();
            newAddressActivity.getBinding().postcodeEt.setError(newAddressActivity.getString(R.string.fill_post_code));
            isFormValidated = false;
        } else
            newAddressActivity.getBinding().postcodeEt.setError(null);


        // Region text is required only while the free-text state field is shown; when that field
        // is hidden, the region is not checked.
        if (newAddressActivity.getBinding().stateEt.getVisibility() == View.VISIBLE) {
            if (getAddressData().getRegion().trim().matches("")) {
                newAddressActivity.getBinding().stateEt.requestFocus();
                newAddressActivity.getBinding().stateEt.setError(newAddressActivity.getString(R.string.fill_state));
                isFormValidated = false;
            } else {
                newAddressActivity.getBinding().stateEt.setError(null);
            }
        }

        if (getAddressData().getCity().trim().matches("")) {
            newAddressActivity.getBinding().cityEt.requestFocus();
            newAddressActivity.getBinding().cityEt.setError(newAddressActivity.getString(R.string.fill_city));
            isFormValidated = false;
        } else {
            newAddressActivity.getBinding().cityEt.setError(null);
        }

        // The first street line comes from the adapter and is not trimmed, so a line of spaces
        // passes. On failure, the error flag is set on the data bound to the list's first child
        // view, and the page scrolls to the list instead of using setError and focus.
        if (((StreetAddressAdapter)newAddressActivity.getBinding().streetAddressRv.getAdapter()).getStreet(0).matches("")) {
            isFormValidated = false;

            ItemNewAddressStreetBinding streetBinding = (ItemNewAddressStreetBinding) DataBindingUtil.getBinding(newAddressActivity.getBinding().streetAddressRv.getChildAt(0));
            streetBinding.getStreetAddress().setDisplayError(true);
            newAddressActivity.getBinding().streetAddressRv.getAdapter().notifyDataSetChanged();
            newAddressActivity.getBinding().scrollView.scrollTo(0, (int) newAddressActivity.getBinding().streetAddressRv.getY());
        }


        // An empty telephone fails, and a trimmed length of 10, 12 or 13 clears the error. Any
        // other length, such as 11, shows the invalid-number error and takes focus but leaves the
        // result unchanged.
        if (getAddressData().getTelephone().trim().matches("")) {
            newAddressActivity.getBinding().telephoneEt.requestFocus();
            newAddressActivity.getBinding().telephoneEt.setError(newAddressActivity.getString(R.string.fill_telephone_number));
            isFormValidated = false;
        } else if (getAddressData().getTelephone().trim().length() == 10 || getAddressData().getTelephone().trim().length() == 12) {
            newAddressActivity.getBinding().telephoneEt.setError(null);
        } else if (getAddressData().getTelephone().trim().length() == 13) {
            newAddressActivity.getBinding().telephoneEt.setError(null);
        } else {
            newAddressActivity.getBinding().telephoneEt.requestFocus();
            newAddressActivity.getBinding().telephoneEt.setError(newAddressActivity.getString(R.string.fill_valid_telephone_number));
        }

        // Suffix text is checked only when the suffix is both visible and required, and the error
        // is set only for free text, not for a choice from suffixOptions.
        if (getIsSuffixVisible() && getIsSuffixRequired()) {
            if (isSuffixHasOptions()) {
                if (getAddressData().getSuffix().matches("")) {
                }
            } else {
                if (getAddressData().getSuffix().trim().matches("")) {
                    newAddressActivity.getBinding().suffixEt.requestFocus();
                    newAddressActivity.getBinding().suffixEt.setError(newAddressActivity.getString(R.string.fill_suffix));
                    isFormValidated = false;
                } else {
                    newAddressActivity.getBinding().suffixEt.setError(null);
                }
            }
        }

        if (getAddressData().getLastname().trim().matches("")) {
            newAddressActivity.getBinding().lastNameEt.requestFocus();
            newAddressActivity.getBinding().lastNameEt.setError(newAddressActivity.getString(R.string.fill_last_name));
            isFormValidated = false;
        } else {
            newAddressActivity.getBinding().lastNameEt.setError(null);
        }

        if (getAddressData().getFirstname().trim().matches("")) {
            newAddressActivity.getBinding().firstNameEt.requestFocus();
            newAddressActivity.getBinding().firstNameEt.setError(newAddressActivity.getString(R.string.fill_first_name));
            isFormValidated = false;
        } else {
            newAddressActivity.getBinding().firstNameEt.setError(null);
        }

        // Applies the same rule to the prefix in one condition, so a prefix chosen from
        // prefixOptions is not checked here.
        if (getIsPrefixVisible() && getIsPrefixRequired() && !isPrefixHasOptions()) {
            if (getAddressData().getPrefix().trim().matches("")) {
                newAddressActivity.getBinding().prefixEt.requestFocus();
                newAddressActivity.getBinding().prefixEt.setError(newAddressActivity.getString(R.string.fill_prefix));
                isFormValidated = false;
            } else {
                newAddressActivity.getBinding().prefixEt.setError(null);
            }
        }
        return isFormValidated;
    }

    public int getPrefixSelectedItemPosition() {
        return prefixSelectedItemPosition;
    }

    /**
     * Finds the option whose trimmed text equals prefixValue, shifting the index by one when the
     * prefix is optional. Example: options Mr and Ms with prefixValue Ms give 1 when required and
     * 2 when optional. With no match the position keeps its previous value (0 at first), with
     * duplicates the last match wins, and a null option list throws NullPointerException.
     */
    public void initPrefixSelectedItemPosition() {
        for (int i = 0; i < getPrefixOptions().size(); i++) {
            if (getPrefixOptions().get(i).trim().equals(prefixValue)) {
                if (getIsPrefixRequired()) {
                    prefixSelectedItemPosition = i;
                } else {
                    prefixSelectedItemPosition = i + 1;
                }
            }
        }
    }

    /**
     * Applies the same mapping to the suffix, using suffixValue, suffixOptions and the
     * suffix-required flag.
     */
    public void initSuffixSelectedItemPosition() {
        for (int i = 0; i < getSuffixOptions().size(); i++) {
            if (getSuffixOptions().get(i).trim().equals(suffixValue)) {
                if (getIsSuffixRequired()) {
                    suffixSelectedItemPosition = i;
                } else {
                    suffixSelectedItemPosition = i + 1;
                }
            }
        }
    }

    private int prefixSelectedItemPosition = 0;
    private int suffixSelectedItemPosition = 0;
    private boolean isFormValidated = false;

    public int getSuffixSelectedItemPosition() {
        return suffixSelectedItemPosition;
    }


    public String getPrefixValue() {
        return prefixValue;
    }

    public void setPrefixValue(String prefixValue) {
        this.prefixValue = prefixValue;
    }

    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public String getSuffixValue() {
        return suffixValue;
    }

    public void setSuffixValue(String suffixValue) {
        this.suffixValue = suffixValue;
    }

    @SerializedName("suffixValue")
    @Expose
    private String suffixValue;

    public List<String> getSuffixOptions() {
        return suffixOptions;
    }

    public boolean isSuffixHasOptions() {
        return suffixHasOptions;
    }

    public void setSuffixHasOptions(boolean suffixHasOptions) {
        this.suffixHasOptions = suffixHasOptions;
    }

    public void setSuffixOptions(List<String> suffixOptions) {
        this.suffixOptions = suffixOptions;
    }

    @SerializedName("suffixHasOptions")
    @Expose
    private boolean suffixHasOptions;

    @SerializedName("suffixOptions")
    @Expose
    private List<String> suffixOptions = null;


    public boolean isHasStateData() {
        return hasStateData;
    }

    /**
     * Unlike the plain setters, this one also calls notifyPropertyChanged so observers of the flag
     * learn of the change. The flag decides whether getNewAddressData sends a state's region_id or
     * the typed region.
     */
    public void setHasStateData(boolean hasStateData) {
        this.hasStateData = hasStateData;
        notifyPropertyChanged(31);

    }

    private boolean hasStateData;

    public int getSelectedCountryPosition() {
        return selectedCountryPosition;
    }

    /**
     * Also raises a property-change notification; getNewAddressData uses this index into
     * countryData for both country_id and the state list.
     */
    public void setSelectedCountryPosition(int selectedCountryPosition) {
        this.selectedCountryPosition = selectedCountryPosition;
        notifyPropertyChanged(60);
    }

    private int selectedCountryPosition;

    public int getStreetLineCount() {
        return streetLineCount;
    }

    public void setStreetLineCount(int streetLineCount) {
        this.streetLineCount = streetLineCount;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    /**
     * Copies country names in countryData order, so an index in countryNameList is the same index
     * in countryData, which the selected country position relies on.
     */
    public void initCountryNameList() {
        List<String> stringList = new ArrayList<>();
        for (CountryData countryData : getCountryData()) {
            stringList.add(countryData.getName());
        }
        setCountryNameList(stringList);
    }

    public List<String> getCountryNameList() {
        return countryNameList;
    }

    public void setCountryNameList(List<String> countryNameList) {
        this.countryNameList = countryNameList;
    }

    /**
     * Builds the state names for the country at countryPosition; an out-of-range position throws
     * IndexOutOfBoundsException, and a country whose states are null throws NullPointerException.
     */
    public List<String> getStateNameList(int countryPosition) {
        List<String> stringList = new ArrayList<>();
        for (State state : getCountryData().get(countryPosition).getStates()) {
            stringList.add(state.getName());
        }
        return stringList;
    }

    private List<String> countryNameList;
    private int selectedStatePosition;

    /**
     * Linear search by country id that returns the first matching index. When nothing matches,
     * including when addressData has a null country id, it returns 0, the same as a real match at
     * the first entry.
     */
    public int getSelectedCountryPositionFromAddressData() {
        for (int i = 0; i < getCountryData().size(); i++) {
            if (getCountryData().get(i).getCountryId().equals(addressData.getCountryId())) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Finds the matching country, then the state whose region id equals addressData's region id
     * parsed as an int. A country without states gives 0, and so does a country with states but no
     * matching region, which falls through the loops. Example: region ids 12 and 34 with regionId
     * "34" return 1.
     */
    public int getSelectedStatePositionFromAddressData() {
        for (int i = 0; i < getCountryData().size(); i++) {
            if ((getCountryData().get(i).getCountryId()).equals(addressData.getCountryId())) {
                if (getCountryData().get(i).getStates() != null && getCountryData().get(i).getStates().size() > 0) {

                    for (int j = 0; j < getCountryData().get(i).getStates().size(); j++) {
                        if (getCountryData().get(i).getStates().get(j).getRegionId() == Integer.parseInt(addressData.getRegionId())) {
                            return j;
                        }
                    }
                } else {
                    return 0;
                }

            }
        }
        return 0;
    }


    public void setSelectedStatePosition(int selectedStatePosition) {
        this.selectedStatePosition = selectedStatePosition;
    }

    /**
     * Reads typed fields from AddressData, positions plus prefix, middle name and suffix from this
     * object, and street lines and both default checkboxes from the NewAddressActivity views. The
     * context must be that activity, or the casts throw ClassCastException.
     */
    public JSONObject getNewAddressData(Context context) {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("firstname", getAddressData().getFirstname());
            jsonObject.put("lastname", getAddressData().getLastname());
            jsonObject.put("company", getAddressData().getCompany());
            jsonObject.put("telephone", getAddressData().getTelephone());
            jsonObject.put("fax", getAddressData().getFax());
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < getStreetLineCount(); i++) {
                jsonArray.put(((StreetAddressAdapter)((NewAddressActivity)context).getBinding().streetAddressRv.getAdapter()).getStreet(i));
            }
            jsonObject.put("street", jsonArray);
            jsonObject.put("city", getAddressData().getCity());
            // With state data, region_id comes from the state at selectedStatePosition of the
            // selected country and region is sent empty. Without state data, region_id is 0 and
            // region carries the typed text.
            jsonObject.put("region_id", isHasStateData() ? getCountryData().get(getSelectedCountryPosition()).getStates().get(selectedStatePosition).getRegionId() : 0);
            jsonObject.put("region", isHasStateData() ? "" : getAddressData().getRegion());
            jsonObject.put("postcode", getAddressData().getPostcode());
            jsonObject.put("country_id", getCountryData().get(getSelectedCountryPosition()).getCountryId());
            jsonObject.put("default_billing", ((NewAddressActivity)context).getBinding().defaultBillingCb.isChecked() ? "1" : "0");
            jsonObject.put("default_shipping", ((NewAddressActivity)context).getBinding().defaultShippingCb.isChecked() ? "1" : "0");
            // Prefix, middle name and suffix come from this object's own fields rather than
            // AddressData. org.json drops a key whose value is null, so an unset value is left out
            // of the request.
            jsonObject.put("prefix", getPrefixValue());
            jsonObject.put("middlename", getMiddleName());
            jsonObject.put("suffix", getSuffixValue());
        } catch (JSONException e) {
            e.printStackTrace();
            jsonObject = null;
        }
        return jsonObject;
    }
}
