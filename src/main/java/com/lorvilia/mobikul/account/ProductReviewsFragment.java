package com.lorvilia.mobikul.account;

import android.support.v4.app.Fragment;
import com.lorvilia.mobikul.model.product.ProductReviewData;

// SKELETON: replaced by the real screen
public class ProductReviewsFragment extends Fragment {
    public static Fragment newInstance(java.util.ArrayList<ProductReviewData> d) { return new ProductReviewsFragment(); }
}
