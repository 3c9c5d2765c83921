/*
 * Binds a search-option row in the drawer. The row shows an icon loaded from a drawable resource
 * id and the option's name, and a tap anywhere on the row passes the option's type to a
 * SearchOptionHandler. The setters mark bit 0x1 for the handler and 0x2 for the item, and
 * invalidateAll sets 0x4. executeBindings refreshes the icon and name on 0x2 or 0x4, and attaches
 * the row listener only on 0x4.
 */
package com.lorvilia.mobikul.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvilia.mobikul.handler.SearchOptionHandler;
import com.lorvilia.mobikul.model.search.NavDrawerStartSearchMenuData;

public class DrawerStartSearchItemBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
  private final LinearLayout mRoot;
  public final ImageView mIcon;
  public final TextView mName;
  private final View.OnClickListener mClickListener;
  private SearchOptionHandler mHandler;
  private NavDrawerStartSearchMenuData mItem;

  public DrawerStartSearchItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Three slots: 0 is the root, 1 the icon and 2 the name. Each is found by its binding tag,
    // which is then cleared.
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.mRoot = (LinearLayout) bindings[0];
    this.mRoot.setTag(null);
    this.mIcon = (ImageView) bindings[1];
    this.mIcon.setTag(null);
    this.mName = (TextView) bindings[2];
    this.mName.setTag(null);
    setRootTag(root);
    this.mClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }
  /**
   * Declared after the constructor but initialised before its body runs; invalidateAll then
   * narrows it to 0x4.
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
          mDirtyFlags = 0x4L;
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
    SearchOptionHandler handler = mHandler;
    java.lang.String itemName = null;
    NavDrawerStartSearchMenuData item = mItem;
    // Stays 0, and the name stays null, when no item is set. Both are still passed to the adapters
    // on the next rebind.
    int itemDrawableId = 0;

    if ((dirtyFlags & 0x6L) != 0) {
        if (item != null) {
            // read item.drawableId
            itemDrawableId = item.getDrawableId();
            // read item.name
            itemName = item.getName();
        }
    }
    if ((dirtyFlags & 0x4L) != 0) {

        this.mRoot.setOnClickListener(mClickListener);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // setImageFromResource receives the raw resource id, including 0 when the item is missing.
        com.lorvilia.mobikul.helper.ViewBindingAdapters.setImageFromResource(this.mIcon, itemDrawableId);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.mName, itemName);
    }
  }
  /**
   * A new handler only matters to later taps, because no view reads it.
   */
  public void setHandler(SearchOptionHandler Handler) {
    this.mHandler = Handler;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(28);
    super.requestRebind();
  }
  public void setItem(NavDrawerStartSearchMenuData Item) {
    this.mItem = Item;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // handler
    SearchOptionHandler handler = mHandler;
    // item
    NavDrawerStartSearchMenuData item = mItem;
    // handler != null
    boolean handlerJavaLangObjectNull = (handler) != (null);
    // item != null
    boolean itemJavaLangObjectNull = (item) != (null);

    // Does nothing unless both the handler and the item are set. When both are set, the tapped
    // view is passed along with the item's type.
    if (handlerJavaLangObjectNull) {
      if (itemJavaLangObjectNull) {
        handler.onSearchOptionSelected(callbackArg_0, item.getType());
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
  public static DrawerStartSearchItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
    if (!"layout/item_drawer_start_search_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new DrawerStartSearchItemBinding(bindingComponent, view);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    switch (variableId) {
      case 24:
        setItem((NavDrawerStartSearchMenuData) variable);
        return true;
      case 28:
        setHandler((SearchOptionHandler) variable);
        return true;
    }
    return false;
  }
}
