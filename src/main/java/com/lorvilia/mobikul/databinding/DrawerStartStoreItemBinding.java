/*
 * Binds a drawer store row that shows only the StoreData name. setStore marks bit 0x1 and
 * invalidateAll marks 0x2. executeBindings clears the flags under the lock and writes the name
 * when either bit is set, or null when no store is set. There is no click handling.
 */
package com.lorvilia.mobikul.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvilia.mobikul.model.catalog.StoreData;

public class DrawerStartStoreItemBinding extends android.databinding.ViewDataBinding {
  public final TextView mName;
  private final LinearLayout mRoot;
  private StoreData mStore;
  /**
   * Begins as all ones and is reset to 0x2 by the constructor's invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public DrawerStartStoreItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
    this.mRoot = (LinearLayout) bindings[0];
    this.mRoot.setTag(null);
    this.mName = (TextView) bindings[1];
    this.mName.setTag(null);
    setRootTag(root);
    invalidateAll();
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
      mDirtyFlags = 0x2L;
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
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    StoreData store = mStore;
    java.lang.String storeName = null;
    // Example: after setStore alone the flags are 0x1. Since 0x1 & 0x3 is nonzero, the name is
    // read and written.
    if ((dirtyFlags & 0x3L) != 0) {
      if (store != null) {
        storeName = store.getName();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.mName, storeName);
    }
  }

  public void setStore(StoreData store) {
    this.mStore = store;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(97);
    super.requestRebind();
  }

  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Throws a RuntimeException unless the view carries this layout's tag.
   */
  public static DrawerStartStoreItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
    if (!"layout/item_drawer_start_store_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new DrawerStartStoreItemBinding(bindingComponent, view);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    switch (variableId) {
      case 97:
        setStore((StoreData) variable);
        return true;
    }
    return false;
  }
}
