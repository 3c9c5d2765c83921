/*
 * Holds the sign-in/sign-up screen's root layout, tab strip and view pager with no bound
 * variables. Each binding pass therefore only clears the dirty flags. The tabs and pager are
 * located by id and exposed for the screen to set up.
 */
package com.lorvilia.mobikul.databinding;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.fridayparts.android.R;

public class ActivitySignInOrSignUpBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tabs, 1);
        sViewsWithIds.put(R.id.viewpager, 2);
    }

    private final LinearLayout rootLayout;
    public final TabLayout tabs;
    public final ViewPager viewPager;

    private long m_OldDirtyFlags = 0xffffffffffffffffL;

    /**
     * No observable slots and three mapped entries; the final invalidateAll still schedules one
     * pass, which has nothing to write.
     */
    public ActivitySignInOrSignUpBinding(android.databinding.DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        final Object[] bindings = mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        tabs = (TabLayout) bindings[1];
        viewPager = (ViewPager) bindings[2];
        setRootTag(view);
        invalidateAll();
    }

    public static ActivitySignInOrSignUpBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_sign_in_or_sign_up_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySignInOrSignUpBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object var, int fieldId_) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags is the pass's only effect, and it makes hasPendingBindings return
        // false afterwards.
        synchronized (this) {
            dirtyFlags = m_OldDirtyFlags;
            m_OldDirtyFlags = 0;
        }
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
            // Any non-zero value marks a pass as pending; bit 0x1 is the only one used here.
            m_OldDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is rejected with false.
        return false;
    }
}
