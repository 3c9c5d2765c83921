/*
 * Binds one wishlist row to a WishlistItemData and a WishlistItemActions handler. The constructor
 * maps nineteen views and seven click callbacks. executeBindings turns the item into texts, a
 * rating, a thumbnail and visibilities for the price, min and max price, grouped price, grouped
 * table and quantity controls. Two InverseBindingListeners copy edits in the quantity and
 * description fields back into the item, so a later click such as add to cart reads the quantity
 * the user typed. The item is never registered as an observable, so changes made to it elsewhere
 * show only after setItem or invalidateAll.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.RatingBarBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.support.design.widget.TextInputEditText;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TableLayout;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fridayparts.android.R;
import com.lorvilia.mobikul.handler.WishlistItemActions;
import com.lorvilia.mobikul.helper.ViewBindingAdapters;
import com.lorvilia.mobikul.model.customer.wishlist.WishlistItemData;
import com.lorvilia.mobikul.model.customer.wishlist.WishlistItemDataOption;

import java.util.List;

public class WishlistItemBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the shimmer container is found by id, into slot 18, and it is the one mapped view whose
     * tag is not cleared.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ImageView imageDelete;
    public final ImageView imageEdit;
    public final LinearLayout layoutAddToCart;
    public final ImageView imageMove;
    private final LinearLayout layoutQty;
    private final TextView textMaxPrice;
    private final LinearLayout layoutQtyControl;
    private final TextInputEditText inputQty;
    private final EditText inputDescription;
    private final Button buttonAddToCart;
    private final TextView textName;
    private final TextView textPrice;
    private final TextView textGroupedPrice;
    private final TextView textMinPrice;
    public final TableLayout tableGrouped;
    public final ImageView imageThumbnail;
    public final RatingBar ratingBar;
    public final ShimmerFrameLayout shimmer;
    public final Button buttonRemove;
    private WishlistItemActions mHandler;
    private WishlistItemData mItem;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback7;
    /**
     * Fires when inputQty's text changes and writes that text into the current item. With no item
     * set, the edit stays only in the view.
     */
    private InverseBindingListener qtyWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String data = TextViewBindingAdapter.getTextString(WishlistItemBinding.this.inputQty);
            WishlistItemData item = WishlistItemBinding.this.mItem;
            if (item != null) {
                item.setQty(data);
            }
        }
    };
    /**
     * Same round trip as qtyWatcher, for the description field and item.setDescription.
     */
    private InverseBindingListener descriptionWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String data = TextViewBindingAdapter.getTextString(WishlistItemBinding.this.inputDescription);
            WishlistItemData item = WishlistItemBinding.this.mItem;
            if (item != null) {
                item.setDescription(data);
            }
        }
    };
    /**
     * Bits: 1 handler, 2 item, 4 full bind. Higher bits are set only on the local copy inside
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public WishlistItemBinding(DataBindingComponent bindingComponent, View root) {
        // 0 observable slots: the item is held by value and never registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.imageDelete = (ImageView) bindings[12];
        this.imageDelete.setTag(null);
        this.imageEdit = (ImageView) bindings[2];
        this.imageEdit.setTag(null);
        this.layoutAddToCart = (LinearLayout) bindings[3];
        this.layoutAddToCart.setTag(null);
        this.imageMove = (ImageView) bindings[14];
        this.imageMove.setTag(null);
        this.layoutQty = (LinearLayout) bindings[0];
        this.layoutQty.setTag(null);
        this.textMaxPrice = (TextView) bindings[10];
        this.textMaxPrice.setTag(null);
        this.layoutQtyControl = (LinearLayout) bindings[11];
        this.layoutQtyControl.setTag(null);
        this.inputQty = (TextInputEditText) bindings[13];
        this.inputQty.setTag(null);
        this.inputDescription = (EditText) bindings[15];
        this.inputDescription.setTag(null);
        this.buttonAddToCart = (Button) bindings[17];
        this.buttonAddToCart.setTag(null);
        this.textName = (TextView) bindings[4];
        this.textName.setTag(null);
        this.textPrice = (TextView) bindings[7];
        this.textPrice.setTag(null);
        this.textGroupedPrice = (TextView) bindings[8];
        this.textGroupedPrice.setTag(null);
        this.textMinPrice = (TextView) bindings[9];
        this.textMinPrice.setTag(null);
        this.tableGrouped = (TableLayout) bindings[5];
        this.tableGrouped.setTag(null);
        this.imageThumbnail = (ImageView) bindings[1];
        this.imageThumbnail.setTag(null);
        this.ratingBar = (RatingBar) bindings[6];
        this.ratingBar.setTag(null);
        this.shimmer = (ShimmerFrameLayout) bindings[18];
        this.buttonRemove = (Button) bindings[16];
        this.buttonRemove.setTag(null);
        setRootTag(root);
        // Field names and ids differ here: mCallback1 carries id 2 and mCallback2 carries id 1.
        // _internalCallbackOnClick goes by the id, so imageEdit (mCallback1) triggers
        // confirmRemove and imageThumbnail (mCallback2) triggers openProduct.
        this.mCallback1 = new OnClickListener(this, 2);
        this.mCallback6 = new OnClickListener(this, 6);
        this.mCallback2 = new OnClickListener(this, 1);
        this.mCallback7 = new OnClickListener(this, 7);
        this.mCallback4 = new OnClickListener(this, 4);
        this.mCallback5 = new OnClickListener(this, 5);
        this.mCallback3 = new OnClickListener(this, 3);
        invalidateAll();
    }

    public static WishlistItemBinding bind(View view, DataBindingComponent component) {
        if ("layout/item_wishlist_0".equals(view.getTag())) {
            return new WishlistItemBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        WishlistItemActions handler;
        WishlistItemData item;
        switch (sourceId) {
            case 1:
                handler = this.mHandler;
                item = this.mItem;
                if (handler != null && item != null) {
                    handler.openProduct(callbackArg, item.getProductId(), item.getName());
                }
                break;
            case 2:
                handler = this.mHandler;
                item = this.mItem;
                if (handler != null && item != null) {
                    handler.confirmRemove(callbackArg, item.getId());
                }
                break;
            case 3:
                handler = this.mHandler;
                item = this.mItem;
                if (handler != null && item != null) {
                    handler.openProduct(callbackArg, item.getProductId(), item.getName());
                }
                break;
            case 4:
                handler = this.mHandler;
                if (handler != null) {
                    handler.decreaseQty(callbackArg);
                }
                break;
            case 5:
                handler = this.mHandler;
                if (handler != null) {
                    handler.increaseQty(callbackArg);
                }
                break;
            case 6:
                handler = this.mHandler;
                if (handler != null) {
                    handler.syncWishlist(callbackArg);
                }
                break;
            case 7:
                handler = this.mHandler;
                item = this.mItem;
                if (handler != null && item != null) {
                    // item.getQty() is kept in step with the quantity field by qtyWatcher, so the
                    // quantity last typed is what goes to the cart.
                    handler.addToCart(callbackArg, item.getId(), item.getProductId(), item.getQty(), item.getName());
                }
                break;
            default:
                break;
        }
    }

    /**
     * No mask in executeBindings tests bit 1, since the handler is read only when a click arrives.
     */
    public void setHandler(WishlistItemActions wishlistItemActions) {
        this.mHandler = wishlistItemActions;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * Bit 2 makes the next executeBindings recompute every item-derived text and visibility.
     */
    public void setItem(WishlistItemData wishlistItemData) {
        this.mItem = wishlistItemData;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String groupedPrice = null;
        boolean groupedPriceEmpty = false;
        String qty = null;
        WishlistItemActions handler = this.mHandler;
        String name = null;
        WishlistItemData item = this.mItem;
        String minPriceText;
        boolean addGroupedPricePrefix;
        String thumbNail;
        int minPriceVisibility;
        boolean hasOptions;
        String price;
        String maxPriceText;
        int maxPriceVisibility;
        String description;
        float rating;
        int qtyVisibility;
        int priceVisibility;
        boolean groupedPriceNull;
        // Bit 2 marks a changed item, bit 4 the initial binding.
        if ((dirtyFlags & 6L) != 0L) {
            List<WishlistItemDataOption> option;
            boolean showPrice;
            String formatedMaxPrice;
            String formatedMinPrice;
            boolean hasMinPrice;
            boolean hasMaxPrice;
            boolean qtyVisible;
            // Each displayed field is read once here. With a null item, the else branch sets the
            // remaining flags false and texts null, while groupedPrice, qty and name keep their
            // null starting values.
            if (item != null) {
                groupedPrice = item.getGroupedPrice();
                qty = item.getQty();
                name = item.getName();
                formatedMaxPrice = item.getFormatedMaxPrice();
                option = item.getOption();
                hasMaxPrice = item.hasMaxPrice();
                thumbNail = item.getThumbNail();
                addGroupedPricePrefix = item.addGroupedPricePrefix();
                description = item.getDescription();
                formatedMinPrice = item.getFormatedMinPrice();
                showPrice = item.showPrice();
                rating = item.getRating();
                hasMinPrice = item.hasMinPrice();
                qtyVisible = item.isQtyVisible();
                price = item.getPrice();
            } else {
                hasMinPrice = false;
                rating = 0.0f;
                formatedMinPrice = null;
                description = null;
                thumbNail = null;
                hasMaxPrice = false;
                formatedMaxPrice = null;
                addGroupedPricePrefix = false;
                price = null;
                qtyVisible = false;
                option = null;
                showPrice = false;
            }
            // Branch bits 32 to 1048576 record which side of each flag was taken. Of these, only
            // bits 8, 1024 and 8192 are tested later in this method.
            if ((dirtyFlags & 6L) != 0L) {
                if (hasMaxPrice) {
                    dirtyFlags |= 4096L;
                } else {
                    dirtyFlags |= 2048L;
                }
            }
            if ((dirtyFlags & 6L) != 0L) {
                if (addGroupedPricePrefix) {
                    dirtyFlags |= 1024L;
                } else {
                    dirtyFlags |= 512L;
                }
            }
            if ((dirtyFlags & 6L) != 0L) {
                if (showPrice) {
                    dirtyFlags |= 262144L;
                } else {
                    dirtyFlags |= 131072L;
                }
            }
            if ((dirtyFlags & 6L) != 0L) {
                if (hasMinPrice) {
                    dirtyFlags |= 1048576L;
                } else {
                    dirtyFlags |= 524288L;
                }
            }
            if ((dirtyFlags & 6L) != 0L) {
                if (qtyVisible) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }
            groupedPriceNull = groupedPrice == null;
            // Built even when hasMaxPrice is false; the text is then hidden by maxPriceVisibility.
            maxPriceText = this.textMaxPrice.getResources().getString(R.string.bundle_product_max_price_prefix) + " " + formatedMaxPrice;
            // 0 is View.VISIBLE and 8 is View.GONE; the same choice drives each visibility in this
            // method.
            maxPriceVisibility = hasMaxPrice ? 0 : 8;
            minPriceText = this.textMinPrice.getResources().getString(R.string.bundle_product_min_price_prefix) + " " + formatedMinPrice;
            priceVisibility = showPrice ? 0 : 8;
            minPriceVisibility = hasMinPrice ? 0 : 8;
            qtyVisibility = qtyVisible ? 0 : 8;
            if ((dirtyFlags & 6L) != 0L) {
                if (groupedPriceNull) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
            // A null option list counts as size 0, so hasOptions is false for both null and empty
            // lists. False sets bit 8192, which lets the link-title check below run.
            hasOptions = (option != null ? option.size() : 0) > 0;
            if ((dirtyFlags & 6L) != 0L) {
                if (hasOptions) {
                    dirtyFlags |= 16384L;
                } else {
                    dirtyFlags |= 8192L;
                }
            }
        } else {
            minPriceText = null;
            addGroupedPricePrefix = false;
            thumbNail = null;
            minPriceVisibility = 0;
            groupedPriceNull = false;
            qtyVisibility = 0;
            priceVisibility = 0;
            description = null;
            rating = 0.0f;
            maxPriceText = null;
            maxPriceVisibility = 0;
            hasOptions = false;
            price = null;
        }

        // Bit 8 is set only when groupedPrice is non-null, so isEmpty is reached only for a
        // non-null string.
        if ((dirtyFlags & 8L) != 0L && groupedPrice != null) {
            groupedPriceEmpty = groupedPrice.isEmpty();
        }

        // Link titles are only looked at when the item has no options.
        boolean showGroupedTable;
        if ((dirtyFlags & 8192L) != 0L) {
            List<String> linkTitles;
            if (item != null) {
                linkTitles = item.getLinkTitles();
            } else {
                linkTitles = null;
            }
            // A null list counts as empty. For example, two link titles and no options give true,
            // so the grouped table shows.
            showGroupedTable = (linkTitles != null ? linkTitles.size() : 0) > 0;
        } else {
            showGroupedTable = false;
        }

        // Bit 1024 is set only when addGroupedPricePrefix is true. The prefix is joined to
        // groupedPrice with no space, and when groupedPrice is null the text is hidden below
        // anyway.
        String prefixedGroupedPrice = (dirtyFlags & 1024L) != 0L ? this.textGroupedPrice.getResources().getString(R.string.grouped_price_prefix) + groupedPrice : null;
        int groupedPriceVisibility;
        int tableVisibility;
        String groupedPriceText;
        if ((dirtyFlags & 6L) != 0L) {
            // A null grouped price counts as empty, so the grouped price text is hidden for both
            // null and "".
            if (groupedPriceNull) {
                groupedPriceEmpty = true;
            }
            groupedPriceText = addGroupedPricePrefix ? prefixedGroupedPrice : groupedPrice;
            // Options force the table on regardless of link titles. The table shows when the item
            // has options or, without options, at least one link title.
            if (hasOptions) {
                showGroupedTable = true;
            }
            if ((dirtyFlags & 6L) != 0L) {
                if (groupedPriceEmpty) {
                    dirtyFlags |= 65536L;
                } else {
                    dirtyFlags |= 32768L;
                }
            }
            if ((dirtyFlags & 6L) != 0L) {
                if (showGroupedTable) {
                    dirtyFlags |= 256L;
                } else {
                    dirtyFlags |= 128L;
                }
            }
            // For example, groupedPrice "10" gives groupedPriceEmpty false and visibility 0; null
            // or "" gives 8.
            groupedPriceVisibility = groupedPriceEmpty ? 8 : 0;
            tableVisibility = showGroupedTable ? 0 : 8;
        } else {
            tableVisibility = 0;
            groupedPriceText = null;
            groupedPriceVisibility = 0;
        }

        // Listeners and both text watchers are attached only on the full bind requested by
        // invalidateAll, not on every item change.
        if ((dirtyFlags & 4L) != 0L) {
            this.imageDelete.setOnClickListener(this.mCallback4);
            this.imageEdit.setOnClickListener(this.mCallback1);
            this.layoutAddToCart.setOnClickListener(this.mCallback3);
            this.imageMove.setOnClickListener(this.mCallback5);
            TextViewBindingAdapter.setTextWatcher(this.inputQty, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.qtyWatcher);
            TextViewBindingAdapter.setTextWatcher(this.inputDescription, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.descriptionWatcher);
            this.buttonAddToCart.setOnClickListener(this.mCallback7);
            this.imageThumbnail.setOnClickListener(this.mCallback2);
            this.buttonRemove.setOnClickListener(this.mCallback6);
        }
        // Bit 2 or 4 pushes every item-derived value to its view in one pass. This includes the
        // edit fields, so a new item replaces any text typed into them.
        if ((dirtyFlags & 6L) != 0L) {
            TextViewBindingAdapter.setText(this.textMaxPrice, maxPriceText);
            this.textMaxPrice.setVisibility(maxPriceVisibility);
            this.layoutQtyControl.setVisibility(qtyVisibility);
            TextViewBindingAdapter.setText(this.inputQty, qty);
            TextViewBindingAdapter.setText(this.inputDescription, description);
            TextViewBindingAdapter.setText(this.textName, name);
            TextViewBindingAdapter.setText(this.textPrice, price);
            this.textPrice.setVisibility(priceVisibility);
            TextViewBindingAdapter.setText(this.textGroupedPrice, groupedPriceText);
            this.textGroupedPrice.setVisibility(groupedPriceVisibility);
            TextViewBindingAdapter.setText(this.textMinPrice, minPriceText);
            this.textMinPrice.setVisibility(minPriceVisibility);
            this.tableGrouped.setVisibility(tableVisibility);
            // Loads with no placeholder drawable; a null item passes a null path.
            ViewBindingAdapters.loadImage(this.imageThumbnail, thumbNail, (Drawable) null);
            RatingBarBindingAdapter.setRating(this.ratingBar, rating);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        // Replaces all bits with 4, which covers the listeners and, through mask 6, every
        // item-derived value.
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shimmer_container, 18);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 24:
                setItem((WishlistItemData) variable);
                return true;
            case 28:
                setHandler((WishlistItemActions) variable);
                return true;
        }
        return false;
    }
}
