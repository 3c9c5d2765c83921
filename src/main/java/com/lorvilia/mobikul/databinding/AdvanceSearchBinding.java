/*
 * Wraps the advance-search layout's views in typed fields and passes taps on the search button to
 * an AdvanceSearchActions handler. The constructor finds the views under the inflated root,
 * creates one click callback and marks everything dirty. executeBindings then attaches that
 * callback to the button on the full rebind. The handler given through setListener or setVariable
 * is read only when a click arrives, so it can be swapped at any time without touching the button.
 */
package com.lorvilia.mobikul.databinding;

import android.view.View;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.handler.AdvanceSearchActions;

public class AdvanceSearchBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids have no binding expression but still get a slot. The values are indexes into
        // the array returned by mapBindings, so 2 and 3 must stay below the count of 4 passed
        // there.
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.advance_search_field_container, 3);
    }
    // views
    public final android.widget.LinearLayout advanceSearchFieldContainer;
    public final android.widget.RelativeLayout rootLayout;
    public final android.widget.Button searchButton;
    public final android.support.v4.widget.NestedScrollView scrollView;
    // the name AdvanceSearchActions uses for the field container
    public final android.widget.LinearLayout searchFieldsLayout;
    // variables
    private AdvanceSearchActions mListener;
    /**
     * Starts with every bit set, so anything checked before the constructor's invalidateAll sees
     * pending work. Bit 0x1 marks a new listener and 0x2 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public AdvanceSearchBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Slots 0 and 1 are the tagged root and button; slots 2 and 3 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.advanceSearchFieldContainer = (android.widget.LinearLayout) bindings[3];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scrollView = (android.support.v4.widget.NestedScrollView) bindings[2];
        this.searchButton = (android.widget.Button) bindings[1];
        this.searchButton.setTag(null);
        // Same object as advanceSearchFieldContainer, exposed under a second name.
        this.searchFieldsLayout = this.advanceSearchFieldContainer;
        setRootTag(root);
        // listeners
        searchClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Must come after searchClickListener is assigned, because the rebind this schedules
        // attaches that callback to the button.
        invalidateAll();
    }

    public static AdvanceSearchBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from this layout; a null tag also fails the equals check
        // and throws.
        if (!"layout/activity_advance_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdvanceSearchBinding(bindingComponent, view);
    }

    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so a pending 0x1 is dropped. That is harmless here
                // because 0x2 alone covers all of executeBindings' work.
                mDirtyFlags = 0x2L;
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

    public void setListener(AdvanceSearchActions Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 28 is the variable id that setVariable maps back to this setter.
        notifyPropertyChanged(28);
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
        AdvanceSearchActions listener = mListener;
        // Only the full-rebind bit causes view work. The click callback looks up mListener on each
        // tap, so a listener change (0x1) needs nothing here.
        if ((dirtyFlags & 0x2L) != 0) {
            this.searchButton.setOnClickListener(searchClickListener);
        }
    }
    // Callback OnClickListeners
    private final View.OnClickListener searchClickListener;
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        AdvanceSearchActions listener = mListener;
        boolean listenerNotNull = false;
        listenerNotNull = (listener) != (null);
        if (listenerNotNull) {


            // Receives the tapped button as its view. With no listener set, the tap is ignored.
            listener.submitSearch(view);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Unknown ids return false so the caller knows the variable does not belong to this
            // layout.
            case 28:
                setListener((AdvanceSearchActions) variable);
                return true;
        }
        return false;
    }
}
