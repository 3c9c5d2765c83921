/*
 * Binds a product screen's layout to four values: a CatalogSingleProductData, a
 * ProductActionHandler, a loading flag and a button-enabled flag. The constructor takes 47 views
 * out of the inflated root by index. Each setter stores its value, sets one bit in dirtyFlags and
 * asks for a rebind. executeBindings later copies and clears those bits and pushes only the
 * affected values into the views. The product is observed, so a change to it or to its quantity
 * raises bits without a setter call, and the quantity box writes edits back into the product.
 * Clicks on thirteen views reach _internalCallbackOnClick by id and go to the handler, using data
 * read from the product when the click happens.
 */
package com.lorvilia.mobikul.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.lorvilia.mobikul.handler.ProductActionHandler;
import com.lorvilia.mobikul.helper.ViewBindingAdapters;
import com.lorvilia.mobikul.model.catalog.CatalogSingleProductData;
import com.lorvilia.mobikul.model.catalog.ProductData;
import com.lorvilia.mobikul.model.catalog.SellerInfo;
import com.lorvilia.mobikul.model.product.AdditionalInformationData;
import com.lorvilia.mobikul.model.product.ProductCustomOption;
import com.lorvilia.mobikul.model.product.ProductRatingData;
import com.lorvilia.mobikul.model.product.ProductReviewData;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the click-callback listener interface so that one method, _internalCallbackOnClick,
 * serves every wrapped click listener built in the constructor, told apart by the id each wrapper
 * carries.
 */
