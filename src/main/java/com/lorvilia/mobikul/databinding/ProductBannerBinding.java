/*
 * Binds a product banner image and opens an image gallery when it is clicked. setImageGallery
 * supplies the gallery entry whose large image is loaded into the banner. setProduct, setHandler
 * and setPosition only feed the click, where the handler receives the product's gallery, its name
 * and the position. Each setter stores its value, sets a dirty bit and requests a rebind, and
 * executeBindings clears the bits and applies only the parts they mark.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lorvilia.mobikul.handler.ProductImageHandler;
import com.lorvilia.mobikul.helper.ViewBindingAdapters;
import com.lorvilia.mobikul.model.catalog.CatalogSingleProductData;
import com.lorvilia.mobikul.model.product.ImageGalleryData;

public class ProductBannerBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final ImageView banner;
    public final ShimmerFrameLayout shimmer;
    private ProductImageHandler mHandler;
    private ImageGalleryData mImageGallery;
    private Integer mPosition;
    private CatalogSingleProductData mProduct;
    private final View.OnClickListener mCallback1;
    /**
     * Bits: 1 product, 2 handler, 4 image gallery, 8 position, 16 full bind. Only 4 and 16 are
     * tested in executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ProductBannerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Two slots: the root shimmer at 0 and the banner at 1. sViewsWithIds is null, so no view
        // is found by id.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.banner = (ImageView) bindings[1];
        this.banner.setTag(null);
        this.shimmer = (ShimmerFrameLayout) bindings[0];
        this.shimmer.setTag(null);
        setRootTag(root);
        this.mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    public static ProductBannerBinding bind(View view, DataBindingComponent component) {
        if ("layout/item_view_pager_product_banner_0".equals(view.getTag())) {
            return new ProductBannerBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Only field id 0 marks the product dirty. Bit 1 does not change what executeBindings draws,
     * since the product is read at click time.
     */
    private boolean onChangeProduct(CatalogSingleProductData ProductData, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        ProductImageHandler handler = this.mHandler;
        Integer position = this.mPosition;
        CatalogSingleProductData product = this.mProduct;
        if (handler != null && product != null) {
            handler.openImageGallery(callbackArg, product.getImageGallery(), product.getName(), position);
        }
    }

    public void setHandler(ProductImageHandler productImageHandler) {
        this.mHandler = productImageHandler;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    public void setProduct(CatalogSingleProductData Product) {
        // Registers the product as the observable in slot 0, matching the 1 passed to the super
        // constructor.
        updateRegistration(0, Product);
        this.mProduct = Product;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    public void setImageGallery(ImageGalleryData imageGalleryData) {
        this.mImageGallery = imageGalleryData;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    public void setPosition(Integer position) {
        this.mPosition = position;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeProduct((CatalogSingleProductData) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        String id = null;
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ProductImageHandler handler = this.mHandler;
        ImageGalleryData imageGalleryData = this.mImageGallery;
        Integer position = this.mPosition;
        CatalogSingleProductData product = this.mProduct;

        // Bit 4 marks a changed image gallery, bit 16 the initial binding.
        if ((dirtyFlags & 20L) != 0L && imageGalleryData != null) {
            id = imageGalleryData.getLargeImage();
        }

        if ((dirtyFlags & 16L) != 0L) {
            this.banner.setOnClickListener(this.mCallback1);
        }
        // Runs whenever bit 4 or 16 is set, so loadImage is called with a null id rather than
        // skipped when no gallery is present.
        if ((dirtyFlags & 20L) != 0L) {
            ViewBindingAdapters.loadImage(this.banner, id, (Drawable) null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        // Resets to bit 16 alone, so the next pass attaches the click listener and loads the
        // current gallery image.
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 24:
                setImageGallery((ImageGalleryData) variable);
                return true;
            case 28:
                setHandler((ProductImageHandler) variable);
                return true;
            case 54:
                setPosition((Integer) variable);
                return true;
            case 55:
                setProduct((CatalogSingleProductData) variable);
                return true;
        }
        return false;
    }
}
