package com.lorvilia.mobikul.helper;

import android.databinding.BindingAdapter;
import android.support.v4.view.ViewPager;

public class BindingAdapterHelper {

    /**
     * Moves the pager to the page, once the pager has that many pages.
     */
    @BindingAdapter("tabIndex")
    public static void setTabIndex(ViewPager viewPager, int index) {
        // With no adapter yet, or an index outside its pages, the current page is left unchanged.
        if (viewPager.getAdapter() != null && index >= 0 && index < viewPager.getAdapter().getCount()) {
            viewPager.setCurrentItem(index);
        }
    }
}
