package com.lorvilia.mobikul.account;

import android.support.v4.app.Fragment;
import com.lorvilia.mobikul.model.product.AdditionalInformationData;

// SKELETON: replaced by the real screen
public class AdditionalInfoFragment extends Fragment {
    public static Fragment newInstance(java.util.List<AdditionalInformationData> data) { return new AdditionalInfoFragment(); }
}
