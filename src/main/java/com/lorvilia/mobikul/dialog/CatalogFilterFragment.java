/*
 * Builds the catalog filter panel. Each attribute passed in becomes a bold heading, a divider and
 * a radio group of its options. Filters already chosen are read from the activity's shared
 * cacheMap and shown as removable rows above them. Picking an option, removing one row or clearing
 * everything writes to cacheMap, rebuilds the filter JSON, hands it to the hosting
 * CatalogProductActivity through applyFilters, then simulates a tap on the done button. The host
 * context must be a CatalogProductActivity, since both apply paths cast to it.
 */
package com.lorvilia.mobikul.dialog;

import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.activity.CatalogProductActivity;
import com.lorvilia.mobikul.databinding.DialogFragmentFilterByBinding;
import com.lorvilia.mobikul.databinding.SelectedFilterItemBinding;
import com.lorvilia.mobikul.handler.BackButtonHandler;
import com.lorvilia.mobikul.helper.LayeredLabelResolver;
import com.lorvilia.mobikul.helper.UiHelper;
import com.lorvilia.mobikul.model.catalog.LayeredData;
import com.lorvilia.mobikul.model.catalog.LayeredDataOption;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

public class CatalogFilterFragment extends Fragment implements RadioGroup.OnCheckedChangeListener {

    /**
     * Shared by every instance and appended to in onCreateView; formatEntry resolves the labels of
     * selected filters against it.
     */
    public static ArrayList<LayeredData> layeredDataList = new ArrayList<>();
    public ArrayList<LayeredData> filterData;
    /**
     * Holds the payload in the [values, codes] shape built by updateFilterInputData, or an empty
     * array when nothing is selected.
     */
    private JSONArray inputJson;
    private DialogFragmentFilterByBinding binding;

