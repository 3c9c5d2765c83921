/*
 * Lists each sort option as two radio buttons, the first labelled low-to-high or A-to-Z and the
 * second the reverse, and checks the currently applied sort. On a new choice it dismisses the
 * dialog and passes [code, direction] to the hosting CatalogProductActivity through applySorts.
 * The current sort arrives as a JSON array of the same shape. The direction is the button's
 * position in its pair: 0 for the first and 1 for the second.
 */
package com.lorvilia.mobikul.dialog;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.activity.CatalogProductActivity;
import com.lorvilia.mobikul.databinding.DialogFragmentSortByBinding;
import com.lorvilia.mobikul.model.catalog.SortingData;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class SortByFragment extends DialogFragment implements RadioGroup.OnCheckedChangeListener {

    private ArrayList<SortingData> sortingData;
    private JSONArray sortingInputJson;
    private DialogFragmentSortByBinding binding;

    public static SortByFragment newInstance(ArrayList<SortingData> data, JSONArray inputJson) {
        SortByFragment fragment = new SortByFragment();
        // Style 1 is DialogFragment.STYLE_NO_TITLE; theme 0 keeps that style's default theme.
        fragment.setStyle(1, 0);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("sortingData", data);
        bundle.putString("sortingInputJson", inputJson.toString());
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (DialogFragmentSortByBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_sort_by, container, false);
        sortingData = getArguments().getParcelableArrayList("sortingData");
        try {
            sortingInputJson = new JSONArray(getArguments().getString("sortingInputJson", ""));
        } catch (JSONException e1) {
            sortingInputJson = new JSONArray();
            e1.printStackTrace();
        }
        if (sortingData != null) {
            setUpSortByRadioGroup();
        }
        return binding.getRoot();
    }

    /**
     * Order 2 picks the rising suffix (low to high, or A to Z for name) and any other value picks
     * the falling one; codes other than position, price and name are treated like price.
     */
    public String getSortSuffix(String code, int order) {
        String suffix;
        switch (code) {
            case "position":
            case "price":
                suffix = (order == 2) ? getString(R.string.sort_by_suffix_l2h) : getString(R.string.sort_by_suffix_h2l);
                break;
            case "name":
                suffix = (order == 2) ? getString(R.string.sort_by_suffix_a2z) : getString(R.string.sort_by_suffix_z2a);
                break;
            default:
                suffix = (order == 2) ? getString(R.string.sort_by_suffix_l2h) : getString(R.string.sort_by_suffix_h2l);
        }
        return suffix;
    }

    public void setUpSortByRadioGroup() {
        for (SortingData data : sortingData) {
            Log.d("DEBUG", "SortByFragment setUpSortByRg: " + sortingInputJson);
            RadioButton accentBtn = new RadioButton(getContext());
            accentBtn.setText(String.format("%s %s", data.getLabel(), getSortSuffix(data.getCode(), 2)));
            accentBtn.setTextSize(16);
            binding.sortRadioGroup.addView(accentBtn);
            RadioButton normalBtn = new RadioButton(getContext());
            normalBtn.setText(String.format("%s %s", data.getLabel(), getSortSuffix(data.getCode(), 1)));
            normalBtn.setTextSize(16);
            binding.sortRadioGroup.addView(normalBtn);
            try {
                // A stored sort of [code, 0] checks the first button of that code's pair, and any
                // other direction checks the second. An empty or short array throws here and is
                // only logged, so that option stays unchecked.
                if (sortingInputJson.getString(0).equals(data.getCode())) {
                    if (sortingInputJson.getInt(1) == 0) {
                        accentBtn.setChecked(true);
                    } else {
                        normalBtn.setChecked(true);
                    }
                }
            } catch (JSONException e) {
                Log.e("DEBUG", " setUpSortByRg: " + e.getMessage());
            }
        }
        // Attached after the loop so the setChecked calls above do not fire onCheckedChanged,
        // which would dismiss the dialog and reapply the same sort.
        binding.sortRadioGroup.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Two buttons per sorting option: the child index gives the option and the direction.
        int selectedOption = radioGroup.indexOfChild(radioGroup.findViewById(checkedId));
        // The dialog is dismissed before the activity applies the new sort.
        getDialog().dismiss();
        JSONArray resultJson = new JSONArray();
        resultJson.put(sortingData.get(selectedOption / 2).getCode());
        resultJson.put(selectedOption % 2);
        ((CatalogProductActivity) getActivity()).applySorts(resultJson);
    }
}
