/*
 * Binds a TermList entry to one TextView, setting its text and its size, and turns a tap on the
 * row into a search for that term through a SearchHandler. The setters raise dirty bits and
 * request a rebind. executeBindings applies the term's text and size when the term changed or a
 * full refresh is pending, and attaches the click listener only on a full refresh. Both the
 * handler and the term are read at tap time.
 */
package com.lorvilia.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvilia.mobikul.handler.SearchHandler;
import com.lorvilia.mobikul.model.search.TermList;

public class ItemSearchTermBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
  private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
  
  private static final SparseIntArray viewsWithIds = null;
  
  private final View.OnClickListener clickCallback;
  
  /**
   * Bits: 0x1 is the handler, 0x2 the term and 0x4 a full refresh.
   */
  private long dirtyFlags = -1L;
  
  private SearchHandler listener;
  
  private final LinearLayout root;
  
  private TermList term;
  
  public final TextView termText;
  
  public ItemSearchTermBinding(android.databinding.DataBindingComponent bindingComponent, View view) {
    super(bindingComponent, view, 0);
    Object[] bindings = mapBindings(bindingComponent, view, 2, includes, viewsWithIds);
    this.root = (LinearLayout)bindings[0];
    this.root.setTag(null);
    this.termText = (TextView)bindings[1];
    this.termText.setTag(null);
    setRootTag(view);
    this.clickCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }
  
  public static ItemSearchTermBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
    if ("layout/item_search_term_0".equals(view.getTag()))
      return new ItemSearchTermBinding(bindingComponent, view); 
    throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
  }
  
  @Override
  public final void _internalCallbackOnClick(int sourceId, View view) {
    SearchHandler searchHandler = this.listener;
    TermList termList = this.term;
    if (searchHandler != null && termList != null)
      searchHandler.search(view, termList.getTerm()); 
  }
  
  public void setListener(SearchHandler searchHandler) {
    this.listener = searchHandler;
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(28);
    super.requestRebind();
  }
  
  public void setTerm(TermList termList) {
    this.term = termList;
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
    String term = null;
    long dirtyFlags = 0L;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    SearchHandler searchHandler = this.listener;
    float textSize = 0.0F;
    TermList termList = this.term;
    // With a null term, the text is null and the size passed to setTextSize is 0.0F.
    if ((dirtyFlags & 0x6L) != 0L && termList != null) {
      term = termList.getTerm();
      textSize = termList.getTextSize();
    } 
    // The listener goes on the root layout, so the whole row responds to taps, not only termText.
    if ((dirtyFlags & 0x4L) != 0L)
      this.root.setOnClickListener(this.clickCallback); 
    if ((dirtyFlags & 0x6L) != 0L) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.termText, term);
      // The size comes from each TermList, so different terms can show at different sizes.
      android.databinding.adapters.TextViewBindingAdapter.setTextSize(this.termText, textSize);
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
      // The value 4 falls inside both masks, so the first pass writes the text, the size and the
      // listener.
      this.dirtyFlags = 4L;
    } 
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    switch (variableId) {
      case 24:
        setTerm((TermList) variable);
        return true;
      case 28:
        setListener((SearchHandler) variable);
        return true;
    }
    return false;
  }
}
