/*
 * Shows one home-page banner image in a pager slot and opens a search result when the image is
 * tapped. The ShimmerFrameLayout is the root and the ImageView sits inside it. setBanner and
 * setListener raise dirty bits. executeBindings loads the banner's URL on a banner change or a
 * full refresh, and attaches the click listener to the image on a full refresh. At tap time the
 * navigator receives the banner's type, its product id and name, and its category id and name.
 */
package com.lorvilia.mobikul.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lorvilia.mobikul.handler.SearchResultNavigator;
import com.lorvilia.mobikul.helper.ViewBindingAdapters;
import com.lorvilia.mobikul.model.catalog.BannerImage;

public class ItemViewPagerHomeBannerBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
  private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
  
  private static final SparseIntArray viewsWithIds = null;
  
  private BannerImage banner;
  
  private final View.OnClickListener callback;
  
  /**
   * Bits: 0x1 is the listener, 0x2 the banner and 0x4 a full refresh.
   */
  private long dirtyFlags = -1L;
  
  public final ImageView image;
  
  private SearchResultNavigator listener;
  
  public final ShimmerFrameLayout shimmerContainer;
  
  public ItemViewPagerHomeBannerBinding(android.databinding.DataBindingComponent bindingComponent, View view) {
    super(bindingComponent, view, 0);
    // The casts follow the slot numbers, not the field order: slot 0 is the shimmer root and slot
    // 1 is the image.
    Object[] bindings = mapBindings(bindingComponent, view, 2, includes, viewsWithIds);
    this.image = (ImageView)bindings[1];
    this.image.setTag(null);
    this.shimmerContainer = (ShimmerFrameLayout)bindings[0];
    this.shimmerContainer.setTag(null);
    setRootTag(view);
    this.callback = new android.databinding.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }
  
  public static ItemViewPagerHomeBannerBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
    if ("layout/item_view_pager_home_banner_0".equals(view.getTag()))
      return new ItemViewPagerHomeBannerBinding(bindingComponent, view); 
    throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
  }
  
  @Override
  public final void _internalCallbackOnClick(int sourceId, View view) {
    SearchResultNavigator searchResultNavigator = this.listener;
    BannerImage bannerImage = this.banner;
    if (searchResultNavigator != null && bannerImage != null)
      searchResultNavigator.openSearchResult(view, bannerImage.getBannerType(), bannerImage.getProductId(), bannerImage.getProductName(), bannerImage.getCategoryId(), bannerImage.getCategoryName()); 
  }
  
  public void setListener(SearchResultNavigator searchResultNavigator) {
    this.listener = searchResultNavigator;
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(28);
    super.requestRebind();
  }
  
  /**
   * Bit 0x2 feeds the 0x6 mask, so setting a banner reloads the image.
   */
  public void setBanner(BannerImage bannerImage) {
    this.banner = bannerImage;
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
    String imageUrl = null;
    long dirtyFlags = 0L;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    SearchResultNavigator searchResultNavigator = this.listener;
    BannerImage bannerImage = this.banner;
    // A null banner yields a null URL, which is still passed to loadImage.
    if ((dirtyFlags & 0x6L) != 0L && bannerImage != null)
      imageUrl = bannerImage.getUrl(); 
    // Only the image receives the click listener; the shimmer root gets none.
    if ((dirtyFlags & 0x4L) != 0L)
      this.image.setOnClickListener(this.callback); 
    if ((dirtyFlags & 0x6L) != 0L)
      ViewBindingAdapters.loadImage(this.image, imageUrl, (Drawable) null); 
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
    // The banner arrives under id 24 and the listener under id 28; other ids return false.
    switch (variableId) {
      case 24:
        setBanner((BannerImage) variable);
        return true;
      case 28:
        setListener((SearchResultNavigator) variable);
        return true;
    }
    return false;
  }
}
