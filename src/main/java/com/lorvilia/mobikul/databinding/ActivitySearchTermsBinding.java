/*
 * Binds the search terms screen, where the only bound value is a Boolean that decides whether the
 * empty-terms text shows. setShowSearchTerms stores the value, marks bit 0x1 and requests a
 * rebind. executeBindings then sets emptyTermsText to VISIBLE for true and to GONE for false or
 * null. The progress bar, the terms layout and the list are exposed as fields and get no bound
 * values.
 */
package com.lorvilia.mobikul.databinding;

import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fridayparts.android.R;

public class ActivitySearchTermsBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These three views are located by id, so the constructor leaves their tags as they are.
        sViewsWithIds.put(R.id.searchTermsLayout, 2);
        sViewsWithIds.put(R.id.search_terms_rv, 3);
        sViewsWithIds.put(R.id.main_progress_bar, 4);
    }

    public final TextView emptyTermsText;
    public final ProgressBar mainProgressBar;
    public final LinearLayout searchTermsLayout;
    public final RecyclerView searchTermsRecycler;
    private final LinearLayout rootLayout;

    // dirty bits: 0x1 showSearchTerms, 0x2 full rebind
    private long m_OldDirtyFlags = 0xffffffffffffffffL;

    public ActivitySearchTermsBinding(android.databinding.DataBindingComponent bindingComponent, View view) {
        // Zero observable slots: the Boolean is not observed, so only its setter or invalidateAll
        // triggers a rebind.
        super(bindingComponent, view, 0);
        final Object[] bindings = mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds);
        emptyTermsText = (TextView) bindings[1];
        emptyTermsText.setTag(null);
        mainProgressBar = (ProgressBar) bindings[4];
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        searchTermsLayout = (LinearLayout) bindings[2];
        searchTermsRecycler = (RecyclerView) bindings[3];
        setRootTag(view);
        invalidateAll();
    }

    public static ActivitySearchTermsBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_search_terms_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchTermsBinding(bindingComponent, view);
    }

    private Boolean showSearchTerms;

    @Override
    protected boolean onFieldChange(int fieldId, Object var, int fieldId_) {
        // Nothing is observed, so no field change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Starts at 0, which is View.VISIBLE, and changes only to GONE when the value unboxes to
        // false.
        int emptyTermsTextVisibility = 0;
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = m_OldDirtyFlags;
            m_OldDirtyFlags = 0;
        }

        Boolean showSearchTerms = this.showSearchTerms;

        boolean commonUtilUnboxBooleanShowSearchTerms = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns null into false, so an unset value hides the text.
            commonUtilUnboxBooleanShowSearchTerms = android.databinding.DynamicUtil.safeUnbox(showSearchTerms);
            if ((dirtyFlags & 0x3L) != 0) {
                if (commonUtilUnboxBooleanShowSearchTerms) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if (!commonUtilUnboxBooleanShowSearchTerms) {
                emptyTermsTextVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.emptyTermsText.setVisibility(emptyTermsTextVisibility);
        }
    }

    public void setShowSearchTerms(Boolean showSearchTerms) {
        // Sets bit 0x1 and requests a rebind; 37 is also the id setVariable maps to this setter.
        this.showSearchTerms = showSearchTerms;
        synchronized (this) {
            m_OldDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (m_OldDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 falls inside mask 0x3, so the next pass applies the current value; while the
            // value is still null, that pass hides the text.
            m_OldDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 37:
                setShowSearchTerms((Boolean) variable);
                return true;
        }
        return false;
    }
}
