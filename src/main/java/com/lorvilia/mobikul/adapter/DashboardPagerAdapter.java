/*
 * Supplies the three dashboard tabs (addresses, orders and reviews) as fragments with localized
 * titles. getItem, getCount and getPageTitle all work on the same positions, 0 to 2.
 */
package com.lorvilia.mobikul.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.account.AddressBookFragment;
import com.lorvilia.mobikul.account.OrderListFragment;
import com.lorvilia.mobikul.account.ReviewListFragment;

public class DashboardPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {

    /**
     * Must match the number of titles and the number of cases in getItem, since positions 0 to
     * pageCount-1 index both.
     */
    private final int pageCount = 3;
    private final String titles[];

    public DashboardPagerAdapter(FragmentManager fm, Context context) {
        super(fm);

        // Titles are resolved once from the context at construction, so they follow the locale
        // that was active then.
        titles = new String[]{
                context.getString(R.string.dashboard_tab_my_address),
                context.getString(R.string.dashboard_tab_my_orders),
                context.getString(R.string.dashboard_tab_title_my_reviews)
        };
    }

    @Override
    public Fragment getItem(int position) {

        Fragment fragment = null;

        // Any position outside 0 to 2 falls through the switch and returns null.
        switch (position) {
            case 0:
                fragment = AddressBookFragment.newInstance();
                break;
            case 1:
                fragment = OrderListFragment.newInstance(false);
                break;
            case 2:
                fragment = ReviewListFragment.newInstance();
                break;
        }

        return fragment;
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
