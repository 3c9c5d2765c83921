/*
 * Wraps a MaterialSearchView to close it along with the keyboard, start voice search, or clear the
 * typed text.
 */
package com.lorvilia.mobikul.handler;

import android.app.Activity;

import com.lorvilia.mobikul.customviews.MaterialSearchView;
import com.lorvilia.mobikul.helper.UiHelper;

public class SearchViewController {
    private MaterialSearchView searchView;

    public SearchViewController(MaterialSearchView searchView) {
        this.searchView = searchView;
    }

    public void closeSearch(){
        searchView.close();
        // The search view's context must be an Activity for the keyboard to be hidden.
        UiHelper.hideKeyboard((Activity) searchView.getContext());
    }

    public void openSearch() {
        searchView.startVoiceSearch();
    }

    public void clearSearchText() {
        searchView.binding.etSearch.setText("");
    }
}
