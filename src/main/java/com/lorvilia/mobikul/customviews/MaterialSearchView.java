/*
 * A FrameLayout overlay that inflates and binds its own layout, turns typing into suggestion
 * requests and turns the search key into a catalog launch. Each text change either clears the
 * lists for blank text or replaces the single pending RxJava request. That request's reply fills
 * the product and tag adapters and the bound response on the main thread. suggestionRequest is the
 * one piece of shared state: requestSuggestions, clearSuggestions and onDetachedFromWindow all
 * dispose it, so a stale reply is dropped. close() hides the overlay and resets the text.
 */
package com.lorvilia.mobikul.customviews;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.speech.RecognizerIntent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.adapter.SuggestionProductAdapter;
import com.lorvilia.mobikul.adapter.SuggestionTagAdapter;
import com.lorvilia.mobikul.connection.ApiInterface;
import com.lorvilia.mobikul.connection.RetrofitClient;
import com.lorvilia.mobikul.databinding.MaterialSearchViewBinding;
import com.lorvilia.mobikul.handler.SearchViewController;
import com.lorvilia.mobikul.helper.MobikulApplication;
import com.lorvilia.mobikul.helper.PreferenceHelper;
import com.lorvilia.mobikul.helper.SessionManager;
import com.lorvilia.mobikul.model.extra.SearchSuggestionResponse;
import com.lorvilia.mobikul.model.extra.SuggestionProductData;
import com.lorvilia.mobikul.model.extra.SuggestionTagData;

import java.util.ArrayList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * The search overlay of the home and catalog screens. While the user types it asks the shop for
 * product and tag suggestions; the search key opens the catalog with the query (extra
 * "searchQuery"). The voice button starts the system speech recogniser for the host activity's
 * result (request code REQUEST_VOICE_SEARCH).
 */
public class MaterialSearchView extends FrameLayout {

    /**
     * Passed to startActivityForResult, so the recogniser's answer reaches the host activity's
     * onActivityResult under this request code.
     */
    public static final int REQUEST_VOICE_SEARCH = 9999;

    /**
     * Public so host screens can reach the overlay's views and bound values.
     */
    public MaterialSearchViewBinding binding;
    private EditText searchInput;
    private SuggestionProductAdapter productAdapter;
    private SuggestionTagAdapter tagAdapter;
    /**
     * The pending suggestion request, or null when none is out. Disposing it drops a reply that
     * has not yet arrived.
     */
    private Disposable suggestionRequest;

    public MaterialSearchView(Context context) {
        super(context);
        // Both constructors run the same init, whether the view is made in code or from a layout.
        init(context);
    }

    public MaterialSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // Bound here, inside the constructor, so the host screen's binding finds this layout
        // already bound and leaves its views alone.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.material_search_view, this, true);
        // The handler gets this view, so its actions can call back into close and
        // startVoiceSearch.
        binding.setHandler(new SearchViewController(this));
        // The overlay starts closed; a screen opens it with setVisibility(VISIBLE).
        setVisibility(GONE);

        // Both adapters start on empty lists and are refilled through setProducts and setTags
        // rather than replaced.
        productAdapter = new SuggestionProductAdapter(context, new ArrayList<SuggestionProductData>());
        // Products scroll vertically and tags horizontally.
        setUpList(binding.suggestionProductsRecycler, productAdapter, LinearLayoutManager.VERTICAL);
        tagAdapter = new SuggestionTagAdapter(context, new ArrayList<SuggestionTagData>());
        setUpList(binding.suggestionTagsRecycler, tagAdapter, LinearLayoutManager.HORIZONTAL);

