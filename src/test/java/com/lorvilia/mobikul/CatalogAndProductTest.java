/*
 * Drives the catalog list screen and the product page under Robolectric, checking both what the
 * views show and what the server stored. Each test opens a screen in one of two ways: through a
 * navigator handler, followed to the activity it starts, or through openProduct. It then waits
 * with idleUntil for the asynchronous loads and acts through clicks, spinner selections and text
 * edits. On-screen results are read with visibleText and findText. Cart and review effects are
 * read back through api(), using the session's auth key and the quote id kept by PreferenceHelper.
 * A quote id of 0 means nothing has reached the cart yet.
 */
package com.lorvilia.mobikul;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.account.CreateReviewFragment;
import com.lorvilia.mobikul.account.ProductFragment;
import com.lorvilia.mobikul.activity.CatalogProductActivity;
import com.lorvilia.mobikul.activity.NewProductActivity;
import com.lorvilia.mobikul.connection.ApiInterface;
import com.lorvilia.mobikul.connection.RetrofitClient;
import com.lorvilia.mobikul.databinding.CatalogProductListItemBinding;
import com.lorvilia.mobikul.databinding.ItemProductCreateReviewRatingBinding;
import com.lorvilia.mobikul.databinding.ProductCreateReviewBinding;
import com.lorvilia.mobikul.databinding.ProductGridItemBinding;
import com.lorvilia.mobikul.handler.CategoryNavigator;
import com.lorvilia.mobikul.handler.HomeNavigator;
import com.lorvilia.mobikul.helper.PreferenceHelper;
import com.lorvilia.mobikul.helper.SessionManager;
import com.lorvilia.mobikul.model.cart.CartDetailsResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

/**
 * The product list screen (category, collection; paging, sort, filter, grid) and the product
 * page (options and add to cart, writing a review, sharing).
 */
@RunWith(RobolectricTestRunner.class)
public class CatalogAndProductTest extends AppTestSupport {

    @Test
    public void categoryListPagesSortsFiltersAndSwitchesToGrid() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // Category id 2 is opened from a bare View built on a plain caller activity, so the
        // activity the handler starts is picked up with followNext.
        new CategoryNavigator().openCategory(new View(caller), 2, "Default Category");
        final CatalogProductActivity catalog = (CatalogProductActivity) followNext(caller);
        final RecyclerView list = catalog.getBinding().productsRecyclerView;
        // The first page holds 10 rows while the header reports 15 results, so the list must page
        // to fetch the remaining 5 (10 + 5 = 15).
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        assertTrue(visibleText(catalog.getBinding().getRoot()).contains("15 results found"));

        // scrolling to the end of the first page loads the second
        list.scrollToPosition(9);
        // 15 matches the header's total, so once it is reached every result is loaded.
        idleUntil(() -> list.getAdapter().getItemCount() == 15);

        click(catalog.getBinding().getRoot(), "Sort by");
        // The sort sheet is found by tag; waiting for it first keeps the lookup below from
        // returning null.
        idleUntil(() -> catalog.getSupportFragmentManager().findFragmentByTag("SortByFragment") != null);
        Fragment sort = catalog.getSupportFragmentManager().findFragmentByTag("SortByFragment");
        click(sort.getView(), "Name (Z to A)");
        // A new sort restarts paging, so the count falls back to the first page of 10. The first
        // row must then be the name that comes first under Z to A.
        idleUntil(() -> list.getAdapter().getItemCount() == 10 && list.getChildCount() > 0
                && visibleText(list.getChildAt(0)).contains("Wireless Headphones"));

        click(catalog.getBinding().getRoot(), "Filter");
        idleUntil(() -> catalog.getSupportFragmentManager().findFragmentByTag("CatalogFilterFragment") != null);
        View filterPanel = catalog.getSupportFragmentManager().findFragmentByTag("CatalogFilterFragment").getView();
        // the panel covers the list beneath it and takes the taps
        assertTrue(filterPanel.isClickable() && ((ColorDrawable) filterPanel.getBackground()).getAlpha() == 255);
        // The filter label carries its count in brackets, and the results header must then match
        // that same 5.
        click(filterPanel, "Women (5)");
        idleUntil(() -> visibleText(catalog.getBinding().getRoot()).contains("5 results found"));
        idleUntil(() -> list.getChildCount() > 0 && visibleText(list.getChildAt(0)).contains("Weekend Bag"));

