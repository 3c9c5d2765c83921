/*
 * Binds one BillingShippingInfoData to the checkout address form in both directions. setData
 * registers the object as observed field 0 and sets bit 0x1, any property change on that object
 * sets the same bit through onFieldChange, and invalidateAll sets 0x2. executeBindings writes
 * every text, check state and visibility when either bit is set and data is non-null. A 0x2 pass
 * also installs the inverse listeners, which copy each edited text or check state back into the
 * data through its setter. The constructor maps 49 view slots and clears the tags of views with
 * expressions.
 */
package com.lorvilia.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.lorvilia.mobikul.model.checkout.BillingShippingInfoData;

/**
 * Binding for the checkout billing/shipping step. It writes the BillingShippingInfoData form values,
 * visibilities and check boxes into the views and copies edits back into the data (two-way).
 * The spinners and street lists are public and are filled by the fragment.
 */
public class FragmentBillingShippingBinding extends android.databinding.ViewDataBinding {
    /**
     * The layout includes no other binding layouts.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with an id and no expressions; the value is their slot in the bindings array.
        sViewsWithIds = new SparseIntArray();
        // These seven id-only views keep their tags and get no values from this binding; every
        // other numbered view carries an expression.
        sViewsWithIds.put(com.fridayparts.android.R.id.billing_address_spinner, 1);
        // The street address lists are reached only through their public fields; no value or
        // listener is bound to them here.
        sViewsWithIds.put(com.fridayparts.android.R.id.billing_street_address_recycler_view, 15);
        sViewsWithIds.put(com.fridayparts.android.R.id.billing_country_spinner, 17);
        sViewsWithIds.put(com.fridayparts.android.R.id.shipping_address_spinner, 26);
        sViewsWithIds.put(com.fridayparts.android.R.id.shipping_street_address_recycler_view, 40);
        sViewsWithIds.put(com.fridayparts.android.R.id.shipping_country_spinner, 42);
        sViewsWithIds.put(com.fridayparts.android.R.id.continue_button, 48);
    }
    // views
    private final android.support.v4.widget.NestedScrollView rootLayout;
    /**
     * The address spinners choose between saved addresses and a new one; this binding only shows
     * or hides the new-address form next to them.
     */
    public final android.widget.Spinner billingAddressSpinner;
    /**
     * Shown when isShowNewAddressBillingForm is true, hidden otherwise.
     */
    public final android.widget.LinearLayout billingNewAddressForm;
    /**
     * The prefix spinner and the prefix text field are alternatives. With the prefix visible, the
     * spinner shows when the prefix has options and the text field when it has none.
     */
    public final android.widget.Spinner billingPrefixSpinner;
    public final android.widget.EditText billingPrefix;
    public final android.widget.EditText billingFirstName;
    public final android.widget.EditText billingMiddleName;
    public final android.widget.EditText billingLastName;
    public final android.widget.EditText billingSuffix;
    /**
     * The suffix spinner and suffix text field swap exactly as the prefix pair does, driven by
     * isIsSuffixVisible and isSuffixHasOptions.
     */
    public final android.widget.Spinner billingSuffixSpinner;
    /**
     * Shown only when the checkout method name is guest; its text is still bound and copied back
     * while hidden.
     */
    public final android.widget.EditText billingEmail;
    public final android.widget.EditText billingTelephone;
    /**
     * Shown when isDOBVisible is true; the date is bound as plain text through the Dob value
     * getter and setter.
     */
    public final android.widget.EditText billingDob;
    public final android.widget.Spinner billingGenderSpinner;
    public final android.widget.EditText billingCompany;
    public final android.support.v7.widget.RecyclerView billingStreetAddressRecyclerView;
    public final android.widget.EditText billingCity;
    public final android.widget.Spinner billingCountrySpinner;
    /**
     * The state text field and state spinner swap on isHasBillingStateData: with state data the
     * spinner shows, and without it the text field shows.
     */
    public final android.widget.EditText billingState;
    public final android.widget.Spinner billingStateSpinner;
    public final android.widget.EditText billingPostcode;
    public final android.widget.EditText billingTax;
    public final android.widget.CheckBox billingSaveInAddressBook;
    /**
     * Shown only for a physical order, that is when isIsVirtual is false. Its check state is bound
     * both ways to shipToDifferentAddress.
     */
    public final android.widget.CheckBox shipToDifferentAddressCheckBox;
    /**
     * Visible only when the order is physical and shipToDifferentAddress is true.
     */
    public final android.widget.LinearLayout shippingSection;
    /**
     * Bound both ways to useBillingAddress; no visibility in this binding depends on it.
     */
    public final android.widget.CheckBox useBillingAddressCheckBox;
    public final android.widget.Spinner shippingAddressSpinner;
    public final android.widget.LinearLayout shippingNewAddressForm;
    /**
     * The shipping prefix, suffix, middle name, email, dob, gender and tax views reuse the
     * visibilities computed for billing, so both forms always show the same set of fields.
     */
    public final android.widget.Spinner shippingPrefixSpinner;
    public final android.widget.EditText shippingPrefix;
    public final android.widget.EditText shippingFirstName;
    public final android.widget.EditText shippingMiddleName;
    public final android.widget.EditText shippingLastName;
    public final android.widget.EditText shippingSuffix;
    public final android.widget.Spinner shippingSuffixSpinner;
    public final android.widget.EditText shippingEmail;
    public final android.widget.EditText shippingTelephone;
    public final android.widget.EditText shippingDob;
    public final android.widget.Spinner shippingGenderSpinner;
    public final android.widget.EditText shippingCompany;
    public final android.support.v7.widget.RecyclerView shippingStreetAddressRecyclerView;
    public final android.widget.EditText shippingCity;
    public final android.widget.Spinner shippingCountrySpinner;
    public final android.widget.EditText shippingState;
    public final android.widget.Spinner shippingStateSpinner;
    public final android.widget.EditText shippingPostcode;
    public final android.widget.EditText shippingTax;
    public final android.widget.CheckBox shippingSaveInAddressBook;
    public final android.widget.Button continueButton;
    // variables
    private BillingShippingInfoData data;
    /**
     * Starts with every bit set, so the binding counts as pending until the first pass takes the
     * flags.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private android.databinding.InverseBindingListener billingPrefixAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // this.data is read when the edit happens, so after setData the edit goes to the new
            // object; with null data the edit is dropped and the view keeps its text.
            BillingShippingInfoData data = FragmentBillingShippingBinding.this.data;
            if (data != null) {
                data.setBillingPrefixValue(android.databinding.adapters.TextViewBindingAdapter.getTextString(billingPrefix));
            }
        }
    };
    /**
     * getTextString turns the view's current text into a String, so an emptied field stores an
     * empty string through setBillingFirstName.
     */
    private android.databinding.InverseBindingListener billingFirstNameAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            BillingShippingInfoData data = FragmentBillingShippingBinding.this.data;
            if (data != null) {
                data.setBillingFirstName(android.databinding.adapters.TextViewBindingAdapter.getTextString(billingFirstName));
            }
        }
    };
    /**
     * Stores typed text even while isIsMiddlenameVisible hides the field; hiding a field does not
     * clear its stored value.
     */
    private android.databinding.InverseBindingListener billingMiddleNameAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            BillingShippingInfoData data = FragmentBillingShippingBinding.this.data;
            if (data != null) {
                data.setBillingMiddleName(android.databinding.adapters.TextViewBindingAdapter.getTextString(billingMiddleName));
            }
        }
    };
    private android.databinding.InverseBindingListener billingLastNameAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            BillingShippingInfoData data = FragmentBillingShippingBinding.this.data;
            if (data != null) {
                data.setBillingLastName(android.databinding.adapters.TextViewBindingAdapter.getTextString(billingLastName));
            }
        }
    };
    /**
     * Feeds setBillingSuffixValue, the value the suffix text field shows; the suffix spinner has
     * no inverse listener in this binding.
     */
    private android.databinding.InverseBindingListener billingSuffixAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            BillingShippingInfoData data = FragmentBillingShippingBinding.this.data;
            if (data != null) {
                data.setBillingSuffixValue(android.databinding.adapters.TextViewBindingAdapter.getTextString(billingSuffix));
            }
        }
    };
    /**
     * The watcher stays on the email field whether or not it is shown, so any text in it still
     * reaches setBillingEmail.
     */
    private android.databinding.InverseBindingListener billingEmailAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            BillingShippingInfoData data = FragmentBillingShippingBinding.this.data;
            if (data != null) {
                data.setBillingEmail(android.databinding.adapters.TextViewBindingAdapter.getTextString(billingEmail));
            }
        }
    };
    private android.databinding.InverseBindingListener billingTelephoneAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            BillingShippingInfoData data = FragmentBillingShippingBinding.this.data;
            if (data != null) {
                data.setBillingTelephone(android.databinding.adapters.TextViewBindingAdapter.getTextString(billingTelephone));
            }
        }
    };
    /**
     * The date of birth is stored as the typed text; no date parsing happens in this binding.
     */
    private android.databinding.InverseBindingListener billingDobAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            BillingShippingInfoData data = FragmentBillingShippingBinding.this.data;
            if (data != null) {
                data.setBillingDobValue(android.databinding.adapters.TextViewBindingAdapter.getTextString(billingDob));
            }
        }
    };
    private android.databinding.InverseBindingListener billingCompanyAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            BillingShippingInfoData data = FragmentBillingShippingBinding.this.data;
            if (data != null) {
                data.setBillingCompany(android.databinding.adapters.TextViewBindingAdapter.getTextString(billingCompany));
            }
        }
    };
    private android.databinding.InverseBindingListener billingCityAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            BillingShippingInfoData data = FragmentBillingShippingBinding.this.data;
            if (data != null) {
                data.setBillingCity(android.databinding.adapters.TextViewBindingAdapter.getTextString(billingCity));
            }
        }
    };
    /**
     * Copies only the free-text state; billingStateSpinner has no listener here, so a state picked
     * there does not pass through this binding.
     */
    private android.databinding.InverseBindingListener billingStateAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            BillingShippingInfoData data = FragmentBillingShippingBinding.this.data;
            if (data != null) {
                data.setBillingStateValue(android.databinding.adapters.TextViewBindingAdapter.getTextString(billingState));
            }
        }
    };
    /**
     * The postcode goes to setBillingPostCode as typed, with no format check in this binding.
     */
    private android.databinding.InverseBindingListener billingPostcodeAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            BillingShippingInfoData data = FragmentBillingShippingBinding.this.data;
            if (data != null) {
                data.setBillingPostCode(android.databinding.adapters.TextViewBindingAdapter.getTextString(billingPostcode));
            }
        }
    };
    /**
     * Written through setBillingTaxValue whether or not isTaxVisible shows the field.
     */
    private android.databinding.InverseBindingListener billingTaxAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            BillingShippingInfoData data = FragmentBillingShippingBinding.this.data;
            if (data != null) {
                data.setBillingTaxValue(android.databinding.adapters.TextViewBindingAdapter.getTextString(billingTax));
            }
        }
    };
    /**
     * Check box listeners run when the check state changes. setChecked in executeBindings changes
     * a box only when its state differs, so a pass fires this listener only on a real change.
     */
    private android.databinding.InverseBindingListener billingSaveInAddressBookCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            BillingShippingInfoData data = FragmentBillingShippingBinding.this.data;
            if (data != null) {
                data.setSaveBillingAddressInAddressBook(billingSaveInAddressBook.isChecked());
            }
        }
    };
    /**
     * Storing the new check state does not change any visibility by itself. shippingSection and
     * its box are recomputed on the next pass, which comes when the data reports a property
     * change.
     */
    private android.databinding.InverseBindingListener shipToDifferentAddressCheckBoxCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            BillingShippingInfoData data = FragmentBillingShippingBinding.this.data;
            if (data != null) {
                data.setShipToDifferentAddress(shipToDifferentAddressCheckBox.isChecked());
            }
        }
    };
    /**
     * Only the check state is copied into setUseBillingAddress; filling the shipping fields from
     * billing is left to whoever reads that value.
     */
    private android.databinding.InverseBindingListener useBillingAddressCheckBoxCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            BillingShippingInfoData data = FragmentBillingShippingBinding.this.data;
            if (data != null) {
                data.setUseBillingAddress(useBillingAddressCheckBox.isChecked());
            }
        }
    };
    /**
     * The shipping listeners mirror the billing ones field for field, each writing the matching
     * shipping setter on the same data object.
     */
    private android.databinding.InverseBindingListener shippingPrefixAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            BillingShippingInfoData data = FragmentBillingShippingBinding.this.data;
            if (data != null) {
                data.setShippingPrefixValue(android.databinding.adapters.TextViewBindingAdapter.getTextString(shippingPrefix));
            }
        }
    };
    private android.databinding.InverseBindingListener shippingFirstNameAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            BillingShippingInfoData data = FragmentBillingShippingBinding.this.data;
            if (data != null) {
                data.setShippingFirstName(android.databinding.adapters.TextViewBindingAdapter.getTextString(shippingFirstName));
            }
        }
    };
    private android.databinding.InverseBindingListener shippingMiddleNameAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            BillingShippingInfoData data = FragmentBillingShippingBinding.this.data;
            if (data != null) {
                data.setShippingMiddleName(android.databinding.adapters.TextViewBindingAdapter.getTextString(shippingMiddleName));
            }
        }
    };
    private android.databinding.InverseBindingListener shippingLastNameAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            BillingShippingInfoData data = FragmentBillingShippingBinding.this.data;
            if (data != null) {
                data.setShippingLastName(android.databinding.adapters.TextViewBindingAdapter.getTextString(shippingLastName));
            }
        }
    };
    private android.databinding.InverseBindingListener shippingSuffixAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            BillingShippingInfoData data = FragmentBillingShippingBinding.this.data;
            if (data != null) {
                data.setShippingSuffixValue(android.databinding.adapters.TextViewBindingAdapter.getTextString(shippingSuffix));
            }
        }
    };
    /**
     * Like billing email, this watcher copies text even while the guest-only visibility hides the
     * field.
     */
    private android.databinding.InverseBindingListener shippingEmailAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            BillingShippingInfoData data = FragmentBillingShippingBinding.this.data;
            if (data != null) {
                data.setShippingEmail(android.databinding.adapters.TextViewBindingAdapter.getTextString(shippingEmail));
            }
        }
    };
    private android.databinding.InverseBindingListener shippingTelephoneAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            BillingShippingInfoData data = FragmentBillingShippingBinding.this.data;
            if (data != null) {
                data.setShippingTelephone(android.databinding.adapters.TextViewBindingAdapter.getTextString(shippingTelephone));
            }
        }
    };
    private android.databinding.InverseBindingListener shippingDobAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            BillingShippingInfoData data = FragmentBillingShippingBinding.this.data;
            if (data != null) {
                data.setShippingDobValue(android.databinding.adapters.TextViewBindingAdapter.getTextString(shippingDob));
            }
        }
    };
    private android.databinding.InverseBindingListener shippingCompanyAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            BillingShippingInfoData data = FragmentBillingShippingBinding.this.data;
            if (data != null) {
                data.setShippingCompany(android.databinding.adapters.TextViewBindingAdapter.getTextString(shippingCompany));
            }
        }
    };
    private android.databinding.InverseBindingListener shippingCityAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            BillingShippingInfoData data = FragmentBillingShippingBinding.this.data;
            if (data != null) {
                data.setShippingCity(android.databinding.adapters.TextViewBindingAdapter.getTextString(shippingCity));
            }
        }
    };
    /**
     * As for billing, only the free-text shipping state is copied; shippingStateSpinner has no
     * listener here.
     */
    private android.databinding.InverseBindingListener shippingStateAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            BillingShippingInfoData data = FragmentBillingShippingBinding.this.data;
            if (data != null) {
                data.setShippingStateValue(android.databinding.adapters.TextViewBindingAdapter.getTextString(shippingState));
            }
        }
    };
    private android.databinding.InverseBindingListener shippingPostcodeAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            BillingShippingInfoData data = FragmentBillingShippingBinding.this.data;
            if (data != null) {
                data.setShippingPostCode(android.databinding.adapters.TextViewBindingAdapter.getTextString(shippingPostcode));
            }
        }
    };
    private android.databinding.InverseBindingListener shippingTaxAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            BillingShippingInfoData data = FragmentBillingShippingBinding.this.data;
            if (data != null) {
                data.setShippingTaxValue(android.databinding.adapters.TextViewBindingAdapter.getTextString(shippingTax));
            }
        }
    };
    /**
     * The last inverse listener, installed with the rest on a 0x2 pass.
     */
    private android.databinding.InverseBindingListener shippingSaveInAddressBookCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            BillingShippingInfoData data = FragmentBillingShippingBinding.this.data;
            if (data != null) {
                data.setSaveShippingAddressInAddressBook(shippingSaveInAddressBook.isChecked());
            }
        }
    };

    public FragmentBillingShippingBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 declares one observed field slot, which setData fills with the data object.
        super(bindingComponent, root, 1);
        // 49 slots, numbered 0 to 48: slot 0 is the root, and each numbered view takes its own
        // slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds);
        this.rootLayout = (android.support.v4.widget.NestedScrollView) bindings[0];
        // Views with expressions have their layout tags cleared once mapped; id-only views such as
        // billingAddressSpinner keep theirs.
        this.rootLayout.setTag(null);
        this.billingAddressSpinner = (android.widget.Spinner) bindings[1];
        this.billingNewAddressForm = (android.widget.LinearLayout) bindings[2];
        this.billingNewAddressForm.setTag(null);
        this.billingPrefixSpinner = (android.widget.Spinner) bindings[3];
        this.billingPrefixSpinner.setTag(null);
        this.billingPrefix = (android.widget.EditText) bindings[4];
        this.billingPrefix.setTag(null);
        this.billingFirstName = (android.widget.EditText) bindings[5];
        this.billingFirstName.setTag(null);
        this.billingMiddleName = (android.widget.EditText) bindings[6];
        this.billingMiddleName.setTag(null);
        this.billingLastName = (android.widget.EditText) bindings[7];
        this.billingLastName.setTag(null);
        this.billingSuffix = (android.widget.EditText) bindings[8];
        this.billingSuffix.setTag(null);
        this.billingSuffixSpinner = (android.widget.Spinner) bindings[9];
        this.billingSuffixSpinner.setTag(null);
        this.billingEmail = (android.widget.EditText) bindings[10];
        this.billingEmail.setTag(null);
        this.billingTelephone = (android.widget.EditText) bindings[11];
        this.billingTelephone.setTag(null);
        this.billingDob = (android.widget.EditText) bindings[12];
        this.billingDob.setTag(null);
        this.billingGenderSpinner = (android.widget.Spinner) bindings[13];
        this.billingGenderSpinner.setTag(null);
        this.billingCompany = (android.widget.EditText) bindings[14];
        this.billingCompany.setTag(null);
        this.billingStreetAddressRecyclerView = (android.support.v7.widget.RecyclerView) bindings[15];
        this.billingCity = (android.widget.EditText) bindings[16];
        this.billingCity.setTag(null);
        this.billingCountrySpinner = (android.widget.Spinner) bindings[17];
        this.billingState = (android.widget.EditText) bindings[18];
        this.billingState.setTag(null);
        this.billingStateSpinner = (android.widget.Spinner) bindings[19];
        this.billingStateSpinner.setTag(null);
        this.billingPostcode = (android.widget.EditText) bindings[20];
        this.billingPostcode.setTag(null);
        this.billingTax = (android.widget.EditText) bindings[21];
        this.billingTax.setTag(null);
        this.billingSaveInAddressBook = (android.widget.CheckBox) bindings[22];
        this.billingSaveInAddressBook.setTag(null);
        this.shipToDifferentAddressCheckBox = (android.widget.CheckBox) bindings[23];
        this.shipToDifferentAddressCheckBox.setTag(null);
        this.shippingSection = (android.widget.LinearLayout) bindings[24];
        this.shippingSection.setTag(null);
        this.useBillingAddressCheckBox = (android.widget.CheckBox) bindings[25];
        this.useBillingAddressCheckBox.setTag(null);
        this.shippingAddressSpinner = (android.widget.Spinner) bindings[26];
        this.shippingNewAddressForm = (android.widget.LinearLayout) bindings[27];
        this.shippingNewAddressForm.setTag(null);
        this.shippingPrefixSpinner = (android.widget.Spinner) bindings[28];
        this.shippingPrefixSpinner.setTag(null);
        this.shippingPrefix = (android.widget.EditText) bindings[29];
        this.shippingPrefix.setTag(null);
        this.shippingFirstName = (android.widget.EditText) bindings[30];
        this.shippingFirstName.setTag(null);
        this.shippingMiddleName = (android.widget.EditText) bindings[31];
        this.shippingMiddleName.setTag(null);
        this.shippingLastName = (android.widget.EditText) bindings[32];
        this.shippingLastName.setTag(null);
        this.shippingSuffix = (android.widget.EditText) bindings[33];
        this.shippingSuffix.setTag(null);
        this.shippingSuffixSpinner = (android.widget.Spinner) bindings[34];
        this.shippingSuffixSpinner.setTag(null);
        this.shippingEmail = (android.widget.EditText) bindings[35];
        this.shippingEmail.setTag(null);
        this.shippingTelephone = (android.widget.EditText) bindings[36];
        this.shippingTelephone.setTag(null);
        this.shippingDob = (android.widget.EditText) bindings[37];
        this.shippingDob.setTag(null);
        this.shippingGenderSpinner = (android.widget.Spinner) bindings[38];
        this.shippingGenderSpinner.setTag(null);
        this.shippingCompany = (android.widget.EditText) bindings[39];
        this.shippingCompany.setTag(null);
        this.shippingStreetAddressRecyclerView = (android.support.v7.widget.RecyclerView) bindings[40];
        this.shippingCity = (android.widget.EditText) bindings[41];
        this.shippingCity.setTag(null);
        this.shippingCountrySpinner = (android.widget.Spinner) bindings[42];
        this.shippingState = (android.widget.EditText) bindings[43];
        this.shippingState.setTag(null);
        this.shippingStateSpinner = (android.widget.Spinner) bindings[44];
        this.shippingStateSpinner.setTag(null);
        this.shippingPostcode = (android.widget.EditText) bindings[45];
        this.shippingPostcode.setTag(null);
        this.shippingTax = (android.widget.EditText) bindings[46];
        this.shippingTax.setTag(null);
        this.shippingSaveInAddressBook = (android.widget.CheckBox) bindings[47];
        this.shippingSaveInAddressBook.setTag(null);
        this.continueButton = (android.widget.Button) bindings[48];
        setRootTag(root);
        // invalidateAll sets 0x2, so the first pass installs the listeners even before setData is
        // called.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full pass: values and, once, the listeners.
            mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it now, so several changes made together
        // lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 24 is the data; any other id is refused with false.
        switch (variableId) {
            case 24:
                setData((BillingShippingInfoData) variable);
                return true;
        }
        return false;
    }

    public void setData(BillingShippingInfoData data) {
        // updateRegistration moves observation from the previous object to the new one, so a
        // replaced object's changes no longer reach onFieldChange; null stops observation.
        updateRegistration(0, data);
        this.data = data;
        synchronized(this) {
            // Bit 0x1 alone rewrites the values; the listeners from the 0x2 pass stay in place.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its data variable changed.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    public BillingShippingInfoData getData() {
        return data;
    }

    /**
     * Any property of the observed data may feed a text, a check box or a visibility, so every
     * change rebinds the values.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the data object registered in setData; any other id is ignored.
        switch (localFieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                // Returning true makes the base class schedule a rebind for the bit just set.
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are swapped under the lock, so a change made during this pass sets bits for
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // dirty bits: 0x1 data, 0x2 full pass
        BillingShippingInfoData data = this.data;
        // With data null the views keep whatever they last showed, and only a 0x2 pass still
        // installs the listeners.
        if ((dirtyFlags & 0x3L) != 0 && data != null) {
            // A virtual order counts as not physical, which hides every shipping choice below.
            boolean physical = !data.isIsVirtual();
            // Example: prefix visible with options gives prefixOptions VISIBLE and prefixText
            // GONE. Visible without options gives the reverse, and a hidden prefix gives GONE for
            // both whatever the options say.
            int prefixOptions = data.isIsPrefixVisible() && data.isPrefixHasOptions() ? View.VISIBLE : View.GONE;
            int prefixText = data.isIsPrefixVisible() && !data.isPrefixHasOptions() ? View.VISIBLE : View.GONE;
            int suffixOptions = data.isIsSuffixVisible() && data.isSuffixHasOptions() ? View.VISIBLE : View.GONE;
            int suffixText = data.isIsSuffixVisible() && !data.isSuffixHasOptions() ? View.VISIBLE : View.GONE;
            int middleName = data.isIsMiddlenameVisible() ? View.VISIBLE : View.GONE;
            int dob = data.isDOBVisible() ? View.VISIBLE : View.GONE;
            int gender = data.isGenderVisible() ? View.VISIBLE : View.GONE;
            int tax = data.isTaxVisible() ? View.VISIBLE : View.GONE;
            // Only a guest types an email; a signed-in customer's account email is used.
            int email = "guest".equals(data.getCheckoutMethodName(rootLayout.getContext())) ? View.VISIBLE : View.GONE;
            int billingForm = data.isShowNewAddressBillingForm() ? View.VISIBLE : View.GONE;
            int shippingForm = data.isShowNewAddressShippingForm() ? View.VISIBLE : View.GONE;
            int billingStateOptions = data.isHasBillingStateData() ? View.VISIBLE : View.GONE;
            // For each address exactly one of the state text field and the state spinner is
            // visible.
            int billingStateText = data.isHasBillingStateData() ? View.GONE : View.VISIBLE;
            int shippingStateOptions = data.isHasShippingStateData() ? View.VISIBLE : View.GONE;
            int shippingStateText = data.isHasShippingStateData() ? View.GONE : View.VISIBLE;
            // Example: a virtual order with shipToDifferentAddress true still hides the section,
            // because physical is false.
            int shippingSection = physical && data.isShipToDifferentAddress() ? View.VISIBLE : View.GONE;
            // Writing text fires the two-way listeners, which store the same value again.
            this.billingNewAddressForm.setVisibility(billingForm);
            this.billingPrefixSpinner.setVisibility(prefixOptions);
            // The prefix text is written even when the text field is hidden for a prefix with
            // options.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.billingPrefix, data.getBillingPrefixValue());
            this.billingPrefix.setVisibility(prefixText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.billingFirstName, data.getBillingFirstName());
            android.databinding.adapters.TextViewBindingAdapter.setText(this.billingMiddleName, data.getBillingMiddleName());
            this.billingMiddleName.setVisibility(middleName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.billingLastName, data.getBillingLastName());
            android.databinding.adapters.TextViewBindingAdapter.setText(this.billingSuffix, data.getBillingSuffixValue());
            this.billingSuffix.setVisibility(suffixText);
            this.billingSuffixSpinner.setVisibility(suffixOptions);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.billingEmail, data.getBillingEmail());
            this.billingEmail.setVisibility(email);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.billingTelephone, data.getBillingTelephone());
            android.databinding.adapters.TextViewBindingAdapter.setText(this.billingDob, data.getBillingDobValue());
            this.billingDob.setVisibility(dob);
            this.billingGenderSpinner.setVisibility(gender);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.billingCompany, data.getBillingCompany());
            android.databinding.adapters.TextViewBindingAdapter.setText(this.billingCity, data.getBillingCity());
            android.databinding.adapters.TextViewBindingAdapter.setText(this.billingState, data.getBillingStateValue());
            this.billingState.setVisibility(billingStateText);
            this.billingStateSpinner.setVisibility(billingStateOptions);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.billingPostcode, data.getBillingPostCode());
            android.databinding.adapters.TextViewBindingAdapter.setText(this.billingTax, data.getBillingTaxValue());
            this.billingTax.setVisibility(tax);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.billingSaveInAddressBook, data.isSaveBillingAddressInAddressBook());
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.shipToDifferentAddressCheckBox, data.isShipToDifferentAddress());
            // The box itself follows physical only, so a virtual order hides both the box and the
            // shipping section.
            this.shipToDifferentAddressCheckBox.setVisibility(physical ? View.VISIBLE : View.GONE);
            this.shippingSection.setVisibility(shippingSection);
            // The use-billing box gets its check state only; nothing here shows or hides it.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.useBillingAddressCheckBox, data.isUseBillingAddress());
            this.shippingNewAddressForm.setVisibility(shippingForm);
            // Shipping visibilities reuse the billing values computed above rather than separate
            // shipping flags.
            this.shippingPrefixSpinner.setVisibility(prefixOptions);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.shippingPrefix, data.getShippingPrefixValue());
            this.shippingPrefix.setVisibility(prefixText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.shippingFirstName, data.getShippingFirstName());
            android.databinding.adapters.TextViewBindingAdapter.setText(this.shippingMiddleName, data.getShippingMiddleName());
            this.shippingMiddleName.setVisibility(middleName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.shippingLastName, data.getShippingLastName());
            android.databinding.adapters.TextViewBindingAdapter.setText(this.shippingSuffix, data.getShippingSuffixValue());
            this.shippingSuffix.setVisibility(suffixText);
            this.shippingSuffixSpinner.setVisibility(suffixOptions);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.shippingEmail, data.getShippingEmail());
            this.shippingEmail.setVisibility(email);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.shippingTelephone, data.getShippingTelephone());
            android.databinding.adapters.TextViewBindingAdapter.setText(this.shippingDob, data.getShippingDobValue());
            this.shippingDob.setVisibility(dob);
            this.shippingGenderSpinner.setVisibility(gender);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.shippingCompany, data.getShippingCompany());
            android.databinding.adapters.TextViewBindingAdapter.setText(this.shippingCity, data.getShippingCity());
            android.databinding.adapters.TextViewBindingAdapter.setText(this.shippingState, data.getShippingStateValue());
            this.shippingState.setVisibility(shippingStateText);
            this.shippingStateSpinner.setVisibility(shippingStateOptions);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.shippingPostcode, data.getShippingPostCode());
            android.databinding.adapters.TextViewBindingAdapter.setText(this.shippingTax, data.getShippingTaxValue());
            this.shippingTax.setVisibility(tax);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.shippingSaveInAddressBook, data.isSaveShippingAddressInAddressBook());
        }
        // Listeners go on only in a 0x2 pass, which the constructor's invalidateAll makes the
        // first pass. In that pass the values above are written before any watcher exists, so the
        // initial fill sends nothing back to the data.
        if ((dirtyFlags & 0x2L) != 0) {
            // Null before, on and after callbacks leave only the inverse listener. setTextWatcher
            // swaps out the watcher it installed before, so a later 0x2 pass replaces watchers
            // rather than stacking them.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.billingPrefix, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, this.billingPrefixAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.billingFirstName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, this.billingFirstNameAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.billingMiddleName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, this.billingMiddleNameAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.billingLastName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, this.billingLastNameAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.billingSuffix, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, this.billingSuffixAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.billingEmail, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, this.billingEmailAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.billingTelephone, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, this.billingTelephoneAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.billingDob, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, this.billingDobAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.billingCompany, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, this.billingCompanyAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.billingCity, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, this.billingCityAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.billingState, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, this.billingStateAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.billingPostcode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, this.billingPostcodeAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.billingTax, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, this.billingTaxAttrChanged);
            // A null OnCheckedChangeListener leaves only the inverse listener on the box; repeated
            // passes replace it.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.billingSaveInAddressBook, (android.widget.CompoundButton.OnCheckedChangeListener) null, this.billingSaveInAddressBookCheckedAttrChanged);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.shipToDifferentAddressCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener) null, this.shipToDifferentAddressCheckBoxCheckedAttrChanged);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.useBillingAddressCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener) null, this.useBillingAddressCheckBoxCheckedAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.shippingPrefix, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, this.shippingPrefixAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.shippingFirstName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, this.shippingFirstNameAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.shippingMiddleName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, this.shippingMiddleNameAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.shippingLastName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, this.shippingLastNameAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.shippingSuffix, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, this.shippingSuffixAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.shippingEmail, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, this.shippingEmailAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.shippingTelephone, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, this.shippingTelephoneAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.shippingDob, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, this.shippingDobAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.shippingCompany, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, this.shippingCompanyAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.shippingCity, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, this.shippingCityAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.shippingState, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, this.shippingStateAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.shippingPostcode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, this.shippingPostcodeAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.shippingTax, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, this.shippingTaxAttrChanged);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.shippingSaveInAddressBook, (android.widget.CompoundButton.OnCheckedChangeListener) null, this.shippingSaveInAddressBookCheckedAttrChanged);
        }
    }

    public static FragmentBillingShippingBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other view throws, naming the
        // tag it had.
        if (!"layout/fragment_billing_shipping_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBillingShippingBinding(bindingComponent, view);
    }
}
