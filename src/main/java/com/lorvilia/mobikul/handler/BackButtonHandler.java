/*
 * Forwards a back-button click to the filter fragment's activity, so the fragment must be attached
 * or getActivity() returns null.
 */
package com.lorvilia.mobikul.handler;

import android.view.View;

import com.lorvilia.mobikul.dialog.CatalogFilterFragment;

public class BackButtonHandler {
    private final CatalogFilterFragment activityProvider;

    public BackButtonHandler(CatalogFilterFragment activityProvider) {
        this.activityProvider = activityProvider;
    }


    public void onBackClicked(View view){
        this.activityProvider.getActivity().onBackPressed();
    }
}
