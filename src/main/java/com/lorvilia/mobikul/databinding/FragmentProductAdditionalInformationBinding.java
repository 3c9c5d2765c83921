/*
 * Holds references to a product additional-information layout that has no bound variables: the
 * root LinearLayout and a TableLayout found by id for other code to fill. Its binding pass does
 * nothing but clear the pending flags.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import com.fridayparts.android.R;

public class FragmentProductAdditionalInformationBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The table is located by resource id and stored in slot 1, after the root at slot 0.
        sViewsWithIds.put(R.id.table_layout, 1);
    }

    public final TableLayout tableLayout;
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1;

    public FragmentProductAdditionalInformationBinding(DataBindingComponent BindingComponent, View root) {
        super(BindingComponent, root, 0);
        // Two slots: the tagged root at 0 and the table at 1. Only the root's tag is cleared.
        final Object[] bindings = mapBindings(BindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.tableLayout = ((TableLayout) bindings[1]);
        setRootTag(root);
        invalidateAll();
    }

    public static FragmentProductAdditionalInformationBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws RuntimeException unless the view's tag names this layout.
        if (!"layout/fragment_product_additional_information_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentProductAdditionalInformationBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // No values are bound, so a pass only takes and clears the flags, after which
        // hasPendingBindings returns false.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id returns false, because this layout declares no variables.
        return false;
    }
}
