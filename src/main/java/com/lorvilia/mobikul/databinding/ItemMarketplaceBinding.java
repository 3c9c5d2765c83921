/*
 * Binds one navigation-menu row: an icon and a title inside a clickable layout nested in the root
 * container. Setting the item or the handler stores it, sets a dirty bit and requests a rebind.
 * executeBindings copies the item's icon drawable and title into the views and, on a full
 * invalidation, attaches the click callback to the inner layout. A tap passes the item's type to
 * the handler's handleMenuItem.
 */
package com.lorvilia.mobikul.databinding;

public class ItemMarketplaceBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every bound view is found by binding tag, so no id map is needed. mapBindings fills four
        // slots: root, clickable layout, icon and title.
        sViewsWithIds = null;
    }
    // views
    public final android.widget.ImageView icon;
    public final android.widget.TextView title;
    private final android.widget.LinearLayout container;
    private final android.widget.LinearLayout clickableLayout;
    // variables
    private com.lorvilia.mobikul.handler.NavigationMenuHandler navItemListener;
    private com.lorvilia.mobikul.model.catalog.NavDrawerCustmerItem navItem;
    // listeners
    private final android.view.View.OnClickListener clickCallback;

    public ItemMarketplaceBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        // This inner layout, not the root container, receives the click listener.
        this.clickableLayout = (android.widget.LinearLayout) bindings[1];
        this.clickableLayout.setTag(null);
        this.icon = (android.widget.ImageView) bindings[2];
        this.icon.setTag(null);
        this.title = (android.widget.TextView) bindings[3];
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        this.clickCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x4 reruns both the item block (mask 0x6) and the listener block (mask 0x4).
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

    public void setNavItemListener(com.lorvilia.mobikul.handler.NavigationMenuHandler navItemListener) {
        this.navItemListener = navItemListener;
        synchronized(this) {
            // No check in executeBindings tests 0x1, because the handler is only read when a click
            // arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setNavItem(com.lorvilia.mobikul.model.catalog.NavDrawerCustmerItem navItem) {
        this.navItem = navItem;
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
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags under the lock, so a setter that runs during this pass
            // schedules another pass.
            mDirtyFlags = 0;
        }
        com.lorvilia.mobikul.handler.NavigationMenuHandler navItemListener = this.navItemListener;
        com.lorvilia.mobikul.model.catalog.NavDrawerCustmerItem navItem = this.navItem;

        java.lang.String navItemTitle = null;
        android.graphics.drawable.Drawable navItemIconId = null;

        // With a null item, both the title and the drawable stay null and are bound as null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (navItem != null) {
                    // read navItem.title
                    navItemTitle = navItem.getTitle();
                    // read navItem.iconId
                    navItemIconId = navItem.getIconId();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // getIconId supplies a Drawable here, not a resource id, and it is passed straight to
            // setImageDrawable.
            com.lorvilia.mobikul.helper.BindingAdapters.setImageDrawable(this.icon, navItemIconId);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, navItemTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full invalidation. The one callback instance serves every later
            // item.
            this.clickableLayout.setOnClickListener(clickCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // navItemListener != null
        boolean navItemListenerJavaLangObjectNull = false;
        // navItemListener
        com.lorvilia.mobikul.handler.NavigationMenuHandler navItemListener = this.navItemListener;
        // navItem != null
        boolean navItemJavaLangObjectNull = false;
        // navItem
        com.lorvilia.mobikul.model.catalog.NavDrawerCustmerItem navItem = this.navItem;
        // navItem.itemType
        int navItemItemType = 0;



        // The tap is dropped when either the handler or the item is missing. Only the item type is
        // passed on, not the view.
        navItemListenerJavaLangObjectNull = (navItemListener) != (null);
        if (navItemListenerJavaLangObjectNull) {


            navItemJavaLangObjectNull = (navItem) != (null);
            if (navItemJavaLangObjectNull) {
                navItemItemType = navItem.getItemType();

                navItemListener.handleMenuItem(navItemItemType);
            }
        }
    }
    public static ItemMarketplaceBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root view's tag must equal this layout's tag string. Otherwise binding fails with a
        // RuntimeException that names the actual tag.
        if (!"layout/item_marketplace_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
        return new ItemMarketplaceBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 24 goes to setNavItem and id 28 to setNavItemListener. Other ids return false, and a
        // value of the wrong type fails the cast.
        switch (variableId) {
            case 24:
                setNavItem((com.lorvilia.mobikul.model.catalog.NavDrawerCustmerItem) variable);
                return true;
            case 28:
                setNavItemListener((com.lorvilia.mobikul.handler.NavigationMenuHandler) variable);
                return true;
        }
        return false;
    }
}
