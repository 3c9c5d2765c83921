/*
 * Shows a subcategory's name in a header row that has no click handling. setSubCategory stores the
 * data, raises bit 0x1 and requests a rebind. executeBindings clears the bits under a lock and
 * rewrites the name when bit 0x1 or the full-refresh bit 0x4 is set. Both views are public, so
 * callers can reach the root layout and the name directly.
 */
package com.lorvilia.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvilia.mobikul.model.catalog.SubCategory;

public class ItemSubcategoryParentBinding extends android.databinding.ViewDataBinding {
  private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
  
  private static final SparseIntArray viewsWithIds = null;
  
  private long dirtyFlags = -1L;
  
  public final TextView name;
  
  public final LinearLayout root;
  
  private SubCategory subCategory;
  
  public ItemSubcategoryParentBinding(android.databinding.DataBindingComponent bindingComponent, View view) {
    super(bindingComponent, view, 0);
    // Two views are found by tag: the root layout in slot 0 and the name in slot 1.
    Object[] bindings = mapBindings(bindingComponent, view, 2, includes, viewsWithIds);
    this.root = (LinearLayout)bindings[0];
    this.root.setTag(null);
    this.name = (TextView)bindings[1];
    this.name.setTag(null);
    setRootTag(view);
    invalidateAll();
  }
  
  public static ItemSubcategoryParentBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
    if ("layout/item_subcategory_parent_0".equals(view.getTag()))
      return new ItemSubcategoryParentBinding(bindingComponent, view); 
    throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
  }
  
  public void setSubCategory(SubCategory subCategory) {
    this.subCategory = subCategory;
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
    } 
    // Notifies under id 101, which differs from the 100 the child row uses for its subcategory.
    notifyPropertyChanged(101);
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
    // With a null subcategory the name is written as null, which blanks a reused row.
    if ((dirtyFlags & 0x5L) != 0L && subCategory != null)
      name = subCategory.getName(); 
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
    // Only id 101 is handled; other ids return false.
    switch (variableId) {
      case 101:
        setSubCategory((SubCategory) variable);
        return true;
    }
    return false;
  }
}
