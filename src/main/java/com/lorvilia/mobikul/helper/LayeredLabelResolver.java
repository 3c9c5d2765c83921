package com.lorvilia.mobikul.helper;

import com.lorvilia.mobikul.model.catalog.LayeredData;
import com.lorvilia.mobikul.model.catalog.LayeredDataOption;

import java.util.List;
import java.util.Map;

/**
 * Turns a chosen filter, attribute code to option id, back into the labels the filter list shows.
 * When the code or id is not in the list, the raw value is shown.
 */
public class LayeredLabelResolver {

    /**
     * The key is the attribute code; the result is its label, or the code itself when no filter
     * has it.
     */
    public static String resolveLayeredLabel(List<LayeredData> layeredDataList, Map.Entry entry) {
        LayeredData data = find(layeredDataList, String.valueOf(entry.getKey()));
        return data == null ? String.valueOf(entry.getKey()) : data.getLabel();
    }

    public static String resolveLayeredOptionLabel(List<LayeredData> layeredDataList, Map.Entry entry) {
        LayeredData data = find(layeredDataList, String.valueOf(entry.getKey()));
        String optionId = String.valueOf(entry.getValue());
        if (data != null && data.getOptions() != null) {
            for (LayeredDataOption option : data.getOptions()) {
                // Ids are compared as text: an Integer value 12 matches option id "12".
                if (optionId.equals(option.getId())) {
                    return option.getLabel();
                }
            }
        }
        return optionId;
    }

    private static LayeredData find(List<LayeredData> layeredDataList, String code) {
        // layeredDataList must not be null.
        for (LayeredData data : layeredDataList) {
            if (code.equals(data.getCode())) {
                return data;
            }
        }
        return null;
    }
}
