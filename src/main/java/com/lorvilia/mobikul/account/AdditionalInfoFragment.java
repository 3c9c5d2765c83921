/*
 * Shows product attribute rows as a white label and value table. newInstance serializes the rows
 * to JSON under one argument key, and onCreateView reads that key back with Gson and inflates one
 * bound row per entry into the table.
 */
package com.lorvilia.mobikul.account;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fridayparts.android.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvilia.mobikul.databinding.FragmentProductAdditionalInformationBinding;
import com.lorvilia.mobikul.databinding.ItemProductAdditionalInfoBinding;
import com.lorvilia.mobikul.model.product.AdditionalInformationData;

import java.util.List;

/**
 * The product's attributes as a label and value table, shown over the product page.
 */
public class AdditionalInfoFragment extends Fragment {

    /**
     * The rows are not Parcelable, so they travel in the arguments as JSON.
     */
    public static Fragment newInstance(List<AdditionalInformationData> data) {
        AdditionalInfoFragment fragment = new AdditionalInfoFragment();
        Bundle args = new Bundle();
        args.putString("additionalInformation", new Gson().toJson(data));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentProductAdditionalInformationBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_additional_information, container, false);
        // The white background and clickable root keep the page below from showing through or
        // receiving touches while this fragment lies over it.
        binding.getRoot().setBackgroundColor(Color.WHITE);
        binding.getRoot().setClickable(true);
        // The TypeToken keeps the element type, so Gson builds AdditionalInformationData objects
        // rather than generic maps.
        List<AdditionalInformationData> rows = new Gson().fromJson(getArguments().getString("additionalInformation"),
                new TypeToken<List<AdditionalInformationData>>() {
                }.getType());
        // Null data is stored as the JSON "null", which reads back as null and leaves the table
        // empty.
        if (rows != null) {
            for (AdditionalInformationData data : rows) {
                ItemProductAdditionalInfoBinding row = DataBindingUtil.inflate(inflater, R.layout.item_product_additional_info, binding.tableLayout, false);
                row.setLabel(data.getLabel());
                row.setValue(data.getValue());
                // Bindings are applied now rather than on the next frame, so each row already
                // holds its text when added.
                row.executePendingBindings();
                binding.tableLayout.addView(row.getRoot());
            }
        }
        return binding.getRoot();
    }
}
