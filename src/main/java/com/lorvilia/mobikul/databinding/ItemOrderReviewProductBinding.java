/*
 * Binds one product row on the order review screen. setProduct stores the product, sets dirty bit
 * 1 and requests a rebind. executeBindings formats quantity, price and subtotal into string
 * templates, sets the product name and loads the thumbnail through a helper with a placeholder.
 * Bit 2 marks full invalidation and mask 3 covers both bits, so either one refreshes every view. A
 * shimmer container is exposed by id for callers, and no binding in this class changes it.
 */
package com.lorvilia.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fridayparts.android.R;
import com.lorvilia.mobikul.helper.ViewBindingAdapters;
import com.lorvilia.mobikul.model.checkout.OrderReviewItemProduct;

public class ItemOrderReviewProductBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView thumbnailView;
    public final ShimmerFrameLayout shimmerContainer;
    private long mDirtyFlags;
    private OrderReviewItemProduct mProduct;
    private final LinearLayout container;
    private final TextView productNameView;
    private final TextView qtyView;
    private final TextView priceView;
    private final TextView subtotalView;

    static {
        sViewsWithIds = new SparseIntArray();
        // The shimmer container is found by id at index 6, and unlike the tagged views its tag is
        // not cleared.
        sViewsWithIds.put(R.id.shimmer_container, 6);
    }

    public ItemOrderReviewProductBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Seven slots: container 0, thumbnail 1, name 2, quantity 3, price 4, subtotal 5, shimmer
        // 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.productNameView = (TextView) bindings[2];
        this.productNameView.setTag(null);
        this.qtyView = (TextView) bindings[3];
        this.qtyView.setTag(null);
        this.priceView = (TextView) bindings[4];
        this.priceView.setTag(null);
        this.subtotalView = (TextView) bindings[5];
        this.subtotalView.setTag(null);
        this.thumbnailView = (ImageView) bindings[1];
        this.thumbnailView.setTag(null);
        this.shimmerContainer = (ShimmerFrameLayout) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    public static ItemOrderReviewProductBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects views not tagged for variant 0 of this layout.
        if (!"layout/item_order_review_product_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOrderReviewProductBinding(bindingComponent, view);
    }

    public void setProduct(OrderReviewItemProduct product) {
        this.mProduct = product;
        synchronized (this) {
            // Bit 1 makes the next pass rebuild all texts and reload the thumbnail.
            this.mDirtyFlags |= 1;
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
            // The mask is copied and cleared under the lock, so a product set during the pass is
            // picked up by a later pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String subTotal = null;
        int qty = 0;
        String productName = null;
        String thumbnail = null;
        OrderReviewItemProduct product = this.mProduct;
        String price = null;
        // Declared without a value, so both branches of the next if must assign them.
        String resourcesStringOrderReviewProductSubtotalIsXSubTotal;
        String resourcesStringOrderReviewProductQtyIsXQty;
        String resourcesStringOrderReviewProductPriceIsXPrice;
        // Mask 3 is the product's bit 1 or the full bit 2. With a null product, qty formats as 0,
        // the other templates get null and the thumbnail URL is null.
        if ((dirtyFlags & 3) != 0) {
            if (product != null) {
                subTotal = product.getSubTotal();
                qty = product.getQty();
                productName = product.getProductName();
                thumbnail = product.getThumbNail();
                price = product.getPrice();
            }
            resourcesStringOrderReviewProductSubtotalIsXSubTotal = this.subtotalView.getResources().getString(R.string.order_review_product_subtotal_is_X, subTotal);
            // qty is boxed for the varargs call; for example, a qty of 3 fills the quantity
            // template with 3.
            resourcesStringOrderReviewProductQtyIsXQty = this.qtyView.getResources().getString(R.string.order_review_product_qty_is_X, Integer.valueOf(qty));
            resourcesStringOrderReviewProductPriceIsXPrice = this.priceView.getResources().getString(R.string.order_review_product_price_is_X, price);
        } else {
            // Reached only when neither bit is set, and then none of these strings is written.
            resourcesStringOrderReviewProductPriceIsXPrice = null;
            resourcesStringOrderReviewProductQtyIsXQty = null;
            resourcesStringOrderReviewProductSubtotalIsXSubTotal = null;
        }
        if ((dirtyFlags & 3) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.productNameView, productName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.qtyView, resourcesStringOrderReviewProductQtyIsXQty);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, resourcesStringOrderReviewProductPriceIsXPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtotalView, resourcesStringOrderReviewProductSubtotalIsXSubTotal);
            // The placeholder is resolved through the thumbnail view on every refresh and passed
            // to the helper with the thumbnail URL, which may be null.
            ViewBindingAdapters.loadImage(this.thumbnailView, thumbnail, getDrawableFromResource(this.thumbnailView, R.drawable.placeholder));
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
            // Setting 2 makes the next pass refresh every view.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 24 is known, matching setProduct's notifyPropertyChanged; others return false.
        switch (variableId) {
            case 24:
                setProduct((OrderReviewItemProduct) variable);
                return true;
        }
        return false;
    }
}
