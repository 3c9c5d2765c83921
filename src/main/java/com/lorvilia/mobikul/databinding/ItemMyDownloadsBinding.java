/*
 * Binds one row in a list of downloadable purchases: product name, order number, placement date,
 * remaining downloads, a status with a state-dependent background, and two tap targets. The
 * setters store the downloads item or the controller, set a dirty bit and request a rebind.
 * executeBindings reads the item, formats three of its values into string resources and updates
 * the views, attaching both click callbacks once on a full invalidation. Taps are routed by source
 * id: the thumbnail's callback sends the item's hash to downloadProduct2, and the download
 * button's callback opens the order with its increment id and reorder flag.
 */
package com.lorvilia.mobikul.databinding;

import com.fridayparts.android.R;

public class ItemMyDownloadsBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All eight bound views are found by binding tag, so there is no id map.
        sViewsWithIds = null;
    }
    // views
    public final android.widget.TextView orderId;
    private final android.widget.LinearLayout container;
    private final android.widget.ImageView thumbnail;
    private final android.widget.TextView productName;
    private final android.widget.TextView placedOn;
    private final android.widget.TextView remainingDownloads;
    private final android.widget.TextView status;
    private final android.widget.TextView downloadButton;
    // variables
    private com.lorvilia.mobikul.handler.DownloadController downloadListener;
    private com.lorvilia.mobikul.model.customer.downloadable.DownloadsList downloadsItem;
    // listeners
    private final android.view.View.OnClickListener reorderCallback;
    private final android.view.View.OnClickListener downloadCallback;

    public ItemMyDownloadsBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.thumbnail = (android.widget.ImageView) bindings[2];
        this.thumbnail.setTag(null);
        this.productName = (android.widget.TextView) bindings[3];
        this.productName.setTag(null);
        this.placedOn = (android.widget.TextView) bindings[4];
        this.placedOn.setTag(null);
        this.remainingDownloads = (android.widget.TextView) bindings[5];
        this.remainingDownloads.setTag(null);
        this.status = (android.widget.TextView) bindings[6];
        this.status.setTag(null);
        this.downloadButton = (android.widget.TextView) bindings[7];
        this.downloadButton.setTag(null);
        this.orderId = (android.widget.TextView) bindings[1];
        this.orderId.setTag(null);
        setRootTag(root);
        // listeners
        this.reorderCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Source id 2. This callback is attached to the download button.
        this.downloadCallback = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x4 covers the content mask 0x6 and the listener mask 0x4, so the first pass
                // fills every view and attaches both callbacks.
                mDirtyFlags = 0x4L;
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

    public void setDownloadListener(com.lorvilia.mobikul.handler.DownloadController downloadListener) {
        this.downloadListener = downloadListener;
        synchronized(this) {
            // No check in executeBindings tests 0x1, because the controller is read only when a
            // tap arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    /**
     * Stores the row's item in downloadsItem; setVariable routes id 24 here.
     */
    public void setDownloadsList(com.lorvilia.mobikul.model.customer.downloadable.DownloadsList downloadsItem) {
        this.downloadsItem = downloadsItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags under the lock, so a setter that runs during this pass
            // schedules another pass.
            mDirtyFlags = 0;
        }
        com.lorvilia.mobikul.handler.DownloadController downloadListener = this.downloadListener;
        com.lorvilia.mobikul.model.customer.downloadable.DownloadsList downloadsItem = this.downloadsItem;

        java.lang.String downloadsListIncrementId = null;
        java.lang.String downloadsListState = null;
        java.lang.String downloadsListRemainingDownloads = null;
        java.lang.String formatDownloadableItemRemainingDownloads = null;
        java.lang.String downloadsListDate = null;
        java.lang.String formatPlacedOnTemplateDate = null;
        java.lang.String formatOrderIdTemplateIncrementId = null;
        java.lang.String downloadsListStatus = null;
        java.lang.String downloadsListProName = null;

        // 0x6 means a new item or a full invalidation. The three resource strings below are
        // formatted even when the item is null, in which case null is passed as the argument.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null item, all six values read here stay null.
                if (downloadsItem != null) {
                    // read downloadsItem.proName
                    downloadsListProName = downloadsItem.getProName();
                    // read downloadsItem.incrementId
                    downloadsListIncrementId = downloadsItem.getIncrementId();
                    // read downloadsItem.date
                    downloadsListDate = downloadsItem.getDate();
                    // read downloadsItem.state
                    downloadsListState = downloadsItem.getState();
                    // read downloadsItem.status
                    downloadsListStatus = downloadsItem.getStatus();
                    // read downloadsItem.remainingDownloads
                    downloadsListRemainingDownloads = downloadsItem.getRemainingDownloads();
                }
                // read @string/heading_order_id_X with downloadsItem.incrementId
                formatOrderIdTemplateIncrementId = this.orderId.getResources().getString(R.string.heading_order_id_X, downloadsListIncrementId);
                // read @string/placed_on_Xdate with downloadsItem.date
                formatPlacedOnTemplateDate = this.placedOn.getResources().getString(R.string.placed_on_Xdate, downloadsListDate);
                // read @string/remaining_downloads_Xamount with downloadsItem.remainingDownloads
                formatDownloadableItemRemainingDownloads = this.remainingDownloads.getResources().getString(R.string.remaining_downloads_Xamount, downloadsListRemainingDownloads);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The thumbnail gets the source-1 callback, so tapping the image runs the hash branch
            // in _internalCallbackOnClick.
            this.thumbnail.setOnClickListener(reorderCallback);
            // The download button gets the source-2 callback, which runs the order-opening branch.
            this.downloadButton.setOnClickListener(downloadCallback);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.productName, downloadsListProName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.placedOn, formatPlacedOnTemplateDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.remainingDownloads, formatDownloadableItemRemainingDownloads);
            // The text comes from the item's status, while the next line styles the same view from
            // its separate state value.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.status, downloadsListStatus);
            com.lorvilia.mobikul.helper.BindingAdapters.setOrderStatusBackground(this.status, downloadsListState);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderId, formatOrderIdTemplateIncrementId);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Thumbnail tap: needs both the controller and the item, then passes the view and the
            // item's hash.
            case 1: {
                // downloadListener != null
                boolean downloadListenerJavaLangObjectNull = false;
                // downloadListener
                com.lorvilia.mobikul.handler.DownloadController downloadListener = this.downloadListener;
                // downloadsItem != null
                boolean downloadsItemJavaLangObjectNull = false;
                // downloadsItem
                com.lorvilia.mobikul.model.customer.downloadable.DownloadsList downloadsItem = this.downloadsItem;
                // downloadsItem.hash
                java.lang.String downloadsItemHash = null;



                downloadListenerJavaLangObjectNull = (downloadListener) != (null);
                if (downloadListenerJavaLangObjectNull) {


                    downloadsItemJavaLangObjectNull = (downloadsItem) != (null);
                    if (downloadsItemJavaLangObjectNull) {
                        downloadsItemHash = downloadsItem.getHash();

                        downloadListener.downloadProduct2(callbackArg_0, downloadsItemHash);
                    }
                }
                break;
            }
            // Download-button tap: needs both the controller and the item, then passes the
            // increment id and the reorder flag boxed as a Boolean.
            case 2: {
                // downloadListener != null
                boolean downloadListenerJavaLangObjectNull = false;
                // downloadListener
                com.lorvilia.mobikul.handler.DownloadController downloadListener = this.downloadListener;
                // downloadsItem != null
                boolean downloadsItemJavaLangObjectNull = false;
                // downloadsItem
                com.lorvilia.mobikul.model.customer.downloadable.DownloadsList downloadsItem = this.downloadsItem;
                // downloadsItem.incrementId
                java.lang.String downloadsItemIncrementId = null;
                // downloadsItem.isCanReorder
                boolean downloadsItemCanReorder = false;



                downloadListenerJavaLangObjectNull = (downloadListener) != (null);
                if (downloadListenerJavaLangObjectNull) {


                    downloadsItemJavaLangObjectNull = (downloadsItem) != (null);
                    if (downloadsItemJavaLangObjectNull) {
                        downloadsItemIncrementId = downloadsItem.getIncrementId();
                        downloadsItemCanReorder = downloadsItem.isCanReorder();

                        downloadListener.openDownloadableOrder(callbackArg_0, downloadsItemIncrementId, Boolean.valueOf(downloadsItemCanReorder));
                    }
                }
                break;
            }
            // Any other source id is ignored.
            default:
                break;
        }
    }
    public static ItemMyDownloadsBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root view's tag must equal this layout's tag string. Otherwise binding fails with a
        // RuntimeException that names the actual tag.
        if (!"layout/item_my_downloads_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
        return new ItemMyDownloadsBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 24 goes to setDownloadsList and id 28 to setDownloadListener. Other ids return false,
        // and a value of the wrong type fails the cast.
        switch (variableId) {
            case 24:
                setDownloadsList((com.lorvilia.mobikul.model.customer.downloadable.DownloadsList) variable);
                return true;
            case 28:
                setDownloadListener((com.lorvilia.mobikul.handler.DownloadController) variable);
                return true;
        }
        return false;
    }
}
