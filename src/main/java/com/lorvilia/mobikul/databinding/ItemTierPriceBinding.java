/*
 * Renders one line of tier-price text in a TextView whose background colour alternates with the
 * row position. setText and setPosition store their values under separate dirty bits, so
 * executeBindings rewrites only what changed. The text is written on mask 0x5 and the background
 * on mask 0x6, and bit 0x4 forces both on a full refresh.
 */
package com.lorvilia.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.fridayparts.android.R;

public class ItemTierPriceBinding extends android.databinding.ViewDataBinding {
  private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
  
  private static final SparseIntArray viewsWithIds = null;
  
  /**
   * Bits: 0x1 is the text, 0x2 the position and 0x4 a full refresh.
   */
  private long dirtyFlags = -1L;
  
  private String mText;
  
  /**
   * This is boxed, so it may be null. executeBindings unboxes a null to 0.
   */
  private Integer position;
  
  public final TextView priceText;
  
  public ItemTierPriceBinding(android.databinding.DataBindingComponent bindingComponent, View view) {
    super(bindingComponent, view, 0);
    // The TextView is both the layout's root and its only bound view.
    Object[] bindings = mapBindings(bindingComponent, view, 1, includes, viewsWithIds);
    this.priceText = (TextView)bindings[0];
    this.priceText.setTag(null);
    setRootTag(view);
    invalidateAll();
  }
  
  public static ItemTierPriceBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
    if ("layout/item_tier_price_0".equals(view.getTag()))
      return new ItemTierPriceBinding(bindingComponent, view); 
    throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
  }
  
  public void setPosition(Integer position) {
    this.position = position;
    synchronized (this) {
      this.dirtyFlags |= 0x2L;
    } 
    notifyPropertyChanged(54);
    super.requestRebind();
  }
  
  public void setText(String text) {
    this.mText = text;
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
    int background = 0;
    long dirtyFlags = 0L;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    String text = this.mText;
    Integer position = this.position;
    // Example: position 3 gives 3 % 2 = 1, an odd row, so it takes the darker colour. Position 4,
    // or a null position unboxed to 0, takes the light colour. A negative odd position gives -1
    // and also takes the darker colour.
    if ((dirtyFlags & 0x6L) != 0L) {
      boolean evenRow;
      // rows alternate between a light and a darker background
      if (android.databinding.DynamicUtil.safeUnbox(position) % 2 == 0) {
        evenRow = true;
      } else {
        evenRow = false;
      } 
      if ((dirtyFlags & 0x6L) != 0L) {
        if (evenRow) {
          dirtyFlags |= 0x10L;
        } else {
          dirtyFlags |= 0x8L;
        } 
      } 
      if (evenRow) {
        background = getColorFromResource(this.priceText, R.color.tier_price_light_background);
      } else {
        background = getColorFromResource(this.priceText, R.color.tier_price_darker_background);
      } 
    } 
    if ((dirtyFlags & 0x6L) != 0L)
      android.databinding.adapters.ViewBindingAdapter.setBackground(this.priceText, android.databinding.adapters.Converters.convertColorToDrawable(background)); 
    // A text change alone (0x1) doesn't redraw the background, and a position change alone (0x2)
    // doesn't reset the text.
    if ((dirtyFlags & 0x5L) != 0L)
      android.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, text); 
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
    // The text arrives under id 24 and the position under id 54. A value that isn't a String or an
    // Integer respectively throws ClassCastException.
    switch (variableId) {
      case 24:
        setText((String) variable);
        return true;
      case 54:
        setPosition((Integer) variable);
        return true;
    }
    return false;
  }
}
