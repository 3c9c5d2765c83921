/*
 * Shows a search-suggestion tag as a label and a count in one row, and passes taps on the row to a
 * SuggestionTagHandler. Setting the tag or the handler raises a dirty bit and schedules a rebind.
 * executeBindings clears the bits under a lock and rewrites both texts when the tag changed or a
 * full refresh is pending. It attaches the click listener only on a full refresh. The handler is
 * read when the tap happens, not when binding runs.
 */
package com.lorvilia.mobikul.databinding;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvilia.mobikul.handler.SuggestionTagHandler;
import com.lorvilia.mobikul.helper.ViewBindingAdapters;
import com.lorvilia.mobikul.model.extra.SuggestionTagData;

public class ItemSearchSuggestionTagsBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
  private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
  
  private static final SparseIntArray viewsWithIds = null;
  
  private final View.OnClickListener clickCallback;
  
  /**
   * Bits: 0x1 is the handler, 0x2 the tag and 0x4 a full refresh. invalidateAll in the constructor
   * replaces the initial all-ones value with 4.
   */
  private long dirtyFlags = -1L;
  
  private final AppCompatTextView label;
  
  private SuggestionTagHandler listener;
  
  private final LinearLayoutCompat root;
  
  private SuggestionTagData tag;
  
  private final AppCompatTextView count;
  
  public ItemSearchSuggestionTagsBinding(android.databinding.DataBindingComponent bindingComponent, View view) {
    super(bindingComponent, view, 0);
    Object[] bindings = mapBindings(bindingComponent, view, 3, includes, viewsWithIds);
    this.root = (LinearLayoutCompat)bindings[0];
    this.root.setTag(null);
    this.label = (AppCompatTextView)bindings[1];
    this.label.setTag(null);
    this.count = (AppCompatTextView)bindings[2];
    this.count.setTag(null);
    setRootTag(view);
    // Created before invalidateAll, so the first pass has a listener to attach to the root.
    this.clickCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }
  
  public static ItemSearchSuggestionTagsBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
    if ("layout/item_search_suggestion_tags_0".equals(view.getTag()))
      return new ItemSearchSuggestionTagsBinding(bindingComponent, view); 
    throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
  }
  
  @Override
  public final void _internalCallbackOnClick(int sourceId, View view) {
    SuggestionTagHandler suggestionTagHandler = this.listener;
    if (suggestionTagHandler != null)
      suggestionTagHandler.applySuggestion(); 
  }
  
  public void setListener(SuggestionTagHandler suggestionTagHandler) {
    this.listener = suggestionTagHandler;
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(28);
    super.requestRebind();
  }
  
  /**
   * Stores the tag under bit 0x2, which the 0x6 mask in executeBindings picks up.
   */
  public void setSuggestionTag(SuggestionTagData suggestionTagData) {
    this.tag = suggestionTagData;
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
    SuggestionTagHandler suggestionTagHandler = this.listener;
    SuggestionTagData suggestionTagData = this.tag;
    String label = null;
    String count = null;
    // A null tag leaves both label and count null, so a recycled row is cleared instead of keeping
    // the previous tag's text.
    if ((dirtyFlags & 0x6L) != 0L && suggestionTagData != null) {
      count = suggestionTagData.getCount();
      label = suggestionTagData.getLabel();
    } 
    if ((dirtyFlags & 0x4L) != 0L)
      this.root.setOnClickListener(this.clickCallback); 
    if ((dirtyFlags & 0x6L) != 0L) {
      // The label is set as HTML through setHtmlText, while the count is set as plain text.
      ViewBindingAdapters.setHtmlText(this.label, label);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.count, count);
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
      // The value 4 falls inside both the 0x4 and the 0x6 masks, so the first pass writes the
      // texts and the listener.
      this.dirtyFlags = 4L;
    } 
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Ids 24 and 28 are the only ones accepted; any other id returns false.
    switch (variableId) {
      case 24:
        setSuggestionTag((SuggestionTagData) variable);
        return true;
      case 28:
        setListener((SuggestionTagHandler) variable);
        return true;
    }
    return false;
  }
}
