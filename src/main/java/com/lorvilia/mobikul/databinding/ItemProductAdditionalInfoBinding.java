/*
 * Binds one label/value table row. setLabel and setValue each store a string, set a dirty bit and
 * request a rebind. executeBindings copies each string into its own text view only when that
 * string's bit or the full-invalidation bit 4 is set. Neither setter reports a property change and
 * setVariable accepts no id, so the two setters are the only way to supply data.
 */
package com.lorvilia.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

public class ItemProductAdditionalInfoBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;
    private String mValue;
    private String mLabel;
    private final TableRow row;
    private final TextView labelView;
    private final TextView valueView;

    public ItemProductAdditionalInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Three slots found by binding tag: row 0, label 1, value 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.row = (TableRow) bindings[0];
        this.row.setTag(null);
        this.labelView = (TextView) bindings[1];
        this.labelView.setTag(null);
        this.valueView = (TextView) bindings[2];
        this.valueView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemProductAdditionalInfoBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/item_product_additional_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemProductAdditionalInfoBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Applies the changed values to the views according to the dirty flags.
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The mask is copied and cleared under the lock, so a setter running during the pass
            // keeps its bit for the next one.
            this.mDirtyFlags = 0;
        }
        String value = this.mValue;
        String label = this.mLabel;
        // Mask 6 is the label's bit 2 or the full bit 4. For example, after only setValue the mask
        // is 1, so the label text is left as it was.
        if ((dirtyFlags & 6) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, label);
        }
        // Mask 5 is the value's bit 1 or the full bit 4.
        if ((dirtyFlags & 5) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, value);
        }
    }

    // Reports whether any bindings are still pending.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Setting 4 matches both masks, so the next pass writes label and value.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public void setLabel(String label) {
        this.mLabel = label;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        requestRebind();
    }

    public void setValue(String value) {
        this.mValue = value;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so label and value cannot be set through setVariable.
        return false;
    }
}