        // Found by id rather than through a binding field.
        searchInput = (EditText) findViewById(R.id.et_search);
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed, so text of only spaces counts as empty and clears the suggestions
                // instead of sending a query.
                String query = s.toString().trim();
                if (query.isEmpty()) {
                    clearSuggestions();
                } else {
                    // Every non-blank change sends a request, and the previous pending request is
                    // cancelled there.
                    requestSuggestions(query);
                }
            }
        });
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                String query = v.getText().toString().trim();
                // Other editor actions and a blank query return false, so the keyboard treats them
                // as usual.
                if (actionId != EditorInfo.IME_ACTION_SEARCH || query.isEmpty()) {
                    return false;
                }
                // The catalog class comes from the application object, and the trimmed query goes
                // as the searchQuery extra.
                Intent intent = new Intent(getContext(), ((MobikulApplication) getContext().getApplicationContext()).getCatalogActivityClass());
                intent.putExtra("searchQuery", query);
                getContext().startActivity(intent);
                // Closing after the launch leaves the overlay hidden and empty when the user comes
                // back.
                close();
                return true;
            }
        });
    }

    private void setUpList(RecyclerView list, RecyclerView.Adapter adapter, int orientation) {
        // A layout manager set in the layout is kept; only a list without one gets a
        // LinearLayoutManager in the given orientation.
        if (list.getLayoutManager() == null) {
            list.setLayoutManager(new LinearLayoutManager(getContext(), orientation, false));
        }
        list.setAdapter(adapter);
    }

    /**
     * Hides the overlay and drops the typed text and its suggestions.
     */
    public void close() {
        setVisibility(GONE);
        // Clearing the text also runs the watcher's empty-text branch; the direct call below
        // clears the suggestions either way.
        searchInput.setText("");
        clearSuggestions();
    }

    public void startVoiceSearch() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        // getContext() must be an Activity, because the result has to come back to an activity.
        Activity activity = (Activity) getContext();
        // Devices without a speech recogniser leave the search as it is.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivityForResult(intent, REQUEST_VOICE_SEARCH);
        }
    }

    private void clearSuggestions() {
        if (suggestionRequest != null) {
            // Disposed and set to null, so later calls see that nothing is pending.
            suggestionRequest.dispose();
            suggestionRequest = null;
        }
        // A null response resets whatever the layout shows from the last reply.
        binding.setResponse(null);
        productAdapter.setProducts(new ArrayList<SuggestionProductData>());
        tagAdapter.setTags(new ArrayList<SuggestionTagData>());
    }

    /**
     * Only the answer to the latest text is shown: a new request cancels the one before.
     */
    private void requestSuggestions(final String query) {
        // Only the newest query may answer; the older request is cancelled before the new one
        // starts.
        if (suggestionRequest != null) {
            suggestionRequest.dispose();
        }
        // The RxJava2 call adapter that RetrofitClient installs serves this stream. The call runs
        // on the io scheduler and the reply is handled on the main thread, where the adapters and
        // binding may be touched.
        suggestionRequest = RetrofitClient.getMainRetrofit().create(ApiInterface.class)
                .getSearchSuggestions(SessionManager.getInstance().getAuthKey(), "YOUR_API_KEY", "YOUR_API_PASSWORD",
                        query, PreferenceHelper.getCustomerId(getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SearchSuggestionResponse>() {
                    @Override
                    public void accept(SearchSuggestionResponse response) {
                        // Response code 3 resends the same query, which replaces
                        // suggestionRequest; the auth key is not stored on that path.
                        if (response.getResponseCode() == 3) {
                            requestSuggestions(query);
                            return;
                        }
                        // The new key is stored before the lists are filled, so the next request
                        // sends it.
                        SessionManager.getInstance().setAuthKey(response.getAuthKey());
                        binding.setResponse(response);
                        // Both lists come from the reply's suggestProductArray.
                        productAdapter.setProducts(response.getSuggestProductArray().getProducts());
                        tagAdapter.setTags(response.getSuggestProductArray().getTags());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable t) {
                        // A failed suggestion request is not shown; the next keystroke asks again.
                        t.printStackTrace();
                    }
                });
    }

    @Override
    protected void onDetachedFromWindow() {
        // Disposed when the view leaves the window, so a late reply cannot update views of a
        // screen that is gone.
        if (suggestionRequest != null) {
            suggestionRequest.dispose();
        }
        super.onDetachedFromWindow();
    }
}
