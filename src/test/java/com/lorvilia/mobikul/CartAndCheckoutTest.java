/*
 * Drives the cart, the offline cart, checkout and the wishlist through the screens' real views,
 * binding objects and handlers, against a fresh local shop server that AppTestSupport starts for
 * each test and points the app at. Each test builds its state through the app itself: cartWith
 * adds products via a catalog tile's handler on a host screen, then opens CartActivity. Most
 * actions end with a wait that idles the main looper until the expected text appears. Cart changes
 * use afterChange because the handlers recreate the cart activity. Checkout steps are detected by
 * which fragment sits in the container.
 */
package com.lorvilia.mobikul;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.account.BillingShippingFragment;
import com.lorvilia.mobikul.account.OrderReviewFragment;
import com.lorvilia.mobikul.account.PaymentMethodFragment;
import com.lorvilia.mobikul.account.ShippingMethodFragment;
import com.lorvilia.mobikul.activity.CartActivity;
import com.lorvilia.mobikul.activity.CheckoutActivity;
import com.lorvilia.mobikul.activity.OfflineCartActivity;
import com.lorvilia.mobikul.activity.OrderDetailActivity;
import com.lorvilia.mobikul.activity.OrderPlacedActivity;
import com.lorvilia.mobikul.activity.WishlistActivty;
import com.lorvilia.mobikul.databinding.CartItemBinding;
import com.lorvilia.mobikul.databinding.FragmentBillingShippingBinding;
import com.lorvilia.mobikul.databinding.ItemNewAddressStreetBinding;
import com.lorvilia.mobikul.databinding.WishlistItemBinding;
import com.lorvilia.mobikul.handler.ProductActionHandler2;
import com.lorvilia.mobikul.helper.OfflineDatabaseHelper;
import com.lorvilia.mobikul.helper.SessionManager;
import com.lorvilia.mobikul.model.offlineCart.OfflineCartItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.function.Consumer;

/**
 * The cart, the offline cart, checkout and the wishlist, driven
 * through the screens' own views and handlers against the stand-in shop.
 */
@RunWith(RobolectricTestRunner.class)
public class CartAndCheckoutTest extends AppTestSupport {

    /**
     * SessionManager is a singleton that lives longer than one test, so its auth key is cleared
     * here and each test starts without one.
     */
    @Before
    public void freshSession() {
        SessionManager.getInstance().setAuthKey(null);
    }

    // ---- cart ----

    @Test
    public void updateQuantity() {
        ActivityController<CartActivity> cart = cartWith(1);
        // Putting a number beyond int range into the quantity field first makes sure the field's
        // parsing can handle it before the real value is typed.
        cartRow(cart.get(), 0).qtyInput.setText("99999999999");   // beyond int: clamped
        cartRow(cart.get(), 0).qtyInput.setText("1");
        cartRow(cart.get(), 0).editButton.performClick();   // increaseQuantity
        // The expected grand total depends on the quantity reaching two after the increase, so the
        // field must hold 1 just before the click.
        afterChange(cart, c -> binding(c).updateCartButton.performClick(), "$78.00");
    }

    @Test
    public void removeItem() {
        // Two products give two rows; removing row 0 must leave the second product ("Wash Bag")
        // and drop the first.
        ActivityController<CartActivity> cart = cartWith(1, 9);
        afterChange(cart, c -> {
            cartRow(c, 0).wishlistButton.performClick();   // confirmRemove
            confirmDialog();
        }, "Wash Bag");
        assertFalse(text(cart.get()).contains("Oxford Shirt"));
    }

    @Test
    public void moveItemToWishlist() {
        // Moving to the wishlist needs a signed-in customer, so preferences are seeded before the
        // cart opens.
        signInAsJane();
        ActivityController<CartActivity> cart = cartWith(1);
        afterChange(cart, c -> click(c, "Move to wishlist"), "You have no items in your shopping cart.");
        // A new wishlist screen loads from the server, which shows the move reached the shop and
        // not only the local view.
        WishlistActivty wishlist = start(WishlistActivty.class, null);
        idleUntil(() -> text(wishlist).contains("Oxford Shirt"));
    }

