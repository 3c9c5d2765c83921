/*
 * Binds one featured-category row: a RelativeLayout holding an image, a name and a shimmer
 * container. The setters store the category or the click handler, set a dirty bit and request a
 * rebind. executeBindings later copies and clears those bits, loads the category URL into the
 * image and its name into the text view, and attaches the click callback on a full invalidation. A
 * tap on the row reaches _internalCallbackOnClick, which reads both fields at that moment and
 * passes the view, category id and name to the navigator.
 */
package com.lorvilia.mobikul.databinding;

import com.fridayparts.android.R;

public class ItemFeaturedCategoryBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the shimmer container is looked up by id. mapBindings puts it at slot 3 of the
        // four-entry bindings array; the root, image and name sit at slots 0, 1 and 2.
        sViewsWithIds.put(R.id.shimmer_container, 3);
    }
    // views
    public final android.widget.ImageView categoryImage;
    public final android.widget.TextView categoryName;
    private final android.widget.RelativeLayout categoryLayout;
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerContainer;
    // variables
    private com.lorvilia.mobikul.handler.CategoryNavigator categoryListener;
    private com.lorvilia.mobikul.model.catalog.FeaturedCategory featuredCategory;
    // listeners
    private final android.view.View.OnClickListener clickCallback;

    public ItemFeaturedCategoryBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.categoryImage = (android.widget.ImageView) bindings[1];
        this.categoryImage.setTag(null);
        this.categoryName = (android.widget.TextView) bindings[2];
        this.categoryName.setTag(null);
        this.categoryLayout = (android.widget.RelativeLayout) bindings[0];
        this.categoryLayout.setTag(null);
        this.shimmerContainer = (com.facebook.shimmer.ShimmerFrameLayout) bindings[3];
        setRootTag(root);
        // listeners
        this.clickCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets the full-invalidation bit, so the first executeBindings sets the text and image and
        // attaches the click listener.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside both the 0x6 content mask and the 0x4 listener mask, so
                // every part of executeBindings runs again.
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

    public void setCategoryListener(com.lorvilia.mobikul.handler.CategoryNavigator categoryListener) {
        this.categoryListener = categoryListener;
        synchronized(this) {
            // No check in executeBindings tests 0x1, because the listener is only read directly
            // when a click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setFeaturedCategory(com.lorvilia.mobikul.model.catalog.FeaturedCategory featuredCategory) {
        this.featuredCategory = featuredCategory;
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
            // Copies and clears the flags under the lock, so a setter that runs during this pass
            // schedules a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvilia.mobikul.handler.CategoryNavigator categoryListener = this.categoryListener;
        com.lorvilia.mobikul.model.catalog.FeaturedCategory featuredCategory = this.featuredCategory;

        java.lang.String featuredCategoryCategoryName = null;
        java.lang.String featuredCategoryUrl = null;

        // Mask 0x6 matches a new category (0x2) or a full invalidation (0x4). With a null
        // category, both strings stay null and are bound as null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (featuredCategory != null) {
                    // read featuredCategory.categoryName
                    featuredCategoryCategoryName = featuredCategory.getCategoryName();
                    // read featuredCategory.url
                    featuredCategoryUrl = featuredCategory.getUrl();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.lorvilia.mobikul.helper.BindingAdapters.loadImage(this.categoryImage, featuredCategoryUrl, null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.categoryName, featuredCategoryCategoryName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full invalidation. The callback object never changes, so later
            // setter calls do not need to attach it again.
            this.categoryLayout.setOnClickListener(clickCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // categoryListener != null
        boolean categoryListenerJavaLangObjectNull = false;
        // categoryListener
        com.lorvilia.mobikul.handler.CategoryNavigator categoryListener = this.categoryListener;
        // featuredCategory != null
        boolean featuredCategoryJavaLangObjectNull = false;
        // featuredCategory
        com.lorvilia.mobikul.model.catalog.FeaturedCategory featuredCategory = this.featuredCategory;
        // featuredCategory.categoryId
        int featuredCategoryCategoryId = 0;
        // featuredCategory.categoryName
        java.lang.String featuredCategoryCategoryName = null;



        // The tap does nothing unless both the listener and the category are set at the moment of
        // the click.
        categoryListenerJavaLangObjectNull = (categoryListener) != (null);
        if (categoryListenerJavaLangObjectNull) {


            featuredCategoryJavaLangObjectNull = (featuredCategory) != (null);
            if (featuredCategoryJavaLangObjectNull) {
                featuredCategoryCategoryId = featuredCategory.getCategoryId();
                featuredCategoryCategoryName = featuredCategory.getCategoryName();

                categoryListener.openCategory(callbackArg_0, featuredCategoryCategoryId, featuredCategoryCategoryName);
            }
        }
    }
    public static ItemFeaturedCategoryBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root view's tag must equal this layout's tag string. Otherwise binding fails with a
        // RuntimeException that names the actual tag.
        if (!"layout/item_featured_category_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
        return new ItemFeaturedCategoryBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 24 and 28 go to the category and listener setters. Any other id returns false, and a
        // value of the wrong type fails the cast.
        switch (variableId) {
            case 24:
                setFeaturedCategory((com.lorvilia.mobikul.model.catalog.FeaturedCategory) variable);
                return true;
            case 28:
                setCategoryListener((com.lorvilia.mobikul.handler.CategoryNavigator) variable);
                return true;
        }
        return false;
    }
}
