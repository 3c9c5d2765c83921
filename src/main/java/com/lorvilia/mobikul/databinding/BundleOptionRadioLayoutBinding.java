/*
 * Binds the bundle option radio row layout to typed fields for a radio group, a quantity edit
 * field and two quantity images, looking them up once when constructed. No variables are bound, so
 * setVariable returns false for every id and a binding pass only resets the dirty flags. Whoever
 * holds the public fields attaches behaviour to them.
 */
package com.lorvilia.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import com.fridayparts.android.R;

public class BundleOptionRadioLayoutBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the indexes read in the constructor. Slot 0 is the root,
        // and the total of 5 passed to mapBindings covers slots 0 to 4.
        sViewsWithIds.put(R.id.bundle_option_rg, 1);
        sViewsWithIds.put(R.id.decrement_qty_iv, 2);
        sViewsWithIds.put(R.id.qty_et, 3);
        sViewsWithIds.put(R.id.increment_qty_iv, 4);
    }
    // views
    public final android.widget.RadioGroup optionRadioGroup;
    public final android.widget.ImageView decrementQtyImage;
    public final android.widget.ImageView incrementQtyImage;
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.EditText qtyEditText;

    public BundleOptionRadioLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, sViewsWithIds);
        this.optionRadioGroup = (android.widget.RadioGroup) bindings[1];
        this.decrementQtyImage = (android.widget.ImageView) bindings[2];
        this.incrementQtyImage = (android.widget.ImageView) bindings[4];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Only the root is found through a layout tag; the other four views are found by id. So
        // only the root has its tag cleared.
        this.rootLayout.setTag(null);
        this.qtyEditText = (android.widget.EditText) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public static BundleOptionRadioLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only the root tag of this layout. A null or different tag throws a
        // RuntimeException that names the tag found.
        if ("layout/bundle_option_radio_layout_0".equals(view.getTag())) {
            return new BundleOptionRadioLayoutBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The check runs under the same instance lock that invalidateAll and executeBindings
            // use, so a flag written on another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing but invalidateAll can schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
      flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
