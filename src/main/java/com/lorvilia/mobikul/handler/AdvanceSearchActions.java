/*
 * Turns the advanced search form into a JSON query and opens the catalog screen with it.
 * submitSearch walks the activity's field list in order and finds each field's input views in the
 * binding's searchFieldsLayout by tag. For each date, price, string or select field it writes one
 * filter object into queryJson, keyed by the field's position. It also tracks whether the user
 * filled anything. Only then does launchSearchResults pass the serialized queryJson to the catalog
 * activity class supplied by MobikulApplication; otherwise a dialog asks the user to choose at
 * least one option.
 */
package com.lorvilia.mobikul.handler;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.fridayparts.android.R;
import com.lorvilia.mobikul.activity.AdvanceSearchActivity;
import com.lorvilia.mobikul.helper.MobikulApplication;

import org.json.JSONException;
import org.json.JSONObject;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * This Class holds the click functions (and there references) for click events which are performed in
 * {@link AdvanceSearchActivity AdvanceSearchActivity} Activity.
 * <p>
 */

public class AdvanceSearchActions {

    /**
     * Supplies the field list, the binding whose views are searched by tag, and the Context for
     * the intent and the dialog.
     */
    private final AdvanceSearchActivity activity;
    /**
     * Rebuilt on every submitSearch call and read by launchSearchResults, so that method only
     * works once submitSearch has filled it.
     */
    private JSONObject queryJson;

    /**
     * This Constructor initializes the variables.
     *
     * @param activity The Activity in which click events are being performed.
     */
    public AdvanceSearchActions(AdvanceSearchActivity activity) {
        this.activity = activity;
    }

    /**
     * This method launches the catalog Activity to show the search Results.
     */
    private void launchSearchResults() {
        // The target class is not fixed here but taken from MobikulApplication, so the Application
        // object must be of that type or the cast fails.
        Intent catalogIntent = new Intent(activity, ((MobikulApplication) activity.getApplication()).getCatalogActivityClass());
        // The query travels as one JSON string extra that the receiver must parse. With supported
        // fields at positions 0 and 2 it looks like {"0":{...},"2":{...}}.
        catalogIntent.putExtra("advanceSearchQueryJSON", queryJson.toString());
        activity.startActivity(catalogIntent);
    }

