package com.lorvilia.mobikul.account;

import android.support.v4.app.Fragment;
import com.lorvilia.mobikul.model.product.RatingFormData;
import com.lorvilia.mobikul.databinding.ProductCreateReviewBinding;

// SKELETON: replaced by the real screen
public class CreateReviewFragment extends Fragment {
    public static Fragment newInstance(java.util.ArrayList<RatingFormData> d, int id) { return new CreateReviewFragment(); }
    public ProductCreateReviewBinding getBinding() { return null; }
}
