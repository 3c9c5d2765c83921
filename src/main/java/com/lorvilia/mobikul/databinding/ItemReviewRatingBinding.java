/*
 * Binds a ProductRatingData to a row that holds a TextView for the rating code and a RatingBar for
 * the numeric rating. setRating stores the data, raises a dirty bit and asks for a rebind.
 * executeBindings later reads the bits under a lock, clears them and pushes both values into the
 * views. Because the constructor ends with invalidateAll, the first pass writes both views even
 * before any data is set.
 */
package com.lorvilia.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.lorvilia.mobikul.model.product.ProductRatingData;

public class ItemReviewRatingBinding extends android.databinding.ViewDataBinding {
  private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
  
  private static final SparseIntArray viewsWithIds = null;
  
  /**
   * Bit 0x1 means the rating changed and 0x2 means a full refresh. The starting all-ones value is
   * overwritten by invalidateAll in the constructor.
   */
  private long dirtyFlags = -1L;
  
  private final LinearLayout root;
  
  private final RatingBar ratingBar;
  
  private final TextView ratingCodeText;
  
  private ProductRatingData rating;
  
  public ItemReviewRatingBinding(android.databinding.DataBindingComponent bindingComponent, View view) {
    super(bindingComponent, view, 0);
    // Three views are collected from the inflated tree. With no includes and no id map, each one
    // is found through its layout tag, and the array index decides the cast on the next lines.
    Object[] bindings = mapBindings(bindingComponent, view, 3, includes, viewsWithIds);
    this.root = (LinearLayout)bindings[0];
    this.root.setTag(null);
    this.ratingCodeText = (TextView)bindings[1];
    this.ratingCodeText.setTag(null);
    this.ratingBar = (RatingBar)bindings[2];
    this.ratingBar.setTag(null);
    setRootTag(view);
    invalidateAll();
  }
  
  /**
   * Rejects any view whose tag isn't the one this layout puts on its root, so the binding can't
   * attach to the wrong layout. The exception text carries the tag that was found.
   */
  public static ItemReviewRatingBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
    if ("layout/item_review_rating_0".equals(view.getTag()))
      return new ItemReviewRatingBinding(bindingComponent, view); 
    throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
  }
  
  public void setRating(ProductRatingData productRatingData) {
    this.rating = productRatingData;
    // This lock pairs with the snapshot in executeBindings, so a bit set while a pass is running
    // is kept for the next pass.
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(24);
    super.requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  @Override
  protected void executeBindings() {
    String ratingCode = null;
    long dirtyFlags = 0L;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    float rating = 0.0F;
    ProductRatingData productRatingData = this.rating;
    // Mask 0x3 covers both the data bit and the full-refresh bit. With null data the views get a
    // null code and a rating of 0.0F.
    if ((dirtyFlags & 0x3L) != 0L && productRatingData != null) {
      ratingCode = productRatingData.getRatingCode();
      rating = productRatingData.getRating();
    } 
    if ((dirtyFlags & 0x3L) != 0L) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.ratingCodeText, ratingCode);
      android.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, rating);
    } 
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
      // Assigning 2 rather than OR-ing still triggers every write, because 2 lies inside the 0x3
      // mask.
      this.dirtyFlags = 2L;
    } 
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only id 24 is handled. Any other id returns false, so the caller knows this layout has no
    // such variable.
    switch (variableId) {
      case 24:
        setRating((ProductRatingData) variable);
        return true;
    }
    return false;
  }
}