    /**
     * This method collects the user entered fields. If any of them is filled, then, launches the catalog Activity with
     * the user entered data as a JSON extra.
     *
     * @param view The view on which click event is performed.
     */
    public void submitSearch(View view) {
        // A fresh object on each call, so filters from an earlier submit never carry into this
        // one.
        queryJson = new JSONObject();
        // Set by any field that holds user input; it stays false when every field is blank or
        // unchecked.
        boolean isDataFound = false;

        // The position serves both as the view tag suffix and as the JSON key, so the field list
        // order must match the order in which the form views were tagged.
        for (int attributePosition = 0; attributePosition < activity.advanceSearchData.getFieldList().size(); attributePosition++) {
            CheckBox checkBox;
            JSONObject filterObject;
            LinearLayout priceAndDateAdvanceSearchLayout;
            // The try sits inside the loop, so a JSONException on one field is logged and the
            // remaining fields are still added.
            try {
                // Input types other than the four cases below match no branch and add no entry.
                switch (activity.advanceSearchData.getFieldList().get(attributePosition).getInputType()) {

                    case "date":
                        // Date and price fields are a LinearLayout tagged "inputType/<position>"
                        // that holds two EditTexts, each found by its own tag.
                        priceAndDateAdvanceSearchLayout = (LinearLayout) activity.binding.searchFieldsLayout.findViewWithTag("inputType/" + attributePosition);
                        EditText advanceSearchCreateDateFrom = (EditText) priceAndDateAdvanceSearchLayout.findViewWithTag("dateFrom");
                        EditText advanceSearchCreateDateTo = (EditText) priceAndDateAdvanceSearchLayout.findViewWithTag("dateTo");
                        // A range counts as input only when both ends are non-blank. A field with
                        // only a from date does not set isDataFound.
                        if (!advanceSearchCreateDateFrom.getText().toString().trim().equals("") && !advanceSearchCreateDateTo.getText().toString().trim().equals("")) {
                            isDataFound = true;
                        }
                        // The entry is written even for a blank or half-filled range. For example,
                        // position 2 yields "2": {code, inputType "date", value {from "...", to
                        // ""}}.
                        filterObject = new JSONObject();
                        JSONObject dataJsonObject = new JSONObject();
                        filterObject.put("code", activity.advanceSearchData.getFieldList().get(attributePosition).getAttributeCode());
                        filterObject.put("inputType", "date");
                        dataJsonObject.put("from", advanceSearchCreateDateFrom.getText().toString().trim());
                        dataJsonObject.put("to", advanceSearchCreateDateTo.getText().toString().trim());
                        filterObject.put("value", dataJsonObject);
                        queryJson.put("" + attributePosition, filterObject);
                        break;

                    case "price":
                        priceAndDateAdvanceSearchLayout = (LinearLayout) activity.binding.searchFieldsLayout.findViewWithTag("inputType/" + attributePosition);
                        EditText advanceSearchPriceFrom = (EditText) priceAndDateAdvanceSearchLayout.findViewWithTag("priceFrom");
                        EditText advanceSearchPriceTo = (EditText) priceAndDateAdvanceSearchLayout.findViewWithTag("priceTo");
                        // Prices follow the same both-ends rule as dates, so a lone minimum price
                        // does not on its own let the search run.
                        if (!advanceSearchPriceFrom.getText().toString().trim().equals("") && !advanceSearchPriceTo.getText().toString().trim().equals("")) {
                            isDataFound = true;
                        }
                        filterObject = new JSONObject();
                        JSONObject priceJsonObject = new JSONObject();
                        filterObject.put("code", activity.advanceSearchData.getFieldList().get(attributePosition).getAttributeCode());
                        filterObject.put("inputType", "price");
                        priceJsonObject.put("from", advanceSearchPriceFrom.getText().toString().trim());
                        priceJsonObject.put("to", advanceSearchPriceTo.getText().toString().trim());
                        filterObject.put("value", priceJsonObject);
                        queryJson.put("" + attributePosition, filterObject);
                        break;

                    case "string":
                        // For a string field the tag points straight at its EditText rather than
                        // at a wrapping layout.
                        EditText editText = (EditText) activity.binding.searchFieldsLayout.findViewWithTag("inputType/" + attributePosition);
                        if (!editText.getText().toString().trim().equals("")) {
                            isDataFound = true;
                        }
                        filterObject = new JSONObject();
                        filterObject.put("code", activity.advanceSearchData.getFieldList().get(attributePosition).getAttributeCode());
                        // The value is stored as typed, while the emptiness check above trims it,
                        // so surrounding whitespace is kept in the query.
                        filterObject.put("value", editText.getText().toString());
                        filterObject.put("inputType", "string");
                        queryJson.put("" + attributePosition, filterObject);
                        break;

                    case "select":
                        filterObject = new JSONObject();
                        JSONObject optionJsonObject = new JSONObject();
                        // Each option's checkbox is tagged "inputType/<position>/check/<option>",
                        // for example "inputType/3/check/0" for the first option of field 3.
                        for (int optionPosition = 0; optionPosition < activity.advanceSearchData.getFieldList().get(attributePosition).getOptions().size(); optionPosition++) {
                            checkBox = (CheckBox) activity.binding.searchFieldsLayout.findViewWithTag("inputType/" + attributePosition + "/check/" + optionPosition);
                            if (checkBox.isChecked()) {
                                // Every option is sent, keyed by its value, with "true" or "false"
                                // as a string, so the receiver sees unchecked options too. One
                                // checked option is enough to set isDataFound.
                                optionJsonObject.put(activity.advanceSearchData.getFieldList().get(attributePosition).getOptions().get(optionPosition).getValue(), Boolean.TRUE.toString());
                                isDataFound = true;
                            } else {
                                optionJsonObject.put(activity.advanceSearchData.getFieldList().get(attributePosition).getOptions().get(optionPosition).getValue(), Boolean.FALSE.toString());
                            }
                        }
                        filterObject.put("code", activity.advanceSearchData.getFieldList().get(attributePosition).getAttributeCode());
                        filterObject.put("inputType", "select");
                        filterObject.put("value", optionJsonObject);
                        queryJson.put("" + attributePosition, filterObject);
                        break;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The query holds entries for all supported fields, but the search only runs if at least
        // one of them held input.
        if (isDataFound) {
            launchSearchResults();
        } else {
            new SweetAlertDialog(activity)
                    .setTitleText(activity.getString(R.string.nothing_selected_from_Advance_search_form))
                    .setContentText(activity.getString(R.string.select_atleast_one_search_option))
                    .show();
        }
    }

}
