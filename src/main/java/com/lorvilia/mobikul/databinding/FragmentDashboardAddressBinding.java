/*
 * Binds the dashboard address-book layout to an AddressBookResponseData and an AddressActions
 * handler. setData and setHandler store their variable, set a dirty bit and request a rebind. The
 * library later calls executeBindings, which consumes the bits and sets the address texts and the
 * visibility of each section. All three buttons use the generated listener type, which routes each
 * click, tagged 1 to 3, through _internalCallbackOnClick to the handler. The handler and data are
 * read at click time, so the two variables may be set in any order, and either may be null.
 */
package com.lorvilia.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.lorvilia.mobikul.handler.AddressActions;
import com.lorvilia.mobikul.model.customer.address.AddressBookResponseData;
import com.lorvilia.mobikul.model.customer.address.BillingShippingAddress;

import java.util.List;

/**
 * Binding for the dashboard address book: shows the default billing and shipping addresses of an
 * AddressBookResponseData with their edit buttons, the additional-address list and the add button,
 * whose clicks go to AddressActions.
 */
public class FragmentDashboardAddressBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have no binding tag are looked up by id; the additional-address list is placed in
     * slot 10 of the bindings array this way.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fridayparts.android.R.id.additional_address_rv, 10);
    }
    // views
    private final android.support.v4.widget.NestedScrollView rootLayout;
    public final android.widget.LinearLayout billingContainer;
    public final android.widget.TextView billingAddressValue;
    public final android.widget.Button editBillingButton;
    public final android.widget.LinearLayout shippingContainer;
    public final android.widget.TextView shippingAddressValue;
    public final android.widget.Button editShippingButton;
    public final android.widget.TextView additionalHeading;
    public final android.widget.TextView emptyView;
    public final android.widget.Button addAddressButton;
    public final android.support.v7.widget.RecyclerView additionalAddressList;
    // variables
    private AddressBookResponseData data;
    private AddressActions handler;
    /**
     * Bit mask of pending work, guarded by this object's lock; -1 marks everything dirty until the
     * constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener editBillingClickListener;
    private final android.view.View.OnClickListener editShippingClickListener;
    private final android.view.View.OnClickListener addAddressClickListener;

    public FragmentDashboardAddressBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed objects: only data, which setData registers in slot 0.
        super(bindingComponent, root, 1);
        // Slots 0 to 9 are found by their layout binding tags, which are cleared below once read;
        // slot 10 comes from sViewsWithIds and keeps its tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.rootLayout = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.rootLayout.setTag(null);
        this.billingContainer = (android.widget.LinearLayout) bindings[1];
        this.billingContainer.setTag(null);
        this.billingAddressValue = (android.widget.TextView) bindings[2];
        this.billingAddressValue.setTag(null);
        this.editBillingButton = (android.widget.Button) bindings[3];
        this.editBillingButton.setTag(null);
        this.shippingContainer = (android.widget.LinearLayout) bindings[4];
        this.shippingContainer.setTag(null);
        this.shippingAddressValue = (android.widget.TextView) bindings[5];
        this.shippingAddressValue.setTag(null);
        this.editShippingButton = (android.widget.Button) bindings[6];
        this.editShippingButton.setTag(null);
        this.additionalHeading = (android.widget.TextView) bindings[7];
        this.additionalHeading.setTag(null);
        this.emptyView = (android.widget.TextView) bindings[8];
        this.emptyView.setTag(null);
        this.addAddressButton = (android.widget.Button) bindings[9];
        this.addAddressButton.setTag(null);
        this.additionalAddressList = (android.support.v7.widget.RecyclerView) bindings[10];
        setRootTag(root);
        // listeners
        this.editBillingClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        this.editShippingClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.addAddressClickListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Schedules the first pass, which writes the values and attaches the click listeners.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full pass: values and, once, the click listeners.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit set by a setter, a field change or invalidateAll still waits for
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Generic entry for setting a variable by id: 24 goes to setData, 28 to setHandler, and
        // any other id returns false as not handled.
        switch (variableId) {
            case 24:
                setData((AddressBookResponseData) variable);
                return true;
            case 28:
                setHandler((AddressActions) variable);
                return true;
        }
        return false;
    }

    public void setData(AddressBookResponseData data) {
        // Moves observation to the new object and drops the old one, so onFieldChange hears only
        // the current data; with null nothing is observed.
        updateRegistration(0, data);
        this.data = data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    public AddressBookResponseData getData() {
        return data;
    }

    public void setHandler(AddressActions handler) {
        // The handler is read only when a click happens, so it needs no rebind of the values.
        this.handler = handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    public AddressActions getHandler() {
        return handler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only a change of the whole object (field 0) rebinds the addresses.
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter called during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // dirty bits: 0x1 data, 0x2 handler, 0x4 full pass
        AddressBookResponseData data = this.data;
        String billingValue = null;
        String shippingValue = null;
        int billingVisibility = View.GONE;
        int shippingVisibility = View.GONE;
        int additionalVisibility = View.GONE;
        int emptyVisibility = View.GONE;
        // 0x5 covers both a new data object and the full pass. With data null every section stays
        // GONE and both texts are set to null. Example: billing present, shipping null and an
        // empty additional list give billing VISIBLE, while shipping, heading, list and the empty
        // line are GONE.
        if ((dirtyFlags & 0x5L) != 0) {
            if (data != null) {
                BillingShippingAddress billing = data.getBillingAddress();
                BillingShippingAddress shipping = data.getShippingAddress();
                List<BillingShippingAddress> additional = data.getAdditionalAddress();
                boolean hasAdditional = additional != null && !additional.isEmpty();
                if (billing != null) {
                    billingValue = billing.getValue();
                    billingVisibility = View.VISIBLE;
                }
                if (shipping != null) {
                    shippingValue = shipping.getValue();
                    shippingVisibility = View.VISIBLE;
                }
                additionalVisibility = hasAdditional ? View.VISIBLE : View.GONE;
                // The "no address" line shows only once the data is there and holds none.
                emptyVisibility = (billing == null && shipping == null && !hasAdditional) ? View.VISIBLE : View.GONE;
            }
            this.billingContainer.setVisibility(billingVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.billingAddressValue, billingValue);
            this.shippingContainer.setVisibility(shippingVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.shippingAddressValue, shippingValue);
            this.additionalHeading.setVisibility(additionalVisibility);
            this.additionalAddressList.setVisibility(additionalVisibility);
            this.emptyView.setVisibility(emptyVisibility);
        }
        // Listeners are attached only on a full pass; later data changes leave them in place
        // because they read data when clicked.
        if ((dirtyFlags & 0x4L) != 0) {
            this.editBillingButton.setOnClickListener(editBillingClickListener);
            this.editShippingButton.setOnClickListener(editShippingClickListener);
            this.addAddressButton.setOnClickListener(addAddressClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        AddressActions handler = this.handler;
        AddressBookResponseData data = this.data;
        // With no handler set, a click does nothing.
        if (handler == null) {
            return;
        }
        switch (sourceId) {
            // The edit buttons need their address, so a null data or address makes the click do
            // nothing, which matches their containers being GONE in that case.
            case 1:
                // handler.openBillingAddress(view, data.billingAddress.id)
                if (data != null && data.getBillingAddress() != null) {
                    handler.openBillingAddress(callbackArg_0, data.getBillingAddress().getId());
                }
                break;
            case 2:
                // handler.openShippingAddress(view, data.shippingAddress.id)
                if (data != null && data.getShippingAddress() != null) {
                    handler.openShippingAddress(callbackArg_0, data.getShippingAddress().getId());
                }
                break;
            case 3:
                // Adding needs no data, so it runs whenever a handler is set.
                handler.openNewAddress(callbackArg_0);
                break;
        }
    }

    public static FragmentDashboardAddressBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root inflated from fragment_dashboard_address, whose tag the layout sets;
        // any other view throws.
        if (!"layout/fragment_dashboard_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDashboardAddressBinding(bindingComponent, view);
    }
}
