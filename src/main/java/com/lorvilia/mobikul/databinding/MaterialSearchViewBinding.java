/*
 * Binds a search layout to a SearchViewController and a SearchSuggestionResponse. The constructor
 * looks up twelve views, makes four click callbacks with ids 1 to 4, and calls invalidateAll. Each
 * setter stores its value, sets a dirty bit and requests a rebind; executeBindings later reads and
 * clears those bits to decide what to refresh. Clicks return through _internalCallbackOnClick,
 * which picks the controller method by callback id. The response drives one value only: the
 * no-suggestions text, which shows just when the response holds an empty product list.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.handler.SearchViewController;
import com.lorvilia.mobikul.model.extra.SearchSuggestionResponse;
import com.lorvilia.mobikul.model.extra.SuggestProductArray;
import com.lorvilia.mobikul.model.extra.SuggestionProductData;

import java.util.List;

public class MaterialSearchViewBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views found by id to their slots 6 to 11 in the bindings array. Slots 0 to 5
     * hold the views whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final AppCompatImageButton buttonBack;
    public final AppCompatImageButton buttonVoice;
    public final AppCompatImageButton buttonClear;
    public final AppBarLayout appBar;
    public final AppCompatEditText etSearch;
    private final CoordinatorLayout root;
    private final AppCompatTextView textNoSuggestions;
    public final LinearLayoutCompat searchBar;
    public final FrameLayout searchLayout;
    public final RecyclerView suggestionProductsRecycler;
    public final RecyclerView suggestionTagsRecycler;
    public final View overlay;
    private SearchViewController mHandler;
    private SearchSuggestionResponse mResponse;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 4 before any
     * bind runs. Bit 1 is the response, bit 2 the handler and bit 4 a full bind. Bits 8 to 64
     * record branches taken inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.appbar, 6);
        sViewsWithIds.put(R.id.search_bar, 7);
        sViewsWithIds.put(R.id.et_search, 8);
        sViewsWithIds.put(R.id.search_layout, 9);
        sViewsWithIds.put(R.id.suggestion_tags_rv, 10);
        sViewsWithIds.put(R.id.suggestion_products_rv, 11);
    }

    public MaterialSearchViewBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the count of observable slots, matching the single updateRegistration(0, ...)
        // in setResponse.
        super(bindingComponent, root, 1);
        // Returns the layout's views in a 12-slot array. Each cast below relies on that view type
        // sitting at that slot, so buttonClear is slot 2 and buttonVoice slot 3.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.buttonBack = (AppCompatImageButton) bindings[1];
        this.buttonBack.setTag(null);
        this.buttonVoice = (AppCompatImageButton) bindings[3];
        this.buttonVoice.setTag(null);
        this.buttonClear = (AppCompatImageButton) bindings[2];
        this.buttonClear.setTag(null);
        this.appBar = (AppBarLayout) bindings[6];
        this.etSearch = (AppCompatEditText) bindings[8];
        this.root = (CoordinatorLayout) bindings[0];
        this.root.setTag(null);
        this.textNoSuggestions = (AppCompatTextView) bindings[5];
        this.textNoSuggestions.setTag(null);
        this.searchBar = (LinearLayoutCompat) bindings[7];
        this.searchLayout = (FrameLayout) bindings[9];
        this.suggestionProductsRecycler = (RecyclerView) bindings[11];
        this.suggestionTagsRecycler = (RecyclerView) bindings[10];
        this.overlay = (View) bindings[4];
        this.overlay.setTag(null);
        setRootTag(root);
        this.mCallback1 = new OnClickListener(this, 1);
        this.mCallback2 = new OnClickListener(this, 2);
        this.mCallback3 = new OnClickListener(this, 3);
        this.mCallback4 = new OnClickListener(this, 4);
        // Sets bit 4 so the first executeBindings attaches the click listeners and sets the text
        // visibility even if no variable is ever set; with no response that visibility is gone.
        invalidateAll();
    }

    public static MaterialSearchViewBinding bind(View view, DataBindingComponent component) {
        // Only a root whose tag equals this layout's tag string is accepted. Any other view,
        // including one with a null tag, throws with the tag it carried.
        if ("layout/material_search_view_0".equals(view.getTag())) {
            return new MaterialSearchViewBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Called for changes on the observable registered in slot 0. Only field id 0 marks the
     * response dirty and returns true; any other id is ignored and reports false.
     */
    private boolean onChangeResponse(SearchSuggestionResponse response, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        SearchViewController handler;
        switch (sourceId) {
            case 1:
                handler = this.mHandler;
                if (handler != null) {
                    handler.closeSearch();
                }
                break;
            case 2:
                handler = this.mHandler;
                if (handler != null) {
                    // The voice button carries mCallback2, id 2, which opens the search, and the
                    // clear button carries mCallback3, id 3, which clears the text; the id
                    // decides the action, not the button name.
                    handler.openSearch();
                }
                break;
            case 3:
                handler = this.mHandler;
                if (handler != null) {
                    handler.clearSearchText();
                }
                break;
            case 4:
                handler = this.mHandler;
                if (handler != null) {
                    handler.closeSearch();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sets bit 2 only, and no mask in executeBindings tests bit 2, because the handler is read
     * when a click arrives rather than bound into a view. notifyPropertyChanged uses id 28, the
     * same id setVariable routes here.
     */
    public void setHandler(SearchViewController searchViewController) {
        this.mHandler = searchViewController;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    public void setResponse(SearchSuggestionResponse response) {
        // Moves the slot 0 observer onto this response, so its later field changes reach
        // onFieldChange and mark bit 1.
        updateRegistration(0, response);
        this.mResponse = response;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeResponse((SearchSuggestionResponse) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        List<SuggestionProductData> products = null;
        boolean hideText = true;
        int textVisibility = 0;
        long dirtyFlags = 0L;
        // Snapshot and clear happen under one lock, so a setter running during this pass leaves
        // its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SearchViewController handler = this.mHandler;
        SearchSuggestionResponse response = this.mResponse;
        // Bit 1 marks a changed response, bit 4 the initial binding.
        boolean responseNull;
        if ((dirtyFlags & 5L) != 0L) {
            responseNull = response == null;
            if ((dirtyFlags & 5L) != 0L) {
                if (responseNull) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }
        } else {
            responseNull = false;
        }
        boolean productsEmpty;
        // Bit 32 is set above only when the response is non-null, so this block runs only with a
        // response present.
        if ((dirtyFlags & 32L) != 0L) {
            SuggestProductArray suggestProductArray;
            if (response != null) {
                suggestProductArray = response.getSuggestProductArray();
            } else {
                suggestProductArray = null;
            }
            if (suggestProductArray != null) {
                products = suggestProductArray.getProducts();
            }
            if (products != null) {
                productsEmpty = products.isEmpty();
            } else {
                productsEmpty = false;
            }
        } else {
            productsEmpty = false;
        }

        // hideText starts true and only a non-null response can clear it, so the text shows only
        // for an empty product list.
        if ((dirtyFlags & 5L) != 0L) {
            if (!responseNull) {
                hideText = !productsEmpty;
            }
            if ((dirtyFlags & 5L) != 0L) {
                if (hideText) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
            if (hideText) {
                textVisibility = 8;
            }
        }

        // Listeners are attached only on the full bind requested by invalidateAll; later response
        // or handler changes do not re-attach them.
        if ((dirtyFlags & 4L) != 0L) {
            this.buttonBack.setOnClickListener(this.mCallback1);
            this.buttonVoice.setOnClickListener(this.mCallback2);
            this.buttonClear.setOnClickListener(this.mCallback3);
            this.overlay.setOnClickListener(this.mCallback4);
        }

        if ((dirtyFlags & 5L) != 0L) {
            this.textNoSuggestions.setVisibility(textVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit is still set, including the initial 4 before the first
            // bind.
            return this.mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 24:
                setResponse((SearchSuggestionResponse) variable);
                return true;
            case 28:
                setHandler((SearchViewController) variable);
                return true;
        }
        return false;
    }
}
