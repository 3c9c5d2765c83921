/*
 * Binds one cart item message row, where a single TextView shows the text of an ItemMessage. The
 * text is coloured holo red light or holo orange light depending on a nullable Boolean error flag.
 * setItem and setError each set their own dirty bit and request a rebind. executeBindings then
 * recomputes only the parts whose bits, or the initial bit 0x4, are set.
 */
package com.lorvilia.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import com.lorvilia.mobikul.model.cart.ItemMessage;

public class EachCartItemMessageLayoutBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.TextView messageText;
    // variables
    private Boolean mError;
    private ItemMessage mItem;

    public EachCartItemMessageLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, includes, sViewsWithIds);
        // The TextView is itself the root, so the single slot holds it.
        this.messageText = (android.widget.TextView) bindings[0];
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static EachCartItemMessageLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/each_cart_item_message_layout_0".equals(view.getTag())) {
            return new EachCartItemMessageLayoutBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Bit 0x2 drives the text only. For example, setItem after the first pass leaves dirtyFlags at
     * 2. Since 2 & 0x6 is nonzero, the text updates; since 2 & 0x5 is zero, the colour stays.
     */
    public void setItem(ItemMessage Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    /**
     * Accepts null, because safeUnbox in executeBindings turns null into false. A null error
     * therefore shows the orange colour.
     */
    public void setError(Boolean Error) {
        this.mError = Error;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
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
        java.lang.Boolean error = mError;
        java.lang.String itemText = null;
        ItemMessage item = mItem;
        int colorRedColorOranger = 0;

        // Mask 0x5 means the error changed or this is the initial pass. On a first pass with no
        // setError, the flags are 4 and error is null, so it unboxes to false and the orange
        // colour is applied.
        if ((dirtyFlags & 0x5L) != 0) {
            // read DynamicUtil.safeUnbox(error)
            boolean errorBoxed = android.databinding.DynamicUtil.safeUnbox(error);


            if ((dirtyFlags & 0x5L) != 0) {
                if (errorBoxed) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // red text for errors, orange otherwise
            colorRedColorOranger = errorBoxed ? getColorFromResource(messageText, android.R.color.holo_red_light) : getColorFromResource(messageText, android.R.color.holo_orange_light);


        }
        if ((dirtyFlags & 0x6L) != 0) {


                // A null item leaves the text null instead of throwing.
                if (item != null) {
                    // read item.text
                    itemText = item.getText();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, itemText);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.messageText.setTextColor(colorRedColorOranger);
        }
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

    public void invalidateAll() {
        synchronized (this) {
            // 4 sets only the initial bit, which satisfies both the 0x5 and 0x6 masks, so the
            // first pass applies both text and colour.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): error
        flag 1 (0x2L): item
        flag 2 (0x4L): null
        flag 3 (0x8L): DynamicUtil.safeUnbox(error) ? holo_red_light : holo_orange_light
        flag 4 (0x10L): DynamicUtil.safeUnbox(error) ? holo_red_light : holo_orange_light
      flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 27 maps to setError and 46 to setItem. A non-Boolean error value throws
        // ClassCastException.
        switch (variableId) {
            case 27:
                setError((Boolean) variable);
                return true;
            case 46:
                setItem((ItemMessage) variable);
                return true;
        }
        return false;
    }
}
