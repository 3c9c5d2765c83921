/*
 * Binds one order-detail response onto a fixed set of views: order title, date, status, addresses,
 * shipping and billing methods, a table of totals, and a reorder button. Callers pass in the data
 * and a reorder handler through setOrderDetail, setHandler or setVariable. Each setter records a
 * bit in dirtyFlags and asks for a rebind. executeBindings later takes those bits, reads the model
 * and pushes text and visibility to the views. The model sits in observable slot 0, so its own
 * field-0 notifications also mark it dirty. Clicks on the reorder button go through
 * _internalCallbackOnClick to the handler, with the order's increment id.
 */
package com.lorvilia.mobikul.databinding;

import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.handler.ReorderHandler;
import com.lorvilia.mobikul.helper.ViewBindingAdapters;
import com.lorvilia.mobikul.model.cart.GrandTotal;
import com.lorvilia.mobikul.model.cart.Shipping;
import com.lorvilia.mobikul.model.cart.Subtotal;
import com.lorvilia.mobikul.model.cart.Tax;
import com.lorvilia.mobikul.model.customer.order.OrderDetailResponseData;
import com.lorvilia.mobikul.model.customer.order.Totals;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;

public class OrderDetailBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts bindingIncludes = null;
    /**
     * Puts the product list into array slot 30 of mapBindings. That view has no bound expression,
     * so it is found by its id; only slots 0 to 29 carry bound values.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.product_info_rv, 30);
    }

    /**
     * Public so callers can configure the list themselves; after the constructor assigns it, this
     * class never touches it again.
     */
    public final RecyclerView productList;

    private final CoordinatorLayout coordinatorLayout;
    private final LinearLayout contentLayout;
    private final TextView shippingMethodLabel;
    private final TextView shippingMethodValue;
    private final TextView billingMethodLabel;
    private final TextView billingMethodValue;
    private final TableRow subtotalRow;
    private final TextView subtotalLabel;
    private final TextView subtotalValue;
    private final TableRow shippingRow;
    private final TextView shippingLabel;
    private final TextView shippingValue;
    private final TextView orderTitle;
    private final TableRow discountRow;
    private final TextView discountLabel;
    private final TextView discountValue;
    private final TableRow taxRow;
    private final TextView taxLabel;
    private final TextView taxValue;
    private final TableRow grandTotalRow;
    private final TextView grandTotalLabel;
    private final TextView grandTotalValue;
    private final Button reorderButton;
    private final View divider;
    private final TextView placedOnDate;
    private final TextView statusLabel;
    private final TextView shippingAddressLabel;
    private final TextView shippingAddressValue;
    private final TextView billingAddressLabel;
    private final TextView billingAddressValue;
    /**
     * The one click listener here, for the reorder button. It reports source id 1, which
     * _internalCallbackOnClick does not need to check because no other callback exists.
     */
    private final View.OnClickListener reorderCallback;

    /**
     * Pending-work bits: 1 means the order data changed, 2 the handler changed, 4 a full refresh.
     * Other bits are only ever ORed into the local copy inside executeBindings. It starts at -1,
     * with every bit set, until the constructor's invalidateAll replaces it with 4.
     */
    private long dirtyFlags = -1;

    public OrderDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, which setOrderDetail fills at index 0 through
        // updateRegistration.
        super(bindingComponent, root, 1);

        // Collects 31 views from the root. Slots 0 to 29 are the bound views assigned below, and
        // slot 30 is the product list located through viewIdMap.
        final Object[] views = mapBindings(bindingComponent, root, 31, bindingIncludes, viewIdMap);
        coordinatorLayout = (CoordinatorLayout) views[0];
        // Each bound view below gets its tag cleared once it is held in a field.
        coordinatorLayout.setTag(null);

        contentLayout = (LinearLayout) views[1];
        contentLayout.setTag(null);
        shippingMethodLabel = (TextView) views[10];
        shippingMethodLabel.setTag(null);

        shippingMethodValue = (TextView) views[11];
        shippingMethodValue.setTag(null);

        billingMethodLabel = (TextView) views[12];
        billingMethodLabel.setTag(null);

        billingMethodValue = (TextView) views[13];
        billingMethodValue.setTag(null);

        subtotalRow = (TableRow) views[14];
        subtotalRow.setTag(null);

        subtotalLabel = (TextView) views[15];
        subtotalLabel.setTag(null);

        subtotalValue = (TextView) views[16];
        subtotalValue.setTag(null);

        shippingRow = (TableRow) views[17];
        shippingRow.setTag(null);

        shippingLabel = (TextView) views[18];
        shippingLabel.setTag(null);

        shippingValue = (TextView) views[19];
        shippingValue.setTag(null);

        orderTitle = (TextView) views[2];
        orderTitle.setTag(null);

        discountRow = (TableRow) views[20];
        discountRow.setTag(null);

        discountLabel = (TextView) views[21];
        discountLabel.setTag(null);

        discountValue = (TextView) views[22];
        discountValue.setTag(null);

        taxRow = (TableRow) views[23];
        taxRow.setTag(null);

        taxLabel = (TextView) views[24];
        taxLabel.setTag(null);

        taxValue = (TextView) views[25];
        taxValue.setTag(null);

        grandTotalRow = (TableRow) views[26];
        grandTotalRow.setTag(null);

        grandTotalLabel = (TextView) views[27];
        grandTotalLabel.setTag(null);

        grandTotalValue = (TextView) views[28];
        grandTotalValue.setTag(null);

        reorderButton = (Button) views[29];
        reorderButton.setTag(null);

        divider = (android.view.View) views[3];
        divider.setTag(null);

        placedOnDate = (TextView) views[4];
        placedOnDate.setTag(null);

        statusLabel = (TextView) views[5];
        statusLabel.setTag(null);

        shippingAddressLabel = (TextView) views[6];
        shippingAddressLabel.setTag(null);

        shippingAddressValue = (TextView) views[7];
        shippingAddressValue.setTag(null);

        billingAddressLabel = (TextView) views[8];
        billingAddressLabel.setTag(null);

        billingAddressValue = (TextView) views[9];
        billingAddressValue.setTag(null);

        this.productList = (RecyclerView) views[30];

        // Links this binding to the root view, only after every child view has been captured.
        setRootTag(root);

        reorderCallback = new OnClickListener(this, 1);
        // Sets the full-refresh bit 4 and schedules the first executeBindings, which is also the
        // pass that attaches the reorder click listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use. Any nonzero value, including the
        // initial -1, counts as a pending bind.
        synchronized(this) {
                if (dirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so earlier pending bits are dropped. Bit 4 alone still
                // makes executeBindings redo every section.
                dirtyFlags = 4;
        }
        requestRebind();
    }

    public static OrderDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a root whose tag differs from this layout's tag, for example a root inflated
        // from another layout, and throws before any view is cast.
        if (!"layout/activity_order_detail_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }

            return new OrderDetailBinding(bindingComponent, view);

    }
    private OrderDetailResponseData orderDetail;

    /**
     * Reached through onFieldChange when the registered order object notifies. Only field id 0
     * sets bit 1 and returns true; any other id is ignored and returns false.
     */
    private boolean onOrderDetailChange(OrderDetailResponseData orderDetail, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }
    private ReorderHandler handler;

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Local field 0 is the only slot ever registered (by setOrderDetail); any other slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onOrderDetailChange((OrderDetailResponseData) observable, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and clears them inside one lock. A setter that runs while the views are
        // being updated then leaves a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        Totals orderDetailCartTotals = null;
        OrderDetailResponseData orderDetail = this.orderDetail;

        // Amounts default to 0. If the order, its totals or a single total object is null, the
        // matching row is hidden by the zero checks further down.
        float shippingUnformatted=0, subtotalUnformatted=0, taxUnformatted=0, discountUnformatted=0, grandTotalUnformatted=0;

        String stringgrandTotalTitle = null;
        String stringgrandTotalValue = null;

        String stringsubtotalTitle = null;
        String stringsubtotalValue = null;

        String stringtaxTitle = null;
        String stringtaxValue = null;

        String stringdiscountTitle = null;
        String stringdiscountValue = null;

        String stringshippingTitle = null;
        String stringshippingValue = null;

        String orderDetailStateField = null;

        boolean isRequestSuccessfulField = false;

        Subtotal orderDetailSubtotal = null;
        Tax orderDetailTax = null;
        String orderDetailBillingMethod = null;
        String orderDetailShippingMethod = null;
        String shippingAddress = null;
        String orderDate = null;
        String orderId = null;
        String orderBillingAddress = null;
        String orderStatusText = null;
        Tax orderDetailDiscount = null;
        Shipping orderDetailShipping = null;
        GrandTotal orderDetailGrandTotal = null;
        boolean canReorder = false;

        String orderTitleText = null;
        String placedOnDateText = null;

        int contentLayoutVisibility = 0;
        int shippingMethodVisibility = 0;
        int billingMethodVisibility = 0;
        int subtotalRowVisibility = 0;
        int shippingRowVisibility = 0;
        int orderTitleVisibility = 0;
        int discountRowVisibility = 0;
        int taxRowVisibility = 0;
        int grandTotalRowVisibility = 0;
        int reorderButtonVisibility = 0;
        int placedOnDateVisibility = 0;
        int statusVisibility = 0;
        int shippingAddressVisibility = 0;
        int billingAddressVisibility = 0;

        // Mask 5 enters this block when the order changed (bit 1) or on a full refresh (bit 4). A
        // handler-only change (bit 2) skips all view updates.
        if ((dirtyFlags & 5) != 0) {

            // With a null order every string stays null and both booleans stay false. The content
            // layout and reorder button then end up GONE, while the sections that hide on
            // emptiness stay VISIBLE.
            if (orderDetail != null) {
                // read orderDetail.billingAddress
                orderBillingAddress = orderDetail.getBillingAddress();
                // read orderDetail.totals
                orderDetailCartTotals = orderDetail.getTotals();
                // read orderDetail.statusLabel
                orderStatusText = orderDetail.getStatusLabel();
                // read orderDetail.canReorder
                canReorder = orderDetail.isCanReorder();
                // read orderDetail.incrementId
                orderId = orderDetail.getIncrementId();
                // read orderDetail.billingMethod
                orderDetailBillingMethod = orderDetail.getBillingMethod();
                // read orderDetail.orderDate
                orderDate = orderDetail.getOrderDate();
                // read orderDetail.shippingMethod
                orderDetailShippingMethod = orderDetail.getShippingMethod();
                // read orderDetail.isRequestSuccessful
                isRequestSuccessfulField = orderDetail.isRequestSuccessful();
                // read orderDetail.shippingAddress
                shippingAddress = orderDetail.getShippingAddress();
                // read orderDetail.state
                orderDetailStateField = orderDetail.getState();
            }
            if((dirtyFlags & 5) != 0) {
                if(canReorder) {
                        dirtyFlags |= 4194304;
                } else {
                        dirtyFlags |= 2097152;
                }
            }

            // read orderDetail.billingAddress.empty
            boolean billingAddressMet = orderBillingAddress != null ? orderBillingAddress.isEmpty() : false;
            if((dirtyFlags & 5) != 0) {
                if(billingAddressMet) {
                        dirtyFlags |= 1073741824L;
                } else {
                        dirtyFlags |= 536870912L;
                }
            }

            if (orderDetailCartTotals != null) {
                // read totals.shipping
                orderDetailShipping = orderDetailCartTotals.getShipping();
                // read totals.subtotal
                orderDetailSubtotal = orderDetailCartTotals.getSubtotal();
                // read totals.tax
                orderDetailTax = orderDetailCartTotals.getTax();
                // read totals.discount
                orderDetailDiscount = orderDetailCartTotals.getDiscount();
                // read totals.grandTotal
                orderDetailGrandTotal = orderDetailCartTotals.getGrandTotal();
            }

            // read orderDetail.statusLabel.empty
            boolean statusMet = orderStatusText != null ? orderStatusText.isEmpty() : false;
            if((dirtyFlags & 5) != 0) {
                if(statusMet) {
                        dirtyFlags |= 256;
                } else {
                        dirtyFlags |= 128;
                }
            }

            reorderButtonVisibility = canReorder ? View.VISIBLE : View.GONE;
            // Both strings are built every time this block runs. Their visibility is decided
            // separately from the raw id and date, so an empty raw id hides the formatted title.
            orderTitleText = orderTitle.getResources().getString(R.string.title_activity_order_noX, orderId);
            placedOnDateText = placedOnDate.getResources().getString(R.string.placed_on_Xdate, orderDate);

            // Drives the whole content area. For example, isRequestSuccessful false gives
            // requestFailed true, and the content layout becomes GONE.
            boolean requestFailed = !isRequestSuccessfulField;
            if((dirtyFlags & 5) != 0) {
                if(requestFailed) {
                        dirtyFlags |= 65536;
                } else {
                        dirtyFlags |= 32768;
                }
            }
            // read orderDetail.incrementId.empty
            boolean incrementIdMet = orderId != null ? orderId.isEmpty() : false;
            if((dirtyFlags & 5) != 0) {
                if(incrementIdMet) {
                        dirtyFlags |= 16384;
                } else {
                        dirtyFlags |= 8192;
                }
            }
            // read orderDetail.billingMethod.empty
            boolean billingMethodMet = orderDetailBillingMethod != null ? orderDetailBillingMethod.isEmpty() : false;
            if((dirtyFlags & 5) != 0) {
                if(billingMethodMet) {
                        dirtyFlags |= 16;
                } else {
                        dirtyFlags |= 8;
                }
            }
            // read orderDetail.orderDate.empty
            boolean orderDateMet = orderDate != null ? orderDate.isEmpty() : false;
            if((dirtyFlags & 5) != 0) {
                if(orderDateMet) {
                        dirtyFlags |= 1048576;
                } else {
                        dirtyFlags |= 524288;
                }
            }
            // read orderDetail.shippingMethod.empty
            boolean shippingMethodMet = orderDetailShippingMethod != null ? orderDetailShippingMethod.isEmpty() : false;
            if((dirtyFlags & 5) != 0) {
                if(shippingMethodMet) {
                        dirtyFlags |= 268435456L;
                } else {
                        dirtyFlags |= 134217728L;
                }
            }
            // read orderDetail.shippingAddress.empty
            boolean shippingAddressMet = shippingAddress != null ? shippingAddress.isEmpty() : false;
            if((dirtyFlags & 5) != 0) {
                if(shippingAddressMet) {
                        dirtyFlags |= 262144;
                } else {
                        dirtyFlags |= 131072;
                }
            }

            // Each text section becomes GONE for a zero-length string and VISIBLE otherwise, null
            // included.
            billingAddressVisibility = billingAddressMet ? View.GONE : View.VISIBLE;
            statusVisibility = statusMet ? View.GONE : View.VISIBLE;
            contentLayoutVisibility = requestFailed ? View.GONE : View.VISIBLE;
            orderTitleVisibility = incrementIdMet ? View.GONE : View.VISIBLE;
            billingMethodVisibility = billingMethodMet ? View.GONE : View.VISIBLE;
            placedOnDateVisibility = orderDateMet ? View.GONE : View.VISIBLE;
            shippingMethodVisibility = shippingMethodMet ? View.GONE : View.VISIBLE;
            shippingAddressVisibility = shippingAddressMet ? View.GONE : View.VISIBLE;

            // Only non-null total objects are read. A missing one keeps a null title and value and
            // an amount of 0.
            if (orderDetailShipping != null) {
                stringshippingTitle = orderDetailShipping.getTitle();
                stringshippingValue = orderDetailShipping.getValue();
                shippingUnformatted = orderDetailShipping.getUnformatedValue();
            }
            if (orderDetailSubtotal != null) {
                stringsubtotalTitle = orderDetailSubtotal.getTitle();
                stringsubtotalValue = orderDetailSubtotal.getValue();
                subtotalUnformatted = orderDetailSubtotal.getUnformatedValue();
            }
            if (orderDetailTax != null) {
                taxUnformatted = orderDetailTax.getUnformatedValue();
                stringtaxTitle = orderDetailTax.getTitle();
                stringtaxValue = orderDetailTax.getValue();
            }
            if (orderDetailDiscount != null) {
                stringdiscountTitle = orderDetailDiscount.getTitle();
                discountUnformatted = orderDetailDiscount.getUnformatedValue();
                stringdiscountValue = orderDetailDiscount.getValue();
            }
            if (orderDetailGrandTotal != null) {
                stringgrandTotalValue = orderDetailGrandTotal.getValue();
                grandTotalUnformatted = orderDetailGrandTotal.getUnformatedValue();
                stringgrandTotalTitle = orderDetailGrandTotal.getTitle();
            }

            // a total row is hidden when its amount is zero
            boolean shippingZero = shippingUnformatted == 0.0;
            boolean subtotalZero = subtotalUnformatted == 0.0;
            boolean taxZero = taxUnformatted == 0.0;
            boolean discountZero = discountUnformatted == 0.0;
            boolean grandTotalZero = grandTotalUnformatted == 0.0;
            if((dirtyFlags & 5) != 0) {
                if(shippingZero) {
                        dirtyFlags |= 67108864L;
                } else {
                        dirtyFlags |= 33554432L;
                }
            }
            if((dirtyFlags & 5) != 0) {
                if(subtotalZero) {
                        dirtyFlags |= 16777216L;
                } else {
                        dirtyFlags |= 8388608L;
                }
            }
            if((dirtyFlags & 5) != 0) {
                if(taxZero) {
                        dirtyFlags |= 1024;
                } else {
                        dirtyFlags |= 512;
                }
            }
            if((dirtyFlags & 5) != 0) {
                if(discountZero) {
                        dirtyFlags |= 4096;
                } else {
                        dirtyFlags |= 2048;
                }
            }
            if((dirtyFlags & 5) != 0) {
                if(grandTotalZero) {
                        dirtyFlags |= 64;
                } else {
                        dirtyFlags |= 32;
                }
            }

            taxRowVisibility = taxZero ? View.GONE : View.VISIBLE;
            discountRowVisibility = discountZero ? View.GONE : View.VISIBLE;
            grandTotalRowVisibility = grandTotalZero ? View.GONE : View.VISIBLE;
            shippingRowVisibility = shippingZero ? View.GONE : View.VISIBLE;
            subtotalRowVisibility = subtotalZero ? View.GONE : View.VISIBLE;
        }
        // Applies everything computed above in one pass. Text is written even to views that are
        // being hidden.
        if ((dirtyFlags & 5) != 0) {
            this.contentLayout.setVisibility(contentLayoutVisibility);
            this.shippingMethodLabel.setVisibility(shippingMethodVisibility);
            TextViewBindingAdapter.setText(this.shippingMethodValue, orderDetailShippingMethod);
            this.shippingMethodValue.setVisibility(shippingMethodVisibility);
            this.billingMethodLabel.setVisibility(billingMethodVisibility);
            TextViewBindingAdapter.setText(this.billingMethodValue, orderDetailBillingMethod);
            this.billingMethodValue.setVisibility(billingMethodVisibility);
            this.subtotalRow.setVisibility(subtotalRowVisibility);
            TextViewBindingAdapter.setText(this.subtotalLabel, stringsubtotalTitle);
            TextViewBindingAdapter.setText(this.subtotalValue, stringsubtotalValue);
            this.shippingRow.setVisibility(shippingRowVisibility);
            TextViewBindingAdapter.setText(this.shippingLabel, stringshippingTitle);
            TextViewBindingAdapter.setText(this.shippingValue, stringshippingValue);
            TextViewBindingAdapter.setText(this.orderTitle, orderTitleText);
            this.orderTitle.setVisibility(orderTitleVisibility);
            this.discountRow.setVisibility(discountRowVisibility);
            TextViewBindingAdapter.setText(this.discountLabel, stringdiscountTitle);
            TextViewBindingAdapter.setText(this.discountValue, stringdiscountValue);
            this.taxRow.setVisibility(taxRowVisibility);
            TextViewBindingAdapter.setText(this.taxLabel, stringtaxTitle);
            TextViewBindingAdapter.setText(this.taxValue, stringtaxValue);
            this.grandTotalRow.setVisibility(grandTotalRowVisibility);
            TextViewBindingAdapter.setText(this.grandTotalLabel, stringgrandTotalTitle);
            TextViewBindingAdapter.setText(this.grandTotalValue, stringgrandTotalValue);
            this.reorderButton.setVisibility(reorderButtonVisibility);
            // The divider shares the title's visibility, so it disappears along with an empty
            // order number.
            this.divider.setVisibility(orderTitleVisibility);
            TextViewBindingAdapter.setText(this.placedOnDate, placedOnDateText);
            this.placedOnDate.setVisibility(placedOnDateVisibility);
            TextViewBindingAdapter.setText(this.statusLabel, orderStatusText);
            this.statusLabel.setVisibility(statusVisibility);
            // Passes the raw order state, not the label text, to the shared adapter that styles
            // the status label.
            ViewBindingAdapters.setOrderStatusBackground(this.statusLabel, orderDetailStateField);
            this.shippingAddressLabel.setVisibility(shippingAddressVisibility);
            TextViewBindingAdapter.setText(this.shippingAddressValue, shippingAddress);
            this.shippingAddressValue.setVisibility(shippingAddressVisibility);
            this.billingAddressLabel.setVisibility(billingAddressVisibility);
            TextViewBindingAdapter.setText(this.billingAddressValue, orderBillingAddress);
            this.billingAddressValue.setVisibility(billingAddressVisibility);
        }
        // The listener is attached only on a full refresh. Because the constructor calls
        // invalidateAll, it is set on the first bind and stays in place afterwards.
        if ((dirtyFlags & 4) != 0) {
            this.reorderButton.setOnClickListener(reorderCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        ReorderHandler handler = this.handler;
        // orderDetail
        OrderDetailResponseData orderDetail = this.orderDetail;
        // orderDetail.incrementId
        String orderDetailIncrementId = null;
        // orderDetail != null
        boolean orderDetailJavaLangObjectNull = false;

        handlerJavaLangObjectNull = (handler) != (null);
        orderDetailJavaLangObjectNull = (orderDetail) != (null);
        if (orderDetailJavaLangObjectNull) {

            orderDetailIncrementId = orderDetail.getIncrementId();
        }
        if ((handlerJavaLangObjectNull) && (orderDetailJavaLangObjectNull)) {

            handler.onClickReorder(callbackArg_0, orderDetailIncrementId);
        }
    }

        /**
         * The handler is read only when a click arrives, so bit 2 triggers no view update and the
         * next click simply uses the new handler. 28 is the id that setVariable routes here.
         */
        public void setHandler(ReorderHandler Handler) {
            this.handler = Handler;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(28);
            super.requestRebind();
        }
        /**
         * Registers the order in observable slot 0 before storing it, so the object's later
         * notifications reach onOrderDetailChange. It then marks bit 1 and schedules a rebind; 24
         * is the id that setVariable routes here.
         */
        public void setOrderDetail(OrderDetailResponseData OrderDetail) {
            updateRegistration(0, OrderDetail);
            this.orderDetail = OrderDetail;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(24);
            super.requestRebind();
        }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 24:
                setOrderDetail((OrderDetailResponseData) variable);
                return true;
            case 28:
                setHandler((ReorderHandler) variable);
                return true;
        }
        return false;
    }
}
