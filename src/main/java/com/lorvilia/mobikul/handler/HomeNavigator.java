package com.lorvilia.mobikul.handler;

import android.content.Intent;
import android.view.View;

import com.lorvilia.mobikul.activity.HomeActivity;
import com.lorvilia.mobikul.databinding.HomeBinding;
import com.lorvilia.mobikul.helper.MobikulApplication;

public class HomeNavigator {

    public void toggleSearchBar(View view){
        // The view's context must be a HomeActivity.
        boolean isVisible = ((HomeActivity) view.getContext()).binding.searchBar.getVisibility() == View.VISIBLE;
        if (isVisible){
            ((HomeActivity) view.getContext()).binding.searchBar.setVisibility(View.GONE);
        }else {
            ((HomeActivity) view.getContext()).binding.searchBar.setVisibility(View.VISIBLE);
            // The scroll runs 100 ms later, after the bar is laid out, so getBottom() is valid. It
            // runs on the UI thread.
            ((HomeActivity) view.getContext()).binding.scrollView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ((HomeActivity) view.getContext()).binding.scrollView.smoothScrollTo(0, ((HomeActivity) view.getContext()).binding.searchBar.getBottom());
                }
            }, 100);
        }
    }
    public void openCollection(View view, String collectionType){
        Intent intent = new Intent(view.getContext(), ((MobikulApplication) view.getContext().getApplicationContext()).getCatalogActivityClass());
        intent.putExtra("collectionType", collectionType);
        view.getContext().startActivity(intent);
    }

    // "View all" under a home product list: the catalog screen for that collection
    public void onClickViewAll(View view, String collectionType) {
        openCollection(view, collectionType);
    }

    // The CMS title heads the CMS links in the start drawer: it shows or hides them, and scrolls a
    // shown list into view as toggleSearchBar does for the search bar.
    public void onClickCmsTitle(View view) {
        final HomeBinding binding = ((HomeActivity) view.getContext()).binding;
        if (binding.navDrawerStartCmsRecyclerView.getVisibility() == View.VISIBLE) {
            binding.navDrawerStartCmsRecyclerView.setVisibility(View.GONE);
        } else {
            binding.navDrawerStartCmsRecyclerView.setVisibility(View.VISIBLE);
            binding.navStartScrollView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.navStartScrollView.smoothScrollTo(0, binding.navDrawerStartCmsRecyclerView.getBottom());
                }
            }, 100);
        }
    }
}