    /**
     * The data is parceled into the arguments and the JSON is stored as its string form, so json
     * must not be null; onCreateView reads both back.
     */
    public static CatalogFilterFragment newInstance(ArrayList<LayeredData> data, JSONArray json) {
        CatalogFilterFragment fragment = new CatalogFilterFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("filteringData", data);
        bundle.putString("filteringInputJson", json.toString());
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Renders one cacheMap entry as "attribute label : option label", with both parts looked up in
     * layeredDataList.
     */
    private String formatEntry(Map.Entry entry) {
        return LayeredLabelResolver.resolveLayeredLabel(layeredDataList, entry) + " : " + LayeredLabelResolver.resolveLayeredOptionLabel(layeredDataList, entry);
    }

    private void setUpSelectedFilters() {
        // Inflates one row per selected filter, attached straight into selectedFiltersLayout
        // because attachToParent is true.
        for (final Map.Entry entry : CatalogProductActivity.cacheMap.entrySet()) {
            final SelectedFilterItemBinding selectedFilterItemBinding = (SelectedFilterItemBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_catalog_selected_filter, binding.selectedFiltersLayout, true);
            selectedFilterItemBinding.setFilterName(formatEntry(entry));
            selectedFilterItemBinding.clearFilterIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Removing the captured entry from the entry set drops that key from cacheMap,
                    // and the remaining filters are then reapplied.
                    CatalogProductActivity.cacheMap.entrySet().remove(entry);
                    updateFilterInputData();
                    binding.doneButton.performClick();
                }
            });
        }
    }

    /**
     * Sends the empty array directly instead of going through updateFilterInputData, and hides the
     * selected-filters row and the clear-all link since nothing remains selected.
     */
    private void clearAllFilters() {
        inputJson = new JSONArray();
        CatalogProductActivity.cacheMap.clear();
        binding.clearAllText.setVisibility(View.GONE);
        binding.selectedFiltersLayout.setVisibility(View.GONE);
        ((CatalogProductActivity) getContext()).applyFilters(inputJson);
        binding.doneButton.performClick();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (DialogFragmentFilterByBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_filter_by, container, false);
        binding.setHandler(new BackButtonHandler(this));
        filterData = getArguments().getParcelableArrayList("filteringData");
        if (filterData != null) {
            for (int i = 0; i < filterData.size(); i++) {
                layeredDataList.add(filterData.get(i));
            }
        }
        try {
            // An argument that cannot be parsed falls back to an empty array, the same value that
            // means no filters.
            inputJson = new JSONArray(getArguments().getString("filteringInputJson", ""));
        } catch (JSONException e1) {
            inputJson = new JSONArray();
            e1.printStackTrace();
        }
        // The selected-filters row and the clear-all link appear only when at least one filter is
        // already stored.
        if (CatalogProductActivity.cacheMap.size() != 0) {
            binding.selectedFiltersLayout.setVisibility(View.VISIBLE);
            binding.clearAllText.setVisibility(View.VISIBLE);
            binding.clearAllText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clearAllFilters();
                }
            });
            setUpSelectedFilters();
        }
        if (filterData != null) {
            addFilterViews();
        }
        return binding.getRoot();
    }

    public void addFilterViews() {
        for (int i = 0; i < filterData.size(); i++) {
            LayeredData data = filterData.get(i);
            TextView categoryNameTv = new TextView(getContext());
            categoryNameTv.setText(data.getLabel());
            categoryNameTv.setTextSize(18);
            categoryNameTv.setTextColor(getContext().getResources().getColor(R.color.text_color_Secondary));
            categoryNameTv.setTypeface(categoryNameTv.getTypeface(), Typeface.BOLD);
            // Only headings after the first get top spacing, so the first sits flush with the top
            // of the container.
            if (i > 0) {
                categoryNameTv.setPadding(0, (int) UiHelper.convertDpToPixel((int) getContext().getResources().getDimension(R.dimen.spacing_generic), getContext()), 0, 0);
            }
            binding.filterContainer.addView(categoryNameTv);
            View divider = new View(getContext());
            divider.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) UiHelper.convertDpToPixel(1.0f, getContext())));
            divider.setBackgroundColor(getContext().getResources().getColor(R.color.borderColor));
            binding.filterContainer.addView(divider);
            RadioGroup radioGroup = new RadioGroup(getContext());
            // The group's tag holds the attribute code and each button's tag its option id;
            // onCheckedChanged reads both to form the cacheMap entry.
            radioGroup.setTag(data.getCode());
            for (LayeredDataOption option : data.getOptions()) {
                RadioButton filterBy = new RadioButton(getContext());
                filterBy.setTag(option.getId());
                filterBy.setText(option.getLabel() + " (" + option.getCount() + ")");
                filterBy.setTextSize(16);
                filterBy.setTextColor(getContext().getResources().getColor(R.color.text_color_primary));
                radioGroup.addView(filterBy);
            }
            radioGroup.setOnCheckedChangeListener(this);
            binding.filterContainer.addView(radioGroup);
        }
    }

    /**
     * Keys and values are appended in the same loop, so index i of the values array pairs with
     * index i of the codes array, in the map's iteration order. For example, {color=49, size=167}
     * gives [["49","167"],["color","size"]]. An empty map leaves inputJson as an empty array
     * rather than two empty ones.
     */
    public void updateFilterInputData() {
        inputJson = new JSONArray();
        JSONArray filteringInputId = new JSONArray();
        JSONArray filteringInputValue = new JSONArray();
        for (Map.Entry entry : CatalogProductActivity.cacheMap.entrySet()) {
            Log.d("DEBUG", "updateFilterInputData: " + entry.getKey() + " : " + entry.getValue());
            filteringInputId.put(entry.getKey());
            filteringInputValue.put(entry.getValue());
        }
        // The filter input is sent as [values, codes].
        if ((filteringInputValue.length() > 0) && (filteringInputId.length() > 0)) {
            inputJson.put(filteringInputValue);
            inputJson.put(filteringInputId);
        }
        ((CatalogProductActivity) getContext()).applyFilters(inputJson);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        RadioButton radioButton = (RadioButton) radioGroup.findViewById(checkedId);
        // put replaces any earlier choice under the same attribute code, so at most one option per
        // attribute is kept.
        CatalogProductActivity.cacheMap.put(radioGroup.getTag().toString(), radioButton.getTag().toString());
        updateFilterInputData();
        // Runs the done button's click handler after the new filters have been applied.
        binding.doneButton.performClick();
    }
}
