/*
 * Binds a store row in the drawer. A letter image and a text label are both built from the store
 * name, the label's bold state follows a boolean flag, and a tap hands the store's code and id to
 * a NavDrawerStoreViewHandler. The setters mark bit 0x1 for the handler, 0x2 for the store and 0x4
 * for the flag, and invalidateAll sets 0x8. executeBindings applies the name on 0xa, the bold
 * state on 0xc and attaches the listener on 0x8. The callback reads the handler and store at tap
 * time.
 */
package com.lorvilia.mobikul.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvilia.mobikul.handler.NavDrawerStoreViewHandler;
import com.lorvilia.mobikul.model.catalog.Store;

public class DrawerStartStoreViewItemBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
  public final ImageView mImage;
  public final TextView mName;
  private final LinearLayout mRoot;
  private final View.OnClickListener mClickListener;
  private NavDrawerStoreViewHandler mHandler;
  private Store mStore;
  private boolean mVisible;

  public DrawerStartStoreViewItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Three slots: 0 is the root, 1 the image and 2 the name, each located by binding tag and then
    // cleared.
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.mRoot = (LinearLayout) bindings[0];
    this.mRoot.setTag(null);
    this.mImage = (ImageView) bindings[1];
    this.mImage.setTag(null);
    this.mName = (TextView) bindings[2];
    this.mName.setTag(null);
    setRootTag(root);
    this.mClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }
  private long mDirtyFlags = -1L;

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          return mDirtyFlags != 0;
      }
  }
  public void invalidateAll() {
      synchronized(this) {
          // 0x8 is contained in every mask in executeBindings, so a full rebind reapplies the
          // name, the bold state and the listener.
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
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    NavDrawerStoreViewHandler handler = mHandler;
    boolean visible = false;
    java.lang.String storeName = null;
    Store store = mStore;

    if ((dirtyFlags & 0xaL) != 0) {
        if (store != null) {
            // read store.name
            storeName = store.getName();
        }
    }
    // mVisible is read only when its bit or the full-rebind bit is set. Otherwise the local keeps
    // false, and it is then unused.
    if ((dirtyFlags & 0xcL) != 0) {
        // read visible
        visible = mVisible;
    }
    if ((dirtyFlags & 0x8L) != 0) {

        this.mRoot.setOnClickListener(mClickListener);
    }
    if ((dirtyFlags & 0xaL) != 0) {

        // The same name feeds both the letter image and the label; when no store is set, both
        // receive null.
        com.lorvilia.mobikul.helper.ViewBindingAdapters.setLetterImage(this.mImage, storeName);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.mName, storeName);
    }
    if ((dirtyFlags & 0xcL) != 0) {

        // The visible flag only reaches setBoldText on the name; no code here changes any view's
        // visibility.
        com.lorvilia.mobikul.helper.ViewBindingAdapters.setBoldText(this.mName, visible);
    }
  }
  public void setHandler(NavDrawerStoreViewHandler Handler) {
    this.mHandler = Handler;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(28);
    super.requestRebind();
  }
  public void setStore(Store Store) {
    this.mStore = Store;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(97);
    super.requestRebind();
  }
  public void setVisible(boolean Visible) {
    this.mVisible = Visible;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(41);
    super.requestRebind();
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // handler != null
    boolean handlerJavaLangObjectNull = false;
    // store != null
    boolean storeJavaLangObjectNull = false;
    // handler
    NavDrawerStoreViewHandler handler = mHandler;
    // store
    Store store = mStore;



    // handler != null
    handlerJavaLangObjectNull = (handler) != (null);
    // store != null
    storeJavaLangObjectNull = (store) != (null);


    // Both the handler and the store must be set. The tap then passes the view, the store code and
    // the store id.
    if (handlerJavaLangObjectNull) {
      if (storeJavaLangObjectNull) {
        handler.onStoreViewClick(callbackArg_0, store.getCode(), store.getId());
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
   * Throws a RuntimeException for a view without this layout's tag.
   */
  public static DrawerStartStoreViewItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
    if (!"layout/item_drawer_start_store_view_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new DrawerStartStoreViewItemBinding(bindingComponent, view);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    switch (variableId) {
      case 97:
        setStore((Store) variable);
        return true;
      case 28:
        setHandler((NavDrawerStoreViewHandler) variable);
        return true;
      case 41:
        setVisible((boolean) variable);
        return true;
    }
    return false;
  }
}
