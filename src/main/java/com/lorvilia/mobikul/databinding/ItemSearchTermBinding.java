package com.lorvilia.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvilia.mobikul.handler.SearchHandler;
import com.lorvilia.mobikul.model.search.TermList;

/**
 * Binds one search term; the term also sets its own text size.
 */
public class ItemSearchTermBinding extends android.b.m implements android.b.b.a.a_2.a_3 {
  private static final android.b.m.b_2 includes = null;
  
  private static final SparseIntArray viewsWithIds = null;
  
  private final View.OnClickListener clickCallback;
  
  private long dirtyFlags = -1L;
  
  private SearchHandler listener;
  
  private final LinearLayout root;
  
  private TermList term;
  
  public final TextView termText;
  
  public ItemSearchTermBinding(android.b.d paramBindingComponent, View paramView) {
    super(paramBindingComponent, paramView, 0);
    Object[] arrayOfObject = a(paramBindingComponent, paramView, 2, includes, viewsWithIds);
    this.root = (LinearLayout)arrayOfObject[0];
    this.root.setTag(null);
    this.termText = (TextView)arrayOfObject[1];
    this.termText.setTag(null);
    a(paramView);
    this.clickCallback = new android.b.b.a.a_2(this, 1);
    markAllDirty();
  }
  
  public static ItemSearchTermBinding bind(View paramView, android.b.d paramBindingComponent) {
    if ("layout/item_search_term_0".equals(paramView.getTag()))
      return new ItemSearchTermBinding(paramBindingComponent, paramView); 
    throw new RuntimeException("view tag isn't correct on view:" + paramView.getTag());
  }
  
  @Override
  public final void a(int paramInt, View paramView) {
    SearchHandler searchHandler = this.listener;
    TermList termList = this.term;
    if (searchHandler != null && termList != null)
      searchHandler.search(paramView, termList.getTerm()); 
  }
  
  /**
   * Bit 0x1 is not tested in the binding pass because the listener is read at click time.
   */
  public void setListener(SearchHandler paramSearchHandler) {
    this.listener = paramSearchHandler;
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(28);
    super.e();
  }
  
  public void setTerm(TermList paramTermList) {
    this.term = paramTermList;
    synchronized (this) {
      this.dirtyFlags |= 0x2L;
    } 
    notifyPropertyChanged(24);
    super.e();
  }
  
  @Override
  protected boolean a(int paramInt1, Object paramObject, int paramInt2) {
    return false;
  }
  
  @Override
  protected void b() {
    String str = null;
    long l = 0L;
    synchronized (this) {
      l = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    SearchHandler searchHandler = this.listener;
    float f = 0.0F;
    TermList termList = this.term;
    // A null term gives null text and a text size of 0.
    if ((l & 0x6L) != 0L && termList != null) {
      str = termList.getTerm();
      f = termList.getTextSize();
    } 
    if ((l & 0x4L) != 0L)
      this.root.setOnClickListener(this.clickCallback); 
    if ((l & 0x6L) != 0L) {
      android.b.a.g.a(this.termText, str);
      // This second call takes a float, so it sets the text size, not the text.
      android.b.a.g.a(this.termText, f);
    } 
  }
  
  @Override
  public boolean c() {
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  public void markAllDirty() {
    synchronized (this) {
      // Bit 0x4 attaches the click listener once and is also in the 0x6 mask, so the first pass
      // fills the term.
      this.dirtyFlags = 4L;
    } 
    e();
  }
}
