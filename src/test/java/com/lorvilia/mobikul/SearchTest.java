/*
 * Drives the search features on screen: live suggestions in the home screen's search overlay,
 * typed and spoken queries, the popular-terms list and the advanced search form. Each test starts
 * an activity, acts on its views, waits with idleUntil for the expected text, and follows the next
 * started activity to check where the action leads. The product names, counts and terms asserted
 * are those the shop answers with, so changing the shop's data means changing these expectations.
 */
package com.lorvilia.mobikul;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.speech.RecognizerIntent;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.activity.AdvanceSearchActivity;
import com.lorvilia.mobikul.activity.CatalogProductActivity;
import com.lorvilia.mobikul.activity.HomeActivity;
import com.lorvilia.mobikul.activity.NewProductActivity;
import com.lorvilia.mobikul.activity.SearchTermsActivity;
import com.lorvilia.mobikul.customviews.MaterialSearchView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;

/** Suggestions, keyword search, popular terms, advanced search. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest extends AppTestSupport {

    /** The home screen's search overlay, opened through the toolbar's search action. */
    private static MaterialSearchView openSearch(HomeActivity home) {
        // The toolbar menu is filled after start, so the code waits until it has items before
        // looking for the search action.
        Menu menu = home.binding.toolbar.getMenu();
        idleUntil(() -> menu.size() > 0);
        for (int i = 0; i < menu.size(); i++) {
            // The action is matched by its title string, not its id. If no item matches, nothing
            // is clicked and the visibility check below fails.
            if (home.getString(R.string.home_action_search).contentEquals(menu.getItem(i).getTitle())) {
                assertTrue(shadowOf(home).clickMenuItem(menu.getItem(i).getItemId()));
            }
        }
        assertEquals(View.VISIBLE, home.binding.newSearch.getVisibility());
        return home.binding.newSearch;
    }

    /**
     * Only rows the RecyclerView has laid out are its children, so a row scrolled out of view is
     * not found. A miss fails the test at once.
     */
    private static View rowWithText(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (visibleText(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    @Test
    public void typingShowsTheShopsSuggestionsAndAProductOneOpensItsPage() {
        HomeActivity home = start(HomeActivity.class, null);
        MaterialSearchView searchView = openSearch(home);
        // "head" matches the headphones product by name, and the stored term "headphones" by
        // substring, so it also shows as a tag.
        searchView.binding.etSearch.setText("head");
        idleUntil(() -> visibleText(searchView).contains("Wireless Headphones"));
        assertTrue(visibleText(searchView.binding.suggestionTagsRecycler).contains("headphones"));
        assertFalse(visibleText(searchView).contains("No matching products"));
        // A query with no match must switch to the empty message, and typing "head" again must
        // bring the results back, so a stale empty state would fail here.
        searchView.binding.etSearch.setText("zzz");
        idleUntil(() -> visibleText(searchView).contains("No matching products"));
        searchView.binding.etSearch.setText("head");
        idleUntil(() -> visibleText(searchView).contains("Wireless Headphones"));

        rowWithText(searchView.binding.suggestionProductsRecycler, "Wireless Headphones").performClick();
        Activity product = followNext(home);
        assertTrue(product instanceof NewProductActivity);
        // "In stock" appears only once the product page's data has loaded, so the name check after
        // it reads the loaded page.
        idleUntil(() -> visibleText(product.getWindow().getDecorView()).contains("In stock"));
        assertTrue(visibleText(product.getWindow().getDecorView()).contains("Wireless Headphones"));
    }

    @Test
    public void voiceSearchPutsTheSpokenWordsIntoTheSearch() {
        HomeActivity home = start(HomeActivity.class, null);
        // Registers an activity for the speech-recognition intent so the package manager reports a
        // recognizer on the device.
        ResolveInfo recognizer = new ResolveInfo();
        recognizer.activityInfo = new ActivityInfo();
        recognizer.activityInfo.packageName = "test.speech";
        recognizer.activityInfo.name = "test.speech.Listen";
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), recognizer);
        MaterialSearchView searchView = openSearch(home);

        // The voice button is found by its content description.
        find(searchView, v -> "Voice search".contentEquals(String.valueOf(v.getContentDescription()))).performClick();
        // The app starts recognition for a result. The test plays the recognizer by handing back
        // RESULT_OK with a result list that holds the single phrase "head".
        Intent speech = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, speech.getAction());
        ArrayList<String> words = new ArrayList<>(Collections.singletonList("head"));
        shadowOf(home).receiveResult(speech, Activity.RESULT_OK, new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, words));
        // The spoken phrase becomes the query, so the same suggestions as for typed "head" must
        // appear.
        idleUntil(() -> visibleText(searchView).contains("Wireless Headphones"));
    }

    @Test
    public void submittingTheTypedTextListsTheMatchingProducts() {
        HomeActivity home = start(HomeActivity.class, null);
        MaterialSearchView searchView = openSearch(home);
        searchView.binding.etSearch.setText("shirt");
        // Sends the keyboard's search action, as pressing search on the soft keyboard does. The
        // overlay must close at once.
        searchView.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(View.GONE, searchView.getVisibility());

        CatalogProductActivity results = (CatalogProductActivity) followNext(home);
        // Two products contain "shirt". Both the count line and the two laid-out rows are awaited
        // before the list is read, and the dress must not be among them.
        idleUntil(() -> visibleText(results.getBinding().getRoot()).contains("2 results found"));
        idleUntil(() -> results.getBinding().productsRecyclerView.getChildCount() == 2);
        String shown = visibleText(results.getBinding().productsRecyclerView);
        assertTrue(shown, shown.contains("Oxford Shirt") && shown.contains("Linen Shirt") && !shown.contains("Summer Dress"));
    }

    @Test
    public void popularTermsListTheShopsTermsAndSearchTheClickedOne() {
        SearchTermsActivity terms = start(SearchTermsActivity.class, null);
        RecyclerView list = terms.findViewById(R.id.search_terms_rv);
        // Five terms are stored, so five rows are awaited before they are read.
        idleUntil(() -> list.getChildCount() == 5);
        String shown = visibleText(list);
        for (String term : new String[]{"shirt", "headphones", "bag", "dress", "jazz"}) {
            assertTrue(shown, shown.contains(term));
        }

        // The clicked term must go to the catalog screen as the searchQuery extra. The intent is
        // checked without starting that screen.
        rowWithText(list, "jazz").performClick();
        Intent search = shadowOf(terms).getNextStartedActivity();
        assertEquals(CatalogProductActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("jazz", search.getStringExtra("searchQuery"));
    }

    private AdvanceSearchActivity openAdvancedSearch() {
        AdvanceSearchActivity form = start(AdvanceSearchActivity.class, null);
        // The form's fields are built from the loaded form data, so the test waits for it before
        // looking them up.
        idleUntil(() -> form.advanceSearchData != null);
        return form;
    }

    @Test
    public void advancedSearchListsTheMatchingProductsUnderTheirCriteria() {
        AdvanceSearchActivity form = openAdvancedSearch();
        // Fields are looked up by their view tags. The price field's from and to boxes are nested
        // under its own tag.
        ViewGroup fields = form.binding.searchFieldsLayout;
        ((EditText) fields.findViewWithTag("inputType/0")).setText("shirt");
        ((EditText) fields.findViewWithTag("inputType/3").findViewWithTag("priceFrom")).setText("30");
        ((EditText) fields.findViewWithTag("inputType/3").findViewWithTag("priceTo")).setText("40");
        // This is the first option of the select field. The label check guards that this tag still
        // points at Blue.
        CheckBox blue = (CheckBox) fields.findViewWithTag("inputType/4/check/0");
        assertEquals("Blue", blue.getText().toString());
        blue.performClick();

        form.binding.searchButton.performClick();
        CatalogProductActivity results = (CatalogProductActivity) followNext(form);
        // Name, price range and colour together leave exactly one product.
        idleUntil(() -> visibleText(results.getBinding().getRoot()).contains("1 results found"));
        idleUntil(() -> results.getBinding().productsRecyclerView.getChildCount() == 1);
        assertTrue(visibleText(results.getBinding().productsRecyclerView).contains("Oxford Shirt"));
        String criteria = visibleText(results.getBinding().criteriaRecyclerView);
        // Each filled field must show as a criterion under its label, with prices formatted in the
        // currency. The untouched SKU field must add none.
        assertTrue(criteria, criteria.contains("Product Name: shirt") && criteria.contains("Price: $30.00 - $40.00")
                && criteria.contains("Color: Blue"));
        assertFalse(criteria.contains("SKU"));
    }

    @Test
    public void advancedSearchRefusesAnEmptyForm() {
        AdvanceSearchActivity form = openAdvancedSearch();
        // A price range with one end only does not count as a criterion.
        ((EditText) form.binding.searchFieldsLayout.findViewWithTag("inputType/3").findViewWithTag("priceFrom")).setText("40");

        form.binding.searchButton.performClick();
        // The search is refused on the device: no screen is started, and the latest dialog, still
        // showing, explains why.
        assertNull(shadowOf(form).getNextStartedActivity());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(visibleText(dialog.getWindow().getDecorView()).contains("Nothing selected"));
    }
}
