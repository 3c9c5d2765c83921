/*
 * Binds a drawer subcategory row. The SubCategory name goes into a text view, and a tap anywhere
 * on the row goes to a SubCategoryClickHandler together with the tapped view and the subcategory.
 * The category takes bit 0x1, the handler 0x2 and invalidateAll 0x4. executeBindings writes the
 * name on 0x1 or 0x4 and attaches the listener only on 0x4.
 */
package com.lorvilia.mobikul.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvilia.mobikul.handler.SubCategoryClickHandler;
import com.lorvilia.mobikul.model.catalog.SubCategory;

public class DrawerStartSubcategoryItemBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
  private final LinearLayout mRoot;
  public final TextView mName;
  private final View.OnClickListener mClickListener;
  private SubCategory mCategory;
  private SubCategoryClickHandler mHandler;
  private long mDirtyFlags = -1L;

  public DrawerStartSubcategoryItemBinding(android.databinding.DataBindingComponent bindingComponent,
      View root) {
    super(bindingComponent, root, 0);
    // Two slots: 0 is the root and 1 is the name, each located by binding tag and then cleared.
    final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
    mRoot = (LinearLayout) bindings[0];
    this.mRoot.setTag(null);
    this.mName = (TextView) bindings[1];
    this.mName.setTag(null);
    setRootTag(root);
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
    SubCategory category = mCategory;
    SubCategoryClickHandler handler = mHandler;
    java.lang.String categoryName = null;
    // Mask 0x5 is the category bit plus the full-rebind bit, so a handler change (0x2) alone
    // leaves the name untouched.
    if ((dirtyFlags & 0x5L) != 0) {
      if (category != null) {
        categoryName = category.getName();
      }
    }
    // Attaching once is enough, because the callback reads mHandler and mCategory on every tap.
    if ((dirtyFlags & 0x4L) != 0) {
      this.mRoot.setOnClickListener(mClickListener);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.mName,
          categoryName);
    }
  }

  public void setCategory(SubCategory category) {
    this.mCategory = category;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(100);
    super.requestRebind();
  }

  /**
   * Only the click callback reads the handler, so this bit updates no view.
   */
  public void setHandler(SubCategoryClickHandler Handler) {
    this.mHandler = Handler;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(28);
    super.requestRebind();
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    com.lorvilia.mobikul.model.catalog.SubCategory category = mCategory;
    com.lorvilia.mobikul.handler.SubCategoryClickHandler handler = mHandler;
    boolean handlerJavaLangObjectNull = false;

    handlerJavaLangObjectNull = (handler) != (null);
    // Only the handler is checked. The category goes to onSubCategoryClick as it stands, so the
    // handler receives null when no category has been set.
    if (handlerJavaLangObjectNull) {
      handler.onSubCategoryClick(callbackArg_0, category);
    }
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
  public static DrawerStartSubcategoryItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
    if (!"layout/item_drawer_start_subcategory_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new DrawerStartSubcategoryItemBinding(bindingComponent, view);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    switch (variableId) {
      case 28:
        setHandler((SubCategoryClickHandler) variable);
        return true;
      case 100:
        setCategory((SubCategory) variable);
        return true;
    }
    return false;
  }
}
