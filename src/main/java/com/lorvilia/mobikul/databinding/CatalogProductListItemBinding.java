/*
 * Binds one catalog product row: name, thumbnail, rating, wishlist icon, several price variants
 * and an action button, all taken from a ProductData, plus three click targets routed to a
 * ProductActionHandler2. The setters store the product or handler, set a dirty bit and request a
 * rebind. executeBindings snapshots and clears the bits under the lock, recomputes every view
 * value when the product bit or the full-rebind bit is set, and writes them to the views in one
 * pass. The click callbacks read the current product and handler at tap time and call the handler
 * only when both are present.
 */
package com.lorvilia.mobikul.databinding;

import android.view.View;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.handler.ProductActionHandler2;
import com.lorvilia.mobikul.model.catalog.ProductData;

public class CatalogProductListItemBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The 13 expression-bound views occupy indexes 0–12, so these id-only views take 13–16,
        // giving the 17 slots requested from mapBindings.
        sViewsWithIds.put(R.id.shimmer_container, 13);
        sViewsWithIds.put(R.id.wishlist_frame_layout, 14);
        sViewsWithIds.put(R.id.wishlist_anitmation_view, 15);
        sViewsWithIds.put(R.id.price_ll, 16);
    }
    // views
    public final android.widget.ImageView wishlistIcon;
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.Button actionButton;
    private final android.widget.RelativeLayout priceContainer;
    public final android.widget.LinearLayout priceLayout;
    public final android.widget.TextView groupedPriceText;
    public final android.widget.ImageView thumbnailImage;
    public final android.widget.TextView maxPriceText;
    public final android.widget.TextView minPriceLabel;
    public final android.widget.TextView minPriceText;
    public final android.widget.TextView nameText;
    public final android.widget.TextView priceText;
    public final android.widget.TextView specialPriceText;
    public final android.widget.RatingBar ratingBar;
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerContainer;
    public final com.airbnb.lottie.LottieAnimationView wishlistAnitmationView;
    public final android.widget.FrameLayout wishlistFrameLayout;
    // variables
    private ProductData mProduct;
    private ProductActionHandler2 mProductListener;
    /**
     * 0x1 is the listener, 0x2 the product and 0x4 a full rebind. Higher bits are only added to
     * the local copy inside executeBindings, to record which branch each condition took.
     */
    private long mDirtyFlags = -1L;

    public CatalogProductListItemBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.wishlistIcon = (android.widget.ImageView) bindings[2];
        this.wishlistIcon.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionButton = (android.widget.Button) bindings[12];
        this.actionButton.setTag(null);
        this.priceContainer = (android.widget.RelativeLayout) bindings[5];
        this.priceContainer.setTag(null);
        // Views reached through sViewsWithIds skip setTag(null); only the expression-bound views
        // have it called.
        this.priceLayout = (android.widget.LinearLayout) bindings[16];
        this.groupedPriceText = (android.widget.TextView) bindings[11];
        this.groupedPriceText.setTag(null);
        this.thumbnailImage = (android.widget.ImageView) bindings[1];
        this.thumbnailImage.setTag(null);
        this.maxPriceText = (android.widget.TextView) bindings[10];
        this.maxPriceText.setTag(null);
        this.minPriceLabel = (android.widget.TextView) bindings[9];
        this.minPriceLabel.setTag(null);
        this.minPriceText = (android.widget.TextView) bindings[8];
        this.minPriceText.setTag(null);
        this.nameText = (android.widget.TextView) bindings[3];
        this.nameText.setTag(null);
        this.priceText = (android.widget.TextView) bindings[6];
        this.priceText.setTag(null);
        this.specialPriceText = (android.widget.TextView) bindings[7];
        this.specialPriceText.setTag(null);
        this.ratingBar = (android.widget.RatingBar) bindings[4];
        this.ratingBar.setTag(null);
        this.shimmerContainer = (com.facebook.shimmer.ShimmerFrameLayout) bindings[13];
        this.wishlistAnitmationView = (com.airbnb.lottie.LottieAnimationView) bindings[15];
        this.wishlistFrameLayout = (android.widget.FrameLayout) bindings[14];
        setRootTag(root);
        // listeners
        rootClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        actionClickListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        wishlistClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Runs after the three final callback fields are set, because the first executeBindings
        // attaches them.
        invalidateAll();
    }

    public static CatalogProductListItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the root carries this layout's tag, so a view from another layout cannot
        // be bound here.
        if (!"layout/item_catalog_product_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CatalogProductListItemBinding(bindingComponent, view);
    }

    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1 or 0x2. 0x4 alone makes executeBindings recompute the
                // product values (mask 0x6) and reattach the click listeners.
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

    public void setProduct(ProductData Product) {
        this.mProduct = Product;
        synchronized(this) {
            // 0x2 enters the product branch (mask 0x6) but not the listener block, which needs
            // 0x4.
            mDirtyFlags |= 0x2;
        }
        // 22 is the product id and 28 the listener id; setVariable dispatches the same numbers.
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setProductListener(ProductActionHandler2 ProductListener) {
        this.mProductListener = ProductListener;
        synchronized(this) {
            // 0x1 is in no mask in executeBindings, because the callbacks read mProductListener
            // only when tapped.
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter called during binding either lands in
        // this snapshot or leaves its bit for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvilia.mobikul.handler.ProductActionHandler2 productListener = mProductListener;
        ProductData productVar = mProduct;
        java.lang.String productGroupedPrice;
        java.lang.String productThumbNail;
        java.lang.String productFormatedSpecialPrice;
        boolean productHasSpecialPrice;
        java.lang.String productFormatedMinPrice;
        java.lang.String productFormatedMaxPrice;
        float productRating;
        java.lang.String productName;
        android.graphics.drawable.Drawable wishlistIconDrawable;
        int groupedPriceVisibility;
        int specialPriceVisibility;
        android.graphics.drawable.Drawable priceTextBackground;
        int priceTextColor;
        int priceVisibility;
        int minPriceVisibility;
        java.lang.String actionButtonText;

        // Runs when the product changed (0x2) or on a full rebind (0x4). For example, after only
        // setProductListener dirtyFlags is 0x1, so this block and the view writes below are
        // skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            boolean productIsInWishlist;
            boolean productHasGroupedPrice;
            boolean productHasPrice;
            int productHasOptions;
            boolean productHasMinPrice;
            if (productVar != null) {
                productIsInWishlist = productVar.isInWishlist();
                productGroupedPrice = productVar.getGroupedPrice();
                productThumbNail = productVar.getThumbNail();
                productFormatedSpecialPrice = productVar.getFormatedSpecialPrice();
                productHasOptions = productVar.getHasOptions();
                productHasGroupedPrice = productVar.hasGroupedPrice();
                productHasSpecialPrice = productVar.hasSpecialPrice();
                productFormatedMinPrice = productVar.getFormatedMinPrice();
                productFormatedMaxPrice = productVar.getFormatedMaxPrice();
                productRating = productVar.getRating();
                productName = productVar.getName();
                productHasPrice = productVar.hasPrice();
                productHasMinPrice = productVar.hasMinPrice();
            } else {
                productHasPrice = false;
                productName = null;
                productHasGroupedPrice = false;
                productHasOptions = 0;
                productGroupedPrice = null;
                productIsInWishlist = false;
                productHasMinPrice = false;
                productThumbNail = null;
                productFormatedSpecialPrice = null;
                productHasSpecialPrice = false;
                productFormatedMinPrice = null;
                productFormatedMaxPrice = null;
                productRating = 0.0f;
            }
            // These bits only record the branch taken. Of them, only 0x100 and 0x80 are read
            // later, to pick which formatted price to fetch.
            if ((dirtyFlags & 0x6L) != 0) {
                if (productIsInWishlist) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (productHasGroupedPrice) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                // A special price sets 0x100, so the regular formatted price is fetched below;
                // without one, 0x80 selects the final price instead.
                if (productHasSpecialPrice) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (productHasPrice) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (productHasMinPrice) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            // Resolved through the wishlist icon's resources each time the product is rebound.
            wishlistIconDrawable = productIsInWishlist ?
                                    getDrawableFromResource(wishlistIcon, R.drawable.ic_vector_in_wishlist) : getDrawableFromResource(wishlistIcon, R.drawable.ic_vector_not_in_wishlist);
            // products with options open their page instead of being added to the cart directly
            int opensProductPage;
            // Only the exact value 1 counts as having options; any other number, such as 0 or 2,
            // keeps the add-to-cart label.
            if (productHasOptions == 1) {
                opensProductPage = 1;
            } else {
                opensProductPage = 0;
            }
            groupedPriceVisibility = productHasGroupedPrice ?
                                    View.VISIBLE : View.GONE;
            specialPriceVisibility = productHasSpecialPrice ?
                                    View.VISIBLE : View.GONE;
            // With a special price, priceText gets the strikethrough background and grey text next
            // to specialPriceText. Without one it has no background and uses the primary text
            // colour.
            priceTextBackground = productHasSpecialPrice ?
                                    getDrawableFromResource(priceText, R.drawable.bg_strikethrough) : null;
            priceTextColor = productHasSpecialPrice ?
                                    getColorFromResource(priceText, R.color.grey_400) : getColorFromResource(priceText, R.color.text_color_primary);
            priceVisibility = productHasPrice ?
                                    View.VISIBLE : View.GONE;
            // One value drives all three min/max views, including maxPriceText, so they show or
            // hide together.
            minPriceVisibility = productHasMinPrice ?
                                    View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0x6L) != 0) {
                if (opensProductPage != 0) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            actionButtonText = opensProductPage != 0 ?
                                    actionButton.getResources().getString(R.string.view_product) : actionButton.getResources().getString(R.string.add_to_cart);
        } else {
            actionButtonText = null;
            specialPriceVisibility = 0;
            productGroupedPrice = null;
            productThumbNail = null;
            productFormatedSpecialPrice = null;
            productHasSpecialPrice = false;
            productFormatedMinPrice = null;
            productFormatedMaxPrice = null;
            productRating = 0.0f;
            priceTextBackground = null;
            groupedPriceVisibility = 0;
            wishlistIconDrawable = null;
            productName = null;
            minPriceVisibility = 0;
            priceTextColor = 0;
            priceVisibility = 0;
        }
        // Exactly one of these two getters can run, chosen by the bit recorded for
        // hasSpecialPrice. For example, hasSpecialPrice true sets 0x100, so getFormatedPrice is
        // called and productFormatedFinalPrice stays null.
        java.lang.String productFormatedPrice = (dirtyFlags & 0x100L) != 0 && productVar != null ? productVar.getFormatedPrice() : null;
        java.lang.String productFormatedFinalPrice = (dirtyFlags & 0x80L) != 0 && productVar != null ? productVar.getFormatedFinalPrice() : null;
        // with a special price the regular price is shown struck through, otherwise the final price
        java.lang.String priceTextValue = (dirtyFlags & 0x6L) != 0 ? (!productHasSpecialPrice ? productFormatedFinalPrice : productFormatedPrice) : null;
        // Listeners are attached only on a full rebind. No setter sets 0x4, so after construction
        // this runs again only when invalidateAll is called.
        if ((dirtyFlags & 0x4L) != 0) {
            this.wishlistIcon.setOnClickListener(wishlistClickListener);
            this.rootLayout.setOnClickListener(rootClickListener);
            this.actionButton.setOnClickListener(actionClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // All values come from the single product snapshot taken above, so the row never mixes
            // fields from two products.
            com.lorvilia.mobikul.helper.ViewBindingAdapters.setImageDrawable(this.wishlistIcon, wishlistIconDrawable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, actionButtonText);
            this.priceContainer.setVisibility(priceVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.groupedPriceText, productGroupedPrice);
            this.groupedPriceText.setVisibility(groupedPriceVisibility);
            com.lorvilia.mobikul.helper.ViewBindingAdapters.loadImage(this.thumbnailImage, productThumbNail, (android.graphics.drawable.Drawable) null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.maxPriceText, productFormatedMaxPrice);
            this.maxPriceText.setVisibility(minPriceVisibility);
            this.minPriceLabel.setVisibility(minPriceVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.minPriceText, productFormatedMinPrice);
            this.minPriceText.setVisibility(minPriceVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, productName);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.priceText, priceTextBackground);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, priceTextValue);
            this.priceText.setTextColor(priceTextColor);
            // priceText and priceContainer share one visibility, both driven by hasPrice.
            this.priceText.setVisibility(priceVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.specialPriceText, productFormatedSpecialPrice);
            this.specialPriceText.setVisibility(specialPriceVisibility);
            android.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, productRating);
        }
    }
    // Callback OnClickListeners
    private final View.OnClickListener wishlistClickListener;
    private final View.OnClickListener actionClickListener;
    private final View.OnClickListener rootClickListener;
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // sourceId is the number given to each OnClickListener in the constructor.
        switch(sourceId) {
            case 1: {
                ProductActionHandler2 productListener = mProductListener;
                ProductData product = mProduct;
                boolean productListenerNotNull = false;
                boolean productNotNull = false;
                productListenerNotNull = (productListener) != (null);
                productNotNull = (product) != (null);
                // Taps that arrive before both the product and the listener are set do nothing.
                if ((productListenerNotNull) && (productNotNull)) {

                    // A tap on the row passes true as the fourth argument whatever the product's
                    // options. The action button (case 3) passes whether getHasOptions() is 1.
                    productListener.addToCart2(view,product.getEntityId(),product.getName(),true,product.getProductPosition());
                }
                break;
            }
            case 2: {
                ProductActionHandler2 productListener = mProductListener;
                ProductData product = mProduct;
                boolean productListenerNotNull = false;
                boolean productNotNull = false;
                productListenerNotNull = (productListener) != (null);
                productNotNull = (product) != (null);
                if ((productListenerNotNull) && (productNotNull)) {

                    // Passes id, name and list position but not the wishlist state; that state
                    // only picks the icon drawable.
                    productListener.addToWishlist2(view,product.getEntityId(),product.getName(), product.getProductPosition());
                }
                break;
            }
            case 3: {
                ProductActionHandler2 productListener = mProductListener;
                ProductData product = mProduct;
                boolean productListenerNotNull = false;
                boolean productNotNull = false;
                productListenerNotNull = (productListener) != (null);
                productNotNull = (product) != (null);
                if ((productListenerNotNull) && (productNotNull)) {

                    // The boolean matches the button label: it is true exactly when
                    // getHasOptions() is 1, which is when the label reads view product.
                    productListener.addToCart2(view,product.getEntityId(),product.getName(), (product.getHasOptions() == 1), product.getProductPosition());
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Casts without checking, so a value of the wrong type for id 22 or 28 throws
            // ClassCastException.
            case 22:
                setProduct((ProductData) variable);
                return true;
            case 28:
                setProductListener((ProductActionHandler2) variable);
                return true;
        }
        return false;
    }
}
