/*
 * Binds one ordered-product row with no click handling. setItem stores an order item, sets dirty
 * bit 1 and requests a rebind. executeBindings writes name, SKU and subtotal directly and formats
 * the ordered, shipped, cancelled and refunded quantities into string templates. The quantities
 * come from a nested Qty object, and a missing item or Qty leaves all four at 0. Bit 2 marks full
 * invalidation, and mask 3 covers both bits, so either one updates all seven text views.
 */
package com.lorvilia.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.model.customer.order.OrderItem;
import com.lorvilia.mobikul.model.customer.order.Qty;

public class ItemOrderProductInfoBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;
    private OrderItem mItem;
    private final LinearLayout container;
    private final TextView nameView;
    private final TextView skuView;
    private final TextView subtotalView;
    private final TextView orderedView;
    private final TextView shippedView;
    private final TextView cancelledView;
    private final TextView refundedView;

    public ItemOrderProductInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Eight slots: the container at 0 and seven text views at 1 to 7, all found by binding
        // tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.skuView = (TextView) bindings[2];
        this.skuView.setTag(null);
        this.subtotalView = (TextView) bindings[3];
        this.subtotalView.setTag(null);
        this.orderedView = (TextView) bindings[4];
        this.orderedView.setTag(null);
        this.shippedView = (TextView) bindings[5];
        this.shippedView.setTag(null);
        this.cancelledView = (TextView) bindings[6];
        this.cancelledView.setTag(null);
        this.refundedView = (TextView) bindings[7];
        this.refundedView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemOrderProductInfoBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view tagged for variant 0 of this layout is accepted; any other tag throws.
        if (!"layout/item_order_product_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOrderProductInfoBinding(bindingComponent, view);
    }

    public void setItem(OrderItem item) {
        this.mItem = item;
        synchronized (this) {
            // Bit 1 makes the next pass rewrite all seven texts.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Applies the changed values to the views according to the dirty flags.
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The mask is copied and cleared under the lock, so a setItem during the pass sets bit
            // 1 again for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int canceled = 0;
        int refunded = 0;
        OrderItem item = this.mItem;
        int shipped = 0;
        int ordered = 0;
        String skuViewResourcesStringLabelOrderShippedXqtyShipped = null;
        String sku = null;
        String subtotalViewResourcesStringLabelOrderOrderedXqtyOrdered = null;
        String subtotalViewResourcesStringLabelOrderRefundedXqtyRefunded = null;
        String cancelledViewResourcesStringLabelOrderCancelledXqtyCanceled = null;
        String subtotal = null;
        String name = null;
        // Mask 3 is the item's bit 1 or the full bit 2.
        if ((dirtyFlags & 3) != 0) {
            Qty qty = null;
            if (item != null) {
                sku = item.getSku();
                subtotal = item.getSubTotal();
                qty = item.getQty();
                name = item.getName();
            }
            // Checked separately from item: an item whose getQty() returns null still shows name,
            // SKU and subtotal, with every count formatted as 0.
            if (qty != null) {
                canceled = qty.getCanceled();
                refunded = qty.getRefunded();
                shipped = qty.getShipped();
                ordered = qty.getOrdered();
            }
            // Counts are boxed because getString takes Object varargs, and each template is read
            // through the view that will display it. For example, canceled = 2 formats the
            // cancelled template with 2.
            cancelledViewResourcesStringLabelOrderCancelledXqtyCanceled = this.cancelledView.getResources().getString(R.string.label_order_cancelled_Xqty, Integer.valueOf(canceled));
            subtotalViewResourcesStringLabelOrderRefundedXqtyRefunded = this.refundedView.getResources().getString(R.string.label_order_refunded_Xqty, Integer.valueOf(refunded));
            skuViewResourcesStringLabelOrderShippedXqtyShipped = this.shippedView.getResources().getString(R.string.label_order_shipped_Xqty, Integer.valueOf(shipped));
            subtotalViewResourcesStringLabelOrderOrderedXqtyOrdered = this.orderedView.getResources().getString(R.string.label_order_ordered_Xqty, Integer.valueOf(ordered));
        }
        if ((dirtyFlags & 3) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, name);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.skuView, sku);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtotalView, subtotal);
            // Go by the view arguments, not the local names: each string goes to the view whose
            // resources formatted it. For example, the ordered string held in a subtotal-named
            // local goes to orderedView.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderedView, subtotalViewResourcesStringLabelOrderOrderedXqtyOrdered);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.shippedView, skuViewResourcesStringLabelOrderShippedXqtyShipped);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.cancelledView, cancelledViewResourcesStringLabelOrderCancelledXqtyCanceled);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.refundedView, subtotalViewResourcesStringLabelOrderRefundedXqtyRefunded);
        }
    }

    // Reports whether any bindings are still pending.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Setting 2 makes the next pass refresh every text view.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 24 is known, the same id setItem reports; any other id returns false.
        switch (variableId) {
            case 24:
                setItem((OrderItem) variable);
                return true;
        }
        return false;
    }
}
