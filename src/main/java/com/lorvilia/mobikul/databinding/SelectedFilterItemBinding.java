/*
 * Binds a selected-filter row: a container, a label showing the filter name, and a clear icon that
 * is found only by id and has no bound value. Setting the name flags it dirty and schedules a
 * rebind, and executeBindings then writes the label text.
 */
package com.lorvilia.mobikul.databinding;

import android.view.View;

import com.fridayparts.android.R;

public class SelectedFilterItemBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The clear icon takes index 2, after the bound container (0) and label (1), for the 3
        // slots passed to mapBindings.
        sViewsWithIds.put(R.id.clear_filter_iv, 2);
    }
    // views
    public final android.widget.ImageView clearFilterIcon;
    private final android.widget.LinearLayout filterContainer;
    private final android.widget.TextView filterLabel;
    // variables
    private String mFilterName;
    /**
     * 0x1 marks a new name and 0x2 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public SelectedFilterItemBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // No click callback is created in this class for the clear icon; it is only exposed as a
        // public field.
        this.clearFilterIcon = (android.widget.ImageView) bindings[2];
        this.filterContainer = (android.widget.LinearLayout) bindings[0];
        this.filterContainer.setTag(null);
        this.filterLabel = (android.widget.TextView) bindings[1];
        this.filterLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static SelectedFilterItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/item_catalog_selected_filter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SelectedFilterItemBinding(bindingComponent, view);
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough because the only work in executeBindings is the label write,
                // which either bit triggers.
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

    public void setFilterName(String FilterName) {
        this.mFilterName = FilterName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 61 is the id setVariable maps to this setter.
        notifyPropertyChanged(61);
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
        java.lang.String FilterName = mFilterName;

        // Runs for a name change (0x1) or a full rebind (0x2). filterContainer receives no value;
        // a null name leaves the label empty.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.filterLabel, FilterName);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 61:
                // A non-String value for id 61 fails the cast and throws.
                setFilterName((String) variable);
                return true;
        }
        return false;
    }
}
