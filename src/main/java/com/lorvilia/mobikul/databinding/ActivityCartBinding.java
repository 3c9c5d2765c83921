/*
 * Binds the cart screen's views to a CartDetailsResponse and routes its six clickable views to a
 * CartActions handler. setCartDetails and setHandler store their values, set bits in mDirtyFlags
 * and request a rebind, while observable changes on the cart details arrive through onFieldChange
 * and set bits too. executeBindings takes a snapshot of those bits, derives texts, row
 * visibilities and the apply button's state from the cart details, and writes only the views whose
 * bits are set. Clicks pass through numbered OnClickListener callbacks into
 * _internalCallbackOnClick, which reads the current handler and cart details at click time. Edits
 * to the coupon field are written back into the cart details by couponTextWatcher.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TableRow;
import android.widget.TextView;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.handler.CartActions;
import com.lorvilia.mobikul.model.cart.CartDetailsResponse;
import com.lorvilia.mobikul.model.cart.Discount;
import com.lorvilia.mobikul.model.cart.GrandTotal;
import com.lorvilia.mobikul.model.cart.Item;
import com.lorvilia.mobikul.model.cart.Shipping;
import com.lorvilia.mobikul.model.cart.Subtotal;
import com.lorvilia.mobikul.model.cart.Tax;

import java.util.List;

public class ActivityCartBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * No included layouts are used, and sViewsWithIds maps the one view that is found by its id
     * rather than by a binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final Button applyCouponButton;
    public final TextView removeCouponText;
    public final ProgressBar progressBar;
    private final FrameLayout mboundView0;
    /**
     * The TableRow and TextView groups 10-12, 13-15, 16-18, 19-21 and 22-24 hold the subtotal,
     * shipping, discount, tax and grand total rows: each group is the row, whose visibility is
     * set, followed by its title text and its value text.
     */
    private final TableRow mboundView10;
    private final TextView mboundView11;
    private final TextView mboundView12;
    private final TableRow mboundView13;
    private final TextView mboundView14;
    private final TextView mboundView15;
    private final TableRow mboundView16;
    private final TextView mboundView17;
    private final TextView mboundView18;
    private final TableRow mboundView19;
    private final TextView mboundView2;
    private final TextView mboundView20;
    private final TextView mboundView21;
    private final TableRow mboundView22;
    private final TextView mboundView23;
    private final TextView mboundView24;
    private final TextView mboundView3;
    private final Button continueShoppingButton;
    private final Button emptyCartButton;
    private final EditText couponCodeInput;
    public final Button checkoutButton;
    public final RecyclerView productsRecyclerView;
    public final NestedScrollView cartScrollView;
    public final Button updateCartButton;
    /**
     * Each callback carries the source id it passes to _internalCallbackOnClick: 14 carries 6
     * (checkout), 15 carries 3 (empty cart), 16 carries 5 (remove coupon text), 17 carries 4
     * (apply coupon), 18 carries 1 (continue shopping) and 19 carries 2 (update cart).
     */
    private final View.OnClickListener mCallback14;
    private final View.OnClickListener mCallback15;
    private final View.OnClickListener mCallback16;
    private final View.OnClickListener mCallback17;
    private final View.OnClickListener mCallback18;
    private final View.OnClickListener mCallback19;
    /**
     * Observed through local field slot 0, so it should be replaced only through setCartDetails,
     * which moves that registration to the new object.
     */
    private CartDetailsResponse cartDetails;
    /**
     * Not observed and not read when views are written; each click reads it afresh.
     */
    private CartActions handler;
    // Writes the edited coupon code back into the bound cart details
    private InverseBindingListener couponTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String couponCode = TextViewBindingAdapter.getTextString(couponCodeInput);
            CartDetailsResponse cartDetails = ActivityCartBinding.this.cartDetails;
            // With no cart details bound, the typed code is dropped because there is nothing to
            // write it into.
            if (cartDetails != null) {
                cartDetails.setCouponCode(couponCode);
            }
        }
    };
    /**
     * Bit 0x1 means the cart details were replaced or all of their properties changed, 0x2 means
     * the handler was set, 0x4 means cart details property 3 changed, and 0x8 means full
     * invalidation; the all-ones start value is overwritten with 0x8 by the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityCartBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable field slot, which the cart details use as local id 0.
        super(bindingComponent, root, 1);
        // Collects 28 views: indexes 0 to 26 come from binding tags in the layout, and index 27 is
        // the recycler view found through the id in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds);
        applyCouponButton = (Button) bindings[8];
        // Each tagged view has its binding tag cleared once it is found; the recycler view, found
        // by id, keeps its tag.
        applyCouponButton.setTag(null);
        removeCouponText = (TextView) bindings[9];
        removeCouponText.setTag(null);
        progressBar = (ProgressBar) bindings[26];
        progressBar.setTag(null);
        mboundView0 = (FrameLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView10 = (TableRow) bindings[10];
        mboundView10.setTag(null);
        mboundView11 = (TextView) bindings[11];
        mboundView11.setTag(null);
        mboundView12 = (TextView) bindings[12];
        mboundView12.setTag(null);
        mboundView13 = (TableRow) bindings[13];
        mboundView13.setTag(null);
        mboundView14 = (TextView) bindings[14];
        mboundView14.setTag(null);
        mboundView15 = (TextView) bindings[15];
        mboundView15.setTag(null);
        mboundView16 = (TableRow) bindings[16];
        mboundView16.setTag(null);
        mboundView17 = (TextView) bindings[17];
        mboundView17.setTag(null);
        mboundView18 = (TextView) bindings[18];
        mboundView18.setTag(null);
        mboundView19 = (TableRow) bindings[19];
        mboundView19.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        mboundView20 = (TextView) bindings[20];
        mboundView20.setTag(null);
        mboundView21 = (TextView) bindings[21];
        mboundView21.setTag(null);
        mboundView22 = (TableRow) bindings[22];
        mboundView22.setTag(null);
        mboundView23 = (TextView) bindings[23];
        mboundView23.setTag(null);
        mboundView24 = (TextView) bindings[24];
        mboundView24.setTag(null);
        mboundView3 = (TextView) bindings[3];
        mboundView3.setTag(null);
        continueShoppingButton = (Button) bindings[4];
        continueShoppingButton.setTag(null);
        emptyCartButton = (Button) bindings[6];
        emptyCartButton.setTag(null);
        couponCodeInput = (EditText) bindings[7];
        couponCodeInput.setTag(null);
        checkoutButton = (Button) bindings[25];
        checkoutButton.setTag(null);
        productsRecyclerView = (RecyclerView) bindings[27];
        cartScrollView = (NestedScrollView) bindings[1];
        cartScrollView.setTag(null);
        updateCartButton = (Button) bindings[5];
        updateCartButton.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        mCallback14 = new OnClickListener(this, 6);
        mCallback15 = new OnClickListener(this, 3);
        mCallback16 = new OnClickListener(this, 5);
        mCallback17 = new OnClickListener(this, 4);
        mCallback18 = new OnClickListener(this, 1);
        mCallback19 = new OnClickListener(this, 2);
        // Sets only bit 0x8, so the first pass computes every value and attaches the click
        // listeners and the text watcher.
        invalidateAll();
    }

    /**
     * Accepts only a root whose tag is this layout's binding tag, and otherwise throws a
     * RuntimeException that names the tag it found.
     */
    public static ActivityCartBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_cart_0".equals(view.getTag())) {
            return new ActivityCartBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Property id 0 stands for all properties and marks 0x1, which recomputes every cart-driven
     * view. Id 3 marks only 0x4, which refreshes just the apply coupon button. Any other id
     * returns false, so that change triggers no rebind.
     */
    private boolean onChangeCartDetails(CartDetailsResponse cartDetails, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 3:
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        switch (sourceId) {
            case 1: {
                CartActions handler = this.handler;
                if (handler != null) {
                    handler.navigateToLaunchActivity(callbackArg);
                }
                break;
            }
            case 2: {
                CartActions handler = this.handler;
                CartDetailsResponse cartDetails = this.cartDetails;
                if (handler != null && cartDetails != null) {
                    // Sends the item ids and quantities the cart details hold at the moment of the
                    // click.
                    handler.updateCart(callbackArg, cartDetails.getItemIds(), cartDetails.getQtys());
                }
                break;
            }
            case 3: {
                CartActions handler = this.handler;
                if (handler != null) {
                    handler.confirmEmptyCart(callbackArg);
                }
                break;
            }
            case 4: {
                CartActions handler = this.handler;
                CartDetailsResponse cartDetails = this.cartDetails;
                if (handler != null && cartDetails != null) {
                    // Sends the coupon code the cart details hold now, which couponTextWatcher
                    // keeps in step with the edit field.
                    handler.applyCoupon(callbackArg, cartDetails.getCouponCode());
                }
                break;
            }
            case 5: {
                CartActions handler = this.handler;
                CartDetailsResponse cartDetails = this.cartDetails;
                if (handler != null && cartDetails != null) {
                    // The remove coupon text makes the same applyCoupon call with the current
                    // code.
                    handler.applyCoupon(callbackArg, cartDetails.getCouponCode());
                }
                break;
            }
            case 6: {
                CartActions handler = this.handler;
                CartDetailsResponse cartDetails = this.cartDetails;
                if (handler != null && cartDetails != null) {
                    // Checkout receives the virtual-cart and guest-checkout flags taken from the
                    // cart details, not the clicked view.
                    Boolean isVirtual = cartDetails.getIsVirtual();
                    Boolean allowedGuestCheckout = cartDetails.getAllowedGuestCheckout();
                    handler.proceedToCheckout(isVirtual.booleanValue(), allowedGuestCheckout.booleanValue());
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Sets bit 0x2, which none of the sections in executeBindings tests, so this rebind writes no
     * view and the new handler matters only at the next click.
     */
    public void setHandler(CartActions handler) {
        this.handler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * Registration comes before the field is replaced, so the observer leaves the old cart details
     * and follows the new one; later changes on the old object no longer reach onFieldChange.
     */
    public void setCartDetails(CartDetailsResponse cartDetails) {
        updateRegistration(0, cartDetails);
        this.cartDetails = cartDetails;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCartDetails((CartDetailsResponse) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the bits under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of losing them.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String shippingValue = null;
        String shippingTitle = null;
        float shippingUnformatedValue = 0.0F;
        int shippingVisibility = 0;
        String grandTotalTitle = null;
        int discountVisibility = 0;
        CartActions handler = this.handler;
        int scrollViewVisibility = 0;
        int checkoutVisibility = 0;
        String discountValue = null;
        int grandTotalVisibility = 0;
        String itemsCountText = null;
        String couponCode = null;
        String taxValue = null;
        CartDetailsResponse cartDetails = this.cartDetails;
        String taxTitle = null;
        String subtotalTitle = null;
        String grandTotalValue;
        String subtotalValue;
        String discountTitle;
        int taxVisibility;
        boolean couponCodeIsNull;
        int progressBarVisibility;
        String cartTotalText;
        int applyButtonColor;
        int subtotalVisibility;
        boolean applyButtonEnabled;
        // Mask 0xd covers a cart details replacement, a property 3 change and full invalidation.
        // The inner 0x9 test leaves out the property-3-only case, in which only the apply button
        // state is recomputed and the texts and visibilities keep unwritten defaults.
        if ((dirtyFlags & 0xdL) != 0L) {
            if ((dirtyFlags & 0x9L) != 0L) {
                Tax tax;
                Discount discount;
                boolean checkoutEnabled;
                List<Item> items;
                Subtotal subtotal;
                Shipping shipping;
                GrandTotal grandTotal;
                // A null cart details gives null texts, zero amounts and no items, which below
                // hides every total row, the checkout button and the scroll view, and shows the
                // progress bar.
                if (cartDetails != null) {
                    grandTotal = cartDetails.getGrandTotal();
                    subtotal = cartDetails.getSubtotal();
                    tax = cartDetails.getTax();
                    couponCode = cartDetails.getCouponCode();
                    items = cartDetails.getItems();
                    checkoutEnabled = cartDetails.isCheckoutEnabled();
                    discount = cartDetails.getDiscount();
                    shipping = cartDetails.getShipping();
                } else {
                    shipping = null;
                    discount = null;
                    checkoutEnabled = false;
                    items = null;
                    couponCode = null;
                    tax = null;
                    subtotal = null;
                    grandTotal = null;
                }
                if ((dirtyFlags & 0x9L) != 0L) {
                    if (checkoutEnabled) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                float grandTotalUnformatedValue;
                if (grandTotal != null) {
                    grandTotalValue = grandTotal.getValue();
                    grandTotalTitle = grandTotal.getTitle();
                    grandTotalUnformatedValue = grandTotal.getUnformatedValue();
                } else {
                    grandTotalUnformatedValue = 0.0F;
                    grandTotalValue = null;
                }
                float subtotalUnformatedValue;
                if (subtotal != null) {
                    subtotalValue = subtotal.getValue();
                    subtotalUnformatedValue = subtotal.getUnformatedValue();
                    subtotalTitle = subtotal.getTitle();
                } else {
                    subtotalUnformatedValue = 0.0F;
                    subtotalValue = null;
                }
                float taxUnformatedValue;
                if (tax != null) {
                    taxValue = tax.getValue();
                    taxTitle = tax.getTitle();
                    taxUnformatedValue = tax.getUnformatedValue();
                } else {
                    taxUnformatedValue = 0.0F;
                }
                couponCodeIsNull = couponCode == null;
                // 0 and 8 are View.VISIBLE and View.GONE; the checkout button shows only when the
                // cart details enable checkout.
                checkoutVisibility = checkoutEnabled ? 0 : 8;
                // bit 0x100 marks a non-null coupon code, read again below
                if ((dirtyFlags & 0x9L) != 0L) {
                    if (couponCodeIsNull) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                int itemsSize;
                if (items != null) {
                    itemsSize = items.size();
                } else {
                    itemsSize = 0;
                }
                float discountUnformatedValue;
                if (discount != null) {
                    discountUnformatedValue = discount.getUnformatedValue();
                    discountValue = discount.getValue();
                    discountTitle = discount.getTitle();
                } else {
                    discountTitle = null;
                    discountValue = null;
                    discountUnformatedValue = 0.0F;
                }
                if (shipping != null) {
                    shippingValue = shipping.getValue();
                    shippingTitle = shipping.getTitle();
                    shippingUnformatedValue = shipping.getUnformatedValue();
                }
                // The label is the cart_total string, then " : ", then the formatted grand total
                // value.
                cartTotalText = mboundView3.getResources().getString(R.string.cart_total) + " : " + grandTotalValue;
                // Each total row is hidden when its unformatted amount is exactly 0.0; for
                // example, a tax of 0.0 hides the tax row while a subtotal of 12.5 keeps the
                // subtotal row visible.
                boolean grandTotalIsZero = grandTotalUnformatedValue == 0.0;
                boolean subtotalIsZero = subtotalUnformatedValue == 0.0;
                boolean taxIsZero = taxUnformatedValue == 0.0;
                // For three items this yields "3 " followed by the cart_items string.
                String itemsCountPrefix = itemsSize + " ";
                boolean hasItems = itemsSize != 0;
                boolean discountIsZero = discountUnformatedValue == 0.0;
                boolean shippingIsZero = shippingUnformatedValue == 0.0;
                if ((dirtyFlags & 0x9L) != 0L) {
                    if (grandTotalIsZero) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0L) {
                    if (subtotalIsZero) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0L) {
                    if (taxIsZero) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0L) {
                    if (hasItems) {
                        dirtyFlags = dirtyFlags | 0x8000L | 0x8000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x4000L | 0x4000000L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0L) {
                    if (discountIsZero) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0L) {
                    if (shippingIsZero) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                grandTotalVisibility = grandTotalIsZero ? 8 : 0;
                subtotalVisibility = subtotalIsZero ? 8 : 0;
                taxVisibility = taxIsZero ? 8 : 0;
                itemsCountText = itemsCountPrefix + mboundView2.getResources().getString(R.string.cart_items);
                // With no items the scroll view is hidden and the progress bar is shown; with one
                // or more items it is the reverse.
                scrollViewVisibility = hasItems ? 0 : 8;
                discountVisibility = discountIsZero ? 8 : 0;
                shippingVisibility = shippingIsZero ? 8 : 0;
                progressBarVisibility = hasItems ? 8 : 0;
            } else {
                couponCode = null;
                shippingValue = null;
                discountValue = null;
                discountTitle = null;
                discountVisibility = 0;
                subtotalTitle = null;
                shippingTitle = null;
                cartTotalText = null;
                progressBarVisibility = 0;
                taxValue = null;
                grandTotalVisibility = 0;
                taxVisibility = 0;
                scrollViewVisibility = 0;
                taxTitle = null;
                shippingVisibility = 0;
                couponCodeIsNull = false;
                subtotalValue = null;
                itemsCountText = null;
                checkoutVisibility = 0;
                subtotalVisibility = 0;
                grandTotalTitle = null;
                grandTotalValue = null;
            }
            // The apply button is active only when the status equals 1; a null cart details counts
            // as 0, which leaves the button disabled and grey.
            boolean applyButtonActive = (cartDetails != null ? cartDetails.getApplyButtonStatus() : 0) == 1;
            if ((dirtyFlags & 0xdL) != 0L) {
                if (applyButtonActive) {
                    dirtyFlags = dirtyFlags | 0x80L | 0x200000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x40L | 0x100000L;
                }
            }
            applyButtonEnabled = applyButtonActive;
            // Uses the accent color when the button is active and grey_400 otherwise, both read
            // through the button's resources.
            applyButtonColor = applyButtonActive ? getColorFromResource(applyCouponButton, R.color.colorAccent) : getColorFromResource(applyCouponButton, R.color.grey_400);
        } else {
            subtotalVisibility = 0;
            subtotalValue = null;
            applyButtonEnabled = false;
            shippingTitle = null;
            grandTotalValue = null;
            shippingValue = null;
            applyButtonColor = 0;
            cartTotalText = null;
            taxTitle = null;
            subtotalTitle = null;
            taxVisibility = 0;
            discountTitle = null;
            progressBarVisibility = 0;
            couponCodeIsNull = false;
        }
        // the remove-coupon text is hidden while the coupon code is null or empty
        boolean hideRemoveCoupon = ((dirtyFlags & 0x100L) != 0L && couponCode != null) ? couponCode.isEmpty() : false;
        int removeCouponVisibility;
        // Example: a code of "" sets bit 0x100 and isEmpty gives true, which hides the text;
        // "SAVE10" gives false and shows it; null sets 0x200 instead, and couponCodeIsNull forces
        // the text hidden.
        if ((dirtyFlags & 0x9L) != 0L) {
            if (couponCodeIsNull) {
                hideRemoveCoupon = true;
            }
            dirtyFlags = (dirtyFlags & 0x9L) != 0L ? hideRemoveCoupon ? 0x800000L | dirtyFlags : 0x400000L | dirtyFlags : dirtyFlags;
            removeCouponVisibility = hideRemoveCoupon ? 8 : 0;
        } else {
            removeCouponVisibility = 0;
        }
        // Background color and enabled state are rewritten on a cart details replacement, a
        // property 3 change or full invalidation.
        if ((dirtyFlags & 0xdL) != 0L) {
            ViewBindingAdapter.setBackground(applyCouponButton, Converters.convertColorToDrawable(applyButtonColor));
            applyCouponButton.setEnabled(applyButtonEnabled);
        }
        // Listeners and the coupon text watcher are attached only on full invalidation, not on
        // data changes.
        if ((dirtyFlags & 0x8L) != 0L) {
            applyCouponButton.setOnClickListener(mCallback17);
            removeCouponText.setOnClickListener(mCallback16);
            continueShoppingButton.setOnClickListener(mCallback18);
            emptyCartButton.setOnClickListener(mCallback15);
            // couponTextWatcher is passed as the text-change listener, so user edits flow back
            // into the cart details; no before-change, on-change or after-change callbacks are
            // given.
            TextViewBindingAdapter.setTextWatcher(couponCodeInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, couponTextWatcher);
            checkoutButton.setOnClickListener(mCallback14);
            updateCartButton.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0x9L) != 0L) {
            removeCouponText.setVisibility(removeCouponVisibility);
            progressBar.setVisibility(progressBarVisibility);
            mboundView10.setVisibility(subtotalVisibility);
            TextViewBindingAdapter.setText(mboundView11, subtotalTitle);
            TextViewBindingAdapter.setText(mboundView12, subtotalValue);
            mboundView13.setVisibility(shippingVisibility);
            TextViewBindingAdapter.setText(mboundView14, shippingTitle);
            TextViewBindingAdapter.setText(mboundView15, shippingValue);
            mboundView16.setVisibility(discountVisibility);
            TextViewBindingAdapter.setText(mboundView17, discountTitle);
            TextViewBindingAdapter.setText(mboundView18, discountValue);
            mboundView19.setVisibility(taxVisibility);
            TextViewBindingAdapter.setText(mboundView2, itemsCountText);
            TextViewBindingAdapter.setText(mboundView20, taxTitle);
            TextViewBindingAdapter.setText(mboundView21, taxValue);
            mboundView22.setVisibility(grandTotalVisibility);
            TextViewBindingAdapter.setText(mboundView23, grandTotalTitle);
            TextViewBindingAdapter.setText(mboundView24, grandTotalValue);
            TextViewBindingAdapter.setText(mboundView3, cartTotalText);
            TextViewBindingAdapter.setText(couponCodeInput, couponCode);
            checkoutButton.setVisibility(checkoutVisibility);
            cartScrollView.setVisibility(scrollViewVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits instead of ORing them, so any pending specific bits are covered by
            // the full refresh that 0x8 triggers.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The products recycler view is the only view looked up by id, at index 27.
        sViewsWithIds.put(R.id.products_rv, 27);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 24:
                setCartDetails((CartDetailsResponse) variable);
                return true;
            case 28:
                setHandler((CartActions) variable);
                return true;
        }
        return false;
    }
}
