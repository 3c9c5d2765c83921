/*
 * Binds one order summary row. setOrder and setListener record their value and a dirty bit, and
 * executeBindings formats the order's date, id and total into string resources and writes them
 * together with the ship-to and status text. The order's state picks the status view's background
 * through a helper. The root container gets a click callback once, which opens order details with
 * the order id and reorder flag read at click time. Dirty bits are 1 for the listener, 2 for the
 * order and 8 for full invalidation.
 */
package com.lorvilia.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.handler.OrderDetailNavigator;
import com.lorvilia.mobikul.helper.ViewBindingAdapters;
import com.lorvilia.mobikul.model.customer.order.OrderList;

public class ItemOrderBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final TextView orderIdView;
    private long mDirtyFlags;
    private OrderDetailNavigator mListener;
    private OrderList mOrder;
    private final LinearLayout container;
    private final TextView dateView;
    private final TextView shipToView;
    private final TextView totalView;
    private final TextView statusView;
    private final View.OnClickListener clickListener;

    public ItemOrderBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Six slots: container 0, order id 1, date 2, ship-to 3, total 4, status 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.dateView = (TextView) bindings[2];
        this.dateView.setTag(null);
        this.shipToView = (TextView) bindings[3];
        this.shipToView.setTag(null);
        this.totalView = (TextView) bindings[4];
        this.totalView.setTag(null);
        this.statusView = (TextView) bindings[5];
        this.statusView.setTag(null);
        this.orderIdView = (TextView) bindings[1];
        this.orderIdView.setTag(null);
        setRootTag(root);
        this.clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    public static ItemOrderBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view not tagged for variant 0 of this layout, reporting the tag actually
        // found.
        if (!"layout/item_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOrderBinding(bindingComponent, view);
    }

    // Click callback of the root container.
    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        OrderDetailNavigator orderDetailNavigator = this.mListener;
        OrderList orderList = this.mOrder;
        // Needs both a handler and an order, otherwise the tap does nothing. The id and reorder
        // flag are fetched from the order at click time, not when the row was bound.
        if ((orderDetailNavigator != null ? 1 : 0) != 0 && (orderList == null ? 0 : 1) != 0) {
            orderDetailNavigator.openOrderDetail(view, orderList.getOrderId(), orderList.getCanReorder());
        }
    }

    public void setListener(OrderDetailNavigator orderDetailNavigator) {
        this.mListener = orderDetailNavigator;
        synchronized (this) {
            // Bit 1 is not tested in executeBindings; the handler is used only on click.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    public void setOrder(OrderList orderList) {
        this.mOrder = orderList;
        synchronized (this) {
            // Bit 2 makes the next pass rebuild every text and the status background.
            this.mDirtyFlags |= 2;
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
            dirtyFlags = this.mDirtyFlags;
            // The mask is copied and cleared under the lock, so updates made during the pass are
            // kept for the next one.
            this.mDirtyFlags = 0;
        }
        String shipTo = null;
        String date = null;
        String dateViewResourcesStringPlacedOnXdateDate = null;
        String orderId = null;
        String orderIdViewResourcesStringHeadingOrderIdXOrderId = null;
        String status = null;
        String orderTotal = null;
        String totalViewResourcesStringTotalAmountIsXamountOrderTotal = null;
        String state = null;
        OrderDetailNavigator listener = this.mListener;
        OrderList order = this.mOrder;
        // Mask 10 is the order's bit 2 or the full bit 8. The three formatted strings are built
        // even when order is null, so their templates then receive null arguments.
        if ((dirtyFlags & 10) != 0) {
            if (order != null) {
                shipTo = order.getShipTo();
                date = order.getDate();
                orderId = order.getOrderId();
                orderTotal = order.getOrderTotal();
                state = order.getState();
                status = order.getStatus();
            }
            // Each template is looked up through the resources of the view that will show it, with
            // the order's raw value as its single argument.
            dateViewResourcesStringPlacedOnXdateDate = this.dateView.getResources().getString(R.string.placed_on_Xdate, date);
            orderIdViewResourcesStringHeadingOrderIdXOrderId = this.orderIdView.getResources().getString(R.string.heading_order_id_X, orderId);
            totalViewResourcesStringTotalAmountIsXamountOrderTotal = this.totalView.getResources().getString(R.string.total_amount_is_Xamount, orderTotal);
        }
        if ((dirtyFlags & 8) != 0) {
            // Attached only on full invalidation, since the final clickListener never changes.
            this.container.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 10) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, dateViewResourcesStringPlacedOnXdateDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.shipToView, shipTo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.totalView, totalViewResourcesStringTotalAmountIsXamountOrderTotal);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, status);
            // The background is chosen from state, which is separate from the status text shown in
            // the same view.
            ViewBindingAdapters.setOrderStatusBackground(this.statusView, state);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderIdView, orderIdViewResourcesStringHeadingOrderIdXOrderId);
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
            // Setting 8 refreshes texts and attaches the click listener on the next pass.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 24 and 28 match the ids passed to notifyPropertyChanged by setOrder and setListener.
        switch (variableId) {
            case 24:
                setOrder((OrderList) variable);
                return true;
            case 28:
                setListener((OrderDetailNavigator) variable);
                return true;
        }
        return false;
    }
}
