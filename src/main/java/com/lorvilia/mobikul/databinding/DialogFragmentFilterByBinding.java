/*
 * Binds the filter dialog layout, exposing its clear-all text and container layouts as fields and
 * routing taps on the done button to a BackButtonHandler. One click listener with source id 1 is
 * built in the constructor and attached to the done button on the initial pass. When the button is
 * tapped, _internalCallbackOnClick calls onBackClicked on whatever handler is set at that moment.
 */
package com.lorvilia.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import com.fridayparts.android.R;
import com.lorvilia.mobikul.handler.BackButtonHandler;

public class DialogFragmentFilterByBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is left for the done button, which is found by its layout tag and so has no entry
        // here.
        sViewsWithIds.put(R.id.clear_all, 2);
        sViewsWithIds.put(R.id.selected_filters_layout, 3);
        sViewsWithIds.put(R.id.filter_container, 4);
        sViewsWithIds.put(R.id.done_btn_container, 5);
    }
    // views
    public final android.widget.TextView clearAllText;
    public final android.widget.TextView doneButton;
    public final android.widget.LinearLayout doneButtonContainer;
    public final android.widget.LinearLayout filterContainer;
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.LinearLayout selectedFiltersLayout;
    // variables
    private BackButtonHandler mHandler;
    // listeners
    private final View.OnClickListener mAndroidViewViewOnClickListener;

    public DialogFragmentFilterByBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root at 0, the done button at 1, and the four id-mapped views at 2 to 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includes, sViewsWithIds);
        this.clearAllText = (android.widget.TextView) bindings[2];
        this.doneButton = (android.widget.TextView) bindings[1];
        this.doneButton.setTag(null);
        this.doneButtonContainer = (android.widget.LinearLayout) bindings[5];
        this.filterContainer = (android.widget.LinearLayout) bindings[4];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.selectedFiltersLayout = (android.widget.LinearLayout) bindings[3];
        setRootTag(root);
        // listeners
        mAndroidViewViewOnClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    public static DialogFragmentFilterByBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/dialog_fragment_filter_by_0".equals(view.getTag())) {
            return new DialogFragmentFilterByBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public void invalidateAll() {
        synchronized (this) {
            // Decimal 8 is bit 0x8, the only bit that executeBindings tests. The mapping below
            // uses bits 1 and 3 only.
            mDirtyFlags = 8;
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
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        BackButtonHandler _androidViewViewOnClickListener = null;
        boolean _localClassMethod = false;


        // There is no switch on sourceId because only one listener exists, so any id leads here. A
        // null handler turns the tap into a no-op.
        _androidViewViewOnClickListener = mHandler;
        _localClassMethod = (_androidViewViewOnClickListener != null);

        if (_localClassMethod) {
            _androidViewViewOnClickListener.onBackClicked(callbackArg_0);
        }
    }

    public void setHandler(BackButtonHandler Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            // Bit 0x2 records the change but is not tested in executeBindings. The next tap
            // already reaches the new handler.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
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
        BackButtonHandler handler = mHandler;
        // Entered after construction or invalidateAll, when the listener is attached to the done
        // button.
        if ((dirtyFlags & 0x8L) != 0) {

            this.doneButton.setOnClickListener(mAndroidViewViewOnClickListener);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): handler
        flag 3 (0x8L): null
      flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts id 28 only, casting the value to BackButtonHandler.
        switch (variableId) {
            case 28:
                setHandler((BackButtonHandler) variable);
                return true;
        }
        return false;
    }
}
