/*
 * Binds the home screen layout. A drawer holds a swipe-refresh page with a banner pager, a
 * category list, featured, new and hot-deal product sections, two marketplace blocks from an
 * included layout, a stores list and a CMS title, along with start and end navigation drawers. The
 * three variables (tab index, click handler and home page data) each set a dirty bit and request a
 * rebind. executeBindings then works out each section's visibility from the list sizes in the data
 * and passes the tab index to the banner pager. Four click listeners route through
 * _internalCallbackOnClick to the click handler, and the two included bindings are invalidated,
 * checked and executed together with this one.
 */
package com.lorvilia.mobikul.databinding;

import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvilia.mobikul.customviews.MaterialSearchView;
import com.lorvilia.mobikul.handler.HomeNavigator;
import com.lorvilia.mobikul.model.catalog.BannerImage;
import com.lorvilia.mobikul.model.catalog.CMSPageData;
import com.lorvilia.mobikul.model.catalog.FeaturedCategory;
import com.lorvilia.mobikul.model.catalog.HomePageResponseData;
import com.lorvilia.mobikul.model.catalog.ProductData;

import java.util.ArrayList;
import java.util.List;

public class HomeBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Sized 34 to match the slot count passed to mapBindings; slots 10 and 11 each include
     * item_marketplace, whose bindings land in slots 17 and 18.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(34);
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(10, new String[] {"item_marketplace"}, new int[] {17}, new int[] {com.fridayparts.android.R.layout.item_marketplace});
        sIncludes.setIncludes(11, new String[] {"item_marketplace"}, new int[] {18}, new int[] {com.fridayparts.android.R.layout.item_marketplace});
        // Views that have ids but no bound expressions take slots 19 to 33, after the slots for
        // bound views and included bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fridayparts.android.R.id.toolbar, 19);
        sViewsWithIds.put(com.fridayparts.android.R.id.swipeRefresh, 20);
        sViewsWithIds.put(com.fridayparts.android.R.id.banner_dots_tab_layout, 21);
        sViewsWithIds.put(com.fridayparts.android.R.id.featured_products_rv, 22);
        sViewsWithIds.put(com.fridayparts.android.R.id.new_products_rv, 23);
        sViewsWithIds.put(com.fridayparts.android.R.id.hot_deals_rv, 24);
        sViewsWithIds.put(com.fridayparts.android.R.id.search_view, 25);
        sViewsWithIds.put(com.fridayparts.android.R.id.nav_view_start, 26);
        sViewsWithIds.put(com.fridayparts.android.R.id.nav_start_scroll_view, 27);
        sViewsWithIds.put(com.fridayparts.android.R.id.nav_drawer_start_category_recycler_view, 28);
        sViewsWithIds.put(com.fridayparts.android.R.id.nav_drawer_start_search_recycler_view, 29);
        sViewsWithIds.put(com.fridayparts.android.R.id.nav_drawer_start_cms_recycler_view, 30);
        sViewsWithIds.put(com.fridayparts.android.R.id.nav_view_end, 31);
        sViewsWithIds.put(com.fridayparts.android.R.id.login_layout, 32);
        sViewsWithIds.put(com.fridayparts.android.R.id.nav_drawer_end_recycler_view, 33);
    }
    // views
    public final TabLayout bannerDotsTabLayout;
    public final ViewPager bannerViewPager;
    public final DrawerLayout drawerLayout;
    public final RecyclerView categoryRecyclerView;
    public final RecyclerView featuredProductsRV;
    public final RecyclerView hotDealsRecyclerView;
    public final LinearLayout frameLayout;
    public final LinearLayout marketPlaceLayout;
    /**
     * Binding of the item_marketplace layout included in slot 10 (marketPlaceLayout);
     * mkMpNewMaterialHomeBottomImage is the one included in slot 11 (marketPlaceConfigurable).
     */
    public final ItemMarketplaceBinding mkMpNewMaterialHomeTopImage1Shimmer;
    private final LinearLayout marketPlaceConfigurable;
    private final TextView mboundView2;
    private final View mboundView3;
    private final TextView cmsTitle;
    private final View cmsDivider;
    private final RelativeLayout bannerContainer;
    private final LinearLayout featuredProducts;
    private final Button featuredViewAllBtn;
    private final LinearLayout newProducts;
    private final Button newProductsViewAllBtn;
    private final LinearLayout hotDeals;
    private final Button hotDealsViewAllBtn;
    public final RecyclerView navDrawerEndRecyclerView;
    public final RecyclerView navDrawerStartCategoryRecyclerView;
    public final RecyclerView navDrawerStartCmsRecyclerView;
    public final RecyclerView navDrawerStartSearchRecyclerView;
    public final RecyclerView storesRecyclerView;
    public final NestedScrollView navStartScrollView;
    public final NavigationView navView;
    public final NavigationView navViewStart;
    public final RecyclerView newProductsRecyclerView;
    public final ItemMarketplaceBinding mkMpNewMaterialHomeBottomImage;
    public final MaterialSearchView newSearch;
    public final SwipeRefreshLayout swipeRefresh;
    public final Toolbar toolbar;
    // the start drawer's search options list and its scroll view, under the names HomeNavigator uses
    public final View searchBar;
    public final NestedScrollView scrollView;
    // variables
    private Integer mTabIndex;
    private HomeNavigator mClickHandler;
    private HomePageResponseData mHomePageData;
    /**
     * Bits: 0x1 and 0x2 record changes reported by the bottom and top included bindings, 0x4 the
     * tab index, 0x8 the click handler, 0x10 the home page data and 0x20 a full rebind. Higher
     * bits appear only in the local copy inside executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    private final View.OnClickListener newProductsViewAllClickListener;
    private final View.OnClickListener featuredViewAllClickListener;
    private final View.OnClickListener hotDealsViewAllClickListener;
    private final View.OnClickListener cmsTitleClickListener;

    public HomeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The third argument, 2, is the number of local field ids that onFieldChange handles: 0
        // for the bottom included binding and 1 for the top one.
        super(bindingComponent, root, 2);
        // Fills 34 slots: 0 is the drawer root, 1 to 16 are views touched by bindings, 17 and 18
        // are the included bindings, and 19 to 33 are views with ids only.
        final Object[] bindings = mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds);
        this.bannerDotsTabLayout = (TabLayout) bindings[21];
        this.bannerViewPager = (ViewPager) bindings[3];
        // Each view reached by a bound expression has its tag cleared once it is mapped; the
        // id-only views are left as they are.
        this.bannerViewPager.setTag(null);
        this.drawerLayout = (DrawerLayout) bindings[0];
        this.drawerLayout.setTag(null);
        this.categoryRecyclerView = (RecyclerView) bindings[1];
        this.categoryRecyclerView.setTag(null);
        this.featuredProductsRV = (RecyclerView) bindings[22];
        this.hotDealsRecyclerView = (RecyclerView) bindings[24];
        this.frameLayout = (LinearLayout) bindings[32];
        this.marketPlaceLayout = (LinearLayout) bindings[10];
        this.marketPlaceLayout.setTag(null);
        this.mkMpNewMaterialHomeTopImage1Shimmer = (ItemMarketplaceBinding) bindings[17];
        // Marks this binding as the container of the included one, so the two are refreshed
        // together.
        setContainedBinding(this.mkMpNewMaterialHomeTopImage1Shimmer);
        this.marketPlaceConfigurable = (LinearLayout) bindings[11];
        this.marketPlaceConfigurable.setTag(null);
        this.mboundView2 = (TextView) bindings[12];
        this.mboundView2.setTag(null);
        this.mboundView3 = (View) bindings[13];
        this.mboundView3.setTag(null);
        this.cmsTitle = (TextView) bindings[15];
        this.cmsTitle.setTag(null);
        this.cmsDivider = (View) bindings[16];
        this.cmsDivider.setTag(null);
        this.bannerContainer = (RelativeLayout) bindings[2];
        this.bannerContainer.setTag(null);
        this.featuredProducts = (LinearLayout) bindings[4];
        this.featuredProducts.setTag(null);
        this.featuredViewAllBtn = (Button) bindings[5];
        this.featuredViewAllBtn.setTag(null);
        this.newProducts = (LinearLayout) bindings[6];
        this.newProducts.setTag(null);
        this.newProductsViewAllBtn = (Button) bindings[7];
        this.newProductsViewAllBtn.setTag(null);
        this.hotDeals = (LinearLayout) bindings[8];
        this.hotDeals.setTag(null);
        this.hotDealsViewAllBtn = (Button) bindings[9];
        this.hotDealsViewAllBtn.setTag(null);
        this.navDrawerEndRecyclerView = (RecyclerView) bindings[33];
        this.navDrawerStartCategoryRecyclerView = (RecyclerView) bindings[28];
        this.navDrawerStartCmsRecyclerView = (RecyclerView) bindings[30];
        this.navDrawerStartSearchRecyclerView = (RecyclerView) bindings[29];
        this.storesRecyclerView = (RecyclerView) bindings[14];
        this.storesRecyclerView.setTag(null);
        this.navStartScrollView = (NestedScrollView) bindings[27];
        this.navView = (NavigationView) bindings[31];
        this.navViewStart = (NavigationView) bindings[26];
        this.newProductsRecyclerView = (RecyclerView) bindings[23];
        this.mkMpNewMaterialHomeBottomImage = (ItemMarketplaceBinding) bindings[18];
        setContainedBinding(this.mkMpNewMaterialHomeBottomImage);
        this.newSearch = (MaterialSearchView) bindings[25];
        this.swipeRefresh = (SwipeRefreshLayout) bindings[20];
        this.toolbar = (Toolbar) bindings[19];
        // Copies the references already mapped from slots 29 and 27 rather than mapping them
        // again, so each pair of fields points at the same objects.
        this.searchBar = this.navDrawerStartSearchRecyclerView;
        this.scrollView = this.navStartScrollView;
        setRootTag(root);
        // listeners
        this.newProductsViewAllClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.featuredViewAllClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        this.hotDealsViewAllClickListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        this.cmsTitleClickListener = new android.databinding.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone drives every branch of executeBindings, because it is included in
                // both the 0x24 and 0x30 masks and is the only bit that attaches click listeners.
                mDirtyFlags = 0x20L;
        }
        // The included bindings are invalidated as well, so their own content is refreshed in the
        // same pass.
        mkMpNewMaterialHomeTopImage1Shimmer.invalidateAll();
        mkMpNewMaterialHomeBottomImage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or either included binding still has dirty flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mkMpNewMaterialHomeTopImage1Shimmer.hasPendingBindings()) {
            return true;
        }
        if (mkMpNewMaterialHomeBottomImage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public static HomeBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a root tagged for another layout before the constructor casts its slots.
        if (!"layout/activity_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeBinding(bindingComponent, view);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the bottom marketplace binding and 1 is the top one; any other id is
        // ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMkMpNewMaterialHomeBottomImage((ItemMarketplaceBinding) object, fieldId);
            case 1 :
                return onChangeMkMpNewMaterialHomeTopImage1Shimmer((ItemMarketplaceBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMkMpNewMaterialHomeBottomImage(ItemMarketplaceBinding MkMpNewMaterialHomeBottomImage, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the included binding as changed, setting 0x1 and returning
            // true so that a rebind follows; other field ids return false.
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeMkMpNewMaterialHomeTopImage1Shimmer(ItemMarketplaceBinding MkMpNewMaterialHomeTopImage1Shimmer, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    // setters
    public void setClickHandler(HomeNavigator ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // executeBindings never tests 0x8. Clicks read mClickHandler when they happen, so a
            // new handler applies to the next click without any view being rebound.
            mDirtyFlags |= 0x8L;
        }
        // 28 is the handler's variable id and matches its case in setVariable; the other setters
        // pass 24 and 109 the same way.
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setHomePageData(HomePageResponseData HomePageData) {
        // Null is accepted: executeBindings then treats every list as empty, hides every data
        // section and reports stores as not displayable.
        this.mHomePageData = HomePageData;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setTabIndex(Integer TabIndex) {
        // A null index is unboxed to 0 in executeBindings, so the banner helper receives 0.
        this.mTabIndex = TabIndex;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so flags set by a setter during this pass trigger
            // another pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read into locals once, so a value set from another thread partway
        // through cannot mix old and new data within one pass.
        Integer tabIndex = mTabIndex;
        int tabIndexValue = 0;
        int bannerImagesSize = 0;
        int storesVisibility = 0;
        HomeNavigator clickHandler = mClickHandler;
        int featuredCategoriesVisibility = 0;
        HomePageResponseData homePageData = mHomePageData;
        int cmsVisibility = 0;
        int bannerVisibility = 0;
        int featuredProductsVisibility = 0;
        int hotDealsVisibility = 0;
        List<BannerImage> bannerImages = null;
        int newProductsVisibility = 0;

        // 0x4 marks a tab index change, 0x20 a full rebind
        if ((dirtyFlags & 0x24L) != 0) {
            tabIndexValue = android.databinding.DynamicUtil.safeUnbox(tabIndex);
        }
        // 0x10 marks a home page data change
        if ((dirtyFlags & 0x30L) != 0) {
            ArrayList<ProductData> hotDealsList;
            List<CMSPageData> cmsData;
            boolean canDisplayStores;
            ArrayList<ProductData> newProductsList;
            List<FeaturedCategory> featuredCategories;
            ArrayList<ProductData> featuredProductDatas;
            // With null data every list stays null and canDisplayStores is false; the size checks
            // below turn those into zero counts.
            if (homePageData != null) {
                cmsData = homePageData.getCmsData();
                featuredProductDatas = homePageData.getFeaturedProductDatas();
                newProductsList = homePageData.getNewProducts();
                featuredCategories = homePageData.getFeaturedCategories();
                hotDealsList = homePageData.getHotDeals();
                canDisplayStores = homePageData.canDisplayStores();
                bannerImages = homePageData.getBannerImages();
            } else {
                canDisplayStores = false;
                hotDealsList = null;
                featuredCategories = null;
                newProductsList = null;
                featuredProductDatas = null;
                cmsData = null;
            }
            if ((dirtyFlags & 0x30L) != 0) {
                if (canDisplayStores) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // Each size falls back to 0 for a null list, so a null list and an empty one hide a
            // section in the same way. For example, an empty hot deals list gives hotDealsSize 0,
            // then hotDealsEmpty true, then hotDealsVisibility GONE.
            int cmsDataSize = cmsData != null ? cmsData.size() : 0;
            int featuredProductsSize = featuredProductDatas != null ? featuredProductDatas.size() : 0;
            int newProductsSize = newProductsList != null ? newProductsList.size() : 0;
            int featuredCategoriesSize = featuredCategories != null ? featuredCategories.size() : 0;
            int hotDealsSize = hotDealsList != null ? hotDealsList.size() : 0;
            // This one value drives three views below: the two views in slots 12 and 13 and the
            // stores list.
            storesVisibility = canDisplayStores ? View.VISIBLE : View.GONE;
            // bannerImages is assigned only when data is present, so with null data the banner
            // count stays 0 and the banner container is hidden.
            if (bannerImages != null) {
                bannerImagesSize = bannerImages.size();
            }
            boolean cmsDataEmpty = cmsDataSize == 0;
            boolean featuredProductsEmpty = featuredProductsSize == 0;
            boolean newProductsEmpty = newProductsSize == 0;
            boolean hasFeaturedCategories = featuredCategoriesSize > 0;
            boolean hotDealsEmpty = hotDealsSize == 0;
            boolean hasBannerImages = bannerImagesSize > 0;
            if ((dirtyFlags & 0x30L) != 0) {
                if (cmsDataEmpty) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x30L) != 0) {
                if (featuredProductsEmpty) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x30L) != 0) {
                if (newProductsEmpty) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x30L) != 0) {
                if (hasFeaturedCategories) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x30L) != 0) {
                if (hotDealsEmpty) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x30L) != 0) {
                if (hasBannerImages) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            // GONE rather than INVISIBLE, so a hidden section takes no space in the page. For
            // example, three banner images give bannerImagesSize 3, hasBannerImages true and
            // bannerContainer VISIBLE, while zero gives GONE.
            cmsVisibility = cmsDataEmpty ? View.GONE : View.VISIBLE;
            featuredCategoriesVisibility = hasFeaturedCategories ? View.VISIBLE : View.GONE;
            hotDealsVisibility = hotDealsEmpty ? View.GONE : View.VISIBLE;
            featuredProductsVisibility = featuredProductsEmpty ? View.GONE : View.VISIBLE;
            bannerVisibility = hasBannerImages ? View.VISIBLE : View.GONE;
            newProductsVisibility = newProductsEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Runs on a tab index change or a full rebind and passes the unboxed index, 0 when
            // none was set, to the helper along with the banner pager.
            com.lorvilia.mobikul.helper.BindingAdapterHelper.setTabIndex(bannerViewPager, tabIndexValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // A data change updates all ten visibilities together; a tab index change alone skips
            // this block and leaves them as they were.
            categoryRecyclerView.setVisibility(featuredCategoriesVisibility);
            mboundView2.setVisibility(storesVisibility);
            mboundView3.setVisibility(storesVisibility);
            cmsTitle.setVisibility(cmsVisibility);
            cmsDivider.setVisibility(cmsVisibility);
            bannerContainer.setVisibility(bannerVisibility);
            featuredProducts.setVisibility(featuredProductsVisibility);
            newProducts.setVisibility(newProductsVisibility);
            hotDeals.setVisibility(hotDealsVisibility);
            storesRecyclerView.setVisibility(storesVisibility);
        }
        // click listeners are only attached on a full rebind
        if ((dirtyFlags & 0x20L) != 0) {
            // Set only on a full rebind. The listeners are final and dispatch by id, so they never
            // need reattaching when the handler changes.
            cmsTitle.setOnClickListener(cmsTitleClickListener);
            featuredViewAllBtn.setOnClickListener(featuredViewAllClickListener);
            newProductsViewAllBtn.setOnClickListener(newProductsViewAllClickListener);
            hotDealsViewAllBtn.setOnClickListener(hotDealsViewAllClickListener);
        }
        // Runs any pending bindings of the included layouts after this binding's own views have
        // been updated.
        executeBindingsOn(mkMpNewMaterialHomeTopImage1Shimmer);
        executeBindingsOn(mkMpNewMaterialHomeBottomImage);
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // Each case reads mClickHandler once into a local, so the null check and the call see the
        // same handler; with no handler set, the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                final HomeNavigator clickHandler = mClickHandler;
                boolean clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    // All three View All buttons call the same handler method, told apart only by
                    // the identifier string resource passed with the click.
                    clickHandler.onClickViewAll(callbackArg, featuredViewAllBtn.getResources().getString(com.fridayparts.android.R.string.category_featured_identifier));
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                final HomeNavigator clickHandler = mClickHandler;
                boolean clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onClickViewAll(callbackArg, newProductsViewAllBtn.getResources().getString(com.fridayparts.android.R.string.category_new_product_identifier));
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                final HomeNavigator clickHandler = mClickHandler;
                boolean clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onClickViewAll(callbackArg, hotDealsViewAllBtn.getResources().getString(com.fridayparts.android.R.string.category_hot_deals_identifier));
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                final HomeNavigator clickHandler = mClickHandler;
                boolean clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    // The CMS title uses its own handler method and passes only the clicked view.
                    clickHandler.onClickCmsTitle(callbackArg);
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // These ids match the ones each setter passes to notifyPropertyChanged. A value of the
        // wrong type makes the cast throw ClassCastException, and an unknown id returns false
        // without changing anything.
        switch (variableId) {
            case 24:
                setHomePageData((HomePageResponseData) variable);
                return true;
            case 28:
                setClickHandler((HomeNavigator) variable);
                return true;
            case 109:
                setTabIndex((Integer) variable);
                return true;
        }
        return false;
    }
}
