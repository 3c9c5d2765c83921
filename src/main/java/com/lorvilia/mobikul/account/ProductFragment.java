package com.lorvilia.mobikul.account;

import android.support.v4.app.Fragment;
import com.lorvilia.mobikul.model.catalog.CatalogSingleProductData;
import com.lorvilia.mobikul.databinding.ActivityProductBinding;

// SKELETON: replaced by the real screen
public class ProductFragment extends Fragment {
    public CatalogSingleProductData product;
    public ActivityProductBinding binding;
}
