package com.lorvilia.mobikul.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.databinding.FullScreenImageScrollBinding;
import com.lorvilia.mobikul.databinding.ItemProductSmallImageViewBinding;
import com.lorvilia.mobikul.helper.ViewBindingAdapters;

import java.util.ArrayList;

/**
 * A product's images full screen (extras largeImages, smallImages, productName and position, as
 * ProductImageHandler puts them): a pager of the large images over a strip of thumbnails; a
 * thumbnail shows its image, and the current one is marked.
 */
public class FullScreenImageActivity extends BaseActivity {

    private FullScreenImageScrollBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_full_screen_image_scroll);
        if (getIntent().getStringExtra("productName") != null) {
            setTitle(getIntent().getStringExtra("productName"));
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        final ArrayList<String> largeImages = orEmpty(getIntent().getStringArrayListExtra("largeImages"));
        ArrayList<String> smallImages = orEmpty(getIntent().getStringArrayListExtra("smallImages"));

        binding.fullScreenProductViewPager.setAdapter(new PagerAdapter() {
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(FullScreenImageActivity.this);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                ViewBindingAdapters.loadImage(image, largeImages.get(position), getResources().getDrawable(R.drawable.placeholder));
                container.addView(image);
                return image;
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
                return largeImages.size();
            }
        });

        LayoutInflater inflater = LayoutInflater.from(this);
        for (int i = 0; i < smallImages.size(); i++) {
            ItemProductSmallImageViewBinding thumbnail = DataBindingUtil.inflate(inflater, R.layout.item_product_small_image_view, binding.smallImageContainer, false);
            thumbnail.setImageUrl(smallImages.get(i));
            thumbnail.executePendingBindings();
            final int position = i;
            thumbnail.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    binding.fullScreenProductViewPager.setCurrentItem(position);
                }
            });
            binding.smallImageContainer.addView(thumbnail.getRoot());
        }
        binding.fullScreenProductViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                markThumbnail(position);
            }
        });
        int position = getIntent().getIntExtra("position", 0);
        binding.fullScreenProductViewPager.setCurrentItem(position);
        markThumbnail(position);
    }

    private void markThumbnail(int position) {
        for (int i = 0; i < binding.smallImageContainer.getChildCount(); i++) {
            binding.smallImageContainer.getChildAt(i).setAlpha(i == position ? 1f : 0.5f);
        }
    }

    private static ArrayList<String> orEmpty(ArrayList<String> images) {
        return images == null ? new ArrayList<String>() : images;
    }
}
