package com.lorvilia.mobikul;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.lorvilia.mobikul.activity.AdvanceSearchActivity;
import com.lorvilia.mobikul.activity.CatalogProductActivity;
import com.lorvilia.mobikul.activity.NewProductActivity;
import com.lorvilia.mobikul.activity.SearchTermsActivity;
import com.lorvilia.mobikul.customviews.MaterialSearchView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J11 suggestions, J12 keyword search, J13 popular terms, J14 advanced search. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest extends AppTestSupport {

    private AppCompatActivity host;

    /** The search overlay as the home layout holds it, opened. */
    private MaterialSearchView openSearch() {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MaterialSearchView searchView = new MaterialSearchView(host);
        host.setContentView(searchView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        searchView.setVisibility(View.VISIBLE);
        return searchView;
    }

    private static View rowWithText(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (visibleText(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    @Test
    public void typingShowsSuggestionsThatOpenTheProductOrSearchTheTag() {
        MaterialSearchView searchView = openSearch();
        searchView.binding.etSearch.setText("head");
        idleUntil(() -> visibleText(searchView).contains("Wireless Headphones"));
        assertTrue(visibleText(searchView.binding.suggestionTagsRecycler).contains("headphones"));

        rowWithText(searchView.binding.suggestionProductsRecycler, "Wireless Headphones").performClick();
        Intent product = shadowOf(host).getNextStartedActivity();
        assertEquals(NewProductActivity.class.getName(), product.getComponent().getClassName());
        assertEquals(10, product.getIntExtra("productId", 0));

        rowWithText(searchView.binding.suggestionTagsRecycler, "headphones").performClick();
        Intent tag = shadowOf(host).getNextStartedActivity();
        assertEquals(CatalogProductActivity.class.getName(), tag.getComponent().getClassName());
        assertEquals("headphones", tag.getStringExtra("searchQuery"));
    }

    @Test
    public void submittingTheTypedTextOpensTheCatalogSearch() {
        MaterialSearchView searchView = openSearch();
        searchView.binding.etSearch.setText("linen shirt");
        searchView.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        Intent search = shadowOf(host).getNextStartedActivity();
        assertEquals(CatalogProductActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("linen shirt", search.getStringExtra("searchQuery"));
        assertEquals(View.GONE, searchView.getVisibility());
    }

    @Test
    public void popularTermsListTheShopsTermsAndSearchTheClickedOne() {
        SearchTermsActivity terms = start(SearchTermsActivity.class, null);
        RecyclerView list = terms.findViewById(com.fridayparts.android.R.id.search_terms_rv);
        idleUntil(() -> list.getChildCount() == 5);
        String shown = visibleText(list);
        for (String term : new String[]{"shirt", "headphones", "bag", "dress", "jazz"}) {
            assertTrue(shown, shown.contains(term));
        }

        rowWithText(list, "jazz").performClick();
        Intent search = shadowOf(terms).getNextStartedActivity();
        assertEquals(CatalogProductActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("jazz", search.getStringExtra("searchQuery"));
    }

    private AdvanceSearchActivity openAdvancedSearch() {
        AdvanceSearchActivity form = start(AdvanceSearchActivity.class, null);
        idleUntil(() -> form.advanceSearchData != null);
        return form;
    }

    @Test
    public void advancedSearchSendsTheEnteredCriteriaToTheCatalog() throws Exception {
        AdvanceSearchActivity form = openAdvancedSearch();
        ViewGroup fields = form.binding.searchFieldsLayout;
        ((EditText) fields.findViewWithTag("inputType/0")).setText("shirt");
        ((EditText) fields.findViewWithTag("inputType/3").findViewWithTag("priceFrom")).setText("40");
        ((EditText) fields.findViewWithTag("inputType/3").findViewWithTag("priceTo")).setText("50");
        CheckBox blue = (CheckBox) fields.findViewWithTag("inputType/4/check/0");
        assertEquals("Blue", blue.getText().toString());
        blue.performClick();

        form.binding.searchButton.performClick();
        Intent search = shadowOf(form).getNextStartedActivity();
        assertEquals(CatalogProductActivity.class.getName(), search.getComponent().getClassName());
        JSONObject query = new JSONObject(search.getStringExtra("advanceSearchQueryJSON"));
        assertEquals("name", query.getJSONObject("0").getString("code"));
        assertEquals("shirt", query.getJSONObject("0").getString("value"));
        assertEquals("40", query.getJSONObject("3").getJSONObject("value").getString("from"));
        assertEquals("50", query.getJSONObject("3").getJSONObject("value").getString("to"));
        assertEquals("true", query.getJSONObject("4").getJSONObject("value").getString("11"));
        assertEquals("false", query.getJSONObject("4").getJSONObject("value").getString("12"));
    }

    @Test
    public void advancedSearchRefusesAnEmptyForm() {
        AdvanceSearchActivity form = openAdvancedSearch();
        // A price range with one end only does not count as a criterion.
        ((EditText) form.binding.searchFieldsLayout.findViewWithTag("inputType/3").findViewWithTag("priceFrom")).setText("40");

        form.binding.searchButton.performClick();
        assertNull(shadowOf(form).getNextStartedActivity());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(visibleText(dialog.getWindow().getDecorView()).contains("Nothing selected"));
    }
}
