/*
 * Binds one cart row: it copies an Item and an in-stock flag into the row's views, sends five
 * click sources to CartItemHandler calls, and writes edits of the quantity field back into the
 * Item. Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind. Bit 0x1 is
 * the stock flag, 0x2 the listener, 0x4 the item and 0x10 a full rebind. executeBindings later
 * takes and clears those bits under the object lock and updates only the views whose inputs
 * changed. The constructor ends with invalidateAll, so the first pass is a full rebind that also
 * attaches the click listeners and the quantity text watcher, which later item changes never touch
 * again.
 */
package com.lorvilia.mobikul.databinding;

import android.annotation.SuppressLint;
import android.databinding.DataBindingComponent;
import android.databinding.DynamicUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fridayparts.android.R;
import com.lorvilia.mobikul.handler.CartItemHandler;
import com.lorvilia.mobikul.helper.ViewBindingAdapters;
import com.lorvilia.mobikul.model.cart.CartOptionItem;
import com.lorvilia.mobikul.model.cart.Item;
import com.lorvilia.mobikul.model.cart.ItemMessage;

import java.util.List;

/**
 * Acts as the target of every generated click listener built in the constructor; each one calls
 * back into _internalCallbackOnClick with its own source id.
 */
public class CartItemBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * This layout includes no other layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;


    static {
        // Lists views that have ids but no binding expressions, with their slots in the bindings
        // array; slots 14 to 16 are found by id, and every other slot is found through its binding
        // tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shimmer_container, 14);
        sViewsWithIds.put(R.id.item_name_container, 15);
        sViewsWithIds.put(R.id.divider_view_1, 16);
    }


    @NonNull
    public final ImageView removeButton;
    @NonNull
    public final ImageView wishlistButton;
    @NonNull
    public final View optionsDivider;
    @NonNull
    public final View dividerView;
    @NonNull
    public final ImageView editButton;
    @NonNull
    public final RecyclerView optionsList;
    @NonNull
    public final LinearLayout itemNameContainer;
    @NonNull
    private final RelativeLayout productContainer;
    @NonNull
    private final TextView subTotalText;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView stockText;
    @NonNull
    private final TextView viewDetailsText;
    @NonNull
    private final TextView priceText;
    @NonNull
    public final TableLayout optionsTable;
    @NonNull
    public final ImageView productImage;
    @NonNull
    public final TextInputEditText qtyInput;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;


    /**
     * A nullable Boolean: executeBindings unboxes it with safeUnbox, so null counts as false and
     * hides stockText.
     */
    @Nullable
    private Boolean inStock;
    @Nullable
    private CartItemHandler listener;
    @Nullable
    private Item item;
    private Integer position;


    /**
     * Inverse binding for the quantity field, attached as its text watcher only during a full
     * rebind; on each text change it reads the field's current text and stores it in the bound
     * item.
     */
    private InverseBindingListener qtyInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String qty = TextViewBindingAdapter.getTextString(qtyInput);

            Item item = CartItemBinding.this.item;
            // With no item bound, the typed text is dropped. The write sets no dirty bit, so it
            // causes no rebind of the row.
            boolean itemjavaLangObjectNull = (item) != (null);
            if (itemjavaLangObjectNull) {
                item.setQty(qty);
            }
        }

    };


    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10 before
     * any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public CartItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // Seventeen slots are mapped in one walk of the view tree; views outside sViewsWithIds are
        // located by their binding tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);


        // Each tag-located view has its binding tag cleared after lookup. The id-only views
        // (dividerView, itemNameContainer, shimmerLayout) keep their tags untouched.
        this.removeButton = (ImageView) bindings[10];
        this.removeButton.setTag(null);
        this.wishlistButton = (ImageView) bindings[2];
        this.wishlistButton.setTag(null);
        this.optionsDivider = (View) bindings[7];
        this.optionsDivider.setTag(null);
        this.dividerView = (View) bindings[16];
        this.editButton = (ImageView) bindings[12];
        this.editButton.setTag(null);
        this.optionsList = (RecyclerView) bindings[8];
        this.optionsList.setTag(null);
        this.itemNameContainer = (LinearLayout) bindings[15];

        this.productContainer = (RelativeLayout) bindings[0];
        this.productContainer.setTag(null);
        this.subTotalText = (TextView) bindings[13];
        this.subTotalText.setTag(null);
        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);
        this.stockText = (TextView) bindings[4];
        this.stockText.setTag(null);
        this.viewDetailsText = (TextView) bindings[6];
        this.viewDetailsText.setTag(null);
        this.priceText = (TextView) bindings[9];
        this.priceText.setTag(null);
        this.optionsTable = (TableLayout) bindings[5];
        this.optionsTable.setTag(null);
        this.productImage = (ImageView) bindings[1];
        this.productImage.setTag(null);
        this.qtyInput = (TextInputEditText) bindings[11];
        this.qtyInput.setTag(null);
        this.shimmerLayout = (ShimmerFrameLayout) bindings[14];
        // Records this binding on the root view, so the binding can be looked up again from that
        // view.
        setRootTag(root);

        // Each listener carries the source id that _internalCallbackOnClick switches on: 1
        // product, 2 wishlist, 5 remove, 3 view, 4 edit. Which view receives which listener is
        // decided in executeBindings.
        this.productClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        this.wishlistClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.removeClickListener = new android.databinding.generated.callback.OnClickListener(this, 5);
        this.viewClickListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        this.editClickListener = new android.databinding.generated.callback.OnClickListener(this, 4);

        // Sets the full-rebind bit and requests a pass, so all views, listeners and the text
        // watcher are filled in by the first executeBindings.
        invalidateAll();
    }

    @SuppressLint("NewApi")
    public static CartItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view must carry the tag of this layout.
        if (!"layout/item_cart_0".equals(view.getTag())) {
            // A null tag also ends up here, because equals on the string literal returns false for
            // null.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CartItemBinding(bindingComponent, view);
    }


    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered zero observable fields, so there is never a field change to
        // report and nothing here triggers a rebind.
        return false;
    }


    /**
     * Created once in the constructor and kept for the binding's whole life; executeBindings
     * attaches them to views only on a full rebind.
     */
    private final View.OnClickListener productClickListener;
    private final View.OnClickListener wishlistClickListener;
    private final View.OnClickListener removeClickListener;
    private final View.OnClickListener viewClickListener;
    private final View.OnClickListener editClickListener;

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Each case copies the fields into locals before the null checks, so a setter running at
        // the same time cannot null a field between the check and the call.
        switch (sourceId) {


            // Source 1 is attached to productContainer. It needs both listener and item, and
            // passes the clicked view, the product id and the item name to openProductPage.
            case 1: {
                // localize variables for thread safety
                // listener
                com.lorvilia.mobikul.handler.CartItemHandler listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                com.lorvilia.mobikul.model.cart.Item item = this.item;


                listenerJavaLangObjectNull = (listener) != (null);
                itemJavaLangObjectNull = (item) != (null);
                if ((listenerJavaLangObjectNull) && (itemJavaLangObjectNull)) {


                    listener.openProductPage(callbackArg_0, item.getProductId(), item.getName());
                }
                break;
            }
            // Source 2 is attached to wishlistButton and calls confirmRemove with the item id and
            // name. A null listener or item makes the click do nothing.
            case 2: {
                // localize variables for thread safety
                // listener
                com.lorvilia.mobikul.handler.CartItemHandler listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                com.lorvilia.mobikul.model.cart.Item item = this.item;


                listenerJavaLangObjectNull = (listener) != (null);
                itemJavaLangObjectNull = (item) != (null);
                if ((listenerJavaLangObjectNull) && (itemJavaLangObjectNull)) {


                    listener.confirmRemove(item.getId(), item.getName());
                }
                break;
            }
            // Source 5 is attached to editButton in executeBindings. It checks only the listener
            // and passes just the clicked view to increaseQuantity.
            case 5: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.lorvilia.mobikul.handler.CartItemHandler listener = this.listener;


                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.increaseQuantity(callbackArg_0);
                }
                break;
            }
            // Source 3 is attached to viewDetailsText and calls moveToWishlist2 with the clicked
            // view, the item id and the name.
            case 3: {
                // localize variables for thread safety
                // listener
                com.lorvilia.mobikul.handler.CartItemHandler listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                com.lorvilia.mobikul.model.cart.Item item = this.item;


                listenerJavaLangObjectNull = (listener) != (null);
                itemJavaLangObjectNull = (item) != (null);
                if ((listenerJavaLangObjectNull) && (itemJavaLangObjectNull)) {


                    listener.moveToWishlist2(callbackArg_0, item.getId(), item.getName());
                }
                break;
            }
            // Source 4 is attached to removeButton and calls decreaseQuantity with the clicked
            // view. There is no item check, so it fires even when no item is bound.
            case 4: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.lorvilia.mobikul.handler.CartItemHandler listener = this.listener;


                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.decreaseQuantity(callbackArg_0);
                }
                break;
            }
        }
    }

    /**
     * executeBindings never tests bit 0x2, so a listener change alone updates no view. Clicks
     * still reach the new listener because the callback cases read the field when they fire.
     */
    public void setListener(@Nullable CartItemHandler Listener) {
        this.listener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // 28 is the listener's variable id, the same id that setVariable dispatches on.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * Bit 0x4 makes the next pass refresh every item-driven text, visibility and the product
     * image.
     */
    public void setItem(@Nullable Item Item) {
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Bit 0x1 refreshes only stockText's visibility; the stock text string itself depends on the
     * item.
     */
    public void setInStock(@Nullable Boolean inStock) {
        this.inStock = inStock;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    /**
     * Unlike the other setters, this one sets no dirty bit and requests no rebind, and setVariable
     * has no case that reaches it.
     */
    public void setPosition(Integer Position) {
        this.position = Position;
    }


    @Override
    protected void executeBindings() {
        // Taking and clearing the bits in one locked step means a setter called during this pass
        // sets fresh bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        // localize variables for thread safety
        // inStock
        java.lang.Boolean inStockJavaLangBoolean = inStock;
        java.lang.String itemSubTotal = null;
        java.lang.String itemQty = null;
        java.lang.String itemImage = null;
        // listener
        CartItemHandler listener = this.listener;
        List<CartOptionItem> options = null;
        java.lang.String itemName = null;
        // item
        Item item = this.item;
        boolean remainingMessagesSizeGT0 = false;
        java.lang.String itemPrice = null;
        int inStockViewVISIBLEViewGONE = 0;
        List<ItemMessage> messages = null;
        boolean messagesJavaLangObjectNull = false;
        boolean optionsIsNull = false;
        java.lang.String onlyXLeftText = null;
        boolean optionsSizeEQ0 = false;
        int optionsSizeEQ0ViewGONEViewVISIBLE = 0;
        int remainingMessagesSizeGT0ViewVISIBLEViewGONE = 0;


        // 0x11 means the stock flag changed or a full rebind is pending.
        if ((dirtyFlags & 0x11L) != 0) {

            // read inStock
            boolean inStockIsSafely = DynamicUtil.safeUnbox(inStockJavaLangBoolean);
            // 0x4000 and 0x2000 only record the branch taken in the local copy; nothing later
            // reads them. Example: inStock null unboxes to false, which sets 0x2000 and gives
            // View.GONE.
            if ((dirtyFlags & 0x11L) != 0) {
                if (inStockIsSafely) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }


            // read inStock ? View.VISIBLE : View.GONE
            inStockViewVISIBLEViewGONE = inStockIsSafely ? View.VISIBLE : View.GONE;
        }
        // 0x14 means the item changed or a full rebind is pending. With a null item every value
        // keeps its default, and the stock text is still formatted with remainingQty 0.
        if ((dirtyFlags & 0x14L) != 0) {
            int remainingQty = 0;

            // read item
            if (item != null) {

                // read item.messages
                messages = item.getMessages();

                // read item.subTotal
                itemSubTotal = item.getSubTotal();

                // read item.qty
                itemQty = item.getQty();

                // read item.image
                itemImage = item.getImage();

                // read item.options
                options = item.getOptionItems();

                // read item.name
                itemName = item.getName();

                // read item.remainingQty
                remainingQty = item.getRemainingQty();

                // read item.price
                itemPrice = item.getPrice();
            }


            // read messages != null
            messagesJavaLangObjectNull = (messages) != (null);
            // read options == null
            optionsIsNull = (options) == (null);


            // read @string/only_X_left
            onlyXLeftText = stockText.getResources().getString(R.string.only_X_left, remainingQty);
            // 0x100 marks messages as non-null; that bit is what lets the size check below run.
            // 0x80 marks null and is not read again.
            if ((dirtyFlags & 0x14L) != 0) {
                if (messagesJavaLangObjectNull) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            // 0x200 marks options as non-null so its size may be read below; 0x400 marks null.
            if ((dirtyFlags & 0x14L) != 0) {
                if (optionsIsNull) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        }

        // Example: with two messages, 0x100 is set and 2 > 0 gives true, which later makes the
        // divider and options list visible.
        if ((dirtyFlags & 0x100L) != 0) {

            // read messages.size() > 0
            remainingMessagesSizeGT0 = (messages != null ? messages.size() : 0) > 0;
        }
        // Example: with an empty options list, 0x200 is set and size 0 gives true, so optionsTable
        // is hidden.
        if ((dirtyFlags & 0x200L) != 0) {

            // read options.size() == 0
            optionsSizeEQ0 = (options != null ? options.size() : 0) == 0;
        }


        // Resolves the null cases that the two size checks skipped, then turns both conditions
        // into View visibility constants.
        if ((dirtyFlags & 0x14L) != 0) {

            // without messages nothing is shown, without options the table is hidden
            if (!messagesJavaLangObjectNull) {
                remainingMessagesSizeGT0 = false;
            }
            if (optionsIsNull) {
                optionsSizeEQ0 = true;
            }
            // These bits (0x800, 0x1000, 0x20, 0x40) are branch records only; no later check reads
            // them.
            if ((dirtyFlags & 0x14L) != 0) {
                if (remainingMessagesSizeGT0) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x14L) != 0) {
                if (optionsSizeEQ0) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }


            // read options.size() == 0 ? View.GONE : View.VISIBLE
            optionsSizeEQ0ViewGONEViewVISIBLE = optionsSizeEQ0 ? View.GONE : View.VISIBLE;
            // read messages.size() > 0 ? View.VISIBLE : View.GONE
            remainingMessagesSizeGT0ViewVISIBLEViewGONE = remainingMessagesSizeGT0 ? View.VISIBLE : View.GONE;
        }
        // Only a full rebind attaches the listeners: removeButton gets the source-4 listener,
        // editButton the source-5 listener, and the quantity field gets the inverse watcher.
        if ((0x10L & dirtyFlags) != 0) {
            this.removeButton.setOnClickListener(editClickListener);
            this.wishlistButton.setOnClickListener(wishlistClickListener);
            this.editButton.setOnClickListener(removeClickListener);
            this.productContainer.setOnClickListener(productClickListener);
            this.viewDetailsText.setOnClickListener(viewClickListener);
            TextViewBindingAdapter.setTextWatcher(this.qtyInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, qtyInputandroidTextAttrChanged);
        }
        // Runs only for a stock change or a full rebind. An item change alone leaves stockText's
        // visibility as it was, even though its text is updated.
        if ((dirtyFlags & 0x11L) != 0) {
            this.stockText.setVisibility(inStockViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // optionsDivider and optionsList both follow whether messages is non-empty; only
            // optionsTable follows the options list.
            this.optionsDivider.setVisibility(remainingMessagesSizeGT0ViewVISIBLEViewGONE);
            this.optionsList.setVisibility(remainingMessagesSizeGT0ViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.subTotalText, itemSubTotal);
            TextViewBindingAdapter.setText(this.nameText, itemName);
            TextViewBindingAdapter.setText(this.stockText, onlyXLeftText);
            TextViewBindingAdapter.setText(this.priceText, itemPrice);
            this.optionsTable.setVisibility(optionsSizeEQ0ViewGONEViewVISIBLE);
            // The placeholder drawable is resolved on every item pass and handed to loadImage
            // together with the image URL, which is null when no item is bound.
            ViewBindingAdapters.loadImage(this.productImage, itemImage, getDrawableFromResource(productImage, R.drawable.placeholder));
            // The data binding adapter skips unchanged text. If the quantity differs, setting it
            // fires the watcher attached above, which writes the same text back into the item.
            TextViewBindingAdapter.setText(this.qtyInput, itemQty);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any setter or invalidateAll until the next executeBindings clears the
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 marks a full rebind
            mDirtyFlags = 0x10;
        }
        // The pass is only requested here; executeBindings runs later and sees bit 0x10 together
        // with any other bits set meanwhile.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Handles ids 24 (item), 28 (listener) and 93 (stock flag). Any other id returns false to
        // show it was not handled, and a value of the wrong type throws ClassCastException at the
        // cast.
        switch (variableId) {
            case 24:
                setItem((Item) variable);
                return true;
            case 28:
                setListener((CartItemHandler) variable);
                return true;
            case 93:
                setInStock((Boolean) variable);
                return true;
        }
        return false;
    }
}
