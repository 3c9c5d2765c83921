/*
 * Binds the order review screen's views to an OrderReviewRequestData object and sends the
 * place-order button click to a PlaceOrderHandler. Setters record what changed as bits in
 * mDirtyFlags and request a rebind: 0x1 is data, 0x2 is presenter and 0x4 is a full invalidation.
 * executeBindings later takes and clears those bits and rewrites only the views whose inputs they
 * cover. Texts come from the data's address and method strings and from its subtotal, shipping,
 * discount, tax and grand total entries, and each optional line or row is hidden when its source
 * is empty, zero or missing. The presenter is not read while binding; it is looked up again at
 * each click.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.handler.PlaceOrderHandler;
import com.lorvilia.mobikul.helper.ViewBindingAdapters;
import com.lorvilia.mobikul.model.cart.Discount;
import com.lorvilia.mobikul.model.cart.GrandTotal;
import com.lorvilia.mobikul.model.cart.Shipping;
import com.lorvilia.mobikul.model.cart.Subtotal;
import com.lorvilia.mobikul.model.cart.Tax;
import com.lorvilia.mobikul.model.checkout.OrderReviewData;
import com.lorvilia.mobikul.model.checkout.OrderReviewRequestData;

/**
 * Implements OnClickListener.Listener so that the single click callback created in the constructor
 * calls back into _internalCallbackOnClick.
 */
