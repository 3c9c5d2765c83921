/*
 * Binds one product grid cell. A ProductData and a ProductListHandler are set as variables; each
 * setter marks a dirty bit and requests a rebind. executeBindings later reads the data once, works
 * out visibilities, colours and which price to show, and pushes them onto the cached child views.
 * Clicks on the root layout go through one callback object that forwards to the handler's
 * openProduct. The dirty-flag long is the shared state, guarded by synchronizing on the binding:
 * setters and invalidateAll write it, and executeBindings swaps it to zero before doing any work.
 */
package com.lorvilia.mobikul.databinding;

import android.view.View;

import com.fridayparts.android.R;

public class ItemProductGridViewBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views with no binding expressions to their slots in the bindings array, so
     * mapBindings puts the shimmer container at index 10 and the price row at index 11.
     */
    private static final android.util.SparseIntArray sViewsWithIds =
            new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.shimmer_container, 10);
        sViewsWithIds.put(R.id.price_ll, 11);
    }
    public final com.google.android.flexbox.FlexboxLayout priceLayout;
    public final android.widget.TextView groupedPrice;
    public final android.widget.ImageView thumbNail;
    public final android.widget.TextView maxPrice;
    public final android.widget.TextView maxPriceLabel;
    public final android.widget.TextView minPrice;
    public final android.widget.TextView name;
    public final android.widget.TextView finalPrice;
    public final android.widget.TextView specialPrice;
    public final android.widget.RatingBar ratingBar;
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerContainer;
    private final android.widget.LinearLayout mboundView0;
    private final android.view.View.OnClickListener mCallback7;
    private com.lorvilia.mobikul.handler.ProductListHandler mClickHandler;
    private com.lorvilia.mobikul.model.catalog.ProductData mProductData;
    // dirty bits: 0x1 click handler, 0x2 product data, 0x4 full rebind
    private long mDirtyFlags = -1L;

    public ItemProductGridViewBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the inflated tree and fills 12 slots, one per view this class keeps a reference
        // to.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find this view; the shimmer container and price row
        // are not cleared because they were located by id instead.
        this.mboundView0.setTag(null);
        this.priceLayout = (com.google.android.flexbox.FlexboxLayout) bindings[11];
        this.groupedPrice = (android.widget.TextView) bindings[9];
        this.groupedPrice.setTag(null);
        this.thumbNail = (android.widget.ImageView) bindings[1];
        this.thumbNail.setTag(null);
        this.maxPrice = (android.widget.TextView) bindings[8];
        this.maxPrice.setTag(null);
        this.maxPriceLabel = (android.widget.TextView) bindings[7];
        this.maxPriceLabel.setTag(null);
        this.minPrice = (android.widget.TextView) bindings[6];
        this.minPrice.setTag(null);
        this.name = (android.widget.TextView) bindings[2];
        this.name.setTag(null);
        this.finalPrice = (android.widget.TextView) bindings[4];
        this.finalPrice.setTag(null);
        this.specialPrice = (android.widget.TextView) bindings[5];
        this.specialPrice.setTag(null);
        this.ratingBar = (android.widget.RatingBar) bindings[3];
        this.ratingBar.setTag(null);
        this.shimmerContainer = (com.facebook.shimmer.ShimmerFrameLayout) bindings[10];
        setRootTag(root);
        // Id 1 comes back as callbackId in _internalCallbackOnClick; there is only one click
        // callback, so that method never branches on the id.
        mCallback7 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Forces a first full bind; with both variables still null, every price view goes GONE,
        // the texts are cleared and the root click listener is attached.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than OR-ing them, but 4 alone still passes every 0x6 test
            // in executeBindings, so all views are rewritten.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers zero observable fields, so no field change can arrive here.
        return false;
    }

    /**
     * Sets only 0x1, which executeBindings never tests on its own, so a new handler rewrites no
     * views; the click callback reads mClickHandler when the click happens.
     */
    public void setClickHandler(com.lorvilia.mobikul.handler.ProductListHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 28 is the same id setVariable routes to this setter.
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setProductData(com.lorvilia.mobikul.model.catalog.ProductData ProductData) {
        this.mProductData = ProductData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 24 is the id setVariable routes to this setter.
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a setter that runs during this pass marks
        // a fresh pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productDataGroupedPrice = null;
        java.lang.String productDataFormatedSpecialPrice = null;
        java.lang.String productDataName = null;
        java.lang.String productDataFormatedMaxPrice = null;
        java.lang.String productDataThumbNail = null;
        java.lang.String productDataFormatedMinPrice = null;
        java.lang.String productDataFormatedPrice = null;
        java.lang.String productDataFormatedFinalPrice = null;
        java.lang.String finalPriceText = null;
        float productDataRating = 0;
        boolean hasPrice = false;
        boolean hasMinPrice = false;
        boolean hasGroupedPrice = false;
        boolean hasSpecialPrice = false;
        int finalPriceVisibility = 0;
        int minPriceVisibility = 0;
        int groupedPriceVisibility = 0;
        int specialPriceVisibility = 0;
        android.graphics.drawable.Drawable finalPriceBackground = null;
        int finalPriceTextColor = 0;
        com.lorvilia.mobikul.model.catalog.ProductData productData = mProductData;

        // 0x6 means the product data changed (0x2) or a full rebind was asked for (0x4); a
        // handler-only change (0x1) skips all reads and view updates.
        if ((dirtyFlags & 0x6L) != 0) {


                // With null product data every string stays null, the rating stays 0 and every
                // has-flag stays false, so all price views become GONE and the texts clear.
                if (productData != null) {
                    // read productData.groupedPrice
                    productDataGroupedPrice = productData.getGroupedPrice();
                    // read productData.formatedSpecialPrice
                    productDataFormatedSpecialPrice = productData.getFormatedSpecialPrice();
                    // read productData.name
                    productDataName = productData.getName();
                    // read productData.formatedMaxPrice
                    productDataFormatedMaxPrice = productData.getFormatedMaxPrice();
                    // read productData.hasPrice
                    hasPrice = productData.hasPrice();
                    // read productData.thumbNail
                    productDataThumbNail = productData.getThumbNail();
                    // read productData.formatedMinPrice
                    productDataFormatedMinPrice = productData.getFormatedMinPrice();
                    // read productData.rating
                    productDataRating = productData.getRating();
                    // read productData.hasMinPrice
                    hasMinPrice = productData.hasMinPrice();
                    // read productData.hasGroupedPrice
                    hasGroupedPrice = productData.hasGroupedPrice();
                    // read productData.hasSpecialPrice
                    hasSpecialPrice = productData.hasSpecialPrice();
                }
            // These branch bits are set only on the local copy. Of them, only 0x80 (no special
            // price) and 0x100 (special price) are tested later, to choose which price getter to
            // call.
            if((dirtyFlags & 0x6L) != 0) {
                if(hasPrice) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(hasMinPrice) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(hasGroupedPrice) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(hasSpecialPrice) {
                        // Example: hasSpecialPrice true adds 0x100, so formatedPrice is read and
                        // shown in grey on the strikethrough background beside the visible
                        // specialPrice. False adds 0x80, so formatedFinalPrice is read, shown in
                        // the primary text colour, and specialPrice is hidden.
                        dirtyFlags |= 0x40L | 0x100L | 0x400L | 0x10000L;
                }
                else {
                        dirtyFlags |= 0x20L | 0x80L | 0x200L | 0x8000L;
                }
            }

                // read productData.hasPrice ? View.VISIBLE : View.GONE
                finalPriceVisibility = ((hasPrice) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read productData.hasMinPrice ? View.VISIBLE : View.GONE
                minPriceVisibility = ((hasMinPrice) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read productData.hasGroupedPrice ? View.VISIBLE : View.GONE
                groupedPriceVisibility = ((hasGroupedPrice) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read productData.hasSpecialPrice ? @drawable/bg_strikethrough : null
            finalPriceBackground = ((hasSpecialPrice) ? (getDrawableFromResource(this.finalPrice, R.drawable.bg_strikethrough)) : (null));
                // read productData.hasSpecialPrice ? @color/grey_400 : @color/text_color_primary
            finalPriceTextColor = ((hasSpecialPrice) ? (getColorFromResource(this.finalPrice, R.color.grey_400)) : (getColorFromResource(this.finalPrice, R.color.text_color_primary)));
                // read productData.hasSpecialPrice ? View.VISIBLE : View.GONE
                specialPriceVisibility = ((hasSpecialPrice) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

        }
        // Fetches the final price only in the no-special-price case, where it is the string shown.
        if (((dirtyFlags & 0x80L) != 0)) {

                if (productData != null) {
                    // read productData.formatedFinalPrice
                    productDataFormatedFinalPrice = productData.getFormatedFinalPrice();
                }
        }
        if (((dirtyFlags & 0x100L) != 0)) {

                if (productData != null) {
                    // read productData.formatedPrice
                    productDataFormatedPrice = productData.getFormatedPrice();
                }
        }

        // Only one of the two price strings was read; the other stays null and is not the one
        // selected here.
        if ((dirtyFlags & 0x6L) != 0) {
            // read productData.hasSpecialPrice ? productData.formatedPrice : productData.formatedFinalPrice
            finalPriceText = ((hasSpecialPrice) ? (productDataFormatedPrice) : (productDataFormatedFinalPrice));
        }
        // mCallback7 never changes, so the listener is attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.groupedPrice, productDataGroupedPrice);
            this.groupedPrice.setVisibility(groupedPriceVisibility);
            // Passes no placeholder drawable; with a null thumbnail URL the image loader receives
            // null as well.
            com.lorvilia.mobikul.helper.ViewBindingAdapters.loadImage(this.thumbNail, productDataThumbNail, (android.graphics.drawable.Drawable) null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.maxPrice, productDataFormatedMaxPrice);
            // maxPrice and its label follow hasMinPrice, not a flag of their own, so the min–max
            // range shows or hides as a whole.
            this.maxPrice.setVisibility(minPriceVisibility);
            this.maxPriceLabel.setVisibility(minPriceVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.minPrice, productDataFormatedMinPrice);
            this.minPrice.setVisibility(minPriceVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, productDataName);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.finalPrice, finalPriceBackground);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.finalPrice, finalPriceText);
            this.finalPrice.setTextColor(finalPriceTextColor);
            this.finalPrice.setVisibility(finalPriceVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.specialPrice, productDataFormatedSpecialPrice);
            this.specialPrice.setVisibility(specialPriceVisibility);
            android.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, productDataRating);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0) {
        // Reads both variables at click time, so it uses whatever was last set; if either is null
        // the click does nothing.
        com.lorvilia.mobikul.handler.ProductListHandler clickHandler = mClickHandler;
        com.lorvilia.mobikul.model.catalog.ProductData productData = mProductData;
        boolean clickHandlerJavaLangObjectNull = false;
        boolean productDataJavaLangObjectNull = false;



        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        productDataJavaLangObjectNull = (productData) != (null);
        if (clickHandlerJavaLangObjectNull) {
            if (productDataJavaLangObjectNull) {


                // Passes the clicked view and the position stored in the product data, not a
                // position taken from any adapter.
                clickHandler.openProduct(callbackArg_0, productData.getProductPosition());
            }
        }
    }
    public static ItemProductGridViewBinding bind(View root, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the layout's own tag; any other tag, including null, throws before a
        // binding is built.
        if (!"layout/item_product_grid_view_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new ItemProductGridViewBinding(bindingComponent, root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was not accepted; a value of the wrong type throws ClassCastException in the cast.
        switch (variableId) {
            case 24:
                setProductData((com.lorvilia.mobikul.model.catalog.ProductData) variable);
                return true;
            case 28:
                setClickHandler((com.lorvilia.mobikul.handler.ProductListHandler) variable);
                return true;
        }
        return false;
    }
}
