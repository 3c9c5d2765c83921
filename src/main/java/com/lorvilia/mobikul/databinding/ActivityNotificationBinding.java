/*
 * Binds a layout with a LinearLayout root that holds a RecyclerView found by id, and exposes that
 * list as a field. There are no variables or observed fields, so setVariable always returns false
 * and executeBindings only clears the pending bits.
 */
package com.lorvilia.mobikul.databinding;

import android.view.View;

public class ActivityNotificationBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fridayparts.android.R.id.notification_list_rv, 1);
    }
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.LinearLayout root;
    public final android.support.v7.widget.RecyclerView notificationList;

    /**
     * mapBindings fills two slots: the root layout at 0 and the RecyclerView at 1, taken from
     * sViewsWithIds. Only the root's binding tag is cleared.
     */
    public ActivityNotificationBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.root = ((android.widget.LinearLayout) bindings[0]);
        this.root.setTag(null);
        this.notificationList = ((android.support.v7.widget.RecyclerView) bindings[1]);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x1 is the only bit in use; setting it makes hasPendingBindings true until the next pass
     * clears it.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the pending bits under the lock; there is nothing to push into the
        // views.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Rejects any view whose tag is not the notification layout marker with a RuntimeException.
     */
    public static ActivityNotificationBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_notification_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNotificationBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
