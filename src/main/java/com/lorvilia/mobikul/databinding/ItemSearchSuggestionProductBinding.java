/*
 * Fills a search-suggestion row with a product's thumbnail, name, regular price and special price,
 * and passes taps on the row to a SuggestionProductHandler. The setters store the product or
 * handler, raise a dirty bit and schedule a rebind. executeBindings snapshots the bits; when the
 * product changed or a full refresh is pending, it derives the price styling from whether a
 * special price exists and then writes every view. The click listener is built once in the
 * constructor and attached only on a full refresh. It reads the handler at tap time, so swapping
 * the handler needs no rebind.
 */
package com.lorvilia.mobikul.databinding;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.SparseIntArray;
import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fridayparts.android.R;
import com.lorvilia.mobikul.handler.SuggestionProductHandler;
import com.lorvilia.mobikul.helper.ViewBindingAdapters;
import com.lorvilia.mobikul.model.extra.SuggestionProductData;

public class ItemSearchSuggestionProductBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
  private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
  
  private static final SparseIntArray viewsWithIds;
  
  private final View.OnClickListener clickCallback;
  
  /**
   * Bits: 0x1 is the handler, 0x2 the product and 0x4 a full refresh.
   */
  private long dirtyFlags = -1L;
  
  private SuggestionProductHandler listener;
  
  private final AppCompatTextView name;
  
  private final AppCompatTextView price;
  
  private SuggestionProductData product;
  
  private final LinearLayoutCompat root;
  
  public final ShimmerFrameLayout shimmerContainer;
  
  private final AppCompatImageView thumbnail;
  
  private final AppCompatTextView specialPrice;
  
  static {
    // Maps the shimmer container's id to slot 5, so mapBindings finds it by id rather than by tag.
    // Unlike the other views, its tag is not cleared in the constructor.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.shimmer_container, 5);
  }
  
  public ItemSearchSuggestionProductBinding(android.databinding.DataBindingComponent bindingComponent, View view) {
    super(bindingComponent, view, 0);
    // There are six slots: five bound views found by tag, plus the shimmer container found through
    // viewsWithIds.
    Object[] bindings = mapBindings(bindingComponent, view, 6, includes, viewsWithIds);
    this.root = (LinearLayoutCompat)bindings[0];
    this.root.setTag(null);
    this.thumbnail = (AppCompatImageView)bindings[1];
    this.thumbnail.setTag(null);
    this.name = (AppCompatTextView)bindings[2];
    this.name.setTag(null);
    this.price = (AppCompatTextView)bindings[3];
    this.price.setTag(null);
    this.specialPrice = (AppCompatTextView)bindings[4];
    this.specialPrice.setTag(null);
    this.shimmerContainer = (ShimmerFrameLayout)bindings[5];
    setRootTag(view);
    // The source id 1 comes back as sourceId in _internalCallbackOnClick. This layout has one
    // clickable, so that method ignores it.
    this.clickCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }
  
  public static ItemSearchSuggestionProductBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
    if ("layout/item_search_suggestion_product_0".equals(view.getTag()))
      return new ItemSearchSuggestionProductBinding(bindingComponent, view); 
    throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
  }
  
  @Override
  public final void _internalCallbackOnClick(int sourceId, View view) {
    SuggestionProductHandler suggestionProductHandler = this.listener;
    if (suggestionProductHandler != null)
      suggestionProductHandler.openProduct(); 
  }
  
  /**
   * Only bit 0x1 is set here, and no write in executeBindings checks it. A new handler therefore
   * changes tap behaviour without touching any view.
   */
  public void setListener(SuggestionProductHandler suggestionProductHandler) {
    this.listener = suggestionProductHandler;
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(28);
    super.requestRebind();
  }
  
  public void setProduct(SuggestionProductData suggestionProductData) {
    this.product = suggestionProductData;
    synchronized (this) {
      this.dirtyFlags |= 0x2L;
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
    long dirtyFlags = 0L;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    Drawable priceBackground = null;
    int priceColor = 0;
    SuggestionProductHandler suggestionProductHandler = this.listener;
    String productName = null;
    String thumbnailUrl = null;
    SuggestionProductData suggestionProductData = this.product;
    String priceStyle = null;
    int specialPriceVisibility = 0;
    String priceText = null;
    String specialPriceText = null;
    // Mask 0x6 fires on a product change or a full refresh. With a null product every text stays
    // null and hasSpecialPrice stays false, so the row gets the regular-price styling with empty
    // texts.
    if ((dirtyFlags & 0x6L) != 0L) {
      boolean hasSpecialPrice = false;
      if (suggestionProductData != null) {
        productName = suggestionProductData.getProductName();
        thumbnailUrl = suggestionProductData.getThumbNail();
        hasSpecialPrice = suggestionProductData.isHasSpecialPrice();
        priceText = suggestionProductData.getPrice();
        specialPriceText = suggestionProductData.getSpecialPrice();
      } 
      if ((dirtyFlags & 0x6L) != 0L) {
        if (hasSpecialPrice) {
          dirtyFlags |= 0x10L | 0x40L | 0x400L | 0x100L;
        } else {
          dirtyFlags |= 0x8L | 0x20L | 0x200L | 0x80L;
        } 
      } 
      // with a special price the regular price is struck through and the special price is shown
      if (hasSpecialPrice) {
        priceBackground = getDrawableFromResource(this.price, R.drawable.bg_strikethrough);
      } else {
        priceBackground = null;
      } 
      if (hasSpecialPrice) {
        priceColor = getColorFromResource(this.price, R.color.grey_400);
      } else {
        priceColor = getColorFromResource(this.price, R.color.text_color_special);
      } 
      // The strings "normal" and "bold" go to ViewBindingAdapters.setTextStyle, so the regular
      // price is bold only when there is no special price.
      if (hasSpecialPrice) {
        priceStyle = "normal";
      } else {
        priceStyle = "bold";
      } 
      if (hasSpecialPrice) {
        // The special price shows only when the product has one.
        specialPriceVisibility = View.VISIBLE;
      } else {
        specialPriceVisibility = View.GONE;
      } 
    } 
    // The click listener is attached once per full refresh.
    if ((dirtyFlags & 0x4L) != 0L)
      this.root.setOnClickListener(this.clickCallback); 
    if ((dirtyFlags & 0x6L) != 0L) {
      // The placeholder drawable is passed to loadImage together with the URL. The name goes
      // through setHtmlText rather than plain setText.
      ViewBindingAdapters.loadImage(this.thumbnail, thumbnailUrl, getDrawableFromResource(this.thumbnail, R.drawable.placeholder));
      ViewBindingAdapters.setHtmlText(this.name, productName);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.price, priceText);
      ViewBindingAdapters.setTextStyle(this.price, priceStyle);
      // Colour, background and visibility are rewritten on every product change. For example, a
      // recycled row that showed a special price is reset to bold, coloured and un-struck when the
      // next product has none.
      this.price.setTextColor(priceColor);
      android.databinding.adapters.ViewBindingAdapter.setBackground(this.price, priceBackground);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.specialPrice, specialPriceText);
      this.specialPrice.setVisibility(specialPriceVisibility);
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
      // The value 4 satisfies both the 0x4 listener check and the 0x6 data check, so one pass
      // rewrites everything.
      this.dirtyFlags = 4L;
    } 
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Id 24 takes the product and 28 the handler. Passing the wrong object type for either throws
    // ClassCastException at the cast.
    switch (variableId) {
      case 24:
        setProduct((SuggestionProductData) variable);
        return true;
      case 28:
        setListener((SuggestionProductHandler) variable);
        return true;
    }
    return false;
  }
}