public class FragmentOrderReviewBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by resource id rather than by binding tag, each with the slot it fills in the
     * bindings array: the product list goes to 24 and the footer to 25.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.product_rv, 24);
        sViewsWithIds.put(R.id.footer_container, 25);
    }

    public final NestedScrollView scrollView;
    public final LinearLayout footerContainer;
    public final RecyclerView productRecyclerView;
    private final FrameLayout rootContainer;
    private final TextView subtotalValue;
    private final TableRow shippingRow;
    private final TextView shippingLabel;
    private final TextView shippingValue;
    private final TableRow discountRow;
    private final TextView discountLabel;
    private final TextView discountValue;
    private final TableRow taxRow;
    private final TextView taxLabel;
    private final TextView taxValue;
    private final TextView billingAddress;
    private final TableRow grandTotalRow;
    private final TextView grandTotalLabel;
    private final TextView grandTotalValue;
    private final Button placeOrderButton;
    private final TextView shippingAddressTitle;
    private final TextView shippingAddress;
    private final TextView shippingMethodTitle;
    private final TextView shippingMethod;
    private final TextView billingMethod;
    private final TableRow subtotalRow;
    private final TextView subtotalLabel;
    /**
     * Shared click listener for the place-order button, created with source id 1 and attached
     * during a full binding pass.
     */
    private final View.OnClickListener mCallback;
    /**
     * Pending-change bits that executeBindings reads and clears. The field starts with every bit
     * set, and the constructor's invalidateAll replaces that with 0x4.
     */
    private long mDirtyFlags = -1L;
    private PlaceOrderHandler mPresenter;
    private OrderReviewRequestData mData;

    public FragmentOrderReviewBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable fields this binding watches; the data object is
        // tracked as local field 0 through updateRegistration in setData.
        super(bindingComponent, root, 1);
        // Collects 26 view slots from the inflated tree: tagged views fill their tag's index and
        // the two id-based views fill 24 and 25, so each cast below relies on the layout matching
        // these indices.
        final Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.scrollView = ((NestedScrollView) bindings[1]);
        // Binding tags are cleared once a view has been found; the footer and the product list are
        // found by id and are left as they are.
        this.scrollView.setTag(null);
        this.footerContainer = ((LinearLayout) bindings[25]);
        this.rootContainer = ((FrameLayout) bindings[0]);
        this.rootContainer.setTag(null);
        this.subtotalValue = ((TextView) bindings[10]);
        this.subtotalValue.setTag(null);
        this.shippingRow = ((TableRow) bindings[11]);
        this.shippingRow.setTag(null);
        this.shippingLabel = ((TextView) bindings[12]);
        this.shippingLabel.setTag(null);
        this.shippingValue = ((TextView) bindings[13]);
        this.shippingValue.setTag(null);
        this.discountRow = ((TableRow) bindings[14]);
        this.discountRow.setTag(null);
        this.discountLabel = ((TextView) bindings[15]);
        this.discountLabel.setTag(null);
        this.discountValue = ((TextView) bindings[16]);
        this.discountValue.setTag(null);
        this.taxRow = ((TableRow) bindings[17]);
        this.taxRow.setTag(null);
        this.taxLabel = ((TextView) bindings[18]);
        this.taxLabel.setTag(null);
        this.taxValue = ((TextView) bindings[19]);
        this.taxValue.setTag(null);
        this.billingAddress = ((TextView) bindings[2]);
        this.billingAddress.setTag(null);
        this.grandTotalRow = ((TableRow) bindings[20]);
        this.grandTotalRow.setTag(null);
        this.grandTotalLabel = ((TextView) bindings[21]);
        this.grandTotalLabel.setTag(null);
        this.grandTotalValue = ((TextView) bindings[22]);
        this.grandTotalValue.setTag(null);
        this.placeOrderButton = ((Button) bindings[23]);
        this.placeOrderButton.setTag(null);
        this.shippingAddressTitle = ((TextView) bindings[3]);
        this.shippingAddressTitle.setTag(null);
        this.shippingAddress = ((TextView) bindings[4]);
        this.shippingAddress.setTag(null);
        this.shippingMethodTitle = ((TextView) bindings[5]);
        this.shippingMethodTitle.setTag(null);
        this.shippingMethod = ((TextView) bindings[6]);
        this.shippingMethod.setTag(null);
        this.billingMethod = ((TextView) bindings[7]);
        this.billingMethod.setTag(null);
        this.subtotalRow = ((TableRow) bindings[8]);
        this.subtotalRow.setTag(null);
        this.subtotalLabel = ((TextView) bindings[9]);
        this.subtotalLabel.setTag(null);
        this.productRecyclerView = ((RecyclerView) bindings[24]);
        // Records this binding on the root view.
        setRootTag(root);
        this.mCallback = new OnClickListener(this, 1);
        // Marks a full pass so the first rebind sets the click listener and the bottom spacing and
        // binds every value.
        invalidateAll();
    }

    public static FragmentOrderReviewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root whose tag names this layout; any other view, including one with no
        // tag, throws RuntimeException instead of being cast into the wrong fields.
        if (!"layout/fragment_order_review_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentOrderReviewBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock, so a setter that runs during this pass
        // sets fresh bits for another pass and its change is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String billingAddressText = null;
        String discountTitleText = null;
        int shippingAddressVisibility = 0;
        int subtotalVisibility = 0;
        float taxUnformatedValue = 0;
        String grandTotalTitleText = null;
        PlaceOrderHandler presenter = mPresenter;
        int grandTotalVisibility = 0;
        int shippingMethodVisibility = 0;
        String shippingValueText = null;
        String taxTitleText = null;
        String grandTotalValueText = null;
        String shippingAddressText = null;
        int shippingVisibility = 0;
        // The data field is copied into a local once, so the whole pass works with one object even
        // if setData is called meanwhile.
        OrderReviewRequestData data = mData;
        int discountVisibility = 0;
        String subtotalValueText = null;
        String subtotalTitleText = null;
        String discountValueText = null;
        String taxValueText = null;
        String shippingTitleText = null;
        int taxVisibility = 0;
        String shippingMethodText = null;
        String billingMethodText = null;
        OrderReviewData orderReviewData = null;
        Subtotal subtotal = null;
        Shipping shipping = null;
        Discount discount = null;
        Tax tax = null;
        GrandTotal grandTotal = null;
        float subtotalUnformatedValue = 0;
        float shippingUnformatedValue = 0;
        float discountUnformatedValue = 0;
        // Mask 0x5 means the data changed or everything was invalidated; a presenter-only change
        // (0x2) skips all text and visibility work. When data is null every value stays null or 0,
        // so both shipping lines and the subtotal, shipping, discount, tax and grand total rows
        // all end up hidden.
        if ((dirtyFlags & 0x5L) != 0) {

            if (data != null) {
                // read data.billingAddress
                billingAddressText = data.getBillingAddress();
                // read data.orderReviewData
                orderReviewData = data.getOrderReviewData();
                // read data.billingMethod
                billingMethodText = data.getBillingMethod();
                // read data.shippingMethod
                shippingMethodText = data.getShippingMethod();
                // read data.shippingAddress
                shippingAddressText = data.getShippingAddress();
            }
            // Each nested object is checked for null before it is read, so a missing
            // orderReviewData or a missing single total leaves that total's texts null and its
            // unformatted value at 0.
            if (orderReviewData != null) {
                // read data.orderReviewData.tax
                tax = orderReviewData.getTax();
                // read data.orderReviewData.subtotal
                subtotal = orderReviewData.getSubtotal();
                // read data.orderReviewData.shipping
                shipping = orderReviewData.getShipping();
                // read data.orderReviewData.discount
                discount = orderReviewData.getDiscount();
                // read data.orderReviewData.grandTotal
                grandTotal = orderReviewData.getGrandTotal();
            }

            // read data.shippingMethod.length()
            int shippingMethodLength = shippingMethodText != null ? shippingMethodText.length() : 0;
            // read data.shippingAddress.length()
            int shippingAddressLength = shippingAddressText != null ? shippingAddressText.length() : 0;
            if (tax != null) {
                // read data.orderReviewData.tax.unformatedValue
                taxUnformatedValue = tax.getUnformatedValue();
                // read data.orderReviewData.tax.title
                taxTitleText = tax.getTitle();
                // read data.orderReviewData.tax.value
                taxValueText = tax.getValue();
            }
            if (subtotal != null) {
                // read data.orderReviewData.subtotal.unformatedValue
                subtotalUnformatedValue = subtotal.getUnformatedValue();
                // read data.orderReviewData.subtotal.value
                subtotalValueText = subtotal.getValue();
                // read data.orderReviewData.subtotal.title
                subtotalTitleText = subtotal.getTitle();
            }
            if (shipping != null) {
                // read data.orderReviewData.shipping.unformatedValue
                shippingUnformatedValue = shipping.getUnformatedValue();
                // read data.orderReviewData.shipping.value
                shippingValueText = shipping.getValue();
                // read data.orderReviewData.shipping.title
                shippingTitleText = shipping.getTitle();
            }
            if (discount != null) {
                // read data.orderReviewData.discount.title
                discountTitleText = discount.getTitle();
                // read data.orderReviewData.discount.unformatedValue
                discountUnformatedValue = discount.getUnformatedValue();
                // read data.orderReviewData.discount.value
                discountValueText = discount.getValue();
            }
            // No unformatted value is read for the grand total; its row depends only on whether
            // the display value text is null.
            if (grandTotal != null) {
                // read data.orderReviewData.grandTotal.title
                grandTotalTitleText = grandTotal.getTitle();
                // read data.orderReviewData.grandTotal.value
                grandTotalValueText = grandTotal.getValue();
            }

            // read (data.shippingMethod.length()) == 0
            boolean shippingMethodEmpty = shippingMethodLength == 0;
            // read (data.shippingAddress.length()) == 0
            boolean shippingAddressEmpty = shippingAddressLength == 0;
            if ((dirtyFlags & 0x5L) != 0) {
                if (shippingMethodEmpty) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (shippingAddressEmpty) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // read (data.orderReviewData.tax.unformatedValue) == (0)
            boolean taxZero = taxUnformatedValue == 0.0;
            // read (data.orderReviewData.subtotal.unformatedValue) == (0)
            boolean subtotalZero = subtotalUnformatedValue == 0.0;
            // read (data.orderReviewData.shipping.unformatedValue) == (0)
            boolean shippingZero = shippingUnformatedValue == 0.0;
            // read (data.orderReviewData.discount.unformatedValue) == (0)
            boolean discountZero = discountUnformatedValue == 0.0;
            // read (data.orderReviewData.grandTotal.value) == (null)
            boolean grandTotalMissing = grandTotalValueText == null;
            // A null or empty shipping method gives length 0 and hides both the method title and
            // the method text, while a value such as "Flat Rate" (length 9) keeps them visible.
            // The shipping address lines follow the same rule.
            shippingMethodVisibility = shippingMethodEmpty ? View.GONE : View.VISIBLE;
            shippingAddressVisibility = shippingAddressEmpty ? View.GONE : View.VISIBLE;
            if ((dirtyFlags & 0x5L) != 0) {
                if (taxZero) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (subtotalZero) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (shippingZero) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (discountZero) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (grandTotalMissing) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }

            // Amount rows hide on an exact float match with 0: a tax unformatted value of 0.0
            // hides the tax row, while 0.01 shows it. The grand total row is hidden only when its
            // value text is null, so a zero total with a text such as "0.00" still shows.
            subtotalVisibility = subtotalZero ? View.GONE : View.VISIBLE;
            grandTotalVisibility = grandTotalMissing ? View.GONE : View.VISIBLE;
            taxVisibility = taxZero ? View.GONE : View.VISIBLE;
            discountVisibility = discountZero ? View.GONE : View.VISIBLE;
            shippingVisibility = shippingZero ? View.GONE : View.VISIBLE;
        }
        // Bit 0x4 is set only by invalidateAll, so the spacing and the click listener are applied
        // on the first pass and after later full invalidations, not on every data change. The
        // spacing is the sum of the two dimension resources in pixels.
        if ((dirtyFlags & 0x4L) != 0) {
            // leave room at the bottom of the scroll view for the footer button
            ViewBindingAdapters.setBottomSpacing(this.scrollView,
                    this.scrollView.getResources().getDimension(R.dimen.activity_margin)
                    + this.scrollView.getResources().getDimension(R.dimen.button_height_generic));
            this.placeOrderButton.setOnClickListener(this.mCallback);
        }
        // Writes every text and visibility computed above in one block. The text of a hidden row
        // is still updated, so it is current if the row becomes visible later.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.subtotalValue, subtotalValueText);
            this.shippingRow.setVisibility(shippingVisibility);
            TextViewBindingAdapter.setText(this.shippingLabel, shippingTitleText);
            TextViewBindingAdapter.setText(this.shippingValue, shippingValueText);
            this.discountRow.setVisibility(discountVisibility);
            TextViewBindingAdapter.setText(this.discountLabel, discountTitleText);
            TextViewBindingAdapter.setText(this.discountValue, discountValueText);
            this.taxRow.setVisibility(taxVisibility);
            TextViewBindingAdapter.setText(this.taxLabel, taxTitleText);
            TextViewBindingAdapter.setText(this.taxValue, taxValueText);
            TextViewBindingAdapter.setText(this.billingAddress, billingAddressText);
            this.grandTotalRow.setVisibility(grandTotalVisibility);
            TextViewBindingAdapter.setText(this.grandTotalLabel, grandTotalTitleText);
            TextViewBindingAdapter.setText(this.grandTotalValue, grandTotalValueText);
            // The shipping address title and text share one visibility value, as do the shipping
            // method title and text, so a label never shows without its value.
            this.shippingAddressTitle.setVisibility(shippingAddressVisibility);
            TextViewBindingAdapter.setText(this.shippingAddress, shippingAddressText);
            this.shippingAddress.setVisibility(shippingAddressVisibility);
            this.shippingMethodTitle.setVisibility(shippingMethodVisibility);
            TextViewBindingAdapter.setText(this.shippingMethod, shippingMethodText);
            this.shippingMethod.setVisibility(shippingMethodVisibility);
            TextViewBindingAdapter.setText(this.billingMethod, billingMethodText);
            this.subtotalRow.setVisibility(subtotalVisibility);
            TextViewBindingAdapter.setText(this.subtotalLabel, subtotalTitleText);
        }
    }

    /**
     * Registers the new data as observed local field 0, stores it, sets bit 0x1 and asks for a
     * rebind; notifyPropertyChanged(24) tells listeners on this binding that variable 24 changed.
     */
    public void setData(OrderReviewRequestData Data) {
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * A new presenter needs no view update, because the click handler reads mPresenter when the
     * button is pressed.
     */
    public void setPresenter(PlaceOrderHandler Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any change bit is set, which includes the time from construction until the
        // first pass runs.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Replaces all pending bits with 0x4, which executeBindings also treats as a data change
     * because its 0x5 mask includes this bit.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    private boolean onChangeData(OrderReviewRequestData Data, int fieldId) {
        // Only fieldId 0 marks the data dirty; a notification for any other property id returns
        // false and leaves the views as they are.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the data object registered in setData, and this binding watches no
        // other field.
        switch (localFieldId) {
            case 0:
                return onChangeData(((OrderReviewRequestData) object), fieldId);
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        final PlaceOrderHandler presenter = mPresenter;
        // localize variables for thread safety
        // presenter != null
        boolean PresenterJavaLangObjectNull = (presenter) != (null);
        if (PresenterJavaLangObjectNull) {
            presenter.placeOrder(callbackArg_0);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Maps variable ids to setters: 24 is the review data and 28 the presenter. Any other id
        // returns false, so the caller knows this layout has no such variable, and a value of the
        // wrong type throws ClassCastException.
        switch (variableId) {
            case 24:
                setData((OrderReviewRequestData) variable);
                return true;
            case 28:
                setPresenter((PlaceOrderHandler) variable);
                return true;
        }
        return false;
    }
}
