/*
 * Binds a notification screen: a title text, plus HTML content loaded into a web view, both read
 * from one observable response object. setNotification registers that object in observable slot 0,
 * marks it dirty and requests a rebind. executeBindings then reads the title and content and
 * pushes them to the two views. A later field-0 notification from the same object marks it dirty
 * again, which leads to another bind.
 */
package com.lorvilia.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvilia.mobikul.helper.ViewBindingAdapters;
import com.lorvilia.mobikul.model.notification.OtherNotificationResponseData;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;

public class OtherNotificationBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts bindingIncludes = null;
    /**
     * No id map, so every view is located through its tag and none by id alone.
     */
    private static final SparseIntArray viewIdMap = null;

    public final WebView webView;

    private final LinearLayout contentLayout;
    private final TextView titleText;

    /**
     * Bits: 1 notification changed, 2 full refresh. The value stays -1 until the constructor's
     * invalidateAll sets it to 2.
     */
    private long dirtyFlags = -1;

    public OtherNotificationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);

        final Object[] views = mapBindings(bindingComponent, root, 3, bindingIncludes, viewIdMap);

        // Slot 2 holds the web view. It is public for callers, but its content still comes only
        // from executeBindings.
        this.webView = (WebView) views[2];
        this.webView.setTag(null);

        contentLayout = (LinearLayout) views[0];
        contentLayout.setTag(null);
        titleText = (TextView) views[1];
        titleText.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (dirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 2;
        }
        requestRebind();
    }

    public static OtherNotificationBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_other_notification_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }

            return new OtherNotificationBinding(bindingComponent, view);

    }
    private OtherNotificationResponseData notification;

    /**
     * Only field id 0 from the registered object sets bit 1; any other id is ignored and returns
     * false.
     */
    private boolean onNotificationChange(OtherNotificationResponseData notification, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onNotificationChange((OtherNotificationResponseData) observable, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives during this bind
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        java.lang.String contentContent = null;
        OtherNotificationResponseData notification = this.notification;
        java.lang.String titleString = null;


        // Mask 0x3 covers a changed notification and a full refresh. With a null notification,
        // both values stay null and are passed on as null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (notification != null) {
                    // read notification.content
                    contentContent = notification.getContent();
                    // read notification.title
                    titleString = notification.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapters.loadHtmlContent(this.webView, contentContent);
            TextViewBindingAdapter.setText(this.titleText, titleString);
        }
    }
    /**
     * Registers the object in slot 0 before storing it, so its later notifications reach
     * onNotificationChange. 24 is the id that setVariable routes here.
     */
    public void setNotification(OtherNotificationResponseData Notification) {
        updateRegistration(0, Notification);
        this.notification = Notification;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 24:
                setNotification((OtherNotificationResponseData) variable);
                return true;
        }
        return false;
    }
}
