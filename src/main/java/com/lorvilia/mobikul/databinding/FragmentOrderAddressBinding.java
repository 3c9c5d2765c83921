/*
 * Binds the order-list layout to an OrderListResponseData, showing the empty view, the list or
 * neither, plus a progress bar for lazy loading. setData stores and observes the object, and
 * property changes on it reach onFieldChange as dirty bits. executeBindings then turns those bits
 * into visibilities, with a lazyLoading change touching only the progress bar.
 */
package com.lorvilia.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.lorvilia.mobikul.model.customer.order.OrderListResponseData;

/**
 * Binding for the dashboard order list: shows emptyView when the loaded OrderListResponseData has no
 * orders and the progress bar while the next page loads. The list itself is filled by the fragment.
 */
public class FragmentOrderAddressBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The list has no binding tag and is found by id into slot 3.
        sViewsWithIds.put(com.fridayparts.android.R.id.order_rv, 3);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.LinearLayout emptyView;
    public final android.widget.ProgressBar lazyLoadingProgress;
    public final android.support.v7.widget.RecyclerView orderList;
    // variables
    private OrderListResponseData data;
    private long mDirtyFlags = -1L;

    public FragmentOrderAddressBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed object: data, registered in slot 0 by setData.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyView = (android.widget.LinearLayout) bindings[1];
        this.emptyView.setTag(null);
        this.lazyLoadingProgress = (android.widget.ProgressBar) bindings[2];
        this.lazyLoadingProgress.setTag(null);
        this.orderList = (android.support.v7.widget.RecyclerView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full pass, and both checks in executeBindings include it.
            mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 24:
                setData((OrderListResponseData) variable);
                return true;
        }
        return false;
    }

    public void setData(OrderListResponseData data) {
        // Swaps observation to the new object so that its lazyLoading changes reach onFieldChange.
        updateRegistration(0, data);
        this.data = data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    public OrderListResponseData getData() {
        return data;
    }

    /**
     * Field 0 is the whole object; 44 is lazyLoading, which only moves the progress bar.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                } else if (fieldId == 44) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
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
            // Copies and clears the flags under the lock, so a change during this pass schedules
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // dirty bits: 0x1 data, 0x2 lazyLoading, 0x4 full pass
        OrderListResponseData data = this.data;
        // A new object or a full pass redoes the choice between the empty view and the list.
        // Example: totalCount 0 shows emptyView and hides the list; totalCount 5 hides emptyView
        // and shows the list.
        if ((dirtyFlags & 0x5L) != 0) {
            // Before the first page arrives (data null) neither the list nor the empty line shows.
            boolean empty = data != null && data.getTotalCount() == 0;
            this.emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
            this.orderList.setVisibility(data != null && !empty ? View.VISIBLE : View.GONE);
        }
        // The progress bar also follows a lazyLoading change alone (0x2) without touching the
        // list; with data null it stays GONE.
        if ((dirtyFlags & 0x7L) != 0) {
            boolean loading = data != null && data.isLazyLoading();
            this.lazyLoadingProgress.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
    }

    public static FragmentOrderAddressBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the root was inflated from fragment_order_address.
        if (!"layout/fragment_order_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentOrderAddressBinding(bindingComponent, view);
    }
}