    @Test
    public void emptyCart() {
        ActivityController<CartActivity> cart = cartWith(1, 9);
        afterChange(cart, c -> {
            click(c, "Empty cart");
            confirmDialog();
        }, "You have no items in your shopping cart.");
        // The cart counter must drop to zero as well, not only the list.
        assertEquals(0, cart.get().getCartCount());
    }

    @Test
    public void applyAndCancelCoupon() {
        ActivityController<CartActivity> cart = cartWith(1);
        afterChange(cart, c -> {
            editTextWithHint(c, "Enter coupon code").setText("SAVE10");
            binding(c).applyCouponButton.performClick();
        }, "Discount (SAVE10)");
        // "Grand Total" is only the wait condition for the reload; the following assertion checks
        // that the discount line is gone.
        afterChange(cart, c -> binding(c).removeCouponText.performClick(), "Grand Total");
        assertFalse(text(cart.get()).contains("Discount ("));
    }

    @Test
    public void wrongCouponIsRefused() {
        ActivityController<CartActivity> cart = cartWith(1);
        // A refused coupon shows a dialog and does not recreate the cart, so this wait watches the
        // latest dialog instead of using afterChange.
        editTextWithHint(cart.get(), "Enter coupon code").setText("NOPE");
        binding(cart.get()).applyCouponButton.performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && text(ShadowDialog.getLatestDialog()).contains("is not valid"));
        assertFalse(text(cart.get()).contains("Discount ("));
    }

    // ---- offline cart ----

    @Test
    public void offlineAddsAreKeptAndSentWhenTheNetworkReturns() {
        // Marking the network as disconnected makes the tile's add go to the local offline store
        // and not to the server.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        ActivityController<OfflineCartActivity> offline = Robolectric.buildActivity(OfflineCartActivity.class).setup();
        // The handler needs only the host activity here; the null arguments are parts the add path
        // does not use in this test.
        ProductActionHandler2 tile = new ProductActionHandler2(offline.get(), null, null, 1);
        tile.addToCart2(null, 1, "Oxford Shirt", false, 0);
        tile.addToCart2(null, 6, "Canvas Tote", false, 0);   // out of stock: the shop will refuse it
        // Pausing and resuming makes the offline screen reload its list, so both locally kept
        // items appear.
        offline.pause().resume();
        idleUntil(() -> text(offline.get()).contains("Oxford Shirt") && text(offline.get()).contains("Canvas Tote"));

        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // Restoring the network alone changes nothing; the connectivity broadcast is what starts
        // the sync of kept items.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)
                .putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false));
        // The count reaches 1 because only the in-stock shirt is accepted; sentOrRefused also
        // waits until the tote has the shop's refusal message stored.
        idleUntil(() -> offline.get().getCartCount() == 1 && sentOrRefused());
        idleUntil(() -> text(offline.get()).contains("\"Canvas Tote\" is not available."));
        // The accepted item leaves the offline list, while the refused one stays with its message.
        assertFalse(text(offline.get()).contains("Oxford Shirt"));
        offline.destroy();
        // A fresh cart screen loads from the server, which proves the shirt was actually sent.
        ActivityController<CartActivity> cart = Robolectric.buildActivity(CartActivity.class).setup();
        idleUntil(() -> text(cart.get()).contains("Oxford Shirt"));
    }

    // ---- checkout ----

    @Test
    public void customerChecksOutWithASavedAddress() {
        signInAsJane();
        ActivityController<CartActivity> cart = cartWith(1);
        binding(cart.get()).checkoutButton.performClick();
        CheckoutActivity checkout = (CheckoutActivity) followNext(cart.get());
        // The shirt is a physical product, so the cart passes isVirtual false and the shipping
        // step is not skipped.
        assertFalse(checkout.getIntent().getBooleanExtra("isVirtual", true));
        FragmentBillingShippingBinding form = billingForm(checkout);
        // getData becomes non-null once the customer's saved addresses have loaded; clicking
        // Continue earlier would have nothing to submit.
        idleUntil(() -> form.getData() != null);
        form.continueButton.performClick();   // the first saved address
        idleUntil(() -> current(checkout) instanceof ShippingMethodFragment);
        click(checkout, "Fixed");
        click(checkout, "Continue");
        idleUntil(() -> current(checkout) instanceof PaymentMethodFragment);
        placeOrder(checkout, "Check / Money order");
        // The review step shows the chosen saved address.
        assertTrue(text(checkout).contains("1 Main Street"));
        OrderPlacedActivity placed = (OrderPlacedActivity) followNext(checkout);
        // Placing the order empties the cart counter.
        assertEquals(0, placed.getCartCount());
        // The order number is the same in both checkout tests because each test starts a fresh
        // server.
        click(placed, "Your order number is 100000002.");
        // Clicking the number starts the order detail screen and passes the increment id as an
        // extra.
        Intent detail = shadowOf(placed).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("100000002", detail.getStringExtra("incrementId"));
    }

    @Test
    public void guestChecksOutWithANewAddressAndIsStoppedWithoutEmail() {
        ActivityController<CartActivity> cart = cartWith(1);
        binding(cart.get()).checkoutButton.performClick();
        // Without a signed-in customer, checkout first offers a bottom sheet instead of starting
        // the next screen.
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
        click(ShadowDialog.getLatestDialog(), "Checkout as guest");
        CheckoutActivity checkout = (CheckoutActivity) followNext(cart.get());
        FragmentBillingShippingBinding form = billingForm(checkout);
        // The street rows are in their own RecyclerView and must be laid out before row 0's
        // binding can be filled.
        idleUntil(() -> form.getData() != null && form.billingStreetAddressRecyclerView.getChildCount() > 0);
        form.billingFirstName.setText("Sam");
        form.billingLastName.setText("Guest");
        form.billingTelephone.setText("5550123");
        ((ItemNewAddressStreetBinding) DataBindingUtil.getBinding(form.billingStreetAddressRecyclerView.getChildAt(0))).streetInput.setText("9 Elm Road");
        form.billingCity.setText("Austin");
        form.billingPostcode.setText("73301");
        form.continueButton.performClick();
        // idle runs only what is already due without moving the clock forward, which is enough for
        // the validation to move focus.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Email was left empty, so validation focuses it and the form stays on the billing step.
        assertTrue(form.billingEmail.hasFocus());
        assertTrue(current(checkout) instanceof BillingShippingFragment);

        form.billingEmail.setText("sam@example.com");
        form.continueButton.performClick();
        idleUntil(() -> current(checkout) instanceof ShippingMethodFragment);
        click(checkout, "Fixed");
        click(checkout, "Continue");
        idleUntil(() -> current(checkout) instanceof PaymentMethodFragment);
        placeOrder(checkout, "Cash On Delivery");
        // The review shows the new street address that was typed, proving the form data was
        // submitted.
        assertTrue(text(checkout).contains("9 Elm Road"));
        assertTrue(text(followNext(checkout)).contains("Your order number is 100000002."));
    }

    @Test
    public void virtualCartSkipsTheShippingStep() {
        signInAsJane();
        // The cart passes isVirtual true for product 14.
        ActivityController<CartActivity> cart = cartWith(14);
        binding(cart.get()).checkoutButton.performClick();
        CheckoutActivity checkout = (CheckoutActivity) followNext(cart.get());
        assertTrue(checkout.getIntent().getBooleanExtra("isVirtual", false));
        FragmentBillingShippingBinding form = billingForm(checkout);
        idleUntil(() -> form.getData() != null);
        form.continueButton.performClick();
        idleUntil(() -> current(checkout) instanceof PaymentMethodFragment);
        // No shipping fragment was ever added under its tag, so the step was skipped rather than
        // hidden.
        assertNull(checkout.getSupportFragmentManager().findFragmentByTag(ShippingMethodFragment.class.getSimpleName()));
        placeOrder(checkout, "Check / Money order");
        // With no shipping step, the review has no shipping method line.
        assertFalse(text(checkout).contains("Flat Rate"));
        assertTrue(text(followNext(checkout)).contains("Your order number is"));
    }

    // ---- wishlist ----

    @Test
    public void updateWishlistQuantityAndComment() {
        signInAsJane();
        // The signed-in customer's wishlist loads with one item and its existing comment.
        WishlistActivty wishlist = wishlistWithSpeaker();
        WishlistItemBinding row = wishlistRow(wishlist);
        // The quantity field is found by its current value, the first EditText in the row that
        // shows "1".
        EditText qty = (EditText) find(row.getRoot(), v -> v instanceof EditText && "1".contentEquals(((EditText) v).getText()));
        qty.setText("99999999999");   // beyond int: clamped
        qty.setText("1");
        row.imageMove.performClick();   // increaseQty
        editTextWithHint(wishlist, "Comment").setText("For the office");
        // Syncing the wishlist starts a new wishlist screen rather than refreshing the current
        // one, so the test waits for that start and follows it.
        wishlistRow(wishlist).buttonRemove.performClick();   // syncWishlist
        idleUntil(() -> shadowOf(wishlist).peekNextStartedActivity() != null);
        Activity reloaded = followNext(wishlist);
        idleUntil(() -> text(reloaded).contains("For the office"));
        // The reloaded screen must show both the new comment and the raised quantity.
        assertTrue(text(reloaded).contains("2"));
    }

    @Test
    public void removeFromWishlist() {
        signInAsJane();
        WishlistActivty wishlist = wishlistWithSpeaker();
        wishlistRow(wishlist).imageEdit.performClick();   // confirmRemove
        confirmDialog();
        idleUntil(() -> text(wishlist).contains("There are no items in your wishlist."));
        // A new screen loads from the server again, so an empty list there proves the removal was
        // saved on the server.
        WishlistActivty again = start(WishlistActivty.class, null);
        idleUntil(() -> text(again).contains("There are no items in your wishlist."));
    }

    @Test
    public void moveWishlistItemToCart() {
        signInAsJane();
        WishlistActivty wishlist = wishlistWithSpeaker();
        click(wishlist, "Add to Cart");
        idleUntil(() -> text(wishlist).contains("There are no items in your wishlist."));
        // The item is counted in the cart right away, and the cart screen below lists it from the
        // server.
        assertEquals(1, wishlist.getCartCount());
        ActivityController<CartActivity> cart = Robolectric.buildActivity(CartActivity.class).setup();
        idleUntil(() -> text(cart.get()).contains("Smart Speaker"));
    }

    // ---- helpers ----

    /** Every item CartStateHelper kept is either gone (sent) or has the shop's message. */
    private static boolean sentOrRefused() {
        // An empty store counts as done, so this is also true once every kept item was sent.
        for (OfflineCartItem item : new OfflineDatabaseHelper(RuntimeEnvironment.getApplication()).getCartItems()) {
            if (item.getMessage() == null) {
                return false;
            }
        }
        return true;
    }

    /** Adds each product from a catalog tile's cart button, then opens the cart. */
    private ActivityController<CartActivity> cartWith(int... productIds) {
        // The tile handler needs a live activity; the offline cart screen serves as host and is
        // destroyed once the adds finish.
        ActivityController<OfflineCartActivity> host = Robolectric.buildActivity(OfflineCartActivity.class).setup();
        for (int id : productIds) {
            int before = host.get().getCartCount();
            new ProductActionHandler2(host.get(), null, null, 1).addToCart2(null, id, "", false, 0);
            // Each add is awaited by a rise in the cart count before the next one starts, so adds
            // never overlap.
            idleUntil(() -> host.get().getCartCount() > before);
        }
        host.destroy();
        ActivityController<CartActivity> cart = Robolectric.buildActivity(CartActivity.class).setup();
        // Waits for one cart row per given id; without this the row bindings returned by cartRow
        // could still be missing.
        idleUntil(() -> binding(cart.get()).productsRecyclerView.getChildCount() == productIds.length);
        return cart;
    }

    /** Runs a change on the cart; the handlers recreate it, and it loads again. */
    private static void afterChange(ActivityController<CartActivity> cart, Consumer<CartActivity> change, String expected) {
        CartActivity old = cart.get();
        change.accept(old);
        // Both conditions are needed: the new instance rules out the old screen, which may still
        // show the same text before the reload.
        idleUntil(() -> cart.get() != old && text(cart.get()).contains(expected));
    }

    private static com.lorvilia.mobikul.databinding.ActivityCartBinding binding(CartActivity cart) {
        // The cart layout is data-bound and its root is the first child of the content frame, so
        // the binding is read from that view.
        return DataBindingUtil.getBinding(((ViewGroup) cart.findViewById(android.R.id.content)).getChildAt(0));
    }

    private static CartItemBinding cartRow(CartActivity cart, int position) {
        // Positions are child indexes of the RecyclerView, which match adapter positions only
        // while every row fits on screen.
        return DataBindingUtil.getBinding(binding(cart).productsRecyclerView.getChildAt(position));
    }

    private static FragmentBillingShippingBinding billingForm(CheckoutActivity checkout) {
        // The billing fragment is looked up by its simple class name as tag, which is how the
        // checkout screen adds it.
        return ((BillingShippingFragment) checkout.getSupportFragmentManager()
                .findFragmentByTag(BillingShippingFragment.class.getSimpleName())).getBinding();
    }

    private static Fragment current(CheckoutActivity checkout) {
        // Whatever fragment is now in the checkout container shows which step is current.
        return checkout.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** From the payment step: choose the method, review, place the order. */
    private static void placeOrder(CheckoutActivity checkout, String paymentMethod) {
        click(checkout, paymentMethod);
        click(checkout, "Continue");
        // Waiting for "Grand Total" makes sure the review totals have loaded before the order is
        // placed.
        idleUntil(() -> current(checkout) instanceof OrderReviewFragment && text(checkout).contains("Grand Total"));
        click(checkout, "Place order");
        // peek leaves the intent in place, so a later followNext can still start the order-placed
        // screen.
        idleUntil(() -> shadowOf(checkout).peekNextStartedActivity() != null);
        assertEquals(OrderPlacedActivity.class.getName(), shadowOf(checkout).peekNextStartedActivity().getComponent().getClassName());
    }

    private static WishlistActivty wishlistWithSpeaker() {
        WishlistActivty wishlist = start(WishlistActivty.class, null);
        // The seeded wishlist holds this item with the comment "For the kitchen"; both must show
        // before rows are used.
        idleUntil(() -> text(wishlist).contains("Smart Speaker") && text(wishlist).contains("For the kitchen"));
        return wishlist;
    }

    private static WishlistItemBinding wishlistRow(WishlistActivty wishlist) {
        // Row 0 of the first RecyclerView found in the window is the speaker's row, since it is
        // the only item.
        return DataBindingUtil.getBinding(firstRecyclerView(wishlist.getWindow().getDecorView()).getChildAt(0));
    }

    /**
     * Depth first like find, but it does not check visibility and matches by type only.
     */
    private static RecyclerView firstRecyclerView(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = firstRecyclerView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void confirmDialog() {
        // Presses the confirm button of the most recently shown dialog, which the remove and
        // empty-cart actions open.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
    }

    private static String text(Activity activity) {
        return visibleText(activity.getWindow().getDecorView());
    }

    private static String text(Dialog dialog) {
        return visibleText(dialog.getWindow().getDecorView());
    }

    private static void click(Activity activity, String label) {
        click(activity.getWindow().getDecorView(), label);
    }

    private static void click(Dialog dialog, String label) {
        click(dialog.getWindow().getDecorView(), label);
    }

    private static void click(View root, String label) {
        // Matches the shown text exactly, not by substring, and skips hidden views along with
        // their whole subtrees.
        View view = find(root, label, false);
        assertNotNull("no view shows " + label, view);
        view.performClick();
    }

    private static EditText editTextWithHint(Activity activity, String hint) {
        // Matches on the hint, which stays the same after text is typed; returns null if no
        // visible view has it.
        return (EditText) find(activity.getWindow().getDecorView(), hint, true);
    }

    private static View find(View view, String label, boolean hint) {
        // An invisible or gone parent hides its children, so its subtree is not searched.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView) {
            // getHint or getText may return null, so a null check comes before the string
            // comparison.
            CharSequence shown = hint ? ((TextView) view).getHint() : ((TextView) view).getText();
            if (shown != null && label.equals(shown.toString())) {
                return view;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), label, hint);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
