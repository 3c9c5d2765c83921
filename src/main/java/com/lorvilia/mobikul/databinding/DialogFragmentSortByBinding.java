/*
 * Binds the sort dialog layout, exposing its radio group as a field found by id; the root is found
 * by tag. With no bound variables, setVariable rejects every id and each binding pass only clears
 * the dirty flags. The group's contents and selection are left to the code holding the binding.
 */
package com.lorvilia.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import com.fridayparts.android.R;

public class DialogFragmentSortByBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sort_ny_rg, 1);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.RadioGroup sortRadioGroup;

    public DialogFragmentSortByBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root at 0 and the radio group at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, includes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sortRadioGroup = (android.widget.RadioGroup) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public static DialogFragmentSortByBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/dialog_fragment_sort_by_0".equals(view.getTag())) {
            return new DialogFragmentSortByBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public void invalidateAll() {
        synchronized (this) {
            // The only flag here is bit 0x4, as the mapping below shows. Any nonzero value keeps
            // hasPendingBindings true until the next pass.
            mDirtyFlags = 4;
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
            // After this reset, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 2 (0x4L): null
      flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is refused, so setting variables on this binding has no effect.
        return false;
    }
}
