/*
 * Feeds a ViewPager with one page per image in a product's image gallery. instantiateItem inflates
 * and binds a banner layout for the gallery image at that position, adds it to the container and
 * returns the root view as the page key. destroyItem removes that same view, and isViewFromObject
 * matches a page by identity.
 */
package com.lorvilia.mobikul.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.databinding.ProductBannerBinding;
import com.lorvilia.mobikul.handler.ProductImageHandler;
import com.lorvilia.mobikul.model.catalog.CatalogSingleProductData;

public class ProductBannerAdapter extends android.support.v4.view.PagerAdapter {
    private final Context context;
    private final CatalogSingleProductData product;

    public ProductBannerAdapter(Context context, CatalogSingleProductData product) {
        this.context = context;
        this.product = product;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ProductBannerBinding eachViewPagerProductBannerBinding =
                DataBindingUtil.bind(LayoutInflater.from(context).inflate(R.layout.item_view_pager_product_banner, container, false));
        // The root view carries its page index as a tag, and the binding also gets the position.
        eachViewPagerProductBannerBinding.getRoot().setTag(position);
        eachViewPagerProductBannerBinding.setPosition(position);
        // position runs from 0 to getCount() - 1, so it is always a valid gallery index.
        eachViewPagerProductBannerBinding.setImageGallery(product.getImageGallery().get(position));
        eachViewPagerProductBannerBinding.setProduct(product);
        // A fresh ProductImageHandler is created for each page.
        eachViewPagerProductBannerBinding.setHandler(new ProductImageHandler());
        eachViewPagerProductBannerBinding.executePendingBindings();
        container.addView(eachViewPagerProductBannerBinding.getRoot());
        // The root view itself is the key object, which is why isViewFromObject can compare with
        // ==.
        return eachViewPagerProductBannerBinding.getRoot();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);

    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getCount() {
        // An empty gallery gives zero pages.
        return product.getImageGallery().size();
    }
}
