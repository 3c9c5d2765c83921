/*
 * Binds the bundle option drop-down row layout to typed fields: a spinner, an editable quantity
 * field and two quantity images, all located once at construction. It declares no bindable
 * variables, so setVariable rejects every id and executeBindings only clears the dirty flags.
 * Callers read the public view fields and wire up behaviour themselves.
 */
package com.lorvilia.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import com.fridayparts.android.R;

public class BundleOptionDropDownLayoutBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is reserved
        // for the root, so ids start at 1, and the array size passed below is 5.
        sViewsWithIds.put(R.id.dropdown_bundle_option_spinner, 1);
        sViewsWithIds.put(R.id.decrement_qty_iv, 2);
        sViewsWithIds.put(R.id.qty_et, 3);
        sViewsWithIds.put(R.id.increment_qty_iv, 4);
    }
    // views
    public final android.widget.ImageView decrementQtyImage;
    public final android.widget.Spinner optionSpinner;
    public final android.widget.ImageView incrementQtyImage;
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.EditText qtyEditText;

    public BundleOptionDropDownLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The casts below depend on the slot numbers in sViewsWithIds. Giving one of these views a
        // different type in the layout would fail here with a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, sViewsWithIds);
        this.decrementQtyImage = (android.widget.ImageView) bindings[2];
        this.optionSpinner = (android.widget.Spinner) bindings[1];
        this.incrementQtyImage = (android.widget.ImageView) bindings[4];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root LinearLayout is located through its layout tag rather than by id, and that tag
        // is cleared once the view is captured.
        this.rootLayout.setTag(null);
        this.qtyEditText = (android.widget.EditText) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public static BundleOptionDropDownLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted. Any other tag, including null, throws
        // instead of returning a binding attached to the wrong views.
        if ("layout/bundle_option_drop_down_layout_0".equals(view.getTag())) {
            return new BundleOptionDropDownLayoutBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public void invalidateAll() {
        synchronized (this) {
            // Flag 1 is the only flag this binding defines. Setting it marks a pending pass, so
            // hasPendingBindings reports true until executeBindings resets the flags to 0.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
