/*
 * Binds an order-placed screen. It shows a formatted order id text and sends clicks on that text
 * and on a continue button to a navigation handler. The order id, a success flag and the handler
 * arrive through setters or setVariable, and each sets a dirty bit and requests a rebind.
 * executeBindings refreshes only the order id text, and it attaches both listeners on a full
 * refresh. The handler and the flag are read only when a click arrives.
 */
package com.lorvilia.mobikul.databinding;

import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.handler.OrderNavHandler;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;

public class OrderPlacedBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts bindingIncludes = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // The toolbar has no bound expression, so it is located by id into slot 3.
        viewIdMap.put(R.id.toolbar, 3);
    }

    public final Toolbar toolbar;

    private final CoordinatorLayout coordinatorLayout;
    private final TextView orderIdText;
    private final Button continueButton;
    private final View.OnClickListener continueCallback;
    private final View.OnClickListener orderIdCallback;

    /**
     * Bits: 1 success flag, 2 handler, 4 order id, 8 full refresh. The value stays -1 until the
     * constructor's invalidateAll sets it to 8.
     */
    private long dirtyFlags = -1;

    public OrderPlacedBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots: nothing bound here is observable, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0);

        final Object[] views = mapBindings(bindingComponent, root, 4, bindingIncludes, viewIdMap);
        coordinatorLayout = (CoordinatorLayout) views[0];
        coordinatorLayout.setTag(null);

        orderIdText = (TextView) views[1];
        orderIdText.setTag(null);

        continueButton = (Button) views[2];
        continueButton.setTag(null);

        this.toolbar = (Toolbar) views[3];

        setRootTag(root);

        // The source ids choose the branch in _internalCallbackOnClick: 2 for the continue button
        // and 1 for the order id text.
        continueCallback = new OnClickListener(this, 2);
        orderIdCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (dirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 8;
        }
        requestRebind();
    }

    public static OrderPlacedBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_order_placed_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }

            return new OrderPlacedBinding(bindingComponent, view);

    }
    private OrderNavHandler handler;

    private String orderId;

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }
    private Boolean successful;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        java.lang.String orderIdString = null;
        String orderId = this.orderId;

        // Mask 0xc rebuilds the text when the order id changed (4) or on a full refresh (8).
        // Changing only the handler or the success flag leaves the text alone.
        if ((dirtyFlags & 0xcL) != 0) {
            orderIdString = orderIdText.getResources().getString(R.string.your_order_id_is_x, orderId);
        }
        // Listeners are attached only on a full refresh, which the constructor triggers once.
        if ((dirtyFlags & 0x8L) != 0) {
            this.orderIdText.setOnClickListener(orderIdCallback);
            this.continueButton.setOnClickListener(continueCallback);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.orderIdText, orderIdString);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                OrderNavHandler handler = this.handler;
                String orderId = this.orderId;
                Boolean successful = this.successful;
                if (handler != null) {
                    handler.openOrderDetail(callbackArg_0, orderId, successful.booleanValue());
                }
                break;
            }
            case 2: {
                OrderNavHandler handler = this.handler;
                if (handler != null) {
                    handler.openHome(callbackArg_0);
                }
                break;
            }
        }
    }
    public void setHandler(OrderNavHandler Handler) {
        this.handler = Handler;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    /**
     * No view shows this flag, so bit 1 drives no update; it only feeds the next click on the
     * order id text.
     */
    public void setSuccessful(Boolean Successful) {
        this.successful = Successful;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setOrderId(String OrderId) {
        this.orderId = OrderId;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 20:
                setSuccessful((Boolean) variable);
                return true;
            case 28:
                setHandler((OrderNavHandler) variable);
                return true;
            case 34:
                setOrderId((String) variable);
                return true;
        }
        return false;
    }
}
