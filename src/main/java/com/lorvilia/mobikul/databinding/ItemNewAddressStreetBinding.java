/*
 * Binds one street-address input line with two-way text binding. The StreetAddressData object is
 * observed, so its property changes arrive through onFieldChange and set dirty bits, while the
 * index changes only through its setter. executeBindings derives the hint and the required-field
 * error from the index and the validation state, writes the street value into the edit text, and
 * passes the error text and display flag to setInputError. Edits flow back through an inverse
 * listener, installed on the first full binding, that writes the current text into streetValue.
 */
package com.lorvilia.mobikul.databinding;

import com.fridayparts.android.R;

public class ItemNewAddressStreetBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final android.support.design.widget.TextInputEditText streetInput;
    public final android.support.design.widget.TextInputLayout streetLayout;
    private final android.widget.LinearLayout container;
    // variables
    private com.lorvilia.mobikul.model.customer.address.StreetAddressData streetAddress;
    private java.lang.Integer streetIndex;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener streetInverseBinding = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of streetAddress.streetValue
                // localize variables for thread safety
                // streetAddress != null
                boolean streetAddressJavaLangObjectNull = false;
                // streetAddress
                com.lorvilia.mobikul.model.customer.address.StreetAddressData streetAddress = ItemNewAddressStreetBinding.this.streetAddress;
                // streetAddress.streetValue = callbackArg_0
                java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(streetInput);



                streetAddressJavaLangObjectNull = (streetAddress) != (null);
                if (streetAddressJavaLangObjectNull) {




                    streetAddress.setStreetValue(((java.lang.String) (callbackArg_0)));
                }
        }
    };

    public ItemNewAddressStreetBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 1 is the number of observed objects; slot 0 holds the street address registered in
        // setStreetAddress.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.streetInput = (android.support.design.widget.TextInputEditText) bindings[2];
        this.streetInput.setTag(null);
        this.streetLayout = (android.support.design.widget.TextInputLayout) bindings[1];
        this.streetLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidation bit. It lies inside every mask tested in
                // executeBindings, including the 0x10-only check that installs the text watcher.
                mDirtyFlags = 0x10L;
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

    public void setStreetAddress(com.lorvilia.mobikul.model.customer.address.StreetAddressData streetAddress) {
        // Moves observation to the new object before storing it, so later property changes on it
        // reach onStreetFieldChange.
        updateRegistration(0, streetAddress);
        this.streetAddress = streetAddress;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setStreetIndex(java.lang.Integer streetIndex) {
        // The index is not observed. Wherever it is unboxed, a null index counts as 0.
        this.streetIndex = streetIndex;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the street address, is the only observed object.
        switch (localFieldId) {
            case 0 :
                return onStreetFieldChange((com.lorvilia.mobikul.model.customer.address.StreetAddressData) object, fieldId);
        }
        return false;
    }
    private boolean onStreetFieldChange(com.lorvilia.mobikul.model.customer.address.StreetAddressData Street, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the data binding library's signal that all properties changed. It
            // marks 0x1, which also rereads streetValue.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Ids 25 and 99 mark 0x4 and 0x8. These lie inside mask 0x1f but not 0x11, so they
            // refresh validation and error without rewriting the text.
            case 25: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 99: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags under the lock, so a change that arrives during this
            // pass schedules another pass.
            mDirtyFlags = 0;
        }
        com.lorvilia.mobikul.model.customer.address.StreetAddressData streetAddress = this.streetAddress;
        java.lang.Integer streetIndex = this.streetIndex;

        boolean streetAddressStreetValidated = false;
        java.lang.String streetInputHint = null;
        java.lang.String streetAddressStreetValue = null;
        boolean streetNotValidated = false;
        java.lang.String streetRequiredError = null;
        java.lang.String streetLayoutError = null;
        boolean firstStreetIndex = false;
        boolean streetAddressDisplayError = false;
        boolean showStreetRequiredError = false;

        // 0x1f matches any setter, property change or invalidation, so displayError and
        // streetValidated are read again on every pass that does work.
        if ((dirtyFlags & 0x1fL) != 0) {



                // streetValue is read again only for 0x11: a new object, an all-properties change
                // or a full invalidation.
                if ((dirtyFlags & 0x11L) != 0) {
                    if (streetAddress != null) {
                        // read streetAddress.streetValue
                        streetAddressStreetValue = streetAddress.getStreetValue();
                    }
                }
                if (streetAddress != null) {
                    // read streetAddress.displayError
                    streetAddressDisplayError = streetAddress.isDisplayError();
                    // read streetAddress.streetValidated
                    streetAddressStreetValidated = streetAddress.isStreetValidated();
                }


                // read !streetAddress.streetValidated
                streetNotValidated = !streetAddressStreetValidated;
                if((dirtyFlags & 0x1fL) != 0) {
                        // Not validated adds 0x100, the only case in which the index is compared
                        // with 0 below.
                        if(streetNotValidated) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                }
        }
        // The hint shows the line number counted from 1: index 2 gives 3, and a null index unboxes
        // to 0 and gives 1.
        if ((dirtyFlags & 0x12L) != 0) {


                // read @string/new_address_street_address_X with streetIndex + 1
                streetInputHint = this.streetInput.getResources().getString(R.string.new_address_street_address_X, java.lang.Integer.valueOf(android.databinding.DynamicUtil.safeUnbox(streetIndex) + 1));
        }
        // When the street is validated this is skipped and firstStreetIndex stays false, so no
        // required error can appear at any index.
        if ((dirtyFlags & 0x100L) != 0) {

                // read streetIndex == 0
                firstStreetIndex = android.databinding.DynamicUtil.safeUnbox(streetIndex) == 0;
        }

        if ((dirtyFlags & 0x1fL) != 0) {


                // only the first street line reports a missing value
                showStreetRequiredError = streetNotValidated && firstStreetIndex;
            if((dirtyFlags & 0x1fL) != 0) {
                // 0x40 ensures the error string is formatted only when it will actually be shown.
                if(showStreetRequiredError) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // Example: index 0 with streetValidated false makes showStreetRequiredError true, and the
        // message is formatted with 1. Index 1 in the same state shows no message.
        if ((dirtyFlags & 0x40L) != 0) {

                // read @string/new_address_street_address_X_is_req with streetIndex + 1
                streetRequiredError = this.streetLayout.getResources().getString(R.string.new_address_street_address_X_is_req, java.lang.Integer.valueOf(android.databinding.DynamicUtil.safeUnbox(streetIndex) + 1));
        }
        if ((dirtyFlags & 0x1fL) != 0) {
                // When no required error applies, a single space is passed instead of null.
                streetLayoutError = showStreetRequiredError ? streetRequiredError : " ";
        }

        if ((dirtyFlags & 0x12L) != 0) {

            this.streetInput.setHint(streetInputHint);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The text is written only for the 0x11 bits, so a validation or error change leaves
            // the typed text in place.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.streetInput, streetAddressStreetValue);
        }
        // Installed on the full invalidation from the constructor. After each edit the watcher
        // calls streetInverseBinding.
        if ((dirtyFlags & 0x10L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.streetInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, streetInverseBinding);
        }
        if ((dirtyFlags & 0x1fL) != 0) {

            // The error text and the displayError flag go to setInputError together on every pass
            // that matches 0x1f.
            com.lorvilia.mobikul.helper.BindingAdapters.setInputError(this.streetLayout, streetLayoutError, streetAddressDisplayError);
        }
    }
    public com.lorvilia.mobikul.model.customer.address.StreetAddressData getStreetAddress() {
        return streetAddress;
    }
    public static ItemNewAddressStreetBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root view's tag must equal this layout's tag string. Otherwise binding fails with a
        // RuntimeException that names the actual tag.
        if (!"layout/item_new_address_street_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
        return new ItemNewAddressStreetBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 24 goes to setStreetAddress and id 54 to setStreetIndex. Other ids return false, and
        // a value of the wrong type fails the cast.
        switch (variableId) {
            case 24:
                setStreetAddress((com.lorvilia.mobikul.model.customer.address.StreetAddressData) variable);
                return true;
            case 54:
                setStreetIndex((java.lang.Integer) variable);
                return true;
        }
        return false;
    }
}
