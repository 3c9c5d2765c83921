/*
 * Binds a drawer menu row whose title shows the item's text beside its drawable, and forwards a
 * tap anywhere on the row to a NavigationMenuHandler. The setters mark bit 0x1 for the handler and
 * 0x2 for the item, and invalidateAll sets 0x4. executeBindings refreshes the title and drawable
 * on 0x2 or 0x4, but attaches the click listener only on 0x4. The tap callback reads the handler
 * and item when it fires.
 */
package com.lorvilia.mobikul.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvilia.mobikul.handler.NavigationMenuHandler;
import com.lorvilia.mobikul.model.catalog.NavDrawerCustmerItem;

public class DrawerEndItemBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  private static final android.util.SparseIntArray sViewsWithIds;
  public final TextView mTitle;
  private NavigationMenuHandler mHandler;
  private NavDrawerCustmerItem mItem;
  private long mDirtyFlags = -1L;

  public DrawerEndItemBinding(android.databinding.DataBindingComponent bindingComponent,
      View root) {
    super(bindingComponent, root, 0);
    // Two slots: 0 is the root row and 1 is the title. Each is found by its binding tag, which is
    // cleared right after.
    final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
    mRoot = (LinearLayout) bindings[0];
    this.mRoot.setTag(null);
    this.mTitle = (TextView) bindings[1];
    this.mTitle.setTag(null);
    setRootTag(root);
    // There is only one listener, with id 1, so the callback never looks at sourceId.
    mClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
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
      mDirtyFlags = 0x4L;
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
    NavigationMenuHandler handler = mHandler;
    android.graphics.drawable.Drawable itemIconId = null;
    java.lang.String itemTitle = null;
    NavDrawerCustmerItem item = mItem;
    // Both values stay null when no item is set, so the title gets null text and no drawable.
    if ((dirtyFlags & 0x6L) != 0) {
      if (item != null) {
        itemTitle = item.getTitle();
      }
      if (item != null) {
        itemIconId = item.getIconId();
      }
    }
    if ((dirtyFlags & 0x4L) != 0) {
      this.mRoot.setOnClickListener(mClickListener);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // The same drawable from getIconId is applied as both the left and the start drawable of the
      // title.
      android.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.mTitle, itemIconId);
      android.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.mTitle, itemIconId);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.mTitle, itemTitle);
    }
  }

  /**
   * Only the click callback reads the handler, so bit 0x1 triggers a rebind without touching any
   * view.
   */
  public void setHandler(NavigationMenuHandler handler) {
    this.mHandler = handler;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(28);
    super.requestRebind();
  }

  public void setItem(NavDrawerCustmerItem item) {
    this.mItem = item;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  private final LinearLayout mRoot;

  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // The item is checked only after the handler is known to be set. handleMenuItem runs with the
    // item's type only when both are present; otherwise the tap does nothing.
    com.lorvilia.mobikul.handler.NavigationMenuHandler handler = mHandler;
    com.lorvilia.mobikul.model.catalog.NavDrawerCustmerItem item = mItem;
    boolean handlerJavaLangObjectNull = false;
    boolean itemJavaLangObjectNull = false;

    handlerJavaLangObjectNull = (handler) != (null);
    if (handlerJavaLangObjectNull) {
      itemJavaLangObjectNull = (item) != (null);
    }

    if (handlerJavaLangObjectNull) {
      if (itemJavaLangObjectNull) {
        handler.handleMenuItem(item.getItemType());
      }
    }
  }

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Throws a RuntimeException for a view tagged with any other layout tag.
   */
  public static DrawerEndItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
    if (!"layout/item_drawer_end_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new DrawerEndItemBinding(bindingComponent, view);
  }

  private final View.OnClickListener mClickListener;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    switch (variableId) {
      case 24:
        setItem((NavDrawerCustmerItem) variable);
        return true;
      case 28:
        setHandler((NavigationMenuHandler) variable);
        return true;
    }
    return false;
  }
}
