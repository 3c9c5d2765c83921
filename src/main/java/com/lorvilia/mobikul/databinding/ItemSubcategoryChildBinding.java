/*
 * Shows a subcategory's name in a row and reports taps on the row, together with the bound
 * SubCategory, to a SubCategoryClickHandler. Here the data takes bit 0x1 and the handler bit 0x2.
 * executeBindings rewrites the name on mask 0x5 (data change or full refresh) and attaches the
 * click listener on bit 0x4. The handler and the subcategory are both read when the tap happens.
 */
package com.lorvilia.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvilia.mobikul.handler.SubCategoryClickHandler;
import com.lorvilia.mobikul.model.catalog.SubCategory;

public class ItemSubcategoryChildBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
  private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
  
  private static final SparseIntArray viewsWithIds = null;
  
  private final View.OnClickListener callback;
  
  /**
   * Bits: 0x1 is the subcategory, 0x2 the handler and 0x4 a full refresh.
   */
  private long dirtyFlags = -1L;
  
  private SubCategoryClickHandler handler;
  
  public final TextView name;
  
  private final LinearLayout root;
  
  private SubCategory subCategory;
  
  public ItemSubcategoryChildBinding(android.databinding.DataBindingComponent bindingComponent, View view) {
    super(bindingComponent, view, 0);
    Object[] bindings = mapBindings(bindingComponent, view, 2, includes, viewsWithIds);
    this.root = (LinearLayout)bindings[0];
    this.root.setTag(null);
    this.name = (TextView)bindings[1];
    this.name.setTag(null);
    setRootTag(view);
    this.callback = new android.databinding.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }
  
  public static ItemSubcategoryChildBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
    if ("layout/item_subcategory_child_0".equals(view.getTag()))
      return new ItemSubcategoryChildBinding(bindingComponent, view); 
    throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
  }
  
  @Override
  public final void _internalCallbackOnClick(int sourceId, View view) {
    SubCategoryClickHandler subCategoryClickHandler = this.handler;
    SubCategory subCategory = this.subCategory;
    if (subCategoryClickHandler != null)
      subCategoryClickHandler.onSubCategoryClick(view, subCategory); 
  }
  
  /**
   * Bit 0x2 is outside both masks in executeBindings, so a new handler takes effect on the next
   * tap without any view being written.
   */
  public void setHandler(SubCategoryClickHandler subCategoryClickHandler) {
    this.handler = subCategoryClickHandler;
    synchronized (this) {
      this.dirtyFlags |= 0x2L;
    } 
    notifyPropertyChanged(28);
    super.requestRebind();
  }
  
  public void setSubCategory(SubCategory subCategory) {
    this.subCategory = subCategory;
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(100);
    super.requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  @Override
  protected void executeBindings() {
    String name = null;
    long dirtyFlags = 0L;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    SubCategory subCategory = this.subCategory;
    SubCategoryClickHandler subCategoryClickHandler = this.handler;
    // Mask 0x5 fires on a subcategory change (0x1) or a full refresh (0x4). A null subcategory
    // writes a null name.
    if ((dirtyFlags & 0x5L) != 0L && subCategory != null)
      name = subCategory.getName(); 
    if ((dirtyFlags & 0x4L) != 0L)
      this.root.setOnClickListener(this.callback); 
    if ((dirtyFlags & 0x5L) != 0L)
      android.databinding.adapters.TextViewBindingAdapter.setText(this.name, name); 
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 4L;
    } 
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The handler arrives under id 28 and the subcategory under id 100.
    switch (variableId) {
      case 28:
        setHandler((SubCategoryClickHandler) variable);
        return true;
      case 100:
        setSubCategory((SubCategory) variable);
        return true;
    }
    return false;
  }
}
