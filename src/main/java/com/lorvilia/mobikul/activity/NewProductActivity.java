package com.lorvilia.mobikul.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.account.ProductFragment;
import com.lorvilia.mobikul.databinding.ActivityNewProductBinding;

/**
 * The product page (extras productId and productName). Its pager holds the product's
 * ProductFragment; the description, reviews and review form open over it from
 * ProductActionHandler.
 */
public class NewProductActivity extends BaseActivity {

    private ActivityNewProductBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_product);
        // This defaults to 0 when the extra is missing.
        final int productId = getIntent().getIntExtra("productId", 0);
        final String productName = getIntent().getStringExtra("productName");
        // Without productName, the generic product title is used.
        setTitle(productName == null ? getString(R.string.title_activity_product) : productName);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // the pager's fragments are kept under its id, which the layout does not give it
        binding.viewPager.setId(R.id.view_pager);
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // FragmentPagerAdapter calls getItem only when no fragment is stored for the page
                // yet, so a restored fragment keeps the arguments it was first given.
                return ProductFragment.newInstance(productId, productName);
            }

            @Override
            public int getCount() {
                // There is a single page, always the product named by the extras.
                return 1;
            }
        });
    }
}
