/*
 * Binds a layout whose root is itself a TextView and sets that view's text from a single string
 * variable whenever the variable changes or the binding is fully invalidated.
 */
package com.lorvilia.mobikul.databinding;

import android.view.View;

public class CriteriaDataItemBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    public final android.widget.TextView criteriaText;
    // variables
    private String mCriteriaValue;
    /**
     * 0x1 marks a new value and 0x2 a full rebind; executeBindings acts on either through the 0x3
     * mask.
     */
    private long mDirtyFlags = -1L;

    public CriteriaDataItemBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // One slot: the root is the criteria TextView itself.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.criteriaText = (android.widget.TextView) bindings[0];
        this.criteriaText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static CriteriaDataItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/item_criteria_data_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CriteriaDataItemBinding(bindingComponent, view);
    }

    public void invalidateAll() {
        synchronized(this) {
                // Overwriting with 0x2 is enough, since both bits lead to the same single text
                // write.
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

    public void setCriteriaValue(String CriteriaValue) {
        this.mCriteriaValue = CriteriaValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 24 is the id setVariable maps to this setter.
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
        java.lang.String criteriaValue = mCriteriaValue;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null value leaves the view showing empty text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.criteriaText, criteriaValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // A non-String value for id 24 fails the cast and throws.
            case 24:
                setCriteriaValue((String) variable);
                return true;
        }
        return false;
    }
}
