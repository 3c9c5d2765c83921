/*
 * Binds a drawer header row that shows only the title of a NavDrawerCustmerItem. setItem stores
 * the item, marks bit 0x1 and requests a rebind. executeBindings copies and clears the flags under
 * the lock and, when bit 0x1 or the full-rebind bit 0x2 is set, writes the title. The row has no
 * click handling.
 */
package com.lorvilia.mobikul.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvilia.mobikul.model.catalog.NavDrawerCustmerItem;

public class DrawerEndHeaderItemBinding extends android.databinding.ViewDataBinding {
  private final LinearLayout mRoot;
  private final TextView mTitle;
  private NavDrawerCustmerItem mItem;
  /**
   * Set to all ones at first, then replaced by 0x2 when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public DrawerEndHeaderItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
    this.mRoot = (LinearLayout) bindings[0];
    this.mRoot.setTag(null);
    this.mTitle = (TextView) bindings[1];
    this.mTitle.setTag(null);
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
    NavDrawerCustmerItem item = mItem;
    java.lang.String itemTitle = null;
    // Mask 0x3 covers both an item change and a full rebind. With no item set, the title local
    // stays null and that null is what setText receives.
    if ((dirtyFlags & 0x3L) != 0) {
      if (item != null) {
        itemTitle = item.getTitle();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.mTitle,
          itemTitle);
    }
  }

  public void setItem(NavDrawerCustmerItem item) {
    this.mItem = item;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Accepts only a view tagged with this layout's tag; any other view throws a RuntimeException.
   */
  public static DrawerEndHeaderItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
    if (!"layout/item_drawer_end_header_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new DrawerEndHeaderItemBinding(bindingComponent, view);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    switch (variableId) {
      case 24:
        setItem((NavDrawerCustmerItem) variable);
        return true;
    }
    return false;
  }
}
