/*
 * Binds one saved-address row: a subheading numbered from the row position, the address text, an
 * icon that asks to delete the address and a button that edits it. Each setter stores its value,
 * sets its own dirty bit (handler 0x1, address 0x2, position 0x4) and requests a rebind.
 * executeBindings later copies and clears those bits under the lock and updates only the views
 * whose inputs changed, with 0x8 standing for a full rebind. Clicks arrive at
 * _internalCallbackOnClick, which reads the current handler and address when the click happens,
 * not when the row was bound.
 */
package com.lorvilia.mobikul.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.handler.AddressDeleter;
import com.lorvilia.mobikul.model.customer.address.BillingShippingAddress;

public class DashboardAddressItemBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
  private final LinearLayout mRoot;
  public final Button mActionButton;
  public final ImageView mIconView;
  private final TextView mSubheading;
  private final TextView mValue;
  private final View.OnClickListener mEditListener;
  private final View.OnClickListener mRemoveListener;
  private AddressDeleter mHandler;
  private BillingShippingAddress mAddress;
  private Integer mPosition;

  public DashboardAddressItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Five slots, with index 0 as the root LinearLayout. There are no included layouts and no id
    // map, so every view is found through its binding tag, and each following setTag(null) clears
    // that tag.
    final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    this.mIconView = (ImageView) bindings[1];
    this.mIconView.setTag(null);
    this.mActionButton = (Button) bindings[4];
    this.mActionButton.setTag(null);
    this.mRoot = (LinearLayout) bindings[0];
    this.mRoot.setTag(null);
    this.mSubheading = (TextView) bindings[2];
    this.mSubheading.setTag(null);
    this.mValue = (TextView) bindings[3];
    this.mValue.setTag(null);
    setRootTag(root);
    // The listener id picks the branch in _internalCallbackOnClick: 2 edits the address and 1
    // confirms its deletion.
    this.mEditListener = new android.databinding.generated.callback.OnClickListener(this, 2);
    this.mRemoveListener = new android.databinding.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }
  /**
   * Starts with every bit set, but invalidateAll in the constructor replaces it with 0x8, the
   * full-rebind bit.
   */
  private long mDirtyFlags = -1L;

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          return mDirtyFlags != 0;
      }
  }
  public void invalidateAll() {
      synchronized(this) {
          // Assigns rather than ORs. 0x8 alone selects every branch of executeBindings, because
          // each mask used there (0xa, 0xc, 0x8) contains it.
          mDirtyFlags = 0x8L;
      }
      requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default: 
            return false;
    }
  }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and zeroing under the lock means a setter that runs during the bind sets fresh
        // bits and gets its own later pass, so its change is not lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String addressValue = null;
    AddressDeleter handler = mHandler;
    BillingShippingAddress address = mAddress;
    java.lang.String androidStringSubheadingAdditionalAddressXPositionInt1 = null;
    Integer positionInt = mPosition;

    if ((dirtyFlags & 0xaL) != 0) {
        if (address != null) {
            // read address.getValue()
            addressValue = address.getValue();
        }
    }
    // Taken on bit 0x4 or 0x8. Example: position 0 becomes 1, so the subheading string is
    // formatted with 1. A null position is unboxed by safeUnbox to 0 and also shows 1.
    if ((dirtyFlags & 0xcL) != 0) {



                // read position + 1
                positionInt = (android.databinding.DynamicUtil.safeUnbox(positionInt)) + 1;
        androidStringSubheadingAdditionalAddressXPositionInt1 = this.mSubheading.getResources().getString(R.string.subheading_additional_address_X, positionInt);
    }
    // Listeners are attached only on a full rebind. They never need refreshing, because the
    // callback looks up the handler and address on each click.
    if ((dirtyFlags & 0x8L) != 0) {

        this.mActionButton.setOnClickListener(mEditListener);
        this.mIconView.setOnClickListener(mRemoveListener);
    }
    if ((dirtyFlags & 0xaL) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.mValue, addressValue);
    }
    if ((dirtyFlags & 0xcL) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.mSubheading, androidStringSubheadingAdditionalAddressXPositionInt1);
    }
  }
  /**
   * No view depends on bit 0x1, so a new handler only takes effect at the next click.
   */
  public void setHandler(AddressDeleter Handler) {
    this.mHandler = Handler;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(28);
    super.requestRebind();
  }
  public void setAddress(BillingShippingAddress Address) {
    this.mAddress = Address;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }
  public void setPosition(Integer Position) {
    this.mPosition = Position;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(54);
    super.requestRebind();
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Does nothing unless both the handler and the address are set. Both the delete path and the
    // edit path pass the address id, not the address object.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // handler
        AddressDeleter handler = mHandler;
        // address
        BillingShippingAddress address = mAddress;
        // handler != null
        boolean handlerJavaLangObjectNull = (handler) != (null);
        // address != null
        boolean addressJavaLangObjectNull = (address) != (null);

        if (handlerJavaLangObjectNull && addressJavaLangObjectNull) {
          handler.confirmDelete(callbackArg_0, address.getId());
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // handler
        AddressDeleter handler = mHandler;
        // address
        BillingShippingAddress address = mAddress;
        // handler != null
        boolean handlerJavaLangObjectNull = (handler) != (null);
        // address != null
        boolean addressJavaLangObjectNull = (address) != (null);

        if (handlerJavaLangObjectNull && addressJavaLangObjectNull) {
          handler.editAddress(callbackArg_0, address.getId());
        }
        break;
      }
    }
  }
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Rejects any view whose tag is not this layout's tag, so a row inflated from another layout
   * fails at once with a RuntimeException.
   */
  public static DashboardAddressItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
    if (!"layout/item_dashboard_address_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new DashboardAddressItemBinding(bindingComponent, view);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    switch (variableId) {
      case 24:
        setAddress((BillingShippingAddress) variable);
        return true;
      case 28:
        setHandler((AddressDeleter) variable);
        return true;
      case 54:
        setPosition((Integer) variable);
        return true;
    }
    return false;
  }
}
