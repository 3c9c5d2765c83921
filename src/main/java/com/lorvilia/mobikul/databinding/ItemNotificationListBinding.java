/*
 * Binds one notification row. The setters store the notification, click handler, Boolean and
 * Integer, set a bit in a shared dirty mask and request a rebind. executeBindings later snapshots
 * and clears that mask and writes only the views whose bits are set. The root container gets a
 * click callback that reads the current handler and notification at click time, so changing the
 * handler needs no view update. The Integer sets the banner height, the notification supplies
 * title, content and banner image, and the Boolean gates reapplying the title's trailing bell
 * drawable.
 */
package com.lorvilia.mobikul.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fridayparts.android.R;
import com.lorvilia.mobikul.handler.NotificationClickHandler;
import com.lorvilia.mobikul.helper.ViewBindingAdapters;
import com.lorvilia.mobikul.model.notification.NotificationList;

public class ItemNotificationListBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final ShimmerFrameLayout shimmerContainer;
    public final TextView titleView;
    /**
     * Dirty bits are 1 for the Boolean, 2 for the count, 4 for the listener, 8 for the
     * notification and 16 for full invalidation. The mask is read and written only inside
     * synchronized (this).
     */
    private long mDirtyFlags;
    private Boolean flag;
    private Integer count;
    private NotificationClickHandler listener;
    private NotificationList notification;
    private final LinearLayout container;
    private final ImageView bannerView;
    private final TextView contentView;
    private final View.OnClickListener clickListener;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the shimmer container is found by id rather than by layout tag. Index 4 is where
        // the constructor reads it from the bindings array, and unlike the other views its tag is
        // not cleared.
        sViewsWithIds.put(R.id.shimmer_container, 4);
    }

    public ItemNotificationListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // invalidateAll at the end of the constructor replaces this value, leaving only bit 16
        // set.
        mDirtyFlags = -1L;
        // mapBindings fills a five-slot array: indexes 0 to 3 come from the layout's binding tags
        // and index 4 from the id table above.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.contentView = (TextView) bindings[2];
        this.contentView.setTag(null);
        this.bannerView = (ImageView) bindings[3];
        this.bannerView.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.shimmerContainer = (ShimmerFrameLayout) bindings[4];
        setRootTag(root);
        // Request code 1 comes back to _internalCallbackOnClick as i, and that method ignores it
        // because there is only one clickable view.
        this.clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets bit 16, so the first executeBindings pass attaches the click listener and fills
        // every view even if no setter has run.
        invalidateAll();
    }

    public static ItemNotificationListBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a view inflated from variant 0 of this layout. Any other tag, null
        // included, throws before a binding is built.
        if (!"layout/item_notification_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemNotificationListBinding(bindingComponent, view);
    }

    // Click callback of the root container.
    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        // Both fields are read at click time, so the latest handler and notification are used. A
        // null handler drops the click, while a null notification is still passed to the handler.
        NotificationClickHandler listener = this.listener;
        NotificationList notificationList = this.notification;
        if ((listener != null ? 1 : 0) != 0) {
            listener.onNotificationClick(view, notificationList);
        }
    }

    public void setListener(NotificationClickHandler listener) {
        this.listener = listener;
        synchronized (this) {
            // Bit 4 has no branch in executeBindings; the handler matters only when the click
            // callback reads it.
            this.mDirtyFlags |= 4;
        }
        // 28 is the id that setVariable routes to this setter, so observers and setVariable agree.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    public void setNotification(NotificationList notification) {
        this.notification = notification;
        synchronized (this) {
            // Bit 8 makes the next pass rewrite title, content and banner image.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    public void setFlag(Boolean flag) {
        this.flag = flag;
        synchronized (this) {
            // Bit 1 makes the next pass re-read the Boolean and reapply the title's end and right
            // drawables.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    public void setCount(Integer count) {
        this.count = count;
        synchronized (this) {
            // Bit 2 makes the next pass reapply the banner height.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the superclass is given 0 local fields), so no
        // field change can require a rebind.
        return false;
    }

    // Applies the changed values to the views according to the dirty flags.
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The mask is copied and cleared under the lock. A setter that runs during this pass
            // sets its bit again afterward and causes another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Boolean flag = this.flag;
        Integer count = this.count;
        NotificationClickHandler listener = this.listener;
        NotificationList notification = this.notification;
        boolean flagValue = false;
        Drawable titleViewBackgroundUtilsB = null;
        int countValue = 0;
        String content = null;
        String title = null;
        String bannerViewAndroidBindingAdapterViewContent = null;
        // Mask 17 is the Boolean's bit 1 or the full bit 16. safeUnbox turns a null Boolean into
        // false, and the drawable is resolved from the bell-wrapper resource through the title
        // view.
        if ((dirtyFlags & 17) != 0) {
            flagValue = android.databinding.DynamicUtil.safeUnbox(flag);
            if ((dirtyFlags & 17) != 0) {
                if (flagValue) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            if (flagValue) {
                titleViewBackgroundUtilsB = getDrawableFromResource(this.titleView, R.drawable.ic_vector_notification_item_bell_wrapper);
            } else {
                titleViewBackgroundUtilsB = getDrawableFromResource(this.titleView, R.drawable.ic_vector_notification_item_bell_wrapper);
            }
        }
        if ((dirtyFlags & 18) != 0) {
            // Mask 18 is the count's bit 2 or bit 16. A null count unboxes to 0, which then goes
            // to setViewHeight as the banner height.
            countValue = android.databinding.DynamicUtil.safeUnbox(count);
        }
        // Mask 24 is the notification's bit 8 or bit 16. With a null notification the three
        // strings stay null, so title and content are cleared and loadImage gets a null URL.
        if ((dirtyFlags & 24) != 0 && notification != null) {
            content = notification.getContent();
            title = notification.getTitle();
            bannerViewAndroidBindingAdapterViewContent = notification.getBanner();
        }
        if ((dirtyFlags & 16) != 0) {
            // Attached only on full invalidation, because clickListener is a final object and
            // attaching it once is enough.
            this.container.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 24) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, content);
            ViewBindingAdapters.loadImage(this.bannerView, bannerViewAndroidBindingAdapterViewContent, (Drawable) null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 18) != 0) {
            // For example, setCount(120) leads to setViewHeight(bannerView, 120) on the next pass.
            ViewBindingAdapters.setViewHeight((View) this.bannerView, countValue);
        }
        if ((dirtyFlags & 17) != 0) {
            // The same drawable goes to both the end and right slots of the title.
            android.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.titleView, titleViewBackgroundUtilsB);
            android.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.titleView, titleViewBackgroundUtilsB);
        }
    }

    // Reports whether any bindings are still pending.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask instead of OR-ing into it. Bit 16 is part of every mask tested in
            // executeBindings, so the next pass refreshes all views either way.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false, so the caller learns this layout has no such variable. A value
        // of the wrong type fails at the cast with ClassCastException.
        switch (variableId) {
            case 24:
                setNotification((NotificationList) variable);
                return true;
            case 28:
                setListener((NotificationClickHandler) variable);
                return true;
            case 39:
                setFlag((Boolean) variable);
                return true;
            case 109:
                setCount((Integer) variable);
                return true;
        }
        return false;
    }
}
