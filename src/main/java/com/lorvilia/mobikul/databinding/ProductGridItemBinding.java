/*
 * Binds one product card in a catalog grid: it fills the name, thumbnail, rating, wishlist icon,
 * cart button text and several price views from a ProductData, and sends three click sources to
 * ProductActionHandler2. Setters store the value, set a dirty bit (0x1 listener, 0x2 product) and
 * request a rebind, while invalidateAll sets 0x4 for a full rebind. The constructor ends with
 * invalidateAll, so the first pass attaches the click listeners. executeBindings takes and clears
 * the bits under the object lock, derives every display value from the product in one block, then
 * writes them all to the views. Click callbacks read the current listener and product when the
 * click happens, not when the card was bound.
 */
package com.lorvilia.mobikul.databinding;

import android.annotation.SuppressLint;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.RatingBarBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.fridayparts.android.R;
import com.lorvilia.mobikul.handler.ProductActionHandler2;
import com.lorvilia.mobikul.helper.ViewBindingAdapters;
import com.lorvilia.mobikul.model.catalog.ProductData;

/**
 * Target of the three generated click listeners, which call _internalCallbackOnClick with source
 * id 1, 2 or 3.
 */
public class ProductGridItemBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;


    static {
        // Slots 13 to 16 hold id-only views that are found by id. Their tags are left untouched,
        // and none of them is written in executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shimmer_container, 13);
        sViewsWithIds.put(R.id.wishlist_frame_layout, 14);
        sViewsWithIds.put(R.id.wishlist_anitmation_view, 15);
        sViewsWithIds.put(R.id.price_ll, 16);
    }


    @NonNull
    public final ImageView wishlistIcon;
    @NonNull
    private final RelativeLayout productCard;
    @NonNull
    private final Button cartButton;
    @NonNull
    private final RelativeLayout priceContainer;
    @NonNull
    public final LinearLayout priceLayout;
    @NonNull
    public final TextView groupedPriceText;
    @NonNull
    public final ImageView thumbnailImage;
    @NonNull
    public final TextView maxPriceText;
    @NonNull
    public final TextView maxPriceLabel;
    @NonNull
    public final TextView minPriceText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView specialPriceText;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final LottieAnimationView wishlistAnimation;
    @NonNull
    public final FrameLayout wishlistFrame;


    @Nullable
    private ProductActionHandler2 listener;
    @Nullable
    private ProductData product;


    /**
     * Replaced with 0x4 by invalidateAll at the end of the constructor, before any pass runs.
     */
    private long mDirtyFlags = -1L;

    public ProductGridItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // Seventeen slots; views outside sViewsWithIds are found by their binding tags, and the
        // tag is cleared after lookup.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);


        this.wishlistIcon = (ImageView) bindings[2];
        this.wishlistIcon.setTag(null);
        this.productCard = (RelativeLayout) bindings[0];
        this.productCard.setTag(null);
        this.cartButton = (Button) bindings[12];
        this.cartButton.setTag(null);
        this.priceContainer = (RelativeLayout) bindings[5];
        this.priceContainer.setTag(null);
        this.priceLayout = (LinearLayout) bindings[16];
        this.groupedPriceText = (TextView) bindings[11];
        this.groupedPriceText.setTag(null);
        this.thumbnailImage = (ImageView) bindings[1];
        this.thumbnailImage.setTag(null);
        this.maxPriceText = (TextView) bindings[10];
        this.maxPriceText.setTag(null);
        this.maxPriceLabel = (TextView) bindings[9];
        this.maxPriceLabel.setTag(null);
        this.minPriceText = (TextView) bindings[8];
        this.minPriceText.setTag(null);
        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);
        this.priceText = (TextView) bindings[6];
        this.priceText.setTag(null);
        this.specialPriceText = (TextView) bindings[7];
        this.specialPriceText.setTag(null);
        this.ratingBar = (RatingBar) bindings[4];
        this.ratingBar.setTag(null);
        this.shimmerLayout = (ShimmerFrameLayout) bindings[13];
        this.wishlistAnimation = (com.airbnb.lottie.LottieAnimationView) bindings[15];
        this.wishlistFrame = (android.widget.FrameLayout) bindings[14];
        // Records this binding on the root view, so it can be looked up from that view later.
        setRootTag(root);

        // Source ids are 2 for the wishlist icon, 3 for the cart button and 1 for the product
        // card. They are attached in executeBindings only on a full rebind.
        this.wishlistClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.cartClickListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        this.productClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);

        invalidateAll();
    }

    @SuppressLint("NewApi")
    public static ProductGridItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view must carry the tag of this layout.
        if (!"layout/item_catalog_product_grid_0".equals(view.getTag())) {
            // A null tag also ends up here, since equals on the literal returns false for null.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProductGridItemBinding(bindingComponent, view);
    }


    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered zero observed fields, so there is never a field change to
        // report.
        return false;
    }


    private final View.OnClickListener wishlistClickListener;
    private final View.OnClickListener cartClickListener;
    private final View.OnClickListener productClickListener;

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Every case copies listener and product into locals before the null checks, so a
        // concurrent setter cannot null them between the check and the call.
        switch (sourceId) {


            // Wishlist icon: needs both listener and product, and passes the clicked view, entity
            // id, name and the product's position.
            case 2: {
                // localize variables for thread safety
                // product != null
                boolean productJavaLangObjectNull = false;
                // listener
                com.lorvilia.mobikul.handler.ProductActionHandler2 listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // product
                com.lorvilia.mobikul.model.catalog.ProductData product = this.product;


                listenerJavaLangObjectNull = (listener) != (null);
                productJavaLangObjectNull = (product) != (null);
                if ((listenerJavaLangObjectNull) && (productJavaLangObjectNull)) {


                    listener.addToWishlist2(callbackArg_0, product.getEntityId(), product.getName(), product.getProductPosition());
                }
                break;
            }
            // Cart button: passes hasOptions == 1 as the fourth argument. Example: hasOptions 1
            // gives true, while 0 or 2 give false.
            case 3: {
                // localize variables for thread safety
                // product != null
                boolean productJavaLangObjectNull = false;
                // product.hasOptions == 1
                boolean productHasOptions1 = false;
                // listener
                com.lorvilia.mobikul.handler.ProductActionHandler2 listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // product
                com.lorvilia.mobikul.model.catalog.ProductData product = this.product;
                // product.hasOptions
                int productHasOptions = 0;


                listenerJavaLangObjectNull = (listener) != (null);
                productJavaLangObjectNull = (product) != (null);
                if ((listenerJavaLangObjectNull) && (productJavaLangObjectNull)) {


                    // read product.hasOptions
                    productHasOptions = product.getHasOptions();
                    // read product.hasOptions == 1
                    productHasOptions1 = (productHasOptions) == (1);


                    listener.addToCart2(callbackArg_0, product.getEntityId(), product.getName(), productHasOptions1, product.getProductPosition());
                }
                break;
            }
            // Product card: makes the same addToCart2 call as the cart button, but always passes
            // true for the fourth argument whatever hasOptions holds.
            case 1: {
                // localize variables for thread safety
                // product != null
                boolean productJavaLangObjectNull = false;
                // listener
                com.lorvilia.mobikul.handler.ProductActionHandler2 listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // product
                com.lorvilia.mobikul.model.catalog.ProductData product = this.product;


                listenerJavaLangObjectNull = (listener) != (null);
                productJavaLangObjectNull = (product) != (null);
                if ((listenerJavaLangObjectNull) && (productJavaLangObjectNull)) {


                    listener.addToCart2(callbackArg_0, product.getEntityId(), product.getName(), true, product.getProductPosition());
                }
                break;
            }
        }
    }

    /**
     * executeBindings never tests bit 0x1, so changing only the listener updates no view. Clicks
     * still see the new listener because the callbacks read the field when they fire.
     */
    public void setListener(@Nullable ProductActionHandler2 Listener) {
        this.listener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 28 matches the listener case in setVariable.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * Bit 0x2 refreshes every product-derived view but does not reattach the click listeners,
     * which only bit 0x4 does.
     */
    public void setProduct(@Nullable ProductData Product) {
        this.product = Product;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // 22 matches the product case in setVariable.
        notifyPropertyChanged(22);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        // Taking and clearing the bits together means a setter that runs during this pass sets
        // fresh bits for the next pass instead of having them lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        // localize variables for thread safety
        // listener
        com.lorvilia.mobikul.handler.ProductActionHandler2 listener = this.listener;
        // product
        com.lorvilia.mobikul.model.catalog.ProductData product = this.product;
        java.lang.String productGroupedPrice = null;
        java.lang.String productThumbNail = null;
        java.lang.String productFormatedSpecialPrice = null;
        // product.hasSpecialPrice
        boolean productHasSpecialPrice = false;
        java.lang.String productFormatedMinPrice = null;
        java.lang.String productFormatedMaxPrice = null;
        float ratingBarProductRating = 0;
        java.lang.String nameTextProductName = null;
        Drawable wishlistIconDrawable = null;
        int groupedPriceTextVisibility = 0;
        int specialPriceTextVisibility = 0;
        Drawable priceTextBackground = null;
        int priceTextColor = 0;
        int productHasPriceVisibility = 0;
        int productHasMinPriceVisibility = 0;
        java.lang.String cartButtonText = null;
        java.lang.String productFormatedPrice = null;
        java.lang.String productFormatedFinalPrice = null;
        java.lang.String priceTextValue = null;


        // 0x6 means the product changed or a full rebind is pending. With a null product every
        // local keeps its default: not in wishlist, no grouped, special, regular or min price
        // shown, rating 0 and hasOptions 0.
        if ((dirtyFlags & 0x6L) != 0) {
            // product.isInWishlist
            boolean productInWishlist = false;
            // product.hasGroupedPrice
            boolean productHasGroupedPrice = false;
            // product.hasPrice
            boolean productHasPrice = false;
            // product.hasOptions
            int productHasOptions = 0;
            // product.hasMinPrice
            boolean productHasMinPrice = false;

            // read product
            if (product != null) {

                // read product.isInWishlist
                productInWishlist = product.isInWishlist();

                // read product.groupedPrice
                productGroupedPrice = product.getGroupedPrice();

                // read product.thumbNail
                productThumbNail = product.getThumbNail();

                // read product.formatedSpecialPrice
                productFormatedSpecialPrice = product.getFormatedSpecialPrice();

                // read product.hasOptions
                productHasOptions = product.getHasOptions();

                // read product.hasGroupedPrice
                productHasGroupedPrice = product.hasGroupedPrice();

                // read product.hasSpecialPrice
                productHasSpecialPrice = product.hasSpecialPrice();

                // read product.formatedMinPrice
                productFormatedMinPrice = product.getFormatedMinPrice();

                // read product.formatedMaxPrice
                productFormatedMaxPrice = product.getFormatedMaxPrice();

                // read product.rating
                ratingBarProductRating = product.getRating();

                // read product.name
                nameTextProductName = product.getName();

                // read product.hasPrice
                productHasPrice = product.hasPrice();

                // read product.hasMinPrice
                productHasMinPrice = product.hasMinPrice();
            }


            // Bits set in this block, from 0x8 up to 0x100000, only record the branch taken in the
            // local copy. Of these, only 0x80 and 0x100 are read later, to choose which price
            // getter to call.
            if ((dirtyFlags & 0x6L) != 0) {
                if (productInWishlist) {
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
                // A special price sets 0x100, which later reads getFormatedPrice; without one,
                // 0x80 leads to getFormatedFinalPrice instead.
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


            // read product.isInWishlist ? @drawable/ic_vector_in_wishlist : @drawable/ic_vector_not_in_wishlist
            wishlistIconDrawable = productInWishlist ? getDrawableFromResource(wishlistIcon, R.drawable.ic_vector_in_wishlist) : getDrawableFromResource(wishlistIcon, R.drawable.ic_vector_not_in_wishlist);


            // read product.hasOptions == 1
            boolean productHasOptions1 = (productHasOptions) == (1);
            // read product.hasGroupedPrice ? View.VISIBLE : View.GONE
            groupedPriceTextVisibility = productHasGroupedPrice ? View.VISIBLE : View.GONE;
            // read product.hasSpecialPrice ? View.VISIBLE : View.GONE
            specialPriceTextVisibility = productHasSpecialPrice ? View.VISIBLE : View.GONE;


            // read product.hasSpecialPrice ? @drawable/bg_strikethrough : null
            priceTextBackground = productHasSpecialPrice ? getDrawableFromResource(priceText, R.drawable.bg_strikethrough) : null;


            // read product.hasSpecialPrice ? @color/grey_400 : @color/text_color_primary
            priceTextColor = productHasSpecialPrice ? getColorFromResource(priceText, R.color.grey_400) : getColorFromResource(priceText, R.color.text_color_primary);


            // read product.hasPrice ? View.VISIBLE : View.GONE
            productHasPriceVisibility = productHasPrice ? View.VISIBLE : View.GONE;


            // read product.hasMinPrice ? View.VISIBLE : View.GONE
            productHasMinPriceVisibility = productHasMinPrice ? View.VISIBLE : View.GONE;

            // Example: hasOptions 1 gives the view_product string on the button, while 0 or any
            // other value gives add_to_cart.
            if ((dirtyFlags & 0x6L) != 0) {
                if (productHasOptions1) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // read product.hasOptions == 1 ? @string/view_product : @string/add_to_cart
            cartButtonText = productHasOptions1 ? cartButton.getResources().getString(R.string.view_product) : cartButton.getResources().getString(R.string.add_to_cart);
        }


        // The product check is still needed because the special-price branch sets 0x80 or 0x100
        // even when product is null.
        if ((dirtyFlags & 0x100L) != 0 && product != null) {
            // read product.getFormatedPrice()
            productFormatedPrice = product.getFormatedPrice();
        }
        if ((dirtyFlags & 0x80L) != 0 && product != null) {
            // read product.getFormatedFinalPrice()
            productFormatedFinalPrice = product.getFormatedFinalPrice();
        }


        // Example: with a special price, priceText shows the regular formatted price in grey on
        // the strikethrough background, beside the visible specialPriceText. Otherwise priceText
        // shows the final price in the primary colour with no background.
        if ((dirtyFlags & 0x6L) != 0) {
            // read product.hasSpecialPrice ? product.getFormatedPrice() : product.getFormatedFinalPrice()
            priceTextValue = productHasSpecialPrice ? productFormatedPrice : productFormatedFinalPrice;
        }


        // priceContainer and priceText share the hasPrice visibility, and minPriceText,
        // maxPriceText and maxPriceLabel share the hasMinPrice visibility.
        if ((0x6L & dirtyFlags) != 0) {
            ViewBindingAdapters.setImageDrawable(this.wishlistIcon, wishlistIconDrawable);
            TextViewBindingAdapter.setText(this.cartButton, cartButtonText);
            this.priceContainer.setVisibility(productHasPriceVisibility);
            TextViewBindingAdapter.setText(this.groupedPriceText, productGroupedPrice);
            this.groupedPriceText.setVisibility(groupedPriceTextVisibility);
            // No placeholder drawable is passed for the thumbnail, unlike the cart row's image.
            ViewBindingAdapters.loadImage(this.thumbnailImage, productThumbNail, ((android.graphics.drawable.Drawable) null));
            TextViewBindingAdapter.setText(this.maxPriceText, productFormatedMaxPrice);
            this.maxPriceText.setVisibility(productHasMinPriceVisibility);
            this.maxPriceLabel.setVisibility(productHasMinPriceVisibility);
            TextViewBindingAdapter.setText(this.minPriceText, productFormatedMinPrice);
            this.minPriceText.setVisibility(productHasMinPriceVisibility);
            TextViewBindingAdapter.setText(this.nameText, nameTextProductName);
            // Passing null clears a strikethrough background set for a previous product that had a
            // special price.
            ViewBindingAdapter.setBackground(this.priceText, priceTextBackground);
            TextViewBindingAdapter.setText(this.priceText, priceTextValue);
            this.priceText.setTextColor(priceTextColor);
            this.priceText.setVisibility(productHasPriceVisibility);
            TextViewBindingAdapter.setText(this.specialPriceText, productFormatedSpecialPrice);
            this.specialPriceText.setVisibility(specialPriceTextVisibility);
            RatingBarBindingAdapter.setRating(this.ratingBar, ratingBarProductRating);
        }
        // Listeners are attached only on a full rebind (0x4). They are fixed objects that read
        // listener and product at click time, so they never need replacing.
        if ((dirtyFlags & 0x4L) != 0) {
            this.wishlistIcon.setOnClickListener(wishlistClickListener);
            this.productCard.setOnClickListener(productClickListener);
            this.cartButton.setOnClickListener(cartClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any setter or invalidateAll until the next executeBindings clears the
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 marks a full rebind
            mDirtyFlags = 0x4;
        }
        // The pass is only requested here; executeBindings later sees bit 0x4 along with any other
        // bits set in the meantime.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Handles id 22 (product) and id 28 (listener). Any other id returns false, and a value of
        // the wrong type throws ClassCastException at the cast.
        switch (variableId) {
            case 22:
                setProduct((ProductData) variable);
                return true;
            case 28:
                setListener((ProductActionHandler2) variable);
                return true;
        }
        return false;
    }
}