@SuppressWarnings("all")
public class ActivityProductBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    
    /**
     * Null means this layout has no included layouts. The constructor passes this static by its
     * qualified name, which keeps it apart from the constructor parameter of the same name.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts bindingComponent = null;
    
    /**
     * Maps resource ids of views that carry no binding expression to their slots in the bindings
     * array, so mapBindings can find them by id instead of by binding tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    
    static{
        // Slots 34 to 46 follow the tag-indexed slots 0 to 33, making 47 in all, the count passed
        // to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fridayparts.android.R.id.scroll_view, 34);
        sViewsWithIds.put(com.fridayparts.android.R.id.activity_product, 35);
        sViewsWithIds.put(com.fridayparts.android.R.id.product_slider_view_pager, 36);
        sViewsWithIds.put(com.fridayparts.android.R.id.wishlist_frame_layout, 37);
        sViewsWithIds.put(com.fridayparts.android.R.id.wishlist_anitmation_view, 38);
        sViewsWithIds.put(com.fridayparts.android.R.id.product_tabs_layout, 39);
        sViewsWithIds.put(com.fridayparts.android.R.id.product_slider_dots_tab_layout, 40);
        sViewsWithIds.put(com.fridayparts.android.R.id.price_ll, 41);
        sViewsWithIds.put(com.fridayparts.android.R.id.downloadable_product_sample_ll, 42);
        sViewsWithIds.put(com.fridayparts.android.R.id.downloadable_product_sample_title_tv, 43);
        sViewsWithIds.put(com.fridayparts.android.R.id.qty_layout, 44);
        sViewsWithIds.put(com.fridayparts.android.R.id.related_products_rv, 45);
        sViewsWithIds.put(com.fridayparts.android.R.id.footer_container, 46);
    }
    // views
    public final android.widget.LinearLayout activityProduct;
    /**
     * Every view field is cast from the bindings array in the constructor. The views whose tag is
     * cleared there get text, visibility or listeners from executeBindings. The id-only views
     * (slider pager, tabs, related list, scroll view, footer and the like) are never touched by
     * executeBindings.
     */
    public final android.widget.TextView priceView;
    public final android.widget.ImageView wishlistIcon;
    public final android.widget.ImageView compareIcon;
    public final android.widget.LinearLayout downloadableProductSampleLayout;
    public final android.widget.TextView downloadableProductSampleTitleView;
    public final android.widget.LinearLayout footerContainer;
    public final android.widget.ImageView reviewIcon;
    private final android.widget.FrameLayout frameLayout;
    private final android.widget.TextView shortDescriptionView;
    private final android.support.design.widget.TextInputEditText qtyInput;
    private final android.widget.LinearLayout sellerInfoLayout;
    private final android.widget.TextView sellerLabelView;
    private final android.widget.TextView sellerTitleView;
    private final android.widget.TextView sellerRatingView;
    private final android.widget.TextView averageRatingTitleView;
    private final android.widget.TextView reviewButton;
    private final android.widget.LinearLayout descriptionLayout;
    private final android.widget.LinearLayout additionalInfoLayout;
    private final android.widget.LinearLayout reviewsLayout;
    private final android.widget.TextView reviewsView;
    private final android.widget.LinearLayout wishlistLayout;
    private final android.widget.Button addToCartButton;
    private final android.widget.ProgressBar progressBar;
    private final android.widget.TextView availabilityView;
    private final android.widget.TextView writeReviewView;
    private final android.widget.RelativeLayout priceContainer;
    public final android.widget.LinearLayout optionsLayout;
    public final android.widget.LinearLayout priceLayout;
    public final android.widget.LinearLayout customOptionsLayout;
    public final android.widget.TextView maxPriceView;
    public final android.widget.TextView minPriceLabelView;
    public final android.widget.TextView minPriceView;
    public final android.widget.TextView nameView;
    public final android.widget.RatingBar ratingBar;
    public final android.support.design.widget.TabLayout productTabs;
    public final android.support.v4.view.ViewPager sliderViewPager;
    public final android.widget.TextView specialPriceView;
    public final android.widget.LinearLayout tabsLayout;
    public final android.widget.LinearLayout qtyLayout;
    public final android.support.v7.widget.RecyclerView relatedProductsView;
    public final android.support.v4.widget.NestedScrollView scrollView;
    public final android.support.v7.widget.RecyclerView ratingsRecyclerView;
    public final android.widget.ImageView shareIcon;
    public final android.support.v7.widget.RecyclerView tierPricesView;
    public final com.airbnb.lottie.LottieAnimationView wishlistAnimationView;
    public final android.widget.FrameLayout wishlistFrameLayout;
    // variables
    private com.lorvilia.mobikul.model.catalog.CatalogSingleProductData product;
    /**
     * Never read by executeBindings. Each click reads this field at the moment of the click, so
     * replacing the handler takes effect for the next click.
     */
    private com.lorvilia.mobikul.handler.ProductActionHandler listener;
    /**
     * Drives only progressBar: true shows it, false hides it with GONE.
     */
    private boolean loading;
    /**
     * Boxed, so it may be null. The binding treats null as false when enabling the add-to-cart
     * button.
     */
    private Boolean buttonEnabled;
    // listeners
    private android.databinding.InverseBindingListener qtyChangeListener = new android.databinding.InverseBindingListener() {
        // Runs from the text watcher that executeBindings installs on qtyInput, after each text
        // change. It makes the quantity field two-way by copying the typed text into the product.
        @Override
        public void onChange() {
            // writes the edited quantity back into the product
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(qtyInput);
            // The product is read at callback time rather than captured, so edits always go to the
            // current product, and an edit made while no product is set is dropped.
            com.lorvilia.mobikul.model.catalog.CatalogSingleProductData product = ActivityProductBinding.this.product;
            if (product != null) {
                product.setQty(callbackArg_0);
            }
        }
    };
    // OnClickListeners
    private final android.view.View.OnClickListener descriptionClickListener;
    /**
     * Each of these wraps this binding with a fixed id. A click on the view it is attached to
     * calls _internalCallbackOnClick with that id and the clicked view.
     */
    private final android.view.View.OnClickListener additionalInfoClickListener;
    private final android.view.View.OnClickListener sellerProductsClickListener;
    private final android.view.View.OnClickListener reviewClickListener;
    private final android.view.View.OnClickListener productClickListener;
    private final android.view.View.OnClickListener addToCartClickListener;
    private final android.view.View.OnClickListener shareClickListener;
    private final android.view.View.OnClickListener reviewsClickListener;
    private final android.view.View.OnClickListener wishlistToggleClickListener;
    private final android.view.View.OnClickListener reviewIconClickListener;
    private final android.view.View.OnClickListener sellerClickListener;
    private final android.view.View.OnClickListener writeReviewClickListener;
    private final android.view.View.OnClickListener compareClickListener;

    /**
     * Pending-change bits, guarded by synchronized(this): 0x1 product replaced or wholly changed,
     * 0x2 loading, 0x4 buttonEnabled, 0x8 listener, 0x10 product quantity only, 0x20 everything.
     * The field starts at -1, but the constructor's invalidateAll overwrites it with 0x20. Higher
     * bits are only ever set on the local copy inside executeBindings.
     */
    private long dirtyFlags = -1;
    /**
     * Builds the binding around an already inflated root. Use bind when the root's tag should
     * first be checked against this layout.
     */
    public ActivityProductBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 gives the base class one observable slot, used for the product as local field 0 in
        // setProduct and onFieldChange.
        super(bindingComponent, root, 1);
        // mapBindings walks the tree under root. Views with binding tags land at the slot their
        // tag names; views with plain ids land at the slot sViewsWithIds gives them.
        final Object[] bindings = mapBindings(bindingComponent, root, 47, ActivityProductBinding.bindingComponent, sViewsWithIds);
        this.activityProduct = ((android.widget.LinearLayout) bindings[35]);
        this.priceView = ((android.widget.TextView) bindings[8]);
        // Clearing the tag removes the binding marker now that the view has been mapped. The
        // id-only views were found by id and keep whatever tag they have.
        this.priceView.setTag(null);
        this.wishlistIcon = ((android.widget.ImageView) bindings[1]);
        this.wishlistIcon.setTag(null);
        this.compareIcon = ((android.widget.ImageView) bindings[15]);
        this.compareIcon.setTag(null);
        this.downloadableProductSampleLayout = ((android.widget.LinearLayout) bindings[42]);
        this.downloadableProductSampleTitleView = ((android.widget.TextView) bindings[43]);
        this.footerContainer = ((android.widget.LinearLayout) bindings[46]);
        this.reviewIcon = ((android.widget.ImageView) bindings[17]);
        this.reviewIcon.setTag(null);
        this.frameLayout = ((android.widget.FrameLayout) bindings[0]);
        this.frameLayout.setTag(null);
        this.shortDescriptionView = ((android.widget.TextView) bindings[13]);
        this.shortDescriptionView.setTag(null);
        this.qtyInput = ((android.support.design.widget.TextInputEditText) bindings[16]);
        this.qtyInput.setTag(null);
        this.sellerInfoLayout = ((android.widget.LinearLayout) bindings[20]);
        this.sellerInfoLayout.setTag(null);
        this.sellerLabelView = ((android.widget.TextView) bindings[21]);
        this.sellerLabelView.setTag(null);
        this.sellerTitleView = ((android.widget.TextView) bindings[22]);
        this.sellerTitleView.setTag(null);
        this.sellerRatingView = ((android.widget.TextView) bindings[23]);
        this.sellerRatingView.setTag(null);
        this.averageRatingTitleView = ((android.widget.TextView) bindings[24]);
        this.averageRatingTitleView.setTag(null);
        this.reviewButton = ((android.widget.TextView) bindings[26]);
        this.reviewButton.setTag(null);
        this.descriptionLayout = ((android.widget.LinearLayout) bindings[27]);
        this.descriptionLayout.setTag(null);
        this.additionalInfoLayout = ((android.widget.LinearLayout) bindings[28]);
        this.additionalInfoLayout.setTag(null);
        this.reviewsLayout = ((android.widget.LinearLayout) bindings[29]);
        this.reviewsLayout.setTag(null);
        this.reviewsView = ((android.widget.TextView) bindings[30]);
        this.reviewsView.setTag(null);
        this.wishlistLayout = ((android.widget.LinearLayout) bindings[31]);
        this.wishlistLayout.setTag(null);
        this.addToCartButton = ((android.widget.Button) bindings[32]);
        this.addToCartButton.setTag(null);
        this.progressBar = ((android.widget.ProgressBar) bindings[33]);
        this.progressBar.setTag(null);
        this.availabilityView = ((android.widget.TextView) bindings[4]);
        this.availabilityView.setTag(null);
        this.writeReviewView = ((android.widget.TextView) bindings[6]);
        this.writeReviewView.setTag(null);
        this.priceContainer = ((android.widget.RelativeLayout) bindings[7]);
        this.priceContainer.setTag(null);
        this.optionsLayout = ((android.widget.LinearLayout) bindings[19]);
        this.optionsLayout.setTag(null);
        this.priceLayout = ((android.widget.LinearLayout) bindings[41]);
        this.customOptionsLayout = ((android.widget.LinearLayout) bindings[18]);
        this.customOptionsLayout.setTag(null);
        this.maxPriceView = ((android.widget.TextView) bindings[12]);
        this.maxPriceView.setTag(null);
        this.minPriceLabelView = ((android.widget.TextView) bindings[11]);
        this.minPriceLabelView.setTag(null);
        this.minPriceView = ((android.widget.TextView) bindings[10]);
        this.minPriceView.setTag(null);
        this.nameView = ((android.widget.TextView) bindings[3]);
        this.nameView.setTag(null);
        this.ratingBar = ((android.widget.RatingBar) bindings[5]);
        this.ratingBar.setTag(null);
        this.productTabs = ((android.support.design.widget.TabLayout) bindings[40]);
        this.sliderViewPager = ((android.support.v4.view.ViewPager) bindings[36]);
        this.specialPriceView = ((android.widget.TextView) bindings[9]);
        this.specialPriceView.setTag(null);
        this.tabsLayout = ((android.widget.LinearLayout) bindings[39]);
        this.qtyLayout = ((android.widget.LinearLayout) bindings[44]);
        this.relatedProductsView = ((android.support.v7.widget.RecyclerView) bindings[45]);
        this.scrollView = ((android.support.v4.widget.NestedScrollView) bindings[34]);
        this.ratingsRecyclerView = ((android.support.v7.widget.RecyclerView) bindings[25]);
        this.ratingsRecyclerView.setTag(null);
        this.shareIcon = ((android.widget.ImageView) bindings[2]);
        this.shareIcon.setTag(null);
        this.tierPricesView = ((android.support.v7.widget.RecyclerView) bindings[14]);
        this.tierPricesView.setTag(null);
        this.wishlistAnimationView = ((com.airbnb.lottie.LottieAnimationView) bindings[38]);
        this.wishlistFrameLayout = ((android.widget.FrameLayout) bindings[37]);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        this.descriptionClickListener = new android.databinding.generated.callback.OnClickListener(this, 9);
        this.additionalInfoClickListener = new android.databinding.generated.callback.OnClickListener(this, 10);
        this.sellerProductsClickListener = new android.databinding.generated.callback.OnClickListener(this, 7);
        this.reviewClickListener = new android.databinding.generated.callback.OnClickListener(this, 8);
        this.productClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        this.addToCartClickListener = new android.databinding.generated.callback.OnClickListener(this, 13);
        this.shareClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.reviewsClickListener = new android.databinding.generated.callback.OnClickListener(this, 11);
        this.wishlistToggleClickListener = new android.databinding.generated.callback.OnClickListener(this, 12);
        this.reviewIconClickListener = new android.databinding.generated.callback.OnClickListener(this, 5);
        this.sellerClickListener = new android.databinding.generated.callback.OnClickListener(this, 6);
        this.writeReviewClickListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        this.compareClickListener = new android.databinding.generated.callback.OnClickListener(this, 4);
        // Must come after every listener field is assigned, because the first executeBindings pass
        // attaches these listeners to the views.
        invalidateAll();
    }

    /**
     * Checks the root's tag before building the binding, so a view inflated from another layout is
     * rejected instead of being cast slot by slot.
     */
    public static ActivityProductBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A missing tag fails too: null does not equal the expected string, and the exception
        // message then shows null.
        if (!"layout/activity_product_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityProductBinding(bindingComponent, view);
    }

    /**
     * Maps a change notice from the observed product to dirty bits. Id 0 marks the whole product
     * (0x1). Id 57 marks only the quantity (0x10), so a quantity edit refreshes just the quantity
     * box. Returning true tells the base class to request a rebind; any other id returns false and
     * is ignored.
     */
    private boolean onProductFieldChange(com.lorvilia.mobikul.model.catalog.CatalogSingleProductData product, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            case 57: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Single click entry point for all thirteen wrapped listeners. Each case reads the listener
     * and product fields fresh, so a click made before setListener or setProduct does nothing, or
     * passes null, as the case's checks allow.
     */
    @Override
    public final void _internalCallbackOnClick(int _viewId, android.view.View callbackArg_0) {
        switch(_viewId) {
            // Id 1, from wishlistIcon, needs both a listener and a product and passes the
            // product's id, name and the product itself.
            case 1: {
                ProductActionHandler listener = this.listener;
                CatalogSingleProductData product = this.product;
                if (listener != null && product != null) {
                    listener.onClickAddToWishlistBtn(callbackArg_0, product.getId(), product.getName(), product);
                }
                break;
            }
            // Id 13, from addToCartButton, checks only the listener, so the handler can receive a
            // null product. The false third argument tells it apart from id 12.
            case 13: {
                ProductActionHandler listener = this.listener;
                CatalogSingleProductData product = this.product;
                if (listener != null) {
                    listener.onClickAddToCartBtn(callbackArg_0, product, false);
                }
                break;
            }
            // Id 2, from shareIcon, hands the product URL, id and name to showAlert.
            case 2: {
                ProductActionHandler listener = this.listener;
                CatalogSingleProductData product = this.product;
                if (listener != null && product != null) {
                    listener.showAlert(callbackArg_0, product.getProductUrl(), product.getId(), product.getName());
                }
                break;
            }
            // Id 3, from writeReviewView, passes whether a guest may review, leaving the decision
            // to the handler.
            case 3: {
                ProductActionHandler listener = this.listener;
                CatalogSingleProductData product = this.product;
                if (listener != null && product != null) {
                    listener.openWriteReview(callbackArg_0, product.getGuestCanReview());
                }
                break;
            }
            case 9: {
                ProductActionHandler listener = this.listener;
                CatalogSingleProductData product = this.product;
                if (listener != null && product != null) {
                    listener.openDescription(callbackArg_0, product.getDescription());
                }
                break;
            }
            case 10: {
                ProductActionHandler listener = this.listener;
                CatalogSingleProductData product = this.product;
                if (listener != null && product != null) {
                    listener.openAdditionalInfo(callbackArg_0, product.getAdditionalInformation());
                }
                break;
            }
            // Ids 7 and 6 (ratingsRecyclerView and sellerInfoLayout) both open the seller profile
            // by seller id. They do nothing when the product has no seller, which is also when
            // sellerInfoLayout is hidden.
            case 7: {
                ProductActionHandler listener = this.listener;
                CatalogSingleProductData product = this.product;
                if (listener != null && product != null) {
                    SellerInfo productSeller = product.getSeller();
                    if (productSeller != null) {
                        listener.openSellerProfile(callbackArg_0, productSeller.getId());
                    }
                }
                break;
            }
            case 6: {
                ProductActionHandler listener = this.listener;
                CatalogSingleProductData product = this.product;
                if (listener != null && product != null) {
                    SellerInfo productSeller = product.getSeller();
                    if (productSeller != null) {
                        listener.openSellerProfile(callbackArg_0, productSeller.getId());
                    }
                }
                break;
            }
            // Id 8, from reviewButton, passes the seller id to openFragmentById. That button is
            // GONE whenever the seller id is 0, which includes the case of no seller.
            case 8: {
                ProductActionHandler listener = this.listener;
                CatalogSingleProductData product = this.product;
                if (listener != null && product != null) {
                    SellerInfo productSeller = product.getSeller();
                    if (productSeller != null) {
                        listener.openFragmentById(callbackArg_0, productSeller.getId());
                    }
                }
                break;
            }
            // Ids 5 and 4 come from reviewIcon and compareIcon and call increaseQty and
            // decreaseQty. Like id 13, they check only the listener, so the product may be null.
            case 5: {
                ProductActionHandler listener = this.listener;
                CatalogSingleProductData product = this.product;
                if (listener != null) {
                    listener.increaseQty(callbackArg_0, product);
                }
                break;
            }
            case 4: {
                ProductActionHandler listener = this.listener;
                CatalogSingleProductData product = this.product;
                if (listener != null) {
                    listener.decreaseQty(callbackArg_0, product);
                }
                break;
            }
            // Id 12, from wishlistLayout, calls onClickAddToCartBtn with true as its third
            // argument.
            case 12: {
                ProductActionHandler listener = this.listener;
                CatalogSingleProductData product = this.product;
                if (listener != null) {
                    listener.onClickAddToCartBtn(callbackArg_0, product, true);
                }
                break;
            }
            // Id 11, from reviewsLayout, needs only the listener, because no product data is
            // passed.
            case 11: {
                ProductActionHandler listener = this.listener;
                if (listener != null) {
                    listener.openReviews(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Stores the handler and raises bit 0x8 and property 28, the same id setVariable uses. No
     * update group in executeBindings tests 0x8, since the handler matters only when a click
     * arrives.
     */
    public void setListener(com.lorvilia.mobikul.handler.ProductActionHandler listener) {
        this.listener = listener;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    /**
     * Order matters: updateRegistration(0, ...) first moves observation from the old product to
     * the new one, or to none for null. Later notices from this product then reach onFieldChange
     * as local field 0. Bit 0x1 then refreshes every product-driven view and the quantity text.
     */
    public void setProduct(com.lorvilia.mobikul.model.catalog.CatalogSingleProductData product) {
        updateRegistration(0, product);
        this.product = product;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    /**
     * Raises 0x4, which updates only addToCartButton's enabled state on the next pass.
     */
    public void setButtonEnabled(Boolean buttonEnabled) {
        this.buttonEnabled = buttonEnabled;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    /**
     * Raises 0x2, which updates only progressBar's visibility on the next pass.
     */
    public void setLoading(boolean loading) {
        this.loading = loading;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    /**
     * Only local field 0 (the product) is observed. Any other slot returns false, so no rebind is
     * requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onProductFieldChange((com.lorvilia.mobikul.model.catalog.CatalogSingleProductData) object, fieldId);
        }
        return false;
    }

    /**
     * Runs on the rebind the setters request. Each group of views is updated only when its mask
     * matches the snapshot taken below. Values are computed first and written to views near the
     * end, so a group that is skipped leaves its views as they were.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copy and clear under the lock, so a setter called while views are being updated sets
        // fresh bits for the next pass instead of having them wiped when this pass ends.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // field variables
        boolean loading = this.loading;
        String productQty = null;
        String formatedMaxPrice = null;
        String sellerLabel = null;
        Boolean buttonEnabled = this.buttonEnabled;
        String formatedMinPrice = null;
        List<String> tierPrices = null;
        boolean sellerLabelIsEmpty = false;
        String sellerTitle = null;
        String formatedSpecialPrice = null;
        String sellerAverageRatingTitle = null;
        String shortDescription = null;
        String productName = null;
        String formatedPrice = null;
        CatalogSingleProductData product = this.product;
        String sellerRating = null;
        float productRating = 0.0F;
        String availability = null;

        int progressBarVisibility = 0;
        // 0x22 means loading changed or a full refresh. For example, setLoading(true) gives bit
        // 0x2, so progressBarVisibility becomes VISIBLE and is applied in the last block of this
        // method.
        if ((dirtyFlags & 0x22L) != 0L) {
            if ((dirtyFlags & 0x22L) != 0L) {
                if (loading) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            progressBarVisibility = loading ? View.VISIBLE : View.GONE;
        }

        boolean buttonEnabledSafeUnbox = false;
        if ((dirtyFlags & 0x24L) != 0L) {
            // safeUnbox turns a null Boolean into false, so setButtonEnabled(null) disables the
            // add-to-cart button rather than throwing.
            buttonEnabledSafeUnbox = android.databinding.DynamicUtil.safeUnbox(buttonEnabled);
            if ((dirtyFlags & 0x24L) != 0L) {
                if (buttonEnabledSafeUnbox) {
                    dirtyFlags |= 0x80000000000L;
                } else {
                    dirtyFlags |= 0x40000000000L;
                }
            }
        }

        boolean sellerIsNull = false;
        int specialPriceVisibility = 0;
        int additionalInfoVisibility = 0;
        boolean tierPricesNotNull = false;
        int averageRatingTitleVisibility = 0;
        int reviewButtonVisibility = 0;
        int optionsVisibility = 0;
        int minPriceVisibility = 0;
        int customOptionsVisibility = 0;
        int sellerRatingVisibility = 0;
        int averageRatingVisibility = 0;
        Drawable wishlistDrawable = null;
        int priceVisibility = 0;
        int priceTextColor = 0;
        int sellerTitleVisibility = 0;
        int sellerLabelVisibility = 0;
        Drawable priceBackground = null;
        int reviewsVisibility = 0;
        int relatedProductsVisibility = 0;
        // 0x31 covers the quantity text: a product swap (0x1), a quantity-only change (0x10) or a
        // full refresh (0x20). A quantity-only change stops after reading getQty, because the
        // nested block needs 0x1 or 0x20.
        if ((dirtyFlags & 0x31L) != 0L) {
            if (product != null) {
                productQty = product.getQty();
            }
            // Reads every product value the screen shows in one place, so the view updates further
            // down work only on these locals.
            if ((dirtyFlags & 0x21L) != 0L) {
                List<ProductCustomOption> customOptions;
                boolean isInWishlist;
                SellerInfo seller;
                ArrayList<ProductReviewData> reviewList;
                boolean hasAnyOptions;
                boolean hasSpecialPrice;
                List<AdditionalInformationData> additionalInformation;
                boolean hasMinPrice;
                boolean hasPrice;
                ArrayList<ProductData> relatedProductListData;
                if (product != null) {
                    formatedMaxPrice = product.getFormatedMaxPrice();
                    seller = product.getSeller();
                    formatedMinPrice = product.getFormatedMinPrice();
                    hasMinPrice = product.hasMinPrice();
                    hasAnyOptions = product.hasAnyOptions();
                    tierPrices = product.getTierPrices();
                    formatedSpecialPrice = product.getFormatedSpecialPrice();
                    shortDescription = product.getShortDescription();
                    isInWishlist = product.getIsInWishlist();
                    productName = product.getName();
                    formatedPrice = product.getFormatedPrice();
                    hasPrice = product.hasPrice();
                    customOptions = product.getCustomOptions();
                    productRating = product.getRating();
                    additionalInformation = product.getAdditionalInformation();
                    hasSpecialPrice = product.hasSpecialPrice();
                    reviewList = product.getReviewList();
                    relatedProductListData = product.getRelatedProductListData();
                    availability = product.getAvailability();
                } else {
                    relatedProductListData = null;
                    reviewList = null;
                    hasSpecialPrice = false;
                    additionalInformation = null;
                    customOptions = null;
                    hasPrice = false;
                    isInWishlist = false;
                    hasAnyOptions = false;
                    hasMinPrice = false;
                    seller = null;
                }
                // Each check of this kind records in the local flags which way a condition went,
                // one bit per outcome. Within this method only the non-null tier-prices bit, set
                // further down, is read back.
                if ((dirtyFlags & 0x21L) != 0L) {
                    if (hasMinPrice) {
                        dirtyFlags |= 0x2000000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000000L;
                    }
                }
                if ((dirtyFlags & 0x21L) != 0L) {
                    if (hasAnyOptions) {
                        dirtyFlags |= 0x8000000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000000L;
                    }
                }
                if ((dirtyFlags & 0x21L) != 0L) {
                    if (isInWishlist) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x21L) != 0L) {
                    if (hasPrice) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x21L) != 0L) {
                    // A special price sets three bits at once because three values follow from it:
                    // the price background, the special price visibility and the price text
                    // colour.
                    if (hasSpecialPrice) {
                        dirtyFlags |= 0x200000L | 0x800000L | 0x20000000L;
                    } else {
                        dirtyFlags |= 0x100000L | 0x400000L | 0x10000000L;
                    }
                }
                int sellerId;
                List<ProductRatingData> sellerAverageRating;
                // Without a seller, sellerId falls back to 0 and the rating list to null. Label,
                // title, rating and rating title keep their null defaults.
                if (seller != null) {
                    sellerAverageRating = seller.getAverageRating();
                    sellerLabel = seller.getLabel();
                    sellerId = seller.getId();
                    sellerTitle = seller.getTitle();
                    sellerAverageRatingTitle = seller.getAverageRatingTitle();
                    sellerRating = seller.getRating();
                } else {
                    sellerId = 0;
                    sellerAverageRating = null;
                }
                // sellerIsNull feeds the seller-block decision made after this block, which also
                // needs sellerLabelIsEmpty.
                sellerIsNull = seller == null;
                // One flag drives three views: maxPriceView, minPriceLabelView and minPriceView
                // all share this visibility, so a price range is shown or hidden as a unit.
                minPriceVisibility = hasMinPrice ? View.VISIBLE : View.GONE;
                optionsVisibility = hasAnyOptions ? View.VISIBLE : View.GONE;
                tierPricesNotNull = tierPrices != null;
                // The icon is picked from two drawables by getIsInWishlist, resolved against
                // wishlistIcon. A null product counts as not in the wishlist.
                wishlistDrawable = isInWishlist ? getDrawableFromResource(wishlistIcon, com.fridayparts.android.R.drawable.ic_vector_in_wishlist)
                        : getDrawableFromResource(wishlistIcon, com.fridayparts.android.R.drawable.ic_vector_not_in_wishlist);
                priceVisibility = hasPrice ? View.VISIBLE : View.GONE;
                // the regular price is struck through when a special price exists
                priceBackground = hasSpecialPrice ? getDrawableFromResource(priceView, com.fridayparts.android.R.drawable.bg_strikethrough) : null;
                specialPriceVisibility = hasSpecialPrice ? View.VISIBLE : View.GONE;
                // For example, hasSpecialPrice true gives priceView grey text on the strikethrough
                // background and shows specialPriceView. False gives dark text with no background
                // and hides the special price.
                priceTextColor = hasSpecialPrice ? getColorFromResource(priceView, com.fridayparts.android.R.color.grey_400)
                        : getColorFromResource(priceView, com.fridayparts.android.R.color.dark_text_color);
                if ((dirtyFlags & 0x21L) != 0L) {
                    if (sellerIsNull) {
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
                if ((dirtyFlags & 0x21L) != 0L) {
                    if (tierPricesNotNull) {
                        dirtyFlags |= 0x200000000000L;
                    } else {
                        dirtyFlags |= 0x100000000000L;
                    }
                }
                // A null list counts as size 0, so a null list and an empty list hide their block
                // alike.
                int customOptionsSize = customOptions != null ? customOptions.size() : 0;
                int additionalInformationSize = additionalInformation != null ? additionalInformation.size() : 0;
                int reviewListSize = reviewList != null ? reviewList.size() : 0;
                int relatedProductListDataSize = relatedProductListData != null ? relatedProductListData.size() : 0;
                int sellerAverageRatingSize = sellerAverageRating != null ? sellerAverageRating.size() : 0;
                // A null label leaves sellerLabelIsEmpty false, so the label stays VISIBLE and
                // does not by itself hide the seller block. Only an empty string does.
                if (sellerLabel != null) {
                    sellerLabelIsEmpty = sellerLabel.isEmpty();
                }
                if ((dirtyFlags & 0x21L) != 0L) {
                    if (sellerLabelIsEmpty) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                // A zero seller id, including the fallback used when there is no seller, hides
                // reviewButton.
                boolean sellerIdEquals0 = sellerId == 0;
                boolean customOptionsSizeEquals0 = customOptionsSize == 0;
                boolean additionalInformationSizeEquals0 = additionalInformationSize == 0;
                boolean reviewListSizeEquals0 = reviewListSize == 0;
                boolean relatedProductListDataSizeEquals0 = relatedProductListDataSize == 0;
                if ((dirtyFlags & 0x21L) != 0L) {
                    if (sellerIdEquals0) {
                        dirtyFlags |= 0x20000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000L;
                    }
                }
                if ((dirtyFlags & 0x21L) != 0L) {
                    if (customOptionsSizeEquals0) {
                        dirtyFlags |= 0x8000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000L;
                    }
                }
                if ((dirtyFlags & 0x21L) != 0L) {
                    if (additionalInformationSizeEquals0) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                if ((dirtyFlags & 0x21L) != 0L) {
                    if (reviewListSizeEquals0) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                if ((dirtyFlags & 0x21L) != 0L) {
                    if (relatedProductListDataSizeEquals0) {
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
                // As with the label, only an empty title hides the title view; a null title leaves
                // it VISIBLE with no text. The rating title and rating below follow the same rule.
                boolean sellerTitleIsEmpty = sellerTitle != null ? sellerTitle.isEmpty() : false;
                if ((dirtyFlags & 0x21L) != 0L) {
                    if (sellerTitleIsEmpty) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                boolean sellerAverageRatingTitleIsEmpty = sellerAverageRatingTitle != null ? sellerAverageRatingTitle.isEmpty() : false;
                if ((dirtyFlags & 0x21L) != 0L) {
                    if (sellerAverageRatingTitleIsEmpty) {
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
                boolean sellerRatingIsEmpty = sellerRating != null ? sellerRating.isEmpty() : false;
                if ((dirtyFlags & 0x21L) != 0L) {
                    if (sellerRatingIsEmpty) {
                        dirtyFlags |= 0x2000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000L;
                    }
                }
                // The ratings list is shown from one entry up. For example, a seller with two
                // average-rating entries gives VISIBLE, while none or a null list gives GONE.
                boolean sellerAverageRatingSizeGreaterThan0 = sellerAverageRatingSize > 0;
                sellerLabelVisibility = sellerLabelIsEmpty ? View.GONE : View.VISIBLE;
                reviewButtonVisibility = sellerIdEquals0 ? View.GONE : View.VISIBLE;
                customOptionsVisibility = customOptionsSizeEquals0 ? View.GONE : View.VISIBLE;
                additionalInfoVisibility = additionalInformationSizeEquals0 ? View.GONE : View.VISIBLE;
                reviewsVisibility = reviewListSizeEquals0 ? View.GONE : View.VISIBLE;
                relatedProductsVisibility = relatedProductListDataSizeEquals0 ? View.GONE : View.VISIBLE;
                sellerTitleVisibility = sellerTitleIsEmpty ? View.GONE : View.VISIBLE;
                averageRatingTitleVisibility = sellerAverageRatingTitleIsEmpty ? View.GONE : View.VISIBLE;
                sellerRatingVisibility = sellerRatingIsEmpty ? View.GONE : View.VISIBLE;
                if ((dirtyFlags & 0x21L) != 0L) {
                    if (sellerAverageRatingSizeGreaterThan0) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                averageRatingVisibility = sellerAverageRatingSizeGreaterThan0 ? View.VISIBLE : View.GONE;
            }
        }

        // the seller block is hidden when there is no seller or its label is empty
        int sellerInfoVisibility = 0;
        // The seller block is hidden when the seller is missing or its label is the empty string.
        // For example, a seller with a null label stays VISIBLE, while a seller with label "" is
        // GONE.
        if ((dirtyFlags & 0x21L) != 0L) {
            boolean hideSellerInfo = sellerLabelIsEmpty;
            if (sellerIsNull) {
                hideSellerInfo = true;
            }
            if ((dirtyFlags & 0x21L) != 0L) {
                if (hideSellerInfo) {
                    dirtyFlags |= 0x800000000000L;
                } else {
                    dirtyFlags |= 0x400000000000L;
                }
            }
            sellerInfoVisibility = hideSellerInfo ? View.GONE : View.VISIBLE;
        }

        // only evaluated when the tier prices list is not null
        boolean hasTierPrices = false;
        // Runs only when the non-null bit was set earlier in this pass, so size() is read just for
        // a present list. For example, three tier prices give true and tierPricesView becomes
        // VISIBLE.
        if ((dirtyFlags & 0x200000000000L) != 0L) {
            hasTierPrices = (tierPrices != null ? tierPrices.size() : 0) > 0;
        }
        int tierPricesVisibility = 0;
        // A null list forces false again. A present but empty list also ends GONE, because its
        // size is 0.
        if ((dirtyFlags & 0x21L) != 0L) {
            if (!tierPricesNotNull) {
                hasTierPrices = false;
            }
            if ((dirtyFlags & 0x21L) != 0L) {
                if (hasTierPrices) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            tierPricesVisibility = hasTierPrices ? View.VISIBLE : View.GONE;
        }

        // Pushes all product-derived values. This runs on a product swap, a whole-product change
        // or a full refresh, but not on a quantity-only change.
        if ((dirtyFlags & 0x21L) != 0L) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.priceView, priceBackground);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, formatedPrice);
            this.priceView.setTextColor(priceTextColor);
            this.priceView.setVisibility(priceVisibility);
            ViewBindingAdapters.setImageDrawable(this.wishlistIcon, wishlistDrawable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.shortDescriptionView, shortDescription);
            this.sellerInfoLayout.setVisibility(sellerInfoVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.sellerLabelView, sellerLabel);
            this.sellerLabelView.setVisibility(sellerLabelVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.sellerTitleView, sellerTitle);
            this.sellerTitleView.setVisibility(sellerTitleVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.sellerRatingView, sellerRating);
            this.sellerRatingView.setVisibility(sellerRatingVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.averageRatingTitleView, sellerAverageRatingTitle);
            this.averageRatingTitleView.setVisibility(averageRatingTitleVisibility);
            this.reviewButton.setVisibility(reviewButtonVisibility);
            this.additionalInfoLayout.setVisibility(additionalInfoVisibility);
            this.reviewsLayout.setVisibility(reviewsVisibility);
            this.reviewsView.setVisibility(relatedProductsVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.availabilityView, availability);
            this.priceContainer.setVisibility(priceVisibility);
            this.optionsLayout.setVisibility(optionsVisibility);
            this.customOptionsLayout.setVisibility(customOptionsVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.maxPriceView, formatedMaxPrice);
            this.maxPriceView.setVisibility(minPriceVisibility);
            this.minPriceLabelView.setVisibility(minPriceVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.minPriceView, formatedMinPrice);
            this.minPriceView.setVisibility(minPriceVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, productName);
            android.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, productRating);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.specialPriceView, formatedSpecialPrice);
            this.specialPriceView.setVisibility(specialPriceVisibility);
            this.ratingsRecyclerView.setVisibility(averageRatingVisibility);
            this.tierPricesView.setVisibility(tierPricesVisibility);
        }
        // Listeners are attached only on a full refresh (0x20), which the constructor's
        // invalidateAll triggers once. They need no rewiring later, because
        // _internalCallbackOnClick and qtyChangeListener read the current fields when they fire.
        if ((dirtyFlags & 0x20L) != 0L) {
            // listeners
            this.wishlistIcon.setOnClickListener(productClickListener);
            this.compareIcon.setOnClickListener(compareClickListener);
            this.reviewIcon.setOnClickListener(reviewIconClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.qtyInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, qtyChangeListener);
            this.sellerInfoLayout.setOnClickListener(sellerClickListener);
            this.reviewButton.setOnClickListener(reviewClickListener);
            this.descriptionLayout.setOnClickListener(descriptionClickListener);
            this.additionalInfoLayout.setOnClickListener(additionalInfoClickListener);
            this.reviewsLayout.setOnClickListener(reviewsClickListener);
            this.wishlistLayout.setOnClickListener(wishlistToggleClickListener);
            this.addToCartButton.setOnClickListener(addToCartClickListener);
            this.writeReviewView.setOnClickListener(writeReviewClickListener);
            this.ratingsRecyclerView.setOnClickListener(sellerProductsClickListener);
            this.shareIcon.setOnClickListener(shareClickListener);
        }
        // Runs for a quantity-only change as well. TextViewBindingAdapter.setText leaves the field
        // alone when the text is unchanged, so a value just written back by qtyChangeListener does
        // not reset the cursor.
        if ((dirtyFlags & 0x31L) != 0L) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.qtyInput, productQty);
        }
        if ((dirtyFlags & 0x24L) != 0L) {
            // Uses the unboxed value computed above, so a null buttonEnabled disables the button.
            this.addToCartButton.setEnabled(buttonEnabledSafeUnbox);
        }
        if ((dirtyFlags & 0x22L) != 0L) {
            // Uses the visibility computed at the top, VISIBLE while loading and GONE otherwise.
            this.progressBar.setVisibility(progressBarVisibility);
        }
    }

    /**
     * Any nonzero bit, including the 0x8 raised by setListener, counts as pending until the next
     * executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Overwrites the flags instead of OR-ing them, because 0x20 alone already selects every update
     * group in executeBindings: each mask tested on the snapshot includes it.
     */
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * The variable ids match those each setter passes to notifyPropertyChanged. An unknown id
     * returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 24:
                setProduct((com.lorvilia.mobikul.model.catalog.CatalogSingleProductData) variable);
                return true;
            case 28:
                setListener((com.lorvilia.mobikul.handler.ProductActionHandler) variable);
                return true;
            case 38:
                // The cast unboxes, so a null value here throws NullPointerException.
                // setButtonEnabled, by contrast, accepts null.
                setLoading((boolean) variable);
                return true;
            case 48:
                setButtonEnabled((Boolean) variable);
                return true;
        }
        return false;
    }
}
