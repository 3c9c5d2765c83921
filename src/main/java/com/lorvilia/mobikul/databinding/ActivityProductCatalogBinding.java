/*
 * Binds the product catalog screen's views to a CatalogProductData object, an Integer theme color
 * and a CatalogProductHandler through Android data binding. Each setter stores its variable, sets
 * its bit in m_OldDirtyFlags and requests a rebind. Property changes reported by the observed data
 * object arrive through onFieldChange and set bits in the same way. executeBindings takes and
 * clears those bits under the object's lock, computes visibilities, text and spacing only for the
 * groups whose bits are set, and then writes them to the views. Clicks on the sort, filter and
 * search buttons go through three listeners into _internalCallbackOnClick, which reads the current
 * handler and data at click time.
 */
package com.lorvilia.mobikul.databinding;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fridayparts.android.R;
import com.lorvilia.mobikul.customviews.MaterialSearchView;
import com.lorvilia.mobikul.handler.CatalogProductHandler;
import com.lorvilia.mobikul.helper.BindingUtil;
import com.lorvilia.mobikul.model.catalog.CatalogProductData;
import com.lorvilia.mobikul.model.catalog.ProductData;

import java.util.ArrayList;
import java.util.List;

public class ActivityProductCatalogBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public final AppBarLayout appBarLayout;
    public final ImageView bannerImage;
    /**
     * The three click listeners are created once in the constructor and attached only on a full
     * rebind; the ids 1, 2 and 3 given to them pick the branch in _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback13;
    private final View.OnClickListener mCallback14;
    public final RecyclerView productsRecyclerView;
    public final LinearLayout sortAndFilterLayout;
    public final RecyclerView criteriaRecyclerView;
    public final RelativeLayout rootLayout;
    private final ProgressBar progressBar;
    private final TextView sortButton;
    private final TextView filterButton;
    public final TextView resultsCountText;
    public final MaterialSearchView searchView;
    public final ShimmerFrameLayout shimmerLayout;
    public final ImageView searchButton;
    /**
     * This is read when a click happens, not during binding, so a replacement handler applies from
     * the next click without reattaching listeners.
     */
    private CatalogProductHandler clickHandler;
    private Integer themeColor;
    private CatalogProductData catalogProductData;
    /**
     * Maps ids of views found by id rather than by binding tag to their slots in the bindings
     * array; slots 11 and 12 are the app bar and search view, which is why those two get no
     * setTag(null) in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.app_bar_layout, 11);
        sViewsWithIds.put(R.id.search_view, 12);
    }

    // dirty bits: 0x1 catalogProductData, 0x2 themeColor, 0x4 clickHandler, 0x8 lazy loading state, 0x10 full rebind
    private long m_OldDirtyFlags = 0xffffffffffffffffL;


    /**
     * Passing 1 to super reserves one observable registration slot, which setCatalogProductData
     * fills as slot 0. mapBindings walks the view tree and returns 13 entries indexed by tag
     * numbers and by sViewsWithIds. Each tagged view has its tag cleared after lookup, and
     * setRootTag marks the root. The final invalidateAll schedules a first pass with the
     * full-rebind bit, which is the only thing that attaches the click listeners.
     */
    public ActivityProductCatalogBinding(android.databinding.DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 1);
        final Object[] bindings = mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds);
        appBarLayout = (AppBarLayout) bindings[11];
        bannerImage = (ImageView) bindings[2];
        bannerImage.setTag(null);
        productsRecyclerView = (RecyclerView) bindings[4];
        productsRecyclerView.setTag(null);
        sortAndFilterLayout = (LinearLayout) bindings[6];
        sortAndFilterLayout.setTag(null);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        progressBar = (ProgressBar) bindings[10];
        progressBar.setTag(null);
        sortButton = (TextView) bindings[7];
        sortButton.setTag(null);
        filterButton = (TextView) bindings[8];
        filterButton.setTag(null);
        criteriaRecyclerView = (RecyclerView) bindings[5];
        criteriaRecyclerView.setTag(null);
        resultsCountText = (TextView) bindings[3];
        resultsCountText.setTag(null);
        searchView = (MaterialSearchView) bindings[12];
        shimmerLayout = (ShimmerFrameLayout) bindings[1];
        shimmerLayout.setTag(null);
        searchButton = (ImageView) bindings[9];
        searchButton.setTag(null);
        setRootTag(view);
        mCallback12 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback13 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback14 = new android.databinding.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    public static ActivityProductCatalogBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag does not name this layout is rejected with a RuntimeException, so a
        // binding is never built over a different view tree.
        if (!"layout/activity_product_catalog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityProductCatalogBinding(bindingComponent, view);
    }

    /**
     * Handles property changes on the registered data object. Id 0 marks the whole data group
     * dirty (bit 0x1). Id 44 sets only bit 0x8, so executeBindings refreshes just the sort/filter
     * bar and the progress bar. Any other id returns false and triggers no rebind.
     */
    private boolean onChangeData(CatalogProductData catalogProductData, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    m_OldDirtyFlags |= 1;
                }
                return true;
            case 44:
                // only the lazy loading dependent views need a rebind
                synchronized (this) {
                    m_OldDirtyFlags |= 8;
                }
                return true;
        }
        return false;
    }


    @Override
    protected boolean onFieldChange(int fieldId, Object var, int fieldId_) {
        // Only registration slot 0, the catalog data, is observed; changes from any other slot are
        // ignored.
        switch (fieldId) {
            case 0:
                return onChangeData((CatalogProductData) var, fieldId_);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setter called while this pass runs
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = m_OldDirtyFlags;
            m_OldDirtyFlags = 0;
        }

        Integer themeColor = this.themeColor;
        CatalogProductHandler clickHandler = this.clickHandler;
        int themeColorValue = 0;
        int criteriaDataSize = 0;
        String bannerImageUrl = null;
        int collectionVisibility = 0;
        int criteriaVisibility = 0;
        CatalogProductData data = this.catalogProductData;
        boolean hasBannerImage = false;
        float listBottomSpace = 0f;
        String resultsCount = null;
        int progressVisibility = 0;
        int sortAndFilterVisibility = 0;

        // Mask 0x12 means the theme color changed or a full rebind is pending.
        if ((dirtyFlags & 0x12L) != 0) {
            themeColorValue = android.databinding.DynamicUtil.safeUnbox(themeColor);
        }
        // Mask 0x19 covers data, lazy loading and full rebind. The inner 0x11 test limits the
        // data-derived values to passes where the data itself changed, so a lazy-loading-only
        // change (0x8) skips them.
        if ((dirtyFlags & 0x19L) != 0) {

            if ((dirtyFlags & 0x11L) != 0) {
                List<String> criteriaData = null;
                int dataTotalCount = 0;
                ArrayList<ProductData> productDataArrayList = null;
                // With null data every derived value keeps its default: zero sizes, a null banner
                // URL and a results text built from a total of 0.
                if (data != null) {
                    criteriaData = data.getCriteriaData();
                    dataTotalCount = data.getTotalCount();
                    productDataArrayList = data.getCatalogProductCollection();
                    bannerImageUrl = data.getBannerImage();
                }
                if (criteriaData != null) {
                    criteriaDataSize = criteriaData.size();
                }
                // The server total from getTotalCount is formatted into the x_results_found
                // string, not the size of the loaded product list.
                resultsCount = resultsCountText.getResources().getString(R.string.x_results_found, dataTotalCount);
                // A non-null banner URL sets local bit 0x4000, which later gates the empty-string
                // check; a null URL leaves it clear.
                hasBannerImage = (bannerImageUrl != null);
                if ((dirtyFlags & 0x11L) != 0) {
                    if (hasBannerImage) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }

                int catalogProductCollectionSize = 0;
                if (productDataArrayList != null) {
                    catalogProductCollectionSize = productDataArrayList.size();
                }
                boolean criteriaDataEmpty = (criteriaDataSize == 0);
                boolean productCollectionEmpty = (catalogProductCollectionSize == 0);
                boolean moreThanFourProducts = (catalogProductCollectionSize > 4);
                if ((dirtyFlags & 0x11L) != 0) {
                    if (criteriaDataEmpty) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (productCollectionEmpty) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (moreThanFourProducts) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                criteriaVisibility = (criteriaDataEmpty ? View.GONE : View.VISIBLE);
                collectionVisibility = (productCollectionEmpty ? View.GONE : View.VISIBLE);
                // The criteria list gets extra bottom space only when at most four products are
                // loaded. With 5 products the space is 0. With 3 it is button_height_generic plus
                // three spacing_normal values.
                listBottomSpace = moreThanFourProducts ? 0f
                        : criteriaRecyclerView.getResources().getDimension(R.dimen.button_height_generic)
                        + criteriaRecyclerView.getResources().getDimension(R.dimen.spacing_normal)
                        + criteriaRecyclerView.getResources().getDimension(R.dimen.spacing_normal)
                        + criteriaRecyclerView.getResources().getDimension(R.dimen.spacing_normal);
            }
            // Lazy loading is read on every 0x19 pass, including one where only bit 0x8 is set;
            // null data counts as not loading.
            boolean dataLazyLoading = (data != null ? data.isLazyLoading() : false);
            if ((dirtyFlags & 0x19L) != 0) {
                if (dataLazyLoading) {
                    dirtyFlags |= 0x40L | 0x400L;
                } else {
                    dirtyFlags |= 0x20L | 0x200L;
                }
            }

            // While loading, the progress bar shows and the sort/filter bar hides; otherwise it is
            // the reverse.
            progressVisibility = (dataLazyLoading ? View.VISIBLE : View.GONE);
            sortAndFilterVisibility = (dataLazyLoading ? View.GONE : View.VISIBLE);
        }
        // The banner shows only for a non-null, non-empty URL. A null URL leaves 0x4000 clear and
        // hasBannerImage false, and a non-null but empty URL fails the isEmpty check; either case
        // gives GONE.
        boolean showBanner = false;
        if ((dirtyFlags & 0x4000L) != 0) {
            showBanner = (bannerImageUrl != null ? !bannerImageUrl.isEmpty() : true);
        }
        int bannerVisibility = 0;
        if ((dirtyFlags & 0x11L) != 0) {
            if (!hasBannerImage) {
                showBanner = false;
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if (showBanner) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            bannerVisibility = (showBanner ? View.VISIBLE : View.GONE);
        }
        // Data-dependent writes run only for data or full-rebind changes. The product list and
        // results count share one visibility, so both hide when no products are loaded, and the
        // shimmer follows the banner's visibility.
        if ((dirtyFlags & 0x11L) != 0) {
            this.bannerImage.setVisibility(bannerVisibility);
            // The placeholder drawable is handed to the helper together with the URL, which may be
            // null.
            BindingUtil.bindSrcDrawable(this.bannerImage, bannerImageUrl, getDrawableFromResource(this.bannerImage, R.drawable.placeholder));
            this.productsRecyclerView.setVisibility(collectionVisibility);
            this.criteriaRecyclerView.setVisibility(criteriaVisibility);
            BindingUtil.setCatalogCriteriaLayoutParams(this.criteriaRecyclerView, listBottomSpace);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.resultsCountText, resultsCount);
            this.resultsCountText.setVisibility(collectionVisibility);
            this.shimmerLayout.setVisibility(bannerVisibility);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The helper receives the unboxed theme color, 0 when the Integer is null.
            BindingUtil.setBannerImageHeightBasedOnDevice(this.bannerImage, themeColorValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.sortAndFilterLayout.setVisibility(sortAndFilterVisibility);
            this.progressBar.setVisibility(progressVisibility);
        }
        // Listeners are attached only on a full rebind because they read the handler and data when
        // clicked, so later variable changes need no reattachment.
        if ((dirtyFlags & 0x10L) != 0) {
            this.sortButton.setOnClickListener(this.mCallback12);
            this.filterButton.setOnClickListener(this.mCallback13);
            this.searchButton.setOnClickListener(this.mCallback14);
        }
    }

    // sourceId 1: sort button, 2: filter button, 3: search button
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Each branch reads the fields at click time and does nothing if a needed one is null.
        // Sort passes the data's sorting data, and filter passes its layered data. Search needs
        // only the handler and passes the clicked view to toggleLayoutManager.
        switch (sourceId) {
            case 1: {
                CatalogProductHandler clickHandler = this.clickHandler;
                boolean clickHandlerJavaLangObjectNull = (clickHandler != null);

                CatalogProductData catalogProductData = this.catalogProductData;
                boolean catalogProductDataJavaLangObjectNull = (catalogProductData != null);
                if (clickHandlerJavaLangObjectNull && catalogProductDataJavaLangObjectNull) {
                    clickHandler.showSortDialog(catalogProductData.getSortingData());
                }
                break;
            }
            case 2: {
                CatalogProductHandler clickHandler = this.clickHandler;
                boolean clickHandlerJavaLangObjectNull = (clickHandler != null);

                CatalogProductData catalogProductData = this.catalogProductData;
                boolean catalogProductDataJavaLangObjectNull = (catalogProductData != null);
                if (clickHandlerJavaLangObjectNull && catalogProductDataJavaLangObjectNull) {
                    clickHandler.showFilterDialog(catalogProductData.getLayeredData());
                }
                break;
            }
            case 3: {
                CatalogProductHandler clickHandler = this.clickHandler;

                boolean clickHandlerJavaLangObjectNull = (clickHandler != null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.toggleLayoutManager(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true whenever any dirty bit is still set, for example after a setter and before
        // the next executeBindings.
        synchronized (this) {
            if (m_OldDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void setClickHandler(CatalogProductHandler clickHandler) {
        // Clicks read this field directly, so the stored handler is used from the next click
        // onward.
        this.clickHandler = clickHandler;
        synchronized (this) {
            m_OldDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    public void setCatalogProductData(CatalogProductData catalogProductData) {
        // updateRegistration moves the slot-0 listener from the previous data object to this one,
        // so this object's property changes reach onChangeData.
        updateRegistration(0, catalogProductData);
        this.catalogProductData = catalogProductData;
        synchronized (this) {
            m_OldDirtyFlags |= 0x1L;
        }
        // The id given to notifyPropertyChanged matches the one setVariable maps to this setter,
        // 24; the other setters pair 28 and 33 the same way.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    public void setThemeColor(Integer themeColor) {
        this.themeColor = themeColor;
        synchronized (this) {
            m_OldDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than ORed, so only the full-rebind bit 0x10 remains.
            // Every mask in executeBindings (0x12, 0x19, 0x11, 0x10) includes it, so the next pass
            // rewrites all views and attaches the listeners.
            m_OldDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes a variable id to its typed setter and returns false for unknown ids; a value of
        // the wrong type fails at the cast with ClassCastException.
        switch (variableId) {
            case 24:
                setCatalogProductData((CatalogProductData) variable);
                return true;
            case 28:
                setClickHandler((CatalogProductHandler) variable);
                return true;
            case 33:
                setThemeColor((Integer) variable);
                return true;
        }
        return false;
    }
}
