/*
 * Binds a wishlist screen to a WishListResponseData object: it decides whether the empty-state
 * layout, the item list, or neither is shown, and sends the action button's clicks to a
 * WishlistHandler. Each setter ORs a bit into mDirtyFlags and requests a rebind; executeBindings
 * swaps the bits out and refreshes only what they cover. The wishlist object is observed through
 * slot 0, so a whole-object change notification from it also leads to a rebind.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.lorvilia.mobikul.handler.WishlistHandler;
import com.lorvilia.mobikul.model.customer.wishlist.WishListResponseData;
import com.lorvilia.mobikul.model.customer.wishlist.WishlistItemData;

import java.util.List;

/**
 * Keeps four views from mapBindings and receives the single click wrapper's callbacks in
 * _internalCallbackOnClick.
 */
public class ActivityWishlistBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds = null;
    public final RecyclerView wishlistRecycler;
    private final CoordinatorLayout coordinatorLayout;
    private final LinearLayout wishlistLayout;
    private final Button actionButton;
    /**
     * Created once with source number 1 and attached only during a full refresh (bit 0x4).
     */
    private final View.OnClickListener clickListener;
    // variables
    private WishListResponseData mWishlist;
    private WishlistHandler mHandler;
    /**
     * Pending-work bits: 0x1 means the wishlist was replaced or wholly changed, 0x2 the handler
     * was replaced, and 0x4 a full refresh. The value starts with every bit set until the
     * constructor's invalidateAll sets it to 0x4.
     */
    private long mDirtyFlags = -1L;

    /**
     * Slot 0 is the root CoordinatorLayout and slot 3 the RecyclerView. The 1 passed to super is
     * the single observable slot that setWishlist uses.
     */
    public ActivityWishlistBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.wishlistLayout = (LinearLayout) bindings[1];
        this.wishlistLayout.setTag(null);
        this.actionButton = (Button) bindings[2];
        this.actionButton.setTag(null);
        this.wishlistRecycler = (RecyclerView) bindings[3];
        this.wishlistRecycler.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Throws RuntimeException with the actual tag in the message unless the root's tag equals the
     * expected layout tag string.
     */
    public static ActivityWishlistBinding bind(View root, DataBindingComponent bindingComponent) {
        if (!"layout/activity_wishlist_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new ActivityWishlistBinding(bindingComponent, root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWishlist((WishListResponseData) object, fieldId);
        }
        return false;
    }

    /**
     * Only property id 0, a whole-object change, marks the wishlist dirty. Notifications about
     * single properties return false and cause no rebind from here.
     */
    private boolean onChangeWishlist(WishListResponseData Wishlist, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        boolean wishlistItemsEmpty = false;
        WishlistHandler handler = mHandler;
        WishListResponseData wishlist = mWishlist;
        boolean wishlistEmpty;
        int wishlistLayoutVisibility;
        if ((dirtyFlags & 0x5L) != 0L) {
            int wishlistTotalCount;
            List<WishlistItemData> wishlistItems;
            // A null wishlist counts as a total of zero with no item list, so the empty-state
            // layout is shown and the list is hidden.
            if (wishlist != null) {
                wishlistTotalCount = wishlist.getTotalCount();
                wishlistItems = wishlist.getWishlistItemData();
            } else {
                wishlistItems = null;
                wishlistTotalCount = 0;
            }
            // The empty-state layout is shown only when the total count is zero; the item list is
            // not consulted for it.
            wishlistEmpty = wishlistTotalCount == 0;
            if ((dirtyFlags & 0x5L) != 0L) {
                if (wishlistEmpty) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            // A null item list leaves wishlistItemsEmpty false, so in that case only the count
            // decides the recycler's visibility.
            if (wishlistItems != null) {
                wishlistItemsEmpty = wishlistItems.isEmpty();
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                if (wishlistItemsEmpty) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            wishlistLayoutVisibility = wishlistEmpty ? View.VISIBLE : View.GONE;
        } else {
            wishlistEmpty = false;
            wishlistLayoutVisibility = 0;
            wishlistItemsEmpty = false;
        }
        int wishlistRecyclerVisibility;
        if ((dirtyFlags & 0x5L) != 0L) {
            // the list is hidden when the total count is zero or there are no items
            if (wishlistItemsEmpty) {
                wishlistEmpty = true;
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                if (wishlistEmpty) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // Example: a total of 3 with an empty item list hides both wishlistLayout and
            // wishlistRecycler. A total of 0 shows wishlistLayout and hides the recycler. A total
            // of 3 with three items hides the layout and shows the recycler.
            wishlistRecyclerVisibility = wishlistEmpty ? View.GONE : View.VISIBLE;
        } else {
            wishlistRecyclerVisibility = 0;
        }
        if ((dirtyFlags & 0x5L) != 0L) {
            this.wishlistLayout.setVisibility(wishlistLayoutVisibility);
            this.wishlistRecycler.setVisibility(wishlistRecyclerVisibility);
        }
        if ((dirtyFlags & 0x4L) != 0L) {
            // The listener reads mHandler at click time, so a later setHandler needs no
            // reattachment.
            this.actionButton.setOnClickListener(clickListener);
        }
    }

    public WishListResponseData getWishlist() {
        return mWishlist;
    }

    @Override
    public final void _internalCallbackOnClick(int sources, View id) {
        WishlistHandler handler = mHandler;
        boolean handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            handler.onClickActionButton(id);
        }
    }

    public void setHandler(WishlistHandler handler) {
        this.mHandler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Ids 28 and 24 passed to notifyPropertyChanged match the ids that setVariable maps to
        // setHandler and setWishlist.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    public void setWishlist(WishListResponseData wishlist) {
        // Registering the new object in slot 0 before storing it also stops observation of the
        // previous one. Bit 0x1 then makes the next pass recompute both visibilities.
        updateRegistration(0, wishlist);
        this.mWishlist = wishlist;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Marks all bindings dirty and schedules a rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 also covers any pending 0x1 work, because the 0x5 mask includes 0x4.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings has swapped the bits out.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than 24 or 28 returns false and leaves the binding unchanged.
        switch (variableId) {
            case 24:
                setWishlist((WishListResponseData) variable);
                return true;
            case 28:
                setHandler((WishlistHandler) variable);
                return true;
        }
        return false;
    }
}
