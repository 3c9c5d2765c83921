/*
 * Shows the HTML content of a CMSPageDataResponse in a WebView. setPage and change events from the
 * observed page mark dirty bits and request a rebind. executeBindings then takes and clears the
 * bits and hands page.getContent(), or null when there is no page, to
 * ViewBindingAdapters.loadHtmlContent.
 */
package com.lorvilia.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.lorvilia.mobikul.model.CMSPageDataResponse;

public class CmsPageDetailsBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are found by id; the root (slot 0) and the WebView (slot 1) both come from layout
     * tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final WebView webView;
    private final RelativeLayout rootView;
    // variables
    private CMSPageDataResponse page;

    public CmsPageDetailsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.webView = (WebView) bindings[1];
        this.webView.setTag(null);
        this.rootView = (RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings calls loadHtmlContent even before setPage is
        // called, passing null content.
        invalidateAll();
    }

    public static CmsPageDetailsBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the root carries this layout's tag marker.
        if (!"layout/activity_cmspage_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CmsPageDetailsBinding(bindingComponent, view);
    }

    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void setPage(CMSPageDataResponse page) {
        // Moves the change registration to the new page so its events reach onFieldChange through
        // local field 0.
        updateRegistration(0, page);
        this.page = page;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePage((CMSPageDataResponse) object, fieldId);
        }
        return false;
    }
    private boolean onChangePage(CMSPageDataResponse Page, int fieldId) {
        switch (fieldId) {
            // Only field id 0 is handled, marking the same bit as setPage; change events with any
            // other field id leave the WebView as it is.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // page.getContent()
        java.lang.String pageContent = null;
        // page
        CMSPageDataResponse page = this.page;

        // 0x3 is page or invalidate all; either one reloads the WebView with the current content.
        if ((dirtyFlags & 0x3L) != 0) {
                // page != null ? page.getContent() : null
                pageContent = ((page != null) ? (page.getContent()) : (null));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.lorvilia.mobikul.helper.ViewBindingAdapters.loadHtmlContent(this.webView, pageContent);
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): page
        flag 1 (0x2L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 24 is the only variable; a value that is not a CMSPageDataResponse throws
        // ClassCastException, and other ids return false.
        switch (variableId) {
            case 24:
                setPage((CMSPageDataResponse) variable);
                return true;
        }
        return false;
    }
}
