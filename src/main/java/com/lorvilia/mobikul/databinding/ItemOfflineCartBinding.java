/*
 * Binds one offline-cart card. setItem and setListener store their value, set a dirty bit and
 * request a rebind, and executeBindings copies the item's product name and message into two text
 * views. On full invalidation the product image gets a click callback that reads the current
 * handler and item when tapped and reports a remove-item click. Dirty bits are 1 for the listener,
 * 2 for the item and 4 for full invalidation.
 */
package com.lorvilia.mobikul.databinding;

import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvilia.mobikul.handler.OfflineCartItemHandler;
import com.lorvilia.mobikul.model.offlineCart.OfflineCartItem;

public class ItemOfflineCartBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id; all four come from the layout's binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    public final ImageView productImageView;
    private long mDirtyFlags;
    private OfflineCartItemHandler mListener;
    private OfflineCartItem mItem;
    private final CardView cardView;
    private final TextView nameView;
    private final TextView messageView;
    private final View.OnClickListener clickListener;

    public ItemOfflineCartBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Four slots: card 0, name 1, image 2, message 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.productImageView = (ImageView) bindings[2];
        this.productImageView.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.messageView = (TextView) bindings[3];
        this.messageView.setTag(null);
        setRootTag(root);
        this.clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    public static ItemOfflineCartBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only views tagged for variant 0 of this layout are accepted; otherwise the
        // RuntimeException reports the tag actually found.
        if (!"layout/item_offline_cart_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOfflineCartBinding(bindingComponent, view);
    }

    // Click callback of the product image.
    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        // A null handler drops the click, while a null item is still passed to onRemoveItemClick.
        OfflineCartItemHandler listener = this.mListener;
        OfflineCartItem offlineCartItem = this.mItem;
        if ((listener != null ? 1 : 0) != 0) {
            listener.onRemoveItemClick(view, offlineCartItem);
        }
    }

    public void setListener(OfflineCartItemHandler listener) {
        this.mListener = listener;
        synchronized (this) {
            // Bit 1 has no branch in executeBindings, since the handler is read only when the
            // image is tapped.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    public void setItem(OfflineCartItem item) {
        this.mItem = item;
        synchronized (this) {
            // Bit 2 makes the next pass rewrite name and message.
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
            // The mask is copied and cleared under the lock, so a setter that runs during the pass
            // re-marks its bit for the following pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OfflineCartItemHandler listener = this.mListener;
        OfflineCartItem item = this.mItem;
        String product_name = null;
        String message = null;
        // Mask 6 is the item's bit 2 or the full bit 4. With no item, both texts are set to null
        // and the previous row's text is cleared.
        if ((dirtyFlags & 6) != 0 && item != null) {
            product_name = item.getProduct_name();
            message = item.getMessage();
        }
        if ((dirtyFlags & 4) != 0) {
            // Attached only on full invalidation, because the final clickListener is the same
            // object for every item shown.
            this.productImageView.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 6) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, product_name);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, message);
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
            // Setting 4 makes the next pass both attach the click listener and refresh the texts.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 24 and 28 are the same ids the setters report through notifyPropertyChanged.
        switch (variableId) {
            case 24:
                setItem((OfflineCartItem) variable);
                return true;
            case 28:
                setListener((OfflineCartItemHandler) variable);
                return true;
        }
        return false;
    }
}
