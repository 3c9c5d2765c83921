/*
 * Feeds home-screen banner images to a ViewPager. Each page is inflated and data-bound when the
 * pager asks for it, and the page's root view is also the key the pager tracks.
 */
package com.lorvilia.mobikul.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.databinding.ItemViewPagerHomeBannerBinding;
import com.lorvilia.mobikul.handler.SearchResultNavigator;
import com.lorvilia.mobikul.model.catalog.BannerImage;

import java.util.List;

public class BannerPagerAdapter extends PagerAdapter {

    private final Context context;
    private List<BannerImage> banners;

    public BannerPagerAdapter(Context context, List<BannerImage> banners) {
        this.context = context;
        this.banners = banners;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated with attachToRoot false and then added by hand below, because instantiateItem
        // has to attach the page to the container itself.
        ItemViewPagerHomeBannerBinding binding = android.databinding.DataBindingUtil.bind(LayoutInflater.from(context)
                .inflate(R.layout.item_view_pager_home_banner, container, false));

        binding.setBanner(banners.get(position));
        binding.setListener(new SearchResultNavigator());
        binding.executePendingBindings();

        container.addView(binding.getRoot());
        // The returned root is the key that the pager later hands to isViewFromObject and
        // destroyItem.
        return binding.getRoot();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // An identity comparison is enough because the key is the page view itself.
        return view == object;
    }

    @Override
    public int getCount() {
        return banners.size();
    }
}
