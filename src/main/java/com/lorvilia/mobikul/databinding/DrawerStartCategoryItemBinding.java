/*
 * Binds a drawer category row by writing the CategoriesData name into its text view. The image and
 * the shimmer container are found by resource id rather than by binding tag and are only exposed
 * as public fields; no bound expression here touches them. setCategory marks bit 0x2,
 * invalidateAll marks 0x4, and executeBindings writes the name when either bit is set.
 */
package com.lorvilia.mobikul.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.model.catalog.CategoriesData;

public class DrawerStartCategoryItemBinding extends android.databinding.ViewDataBinding {
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  private static final android.util.SparseIntArray sViewsWithIds;
  public final com.facebook.shimmer.ShimmerFrameLayout mShimmer;
  public final LinearLayout mRoot;
  public final ImageView mImage;
  public final TextView mName;
  private CategoriesData mCategory;
  private long mDirtyFlags = -1L;

  public DrawerStartCategoryItemBinding(android.databinding.DataBindingComponent bindingComponent,
      View root) {
    super(bindingComponent, root, 0);
    // Four slots: 0 is the root and 1 is the name, plus the two id-mapped views at 2 and 3 from
    // sViewsWithIds. Only the views located by tag get their tags cleared.
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    mRoot = (LinearLayout) bindings[0];
    this.mRoot.setTag(null);
    this.mImage = (ImageView) bindings[3];
    this.mName = (TextView) bindings[1];
    this.mName.setTag(null);
    this.mShimmer = (com.facebook.shimmer.ShimmerFrameLayout) bindings[2];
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
    CategoriesData category = mCategory;
    java.lang.String categoryName = null;
    // Mask 0x6 joins the category bit and the full-rebind bit. No code in this class ever sets bit
    // 0x1.
    if ((dirtyFlags & 0x6L) != 0) {
      if (category != null) {
        categoryName = category.getName();
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.mName,
          categoryName);
    }
  }

  public void setCategory(CategoriesData category) {
    this.mCategory = category;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  static {
    sIncludes = null;
    // Maps each resource id to its slot in the bindings array, so mapBindings fills slots 2 and 3
    // from the views located by id.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.shimmer_container, 2);
    sViewsWithIds.put(R.id.nav_drawer_parent_image, 3);
  }

  /**
   * Throws a RuntimeException unless the view carries this layout's tag.
   */
  public static DrawerStartCategoryItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
    if (!"layout/item_drawer_start_category_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new DrawerStartCategoryItemBinding(bindingComponent, view);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    switch (variableId) {
      case 21:
        setCategory((CategoriesData) variable);
        return true;
    }
    return false;
  }
}
