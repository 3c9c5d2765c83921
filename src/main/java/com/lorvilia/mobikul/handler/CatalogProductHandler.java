package com.lorvilia.mobikul.handler;

import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.activity.CatalogProductActivity;
import com.lorvilia.mobikul.dialog.CatalogFilterFragment;
import com.lorvilia.mobikul.dialog.SortByFragment;
import com.lorvilia.mobikul.model.catalog.LayeredData;
import com.lorvilia.mobikul.model.catalog.SortingData;

import java.util.ArrayList;
import java.util.List;

/**
 * The sort, filter and layout buttons of the catalog screen. The dialogs send their choice back
 * through CatalogProductActivity.applySorts and applyFilters.
 */
public class CatalogProductHandler {

    private final CatalogProductActivity activity;

    public CatalogProductHandler(CatalogProductActivity activity) {
        this.activity = activity;
    }

    /**
     * The dialog is handed the sort in force, so it shows that choice checked.
     */
    public void showSortDialog(List<SortingData> sortingData) {
        // The list is copied into an ArrayList for the factory; null stays null.
        SortByFragment.newInstance(sortingData == null ? null : new ArrayList<>(sortingData), activity.getSortData())
                .show(activity.getSupportFragmentManager(), SortByFragment.class.getSimpleName());
    }

    /**
     * The filter screen is a full-page fragment over the list; its back and done buttons pop it.
     */
    public void showFilterDialog(List<LayeredData> layeredData) {
        FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
        // Enter and exit for the add, then popEnter and popExit for when back pops it.
        fragmentTransaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
        // Added into android.R.id.content, on top of the activity's views rather than replacing
        // them.
        fragmentTransaction.add(android.R.id.content, CatalogFilterFragment.newInstance(layeredData == null ? null : new ArrayList<>(layeredData), activity.getFilterData()),
                CatalogFilterFragment.class.getSimpleName());
        // The back-stack entry lets back remove the filter screen and show the list again.
        fragmentTransaction.addToBackStack(CatalogProductActivity.class.getSimpleName() + "backstack");
        fragmentTransaction.commit();
    }

    /**
     * Switches between list rows and a two-column grid. ProductListAdapter picks the row layout
     * from the layout manager, so every row is rebound after the switch.
     */
    public void toggleLayoutManager(View view) {
        RecyclerView productsRecyclerView = activity.getBinding().productsRecyclerView;
        if (productsRecyclerView.getLayoutManager() instanceof GridLayoutManager) {
            productsRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        } else {
            productsRecyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        }
        // With no adapter set, there are no rows to rebind.
        if (productsRecyclerView.getAdapter() != null) {
            productsRecyclerView.getAdapter().notifyDataSetChanged();
        }
    }
}
