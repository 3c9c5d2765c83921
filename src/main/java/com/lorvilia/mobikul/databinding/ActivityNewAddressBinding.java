/*
 * Binds the new-address form layout to an AddressFormResponseData and a NewAddressHandler in both
 * directions. executeBindings copies form values into the text fields and check boxes, and sets
 * which prefix, suffix, middle-name and region views are visible. One InverseBindingListener per
 * text field writes each edit back into the form object. Setters and observed field changes OR
 * bits into mDirtyFlags under the instance lock and request a rebind; executeBindings takes and
 * clears those bits and updates only the view groups whose bits are set. Text watchers and click
 * listeners are attached only on a pass that carries the first-binding bit, and clicks on the
 * floating button and the save button reach the handler through _internalCallbackOnClick.
 */
package com.lorvilia.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.lorvilia.mobikul.handler.NewAddressHandler;
import com.lorvilia.mobikul.helper.ViewBindingAdapters;
import com.lorvilia.mobikul.model.customer.address.AddressData;
import com.lorvilia.mobikul.model.customer.address.AddressFormResponseData;

/**
 * Implements the click callback listener so that the two OnClickListener objects built in the
 * constructor can call back into _internalCallbackOnClick with their source id.
 */
public class ActivityNewAddressBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // These views have an id but no binding expression. Their values 26 to 28 are slots in the
        // array mapBindings returns, placed after the tagged views at 0 to 25, which is why the
        // constructor asks mapBindings for 29 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fridayparts.android.R.id.container, 26);
        sViewsWithIds.put(com.fridayparts.android.R.id.street_address_rv, 27);
        sViewsWithIds.put(com.fridayparts.android.R.id.country_spinner, 28);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;
    public final android.widget.EditText city;
    public final android.widget.EditText company;
    public final android.support.v4.widget.NestedScrollView container;
    public final android.widget.Spinner countrySpinner;
    public final android.widget.CheckBox defaultBillingCheckBox;
    public final android.widget.CheckBox defaultShippingCheckBox;
    public final android.widget.EditText fax;
    public final android.widget.EditText firstname;
    private final android.widget.LinearLayout contentLayout;
    // variables
    private NewAddressHandler handler;
    public final android.widget.EditText lastname;
    private final android.widget.LinearLayout suffixLayout;
    private final android.widget.LinearLayout suffixOptionsLayout;
    private final android.widget.LinearLayout regionContainer;
    /**
     * Current form object. setFormData registers it as observable slot 0, and every text watcher
     * writes into it, so edits made while it is null are dropped.
     */
    private AddressFormResponseData formData;
    private final android.widget.LinearLayout prefixLayout;
    private final android.support.design.widget.FloatingActionButton fab;
    private final android.widget.LinearLayout prefixOptionsLayout;
    private final android.widget.TextView middlenameLabel;
    public final android.widget.EditText middlename;
    public final android.widget.EditText prefix;
    public final android.widget.Spinner prefixSpinner;
    public final android.widget.Button saveAddressButton;
    public final android.widget.EditText region;
    public final android.widget.Spinner regionSpinner;
    public final android.support.v7.widget.RecyclerView streetAddressList;
    public final android.widget.EditText suffix;
    public final android.widget.Spinner suffixSpinner;
    public final android.widget.EditText telephone;
    public final android.widget.EditText postcode;
    // the names AddressFormResponseData and AddressData use for these views
    public final android.support.v7.widget.RecyclerView streetAddressRv;
    public final android.widget.EditText postcodeEt;
    public final android.widget.EditText stateEt;
    public final android.widget.EditText cityEt;
    public final android.widget.EditText telephoneEt;
    public final android.widget.EditText suffixEt;
    public final android.widget.EditText lastNameEt;
    public final android.widget.EditText firstNameEt;
    public final android.widget.EditText prefixEt;
    public final android.support.v4.widget.NestedScrollView scrollView;
    public final android.widget.CheckBox defaultBillingCb;
    public final android.widget.CheckBox defaultShippingCb;
    /**
     * Pending-update bits, read and cleared together in executeBindings. Every access is inside
     * synchronized(this), so setting a bit and taking the whole set never interleave.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private android.databinding.InverseBindingListener cityandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String cityData = android.databinding.adapters.TextViewBindingAdapter.getTextString(city);
            AddressFormResponseData formData = ActivityNewAddressBinding.this.formData;
            // formData.addressData.city = cityData
            boolean formDataAddressCity = (formData != null);
            boolean formDataAddressCity1 = false;
            if (formDataAddressCity) {
                // read formData.addressData
                AddressData formDataAddress = formData.getAddressData();
                formDataAddressCity1 = (formDataAddress != null) ? true : false;
                if (formDataAddressCity1) {
                    formDataAddress.setCity(cityData);
                }
            }
        }
    };
    /**
     * Same write-back for the company field: an edit reaches AddressData.setCompany only when both
     * the form object and its AddressData exist.
     */
    private android.databinding.InverseBindingListener companyandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String companyData = android.databinding.adapters.TextViewBindingAdapter.getTextString(company);
            AddressFormResponseData formData = ActivityNewAddressBinding.this.formData;
            // formData.addressData.company = companyData
            boolean formDataAddressCompany = (formData != null);
            boolean formDataAddressCompany1 = false;
            if (formDataAddressCompany) {
                // read formData.addressData
                AddressData formDataAddress = formData.getAddressData();
                formDataAddressCompany1 = (formDataAddress != null) ? true : false;
                if (formDataAddressCompany1) {
                    formDataAddress.setCompany(companyData);
                }
            }
        }
    };
    /**
     * Fax edits go to AddressData.setFax under the same two null checks; with either object
     * missing, nothing is stored.
     */
    private android.databinding.InverseBindingListener faxandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String faxData = android.databinding.adapters.TextViewBindingAdapter.getTextString(fax);
            AddressFormResponseData formData = ActivityNewAddressBinding.this.formData;
            // formData.addressData.fax = faxData
            boolean formDataAddressFax = (formData != null);
            boolean formDataAddressFax1 = false;
            if (formDataAddressFax) {
                // read formData.addressData
                AddressData formDataAddress = formData.getAddressData();
                formDataAddressFax1 = (formDataAddress != null) ? true : false;
                if (formDataAddressFax1) {
                    formDataAddress.setFax(faxData);
                }
            }
        }
    };
    /**
     * First-name edits go to AddressData.setFirstname, guarded by the same two null checks as the
     * other fields.
     */
    private android.databinding.InverseBindingListener firstnameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String firstnameData = android.databinding.adapters.TextViewBindingAdapter.getTextString(firstname);
            AddressFormResponseData formData = ActivityNewAddressBinding.this.formData;
            // formData.addressData.firstname = firstnameData
            boolean formDataAddressFirstname = (formData != null);
            boolean formDataAddressFirstname1 = false;
            if (formDataAddressFirstname) {
                // read formData.addressData
                AddressData formDataAddress = formData.getAddressData();
                formDataAddressFirstname1 = (formDataAddress != null) ? true : false;
                if (formDataAddressFirstname1) {
                    formDataAddress.setFirstname(firstnameData);
                }
            }
        }
    };
    /**
     * Last-name edits go to AddressData.setLastname, again only when both formData and its
     * AddressData are non-null.
     */
    private android.databinding.InverseBindingListener lastnameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String lastnameData = android.databinding.adapters.TextViewBindingAdapter.getTextString(lastname);
            AddressFormResponseData formData = ActivityNewAddressBinding.this.formData;
            // formData.addressData.lastname = lastnameData
            boolean formDataAddressLastname = (formData != null);
            boolean formDataAddressLastname1 = false;
            if (formDataAddressLastname) {
                // read formData.addressData
                AddressData formDataAddress = formData.getAddressData();
                formDataAddressLastname1 = (formDataAddress != null) ? true : false;
                if (formDataAddressLastname1) {
                    formDataAddress.setLastname(lastnameData);
                }
            }
        }
    };
    /**
     * Middle-name edits are written back even while the field is hidden, as long as both the form
     * object and its AddressData exist.
     */
    private android.databinding.InverseBindingListener middlenameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String middlenameData = android.databinding.adapters.TextViewBindingAdapter.getTextString(middlename);
            AddressFormResponseData formData = ActivityNewAddressBinding.this.formData;
            // formData.addressData.middlename = middlenameData
            boolean formDataAddressMiddlename = (formData != null);
            boolean formDataAddressMiddlename1 = false;
            if (formDataAddressMiddlename) {
                // read formData.addressData
                AddressData formDataAddress = formData.getAddressData();
                formDataAddressMiddlename1 = (formDataAddress != null) ? true : false;
                if (formDataAddressMiddlename1) {
                    formDataAddress.setMiddlename(middlenameData);
                }
            }
        }
    };
    /**
     * Unlike the other fields, prefix text is stored on the form object itself through
     * setPrefixValue, not on AddressData, which matches executeBindings reading prefixValue from
     * formData. Only a null formData blocks the write.
     */
    private android.databinding.InverseBindingListener prefixandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String prefixData = android.databinding.adapters.TextViewBindingAdapter.getTextString(prefix);
            AddressFormResponseData formData = ActivityNewAddressBinding.this.formData;
            // formData.prefixValue = prefixData
            boolean formDataPrefixValue = (formData != null);
            if (formDataPrefixValue) {
                formData.setPrefixValue(prefixData);
            }
        }
    };
    /**
     * Free-text region edits go to AddressData.setRegion. The field is shown only when the form
     * has no state data, but its watcher is attached either way.
     */
    private android.databinding.InverseBindingListener regionandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String regionData = android.databinding.adapters.TextViewBindingAdapter.getTextString(region);
            AddressFormResponseData formData = ActivityNewAddressBinding.this.formData;
            // formData.addressData.region = regionData
            boolean formDataAddressRegion = (formData != null);
            boolean formDataAddressRegion1 = false;
            if (formDataAddressRegion) {
                // read formData.addressData
                AddressData formDataAddress = formData.getAddressData();
                formDataAddressRegion1 = (formDataAddress != null) ? true : false;
                if (formDataAddressRegion1) {
                    formDataAddress.setRegion(regionData);
                }
            }
        }
    };
    /**
     * Suffix text edits go to AddressData.setSuffix under the usual two null checks.
     */
    private android.databinding.InverseBindingListener suffixandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String suffixData = android.databinding.adapters.TextViewBindingAdapter.getTextString(suffix);
            AddressFormResponseData formData = ActivityNewAddressBinding.this.formData;
            // formData.addressData.suffix = suffixData
            boolean formDataAddressSuffix = (formData != null);
            boolean formDataAddressSuffix1 = false;
            if (formDataAddressSuffix) {
                // read formData.addressData
                AddressData formDataAddress = formData.getAddressData();
                formDataAddressSuffix1 = (formDataAddress != null) ? true : false;
                if (formDataAddressSuffix1) {
                    formDataAddress.setSuffix(suffixData);
                }
            }
        }
    };
    /**
     * Built once in the constructor with source ids 1 and 2, and attached to the floating button
     * and the save button on the first binding pass.
     */
    private final android.view.View.OnClickListener fabClickListener;
    private final android.view.View.OnClickListener buttonClickListener;
    /**
     * Telephone edits go to AddressData.setTelephone when both the form object and its AddressData
     * exist.
     */
    private android.databinding.InverseBindingListener telephoneandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String telephoneData = android.databinding.adapters.TextViewBindingAdapter.getTextString(telephone);
            AddressFormResponseData formData = ActivityNewAddressBinding.this.formData;
            // formData.addressData.telephone = telephoneData
            boolean formDataAddressTelephone = (formData != null);
            boolean formDataAddressTelephone1 = false;
            if (formDataAddressTelephone) {
                // read formData.addressData
                AddressData formDataAddress = formData.getAddressData();
                formDataAddressTelephone1 = (formDataAddress != null) ? true : false;
                if (formDataAddressTelephone1) {
                    formDataAddress.setTelephone(telephoneData);
                }
            }
        }
    };
    /**
     * Postcode edits go to AddressData.setPostcode under the same null checks.
     */
    private android.databinding.InverseBindingListener postcodeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String postcodeData = android.databinding.adapters.TextViewBindingAdapter.getTextString(postcode);
            AddressFormResponseData formData = ActivityNewAddressBinding.this.formData;
            // formData.addressData.postcode = postcodeData
            boolean formDataAddressPostcode = (formData != null);
            boolean formDataAddressPostcode1 = false;
            if (formDataAddressPostcode) {
                // read formData.addressData
                AddressData formDataAddress = formData.getAddressData();
                formDataAddressPostcode1 = (formDataAddress != null) ? true : false;
                if (formDataAddressPostcode1) {
                    formDataAddress.setPostcode(postcodeData);
                }
            }
        }
    };

    /**
     * The 1 passed to the superclass is the number of observable slots, matching slot 0 that
     * setFormData registers. mapBindings returns 29 views: indices 0 to 25 come from tagged views
     * and 26 to 28 from sViewsWithIds.
     */
    public ActivityNewAddressBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds);
        this.city = ((android.widget.EditText) bindings[17]);
        // Clearing the tag removes the marker mapBindings used to find this view. The id-only
        // views at 26 to 28 are not given this step.
        this.city.setTag(null);
        this.company = ((android.widget.EditText) bindings[14]);
        this.company.setTag(null);
        this.container = ((android.support.v4.widget.NestedScrollView) bindings[26]);
        this.countrySpinner = ((android.widget.Spinner) bindings[28]);
        this.defaultBillingCheckBox = ((android.widget.CheckBox) bindings[22]);
        this.defaultBillingCheckBox.setTag(null);
        this.defaultShippingCheckBox = ((android.widget.CheckBox) bindings[23]);
        this.defaultShippingCheckBox.setTag(null);
        this.fax = ((android.widget.EditText) bindings[16]);
        this.fax.setTag(null);
        this.firstname = ((android.widget.EditText) bindings[6]);
        this.firstname.setTag(null);
        this.lastname = ((android.widget.EditText) bindings[9]);
        this.lastname.setTag(null);
        this.rootLayout = ((android.widget.RelativeLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.contentLayout = ((android.widget.LinearLayout) bindings[1]);
        this.contentLayout.setTag(null);
        this.suffixLayout = ((android.widget.LinearLayout) bindings[10]);
        this.suffixLayout.setTag(null);
        this.suffixOptionsLayout = ((android.widget.LinearLayout) bindings[12]);
        this.suffixOptionsLayout.setTag(null);
        this.regionContainer = ((android.widget.LinearLayout) bindings[19]);
        this.regionContainer.setTag(null);
        this.prefixLayout = ((android.widget.LinearLayout) bindings[2]);
        this.prefixLayout.setTag(null);
        this.fab = ((android.support.design.widget.FloatingActionButton) bindings[24]);
        this.fab.setTag(null);
        this.prefixOptionsLayout = ((android.widget.LinearLayout) bindings[4]);
        this.prefixOptionsLayout.setTag(null);
        this.middlenameLabel = ((android.widget.TextView) bindings[7]);
        this.middlenameLabel.setTag(null);
        this.middlename = ((android.widget.EditText) bindings[8]);
        this.middlename.setTag(null);
        this.prefix = ((android.widget.EditText) bindings[3]);
        this.prefix.setTag(null);
        this.prefixSpinner = ((android.widget.Spinner) bindings[5]);
        this.prefixSpinner.setTag(null);
        this.saveAddressButton = ((android.widget.Button) bindings[25]);
        this.saveAddressButton.setTag(null);
        this.region = ((android.widget.EditText) bindings[18]);
        this.region.setTag(null);
        this.regionSpinner = ((android.widget.Spinner) bindings[20]);
        this.regionSpinner.setTag(null);
        this.streetAddressList = ((android.support.v7.widget.RecyclerView) bindings[27]);
        this.suffix = ((android.widget.EditText) bindings[11]);
        this.suffix.setTag(null);
        this.suffixSpinner = ((android.widget.Spinner) bindings[13]);
        this.suffixSpinner.setTag(null);
        this.telephone = ((android.widget.EditText) bindings[15]);
        this.telephone.setTag(null);
        this.postcode = ((android.widget.EditText) bindings[21]);
        this.postcode.setTag(null);
        // These fields are second names for views already held above, not separate views. Both
        // names point to the same instance, so anything set through one is seen through the other.
        this.streetAddressRv = this.streetAddressList;
        this.postcodeEt = this.postcode;
        this.stateEt = this.region;
        this.cityEt = this.city;
        this.telephoneEt = this.telephone;
        this.suffixEt = this.suffix;
        this.lastNameEt = this.lastname;
        this.firstNameEt = this.firstname;
        this.prefixEt = this.prefix;
        this.scrollView = this.container;
        this.defaultBillingCb = this.defaultBillingCheckBox;
        this.defaultShippingCb = this.defaultShippingCheckBox;
        // Attaches this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        this.fabClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        this.buttonClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Sets the first-binding bit, so the first pass fills every view and attaches all watchers
        // and click listeners.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x8 alone. That still rebinds everything, because the 0xd,
     * 0x9 and 0x8 checks in executeBindings all include 0x8, and it also re-attaches the text
     * watchers and click listeners.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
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

    /**
     * Maps a property change on the observed form object to dirty bits. Field id 0 marks the whole
     * form (0x1), so every form-dependent view is refreshed. Id 31 sets 0x4, which executeBindings
     * handles only in its 0xd blocks. Any other id sets nothing and returns false.
     */
    private boolean onFieldChanged(AddressFormResponseData Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 31) {
            // this property only affects the state data dependent views
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFieldChanged((AddressFormResponseData) object, fieldId);
        }
        return false;
    }

    /**
     * Sets bit 0x2, but executeBindings never tests that bit, because the handler feeds no view.
     * 28 is the variable id that setVariable also routes here.
     */
    public void setHandler(NewAddressHandler handler) {
        this.handler = handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * updateRegistration comes first so that slot 0 stops observing the previous form object and
     * observes the new one, or nothing when null. The 0x1 bit then makes the next pass reload
     * every field. 24 matches the formData case in setVariable.
     */
    public void setFormData(AddressFormResponseData formData) {
        updateRegistration(0, formData);
        this.formData = formData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // dirty bits: 0x1 form data, 0x2 handler, 0x4 state data, 0x8 first binding
        int suffixLayoutVisibility = 0;
        java.lang.String postcodeValue = null;
        int prefixOptionsVisibility = 0;
        int middlenameVisibility = 0;
        java.lang.String prefixValue = null;
        java.lang.String companyValue = null;
        java.lang.String firstnameValue = null;
        int suffixOptionsVisibility = 0;
        NewAddressHandler handler = this.handler;
        java.lang.String middlenameValue = null;
        java.lang.String cityValue = null;
        boolean isDefaultShipping = false;
        java.lang.String faxValue = null;
        int prefixLayoutVisibility = 0;
        java.lang.String telephoneValue = null;
        java.lang.String regionValue = null;
        AddressFormResponseData formData = this.formData;
        java.lang.String lastnameValue = null;
        int regionVisibility = 0;
        int regionContainerVisibility = 0;
        boolean isDefaultBilling = false;
        java.lang.String suffixValue = null;
        int prefixVisibility = 0;
        int suffixVisibility = 0;
        // 0xd covers form data, state data and first binding. A handler-only change (0x2) skips
        // all value computation and every view update.
        if ((dirtyFlags & 0xdL) != 0) {
            // Form fields are recomputed only for a new form object or the first pass. A change to
            // state data alone (0x4) takes the else branch further down.
            if ((dirtyFlags & 0x9L) != 0) {
                boolean prefixHasOptions;
                boolean isMiddlenameVisible;
                boolean isSuffixVisible;
                AddressData addressData;
                boolean suffixHasOptions;
                boolean isPrefixVisible;
                // With no form object every flag is false: the prefix, suffix and middle-name
                // layouts become GONE, and addressData stays null, so every text value stays null.
                if (formData != null) {
                    // The prefix text comes from the form object, not from AddressData, matching
                    // where the prefix watcher stores edits.
                    prefixValue = formData.getPrefixValue();
                    isPrefixVisible = formData.getIsPrefixVisible();
                    suffixHasOptions = formData.isSuffixHasOptions();
                    isMiddlenameVisible = formData.getIsMiddlenameVisible();
                    isSuffixVisible = formData.getIsSuffixVisible();
                    addressData = formData.getAddressData();
                    prefixHasOptions = formData.isPrefixHasOptions();
                } else {
                    prefixHasOptions = false;
                    addressData = null;
                    isSuffixVisible = false;
                    isMiddlenameVisible = false;
                    suffixHasOptions = false;
                    isPrefixVisible = false;
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (isPrefixVisible) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (suffixHasOptions) {
                        dirtyFlags = dirtyFlags | 0x800L | 0x200000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x400L | 0x100000L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (isMiddlenameVisible) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (isSuffixVisible) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (prefixHasOptions) {
                        dirtyFlags = dirtyFlags | 0x80L | 0x80000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x40L | 0x40000L;
                    }
                }
                // Each options flag drives a pair of opposite visibilities. For example,
                // prefixHasOptions true makes the options layout and spinner VISIBLE and the
                // prefix text field GONE, and false reverses that, so inside the prefix layout
                // only one way to enter a prefix is shown.
                prefixLayoutVisibility = isPrefixVisible ? View.VISIBLE : View.GONE;
                suffixOptionsVisibility = suffixHasOptions ? View.VISIBLE : View.GONE;
                suffixVisibility = suffixHasOptions ? View.GONE : View.VISIBLE;
                middlenameVisibility = isMiddlenameVisible ? View.VISIBLE : View.GONE;
                suffixLayoutVisibility = isSuffixVisible ? View.VISIBLE : View.GONE;
                prefixOptionsVisibility = prefixHasOptions ? View.VISIBLE : View.GONE;
                prefixVisibility = prefixHasOptions ? View.GONE : View.VISIBLE;
                // Values are read only when AddressData exists. Otherwise the text fields are
                // given null and both check boxes are unchecked.
                if (addressData != null) {
                    postcodeValue = addressData.getPostcode();
                    companyValue = addressData.getCompany();
                    firstnameValue = addressData.getFirstname();
                    middlenameValue = addressData.getMiddlename();
                    cityValue = addressData.getCity();
                    isDefaultShipping = addressData.isIsDefaultShipping();
                    faxValue = addressData.getFax();
                    telephoneValue = addressData.getTelephone();
                    regionValue = addressData.getRegion();
                    lastnameValue = addressData.getLastname();
                    isDefaultBilling = addressData.isIsDefaultBilling();
                    suffixValue = addressData.getSuffix();
                } else {
                    isDefaultBilling = false;
                    suffixValue = null;
                }
            } else {
                // Reached when only 0x4 is set. The field and visibility updates guarded by 0x9
                // below are skipped on such a pass, so those views keep their current content.
                isDefaultBilling = false;
                suffixValue = null;
                prefixVisibility = 0;
                suffixVisibility = 0;
            }
            // State data is re-read on every pass that has the form, state or first-binding bit,
            // so a 0x4 change on its own is enough to switch the region views.
            boolean hasStateData;
            if (formData != null) {
                hasStateData = formData.isHasStateData();
            } else {
                hasStateData = false;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (hasStateData) {
                    dirtyFlags = dirtyFlags | 0x8000L | 0x20000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x4000L | 0x10000L;
                }
            }
            // hasStateData true shows the region container and spinner and hides the free-text
            // region field. False, including the case of a null form object, does the reverse.
            regionVisibility = hasStateData ? View.GONE : View.VISIBLE;
            regionContainerVisibility = hasStateData ? View.VISIBLE : View.GONE;
        }
        // Pushes the computed text, check states and visibilities into the views, but only for a
        // new form object or the first pass.
        if ((dirtyFlags & 0x9L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.city, cityValue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.company, companyValue);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.defaultBillingCheckBox, isDefaultBilling);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.defaultShippingCheckBox, isDefaultShipping);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.fax, faxValue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.firstname, firstnameValue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.lastname, lastnameValue);
            this.suffixLayout.setVisibility(suffixLayoutVisibility);
            this.suffixOptionsLayout.setVisibility(suffixOptionsVisibility);
            this.prefixLayout.setVisibility(prefixLayoutVisibility);
            this.prefixOptionsLayout.setVisibility(prefixOptionsVisibility);
            this.middlenameLabel.setVisibility(middlenameVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.middlename, middlenameValue);
            this.middlename.setVisibility(middlenameVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.prefix, prefixValue);
            this.prefix.setVisibility(prefixVisibility);
            this.prefixSpinner.setVisibility(prefixOptionsVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.region, regionValue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.suffix, suffixValue);
            this.suffix.setVisibility(suffixVisibility);
            this.suffixSpinner.setVisibility(suffixOptionsVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.telephone, telephoneValue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.postcode, postcodeValue);
        }
        // Runs only when the first-binding bit is present, that is after construction or
        // invalidateAll, so watchers and click listeners are attached then and not on every pass.
        if ((dirtyFlags & 0x8L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.city, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, this.cityandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.company, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, this.companyandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fax, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, this.faxandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstname, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, this.firstnameandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastname, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, this.lastnameandroidTextAttrChanged);
            // Passes the sum of the generic button height and the normal spacing dimension to
            // setBottomMargin for the content layout.
            ViewBindingAdapters.setBottomMargin(this.contentLayout, this.contentLayout.getResources().getDimension(com.fridayparts.android.R.dimen.button_height_generic) + this.contentLayout.getResources().getDimension(com.fridayparts.android.R.dimen.spacing_normal));
            this.fab.setOnClickListener(fabClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.middlename, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, this.middlenameandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.prefix, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, this.prefixandroidTextAttrChanged);
            this.saveAddressButton.setOnClickListener(buttonClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.region, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, this.regionandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.suffix, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, this.suffixandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.telephone, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, this.telephoneandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.postcode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, this.postcodeandroidTextAttrChanged);
        }
        // Region visibility is applied on any pass with the form, state-data or first-binding bit.
        // The region spinner shares the container's visibility.
        if ((dirtyFlags & 0xdL) != 0) {
            this.regionContainer.setVisibility(regionContainerVisibility);
            this.region.setVisibility(regionVisibility);
            this.regionSpinner.setVisibility(regionContainerVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        NewAddressHandler handler = this.handler;
        AddressFormResponseData formData = this.formData;
        // handler != null
        boolean handlerJavaLangObjectNull = (handler != null);
        switch(sourceId) {
            case 1: {
                if (handlerJavaLangObjectNull) {
                    // handler.navigateBack()
                    handler.navigateBack();
                }
                break;
            }
            case 2: {
                if (handlerJavaLangObjectNull) {
                    // handler.onSaveAddressClick(view, formData)
                    handler.onSaveAddressClick(callbackArg_0, formData);
                }
                break;
            }
        }
    }

    /**
     * Accepts only a root view whose tag is the new-address layout marker. Any other tag,
     * including null, throws a RuntimeException instead of building a binding over the wrong
     * views.
     */
    public static ActivityNewAddressBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_new_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNewAddressBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 24:
                setFormData((AddressFormResponseData) variable);
                return true;
            case 28:
                setHandler((NewAddressHandler) variable);
                return true;
        }
        return false;
    }
}
