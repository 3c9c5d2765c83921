/*
 * Binds one CMS page link row. It shows the page title and, on a tap anywhere in the row, asks a
 * CmsPageClickHandler to open the page by its id. The setters store the page or handler and flag
 * it. executeBindings copies the title when the page changed or on a full rebind, and attaches the
 * row click callback only on a full rebind. The click callback reads both variables at tap time
 * and does nothing unless both are set.
 */
package com.lorvilia.mobikul.databinding;

import android.view.View;

import com.lorvilia.mobikul.handler.CmsPageClickHandler;
import com.lorvilia.mobikul.model.catalog.CMSPageData;

public class CmsPageLinkItemBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No id-only views, so both slots passed to mapBindings are tagged, expression-bound
        // views.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView linkTitle;
    // variables
    private CmsPageClickHandler mCmsPageListener;
    private CMSPageData mCmsPage;
    /**
     * 0x1 is the listener, 0x2 the page and 0x4 a full rebind; initially all bits are set until
     * invalidateAll replaces them.
     */
    private long mDirtyFlags = -1L;

    public CmsPageLinkItemBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root row and slot 1 the title text.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.linkTitle = (android.widget.TextView) bindings[1];
        this.linkTitle.setTag(null);
        setRootTag(root);
        // listeners
        rootClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Called after rootClickListener is assigned, because the first binding pass attaches it.
        invalidateAll();
    }

    public static CmsPageLinkItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/item_cms_page_link_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CmsPageLinkItemBinding(bindingComponent, view);
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x4 covers both the title (mask 0x6) and the listener block, so dropping pending
                // 0x1 or 0x2 bits loses nothing.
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

    public void setCmsPageListener(CmsPageClickHandler CmsPageListener) {
        this.mCmsPageListener = CmsPageListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 28 is the listener id and 24 the page id; setVariable must use the same numbers.
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setCmsPage(CMSPageData CmsPage) {
        this.mCmsPage = CmsPage;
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
            mDirtyFlags = 0;
        }
        java.lang.String linkTitleCmsPageTitle = null;
        CmsPageClickHandler cmsPageListener = mCmsPageListener;
        CMSPageData cmsPage = mCmsPage;

        // A listener change alone (0x1) leaves the title untouched. A null page keeps
        // linkTitleCmsPageTitle null, which empties the text.
        if ((dirtyFlags & 0x6L) != 0) {
            if (cmsPage != null) {
                linkTitleCmsPageTitle = cmsPage.getTitle();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.linkTitle, linkTitleCmsPageTitle);
        }
        // Attached once after construction; later setters never set 0x4.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(rootClickListener);
        }
    }
    // Callback OnClickListeners
    private final View.OnClickListener rootClickListener;
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        CmsPageClickHandler cmsPageListener = mCmsPageListener;
        CMSPageData cmsPage = mCmsPage;
        boolean cmsPageListenerNotNull = false;
        boolean cmsPageNotNull = false;
        cmsPageListenerNotNull = (cmsPageListener) != (null);
        cmsPageNotNull = (cmsPage) != (null);
        if ((cmsPageListenerNotNull) && (cmsPageNotNull)) {

            // Only the page id is passed; the title shown in the row is not.
            cmsPageListener.openCmsPage(view,cmsPage.getId());
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was not applied.
        switch (variableId) {
            case 24:
                setCmsPage((CMSPageData) variable);
                return true;
            case 28:
                setCmsPageListener((CmsPageClickHandler) variable);
                return true;
        }
        return false;
    }
}