        // Before the switch, rows use the list item binding. After searchButton is clicked, the
        // first row must come back with the grid item binding under a GridLayoutManager.
        assertTrue(DataBindingUtil.getBinding(list.getChildAt(0)) instanceof CatalogProductListItemBinding);
        catalog.getBinding().searchButton.performClick();
        idleUntil(() -> list.getChildCount() > 0);
        assertTrue(list.getLayoutManager() instanceof GridLayoutManager);
        assertTrue(DataBindingUtil.getBinding(list.getChildAt(0)) instanceof ProductGridItemBinding);
    }

    @Test
    public void viewAllOpensTheFeaturedCollection() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // The featured identifier from resources is passed as View all on the home screen would
        // pass it. The expected screen is a collection of 4 products titled Featured products.
        new HomeNavigator().onClickViewAll(new View(caller), caller.getString(R.string.category_featured_identifier));
        final CatalogProductActivity catalog = (CatalogProductActivity) followNext(caller);
        idleUntil(() -> visibleText(catalog.getBinding().getRoot()).contains("4 results found"));
        assertEquals("Featured products", catalog.getTitle().toString());
        idleUntil(() -> visibleText(catalog.getBinding().productsRecyclerView).contains("Oxford Shirt"));
    }

    @Test
    public void configurableProductNeedsItsOptionsBeforeGoingToTheCart() throws IOException {
        // Product 2 is configurable with two options, rendered as rows tagged config0 and config1
        // inside optionsLayout.
        final ProductFragment page = openProduct(2, "Linen Shirt");
        View color = page.binding.optionsLayout.findViewWithTag("config0");
        View size = page.binding.optionsLayout.findViewWithTag("config1");
        assertTrue(visibleText(color).contains("Color") && visibleText(size).contains("Size"));
        Spinner colorSpinner = color.findViewById(R.id.spinner_configurable_item);
        Spinner sizeSpinner = size.findViewById(R.id.spinner_configurable_item);
        // The add-to-cart button is taken as the first child of the footer.
        View addToCart = page.binding.footerContainer.getChildAt(0);

        addToCart.performClick();
        idleUntil(() -> true);
        // With no color chosen, the click puts an error on the color spinner's selected TextView
        // and adds nothing, so the quote id stays 0.
        assertNotNull(((TextView) colorSpinner.getSelectedView()).getError());
        assertEquals(0, PreferenceHelper.getQuoteId(page.getContext()));

        colorSpinner.setSelection(2);
        sizeSpinner.setSelection(3);
        // a cleared quantity field counts as 1
        EditText qty = (EditText) find(page.binding.qtyLayout, v -> v instanceof EditText);
        qty.setText("");
        idleUntil(() -> true);
        // The emptied field is rewritten to "1". This is checked before the add, so the cart line
        // that follows has a quantity of one.
        assertEquals("1", qty.getText().toString());
        addToCart.performClick();
        // A non-zero quote id means the server created a cart. The cart is then read back to
        // confirm it holds exactly this one product.
        idleUntil(() -> PreferenceHelper.getQuoteId(page.getContext()) != 0);
        // The cart is fetched with the same auth key and quote id the app stored; the remaining
        // arguments are fixed values repeated for every API read in this class.
        CartDetailsResponse cart = api().getCartDetails(SessionManager.getInstance().getAuthKey(), "YOUR_API_KEY", "YOUR_API_PASSWORD",
                1, 320, PreferenceHelper.getQuoteId(page.getContext()), 0).execute().body();
        assertEquals(1, cart.getItems().size());
        assertEquals("Linen Shirt", cart.getItems().get(0).getName());
    }

    @Test
    public void bundleLeavesOptionalCheckBoxesEmptyButNeedsEveryRequiredChoice() throws IOException {
        // Product 11 is a bundle. The speaker cable is an optional choice that may stay unticked,
        // while the amplifier is required, so one extra pick is not enough to add it.
        final ProductFragment page = openProduct(11, "Home Audio Bundle");
        View options = page.binding.optionsLayout;
        assertNotNull(findText(options, "Speaker Cable (+$10.00)"));
        click(options, "Bookshelf Speakers (+$150.00)");
        View addToCart = page.binding.footerContainer.getChildAt(0);

        addToCart.performClick();
        // A missing required option is named in a dialog, and the cart stays empty with quote id
        // 0.
        idleUntil(() -> dialogText().contains("Amplifier is not complete"));
        assertEquals(0, PreferenceHelper.getQuoteId(page.getContext()));

        // Bundle option rows are tagged bundleoption plus an index; index 1 holds the amplifier's
        // dropdown.
        Spinner amplifier = options.findViewWithTag("bundleoption1").findViewById(R.id.dropdown_bundle_option_spinner);
        amplifier.setSelection(1);
        idleUntil(() -> true);
        // Reading back the selected row confirms that position 1 really chose the amplifier at
        // +$200.00 before retrying.
        assertEquals("Stereo Amplifier (+$200.00)", visibleText(amplifier.getSelectedView()).trim());
        addToCart.performClick();
        idleUntil(() -> PreferenceHelper.getQuoteId(page.getContext()) != 0);
        CartDetailsResponse cart = api().getCartDetails(SessionManager.getInstance().getAuthKey(), "YOUR_API_KEY", "YOUR_API_PASSWORD",
                1, 320, PreferenceHelper.getQuoteId(page.getContext()), 0).execute().body();
        assertEquals("Home Audio Bundle", cart.getItems().get(0).getName());
    }

    @Test
    public void groupedItemsLinksAndTextOptionsShowTheirPrices() {
        // Each product type lays out its choices in its own way. Grouped items and links go into
        // optionsLayout, text custom options go into customOptionsLayout, and every label ends
        // with its surcharge.
        assertNotNull(findText(openProduct(7, "Travel Bag Set").binding.optionsLayout, "Weekend Bag (+$85.00)"));
        assertNotNull(findText(openProduct(12, "Late Night Jazz Album").binding.optionsLayout, "FLAC Album (+$5.00)"));
        assertTrue(visibleText(openProduct(5, "Summer Dress").binding.customOptionsLayout).contains("Monogram (+$5.00)"));
    }

    @Test
    public void reviewNeedsEveryRatingBeforeItIsSent() throws IOException {
        final ProductFragment page = openProduct(2, "Linen Shirt");
        NewProductActivity activity = (NewProductActivity) page.getActivity();
        // The review form opens as a fragment on the product activity and is looked up by its tag
        // once added.
        click(page.binding.getRoot(), "Write a review");
        idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("CreateReviewFragment") != null);
        ProductCreateReviewBinding form = ((CreateReviewFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("CreateReviewFragment")).getBinding();
        form.nickNameInput.setText("Ann");
        form.summaryInput.setText("Cool and light");
        form.commentInput.setText("Breathes well on hot days.");

        // This first submit has all three texts but no ratings. The message is searched across the
        // whole window, and the API must still report no reviews.
        click(form.getRoot(), "Submit review");
        idleUntil(() -> visibleText(activity.getWindow().getDecorView()).contains("Please give a rating for each rating type."));
        assertEquals(0, reviewCount(2));

        // Three rating rows are expected, one per rating type. Each gets 4 stars before the second
        // submit.
        idleUntil(() -> form.ratingList.getChildCount() == 3);
        for (int i = 0; i < form.ratingList.getChildCount(); i++) {
            ((ItemProductCreateReviewRatingBinding) DataBindingUtil.getBinding(form.ratingList.getChildAt(i))).ratingBar.setRating(4);
        }
        click(form.getRoot(), "Submit review");
        idleUntil(() -> dialogText().contains("Thank you for your review"));
        // Exactly one stored review shows that only the second, fully rated submit reached the
        // server.
        assertEquals(1, reviewCount(2));
    }

    @Test
    public void shareOffersTheProductLink() {
        ProductFragment page = openProduct(2, "Linen Shirt");
        page.binding.shareIcon.performClick();
        // The share icon starts a chooser, and the actual share intent is nested in it as
        // EXTRA_INTENT.
        Intent chooser = shadowOf(page.getActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // Only the end of the link is checked, so the host part of the product URL is free to
        // vary.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("/linen-shirt.html"));
    }

    /** The product page as ProductListHandler opens it, once its product is shown. */
    private static ProductFragment openProduct(int productId, String productName) {
        Intent intent = new Intent();
        intent.putExtra("productId", productId);
        intent.putExtra("productName", productName);
        NewProductActivity activity = start(NewProductActivity.class, intent);
        // The fragment is added after the activity starts, so the fragment list is awaited before
        // its first entry is taken.
        idleUntil(() -> !activity.getSupportFragmentManager().getFragments().isEmpty());
        final ProductFragment page = (ProductFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // The page counts as ready only when the product is loaded and at least one option row
        // exists in either layout. Callers then read options without waiting again. A product with
        // no options would never pass this wait.
        idleUntil(() -> page.product != null
                && page.binding.optionsLayout.getChildCount() + page.binding.customOptionsLayout.getChildCount() > 0);
        return page;
    }

    private static ApiInterface api() {
        // Creates an ApiInterface on the app's main Retrofit instance, so test reads go wherever
        // the app's own calls go.
        return RetrofitClient.getMainRetrofit().create(ApiInterface.class);
    }

    private static int reviewCount(int productId) throws IOException {
        // Counts the reviews returned by the product detail call; it is used before and after
        // submitting to see whether one was stored.
        return api().getCatalogSingleProductData(SessionManager.getInstance().getAuthKey(), "YOUR_API_KEY", "YOUR_API_PASSWORD",
                1, productId, 320, 0, 0).execute().body().getReviewList().size();
    }

    private static String dialogText() {
        // Returns an empty string when no dialog exists or the last one is closed, so waits can
        // poll with contains() without a null check.
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? "" : visibleText(dialog.getWindow().getDecorView());
    }

    /** Clicks the view showing exactly this text. */
    private static void click(View root, String text) {
        View view = findText(root, text);
        // Fails with the searched text in its message instead of a NullPointerException on
        // performClick.
        assertNotNull("no view shows " + text, view);
        view.performClick();
    }
}
