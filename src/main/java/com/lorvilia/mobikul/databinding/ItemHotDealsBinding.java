/*
 * Binds one hot-deal product card: thumbnail, name, short description, and a price area whose
 * parts are shown or hidden according to the product's flags. The setters store the product or the
 * handler, set a dirty bit and request a rebind. executeBindings copies the bits, reads the
 * product once and records which side of each price condition applies. It then reads only the
 * price string that the special-price state needs and pushes texts, visibilities, background and
 * colour to the views. A tap on the container passes the view and the product's position to the
 * handler.
 */
package com.lorvilia.mobikul.databinding;

import com.fridayparts.android.R;

public class ItemHotDealsBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The shimmer container and the price row are reached by id at slots 11 and 12 of the
        // thirteen-entry bindings array. The other bound views sit at slots 0 to 10.
        sViewsWithIds.put(R.id.shimmer_container, 11);
        sViewsWithIds.put(R.id.price_ll, 12);
    }
    // views
    public final com.google.android.flexbox.FlexboxLayout priceLayout;
    public final android.widget.TextView groupedPrice;
    public final android.widget.ImageView thumbnail;
    public final android.widget.TextView maxPrice;
    public final android.widget.TextView priceRangeSeparator;
    public final android.widget.TextView minPrice;
    public final android.widget.TextView name;
    public final android.widget.TextView specialPrice;
    public final android.widget.TextView shortDescription;
    public final android.widget.TextView specialPriceLabel;
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerContainer;
    /**
     * Receives the click callback. regularPriceContainer, by contrast, is only shown or hidden.
     */
    private final android.widget.RelativeLayout productContainer;
    private final android.widget.RelativeLayout regularPriceContainer;
    // variables
    private com.lorvilia.mobikul.handler.ProductListHandler productListener;
    private com.lorvilia.mobikul.model.catalog.ProductData product;
    // listeners
    private final android.view.View.OnClickListener clickCallback;

    public ItemHotDealsBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.productContainer = (android.widget.RelativeLayout) bindings[0];
        this.productContainer.setTag(null);
        this.regularPriceContainer = (android.widget.RelativeLayout) bindings[4];
        this.regularPriceContainer.setTag(null);
        this.priceLayout = (com.google.android.flexbox.FlexboxLayout) bindings[12];
        this.groupedPrice = (android.widget.TextView) bindings[10];
        this.groupedPrice.setTag(null);
        this.thumbnail = (android.widget.ImageView) bindings[1];
        this.thumbnail.setTag(null);
        this.maxPrice = (android.widget.TextView) bindings[9];
        this.maxPrice.setTag(null);
        this.priceRangeSeparator = (android.widget.TextView) bindings[8];
        this.priceRangeSeparator.setTag(null);
        this.minPrice = (android.widget.TextView) bindings[7];
        this.minPrice.setTag(null);
        this.name = (android.widget.TextView) bindings[2];
        this.name.setTag(null);
        this.specialPrice = (android.widget.TextView) bindings[5];
        this.specialPrice.setTag(null);
        this.shortDescription = (android.widget.TextView) bindings[3];
        this.shortDescription.setTag(null);
        this.specialPriceLabel = (android.widget.TextView) bindings[6];
        this.specialPriceLabel.setTag(null);
        this.shimmerContainer = (com.facebook.shimmer.ShimmerFrameLayout) bindings[11];
        setRootTag(root);
        // listeners
        this.clickCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit. It lies inside the 0x6 product mask and the
                // 0x4 listener mask, so every view is rewritten and the listener is attached
                // again.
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

    public void setProductListener(com.lorvilia.mobikul.handler.ProductListHandler productListener) {
        this.productListener = productListener;
        synchronized(this) {
            // No check in executeBindings tests 0x1, because the handler is only read when a click
            // arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setProduct(com.lorvilia.mobikul.model.catalog.ProductData product) {
        this.product = product;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. Bits 0x8 and above are added only to
            // this local copy and never reach mDirtyFlags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvilia.mobikul.handler.ProductListHandler productListener = this.productListener;
        com.lorvilia.mobikul.model.catalog.ProductData product = this.product;

        java.lang.String productGroupedPrice = null;
        boolean productHasPrice = false;
        boolean productHasMinPrice = false;
        java.lang.String productShortDescription = null;
        android.graphics.drawable.Drawable specialPriceBackground = null;
        java.lang.String productFormatedMinPrice = null;
        boolean productHasGroupedPrice = false;
        java.lang.String productFormatedPrice = null;
        int regularPriceVisibility = 0;
        int groupedPriceVisibility = 0;
        java.lang.String productName = null;
        int priceRangeVisibility = 0;
        java.lang.String productFormatedMaxPrice = null;
        int specialPriceTextColor = 0;
        boolean productHasSpecialPrice = false;
        java.lang.String productThumbNail = null;
        int specialPriceLabelVisibility = 0;
        java.lang.String productFormatedSpecialPrice = null;
        java.lang.String productFormatedFinalPrice = null;
        java.lang.String specialPriceText = null;

        // 0x6 means a new product (0x2) or a full invalidation (0x4). With a null product every
        // flag stays false, so the regular price, price range, grouped price and special-price
        // label are all hidden.
        if ((dirtyFlags & 0x6L) != 0) {



                if (product != null) {
                    // read product.groupedPrice
                    productGroupedPrice = product.getGroupedPrice();
                    // read product.formatedSpecialPrice
                    productFormatedSpecialPrice = product.getFormatedSpecialPrice();
                    // read product.shortDescription
                    productShortDescription = product.getShortDescription();
                    // read product.name
                    productName = product.getName();
                    // read product.formatedMaxPrice
                    productFormatedMaxPrice = product.getFormatedMaxPrice();
                    // read product.hasPrice
                    productHasPrice = product.hasPrice();
                    // read product.thumbNail
                    productThumbNail = product.getThumbNail();
                    // read product.formatedMinPrice
                    productFormatedMinPrice = product.getFormatedMinPrice();
                    // read product.hasMinPrice
                    productHasMinPrice = product.hasMinPrice();
                    // read product.hasGroupedPrice
                    productHasGroupedPrice = product.hasGroupedPrice();
                    // read product.hasSpecialPrice
                    productHasSpecialPrice = product.hasSpecialPrice();
                }


                if((dirtyFlags & 0x6L) != 0) {
                        if(productHasPrice) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                }
                if((dirtyFlags & 0x6L) != 0) {
                        if(productHasMinPrice) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                }
                if((dirtyFlags & 0x6L) != 0) {
                        if(productHasGroupedPrice) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                }
                // A special price adds 0x100, so formatedPrice is read below. Without one, 0x80 is
                // added and formatedFinalPrice is read instead, so exactly one of the two getters
                // runs.
                if((dirtyFlags & 0x6L) != 0) {
                        if(productHasSpecialPrice) {
                                dirtyFlags |= 0x40L;
                                        dirtyFlags |= 0x100L;
                                        dirtyFlags |= 0x400L;
                                        dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                        dirtyFlags |= 0x80L;
                                        dirtyFlags |= 0x200L;
                                        dirtyFlags |= 0x8000L;
                        }
                }
            // This VISIBLE/GONE value is used both for the regular-price container and for the
            // specialPrice text view further down.
            regularPriceVisibility = ((productHasPrice) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // One value drives the min price, the separator and the max price together, so the
            // range is shown or hidden as a unit.
            priceRangeVisibility = ((productHasMinPrice) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            groupedPriceVisibility = ((productHasGroupedPrice) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // With a special price, the specialPrice view gets the strike-through drawable and
            // grey_400 text. Without one, it has no background and uses text_color_primary.
            specialPriceBackground = ((productHasSpecialPrice) ? (getDrawableFromResource(this.specialPrice, R.drawable.bg_strikethrough)) : (null));
            specialPriceTextColor = ((productHasSpecialPrice) ? (getColorFromResource(this.specialPrice, R.color.grey_400)) : (getColorFromResource(this.specialPrice, R.color.text_color_primary)));
            specialPriceLabelVisibility = ((productHasSpecialPrice) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Reached only when hasSpecialPrice was true. A null product cannot get here, because its
        // flag is false.
        if ((dirtyFlags & 0x100L) != 0) {



                if (product != null) {
                    // read product.formatedPrice
                    productFormatedPrice = product.getFormatedPrice();
                }
        }
        // Reached when hasSpecialPrice was false, including a null product; in that case the
        // string stays null.
        if ((dirtyFlags & 0x80L) != 0) {



                if (product != null) {
                    // read product.formatedFinalPrice
                    productFormatedFinalPrice = product.getFormatedFinalPrice();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // the regular price is struck through when a special price exists
                specialPriceText = ((productHasSpecialPrice) ? (productFormatedPrice) : (productFormatedFinalPrice));
        }
        // Example: hasPrice and hasSpecialPrice both true shows formatedPrice in grey with the
        // strike-through, and shows the label with formatedSpecialPrice. With hasSpecialPrice
        // false, formatedFinalPrice appears in the primary colour and the label is hidden.
        if ((dirtyFlags & 0x6L) != 0) {

            this.regularPriceContainer.setVisibility(regularPriceVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.groupedPrice, productGroupedPrice);
            this.groupedPrice.setVisibility(groupedPriceVisibility);
            com.lorvilia.mobikul.helper.BindingAdapters.loadImage(this.thumbnail, productThumbNail, null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.maxPrice, productFormatedMaxPrice);
            this.maxPrice.setVisibility(priceRangeVisibility);
                // The separator has no text binding here. Only its visibility follows the price
                // range.
                this.priceRangeSeparator.setVisibility(priceRangeVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.minPrice, productFormatedMinPrice);
                this.minPrice.setVisibility(priceRangeVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, productName);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.specialPrice, specialPriceBackground);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.specialPrice, specialPriceText);
            this.specialPrice.setTextColor(specialPriceTextColor);
                // This view's visibility follows hasPrice, not hasSpecialPrice, so it is hidden
                // whenever the product has no price, even if a special price exists.
                this.specialPrice.setVisibility(regularPriceVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.shortDescription, productShortDescription);
            // The label always receives formatedSpecialPrice, but it is visible only when
            // hasSpecialPrice is true.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.specialPriceLabel, productFormatedSpecialPrice);
            this.specialPriceLabel.setVisibility(specialPriceLabelVisibility);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full invalidation. The same callback instance serves every later
            // product.
            this.productContainer.setOnClickListener(clickCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // productListener != null
        boolean productListenerJavaLangObjectNull = false;
        // productListener
        com.lorvilia.mobikul.handler.ProductListHandler productListener = this.productListener;
        // product != null
        boolean productJavaLangObjectNull = false;
        // product
        com.lorvilia.mobikul.model.catalog.ProductData product = this.product;
        // product.productPosition
        int productProductPosition = 0;



        // The tap is ignored unless both the handler and the product are set. The position is read
        // at click time, so it always comes from the current product.
        productListenerJavaLangObjectNull = (productListener) != (null);
        if (productListenerJavaLangObjectNull) {


            productJavaLangObjectNull = (product) != (null);
            if (productJavaLangObjectNull) {
                productProductPosition = product.getProductPosition();

                productListener.openProduct(callbackArg_0, productProductPosition);
            }
        }
    }
    public static ItemHotDealsBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root view's tag must equal this layout's tag string. Otherwise binding fails with a
        // RuntimeException that names the actual tag.
        if (!"layout/item_hot_deals_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
        return new ItemHotDealsBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 24 goes to setProduct and id 28 to setProductListener. Other ids return false, and a
        // value of the wrong type fails the cast.
        switch (variableId) {
            case 24:
                setProduct((com.lorvilia.mobikul.model.catalog.ProductData) variable);
                return true;
            case 28:
                setProductListener((com.lorvilia.mobikul.handler.ProductListHandler) variable);
                return true;
        }
        return false;
    }
}
