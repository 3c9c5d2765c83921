package com.google.android.gms.macros;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Reads an instruction from parsed JSON. A JSON array is a call: its first element is the function
 * name and the rest are the arguments. Strings, numbers, booleans and null are literals, and a
 * JSON object is a map of literals (no calls inside). For example
 * {@code ["+", ["trim", " a "], "b"]} is the call + (trim(" a "), "b").
 */
public final class InstructionParser {

    private InstructionParser() {
    }

    /**
     * Returns a call; anything but a JSON array, or an array whose first element is not a string,
     * is rejected with a JSONException.
     */
    public static Instruction parse(Object json) throws JSONException {
        if (!(json instanceof JSONArray)) {
            throw new JSONException("An instruction must be a JSON array: " + json);
        }
        JSONArray array = (JSONArray) json;
        // An empty array fails here, as JSONArray.get throws JSONException for an index out of
        // range.
        Object name = array.get(0);
        if (!(name instanceof String)) {
            throw new JSONException("An instruction must start with a function name: " + array);
        }
        List<MacroValue<?>> args = new ArrayList<>();
        // Arguments keep their order, and nested arrays become nested calls, parsed depth first.
        for (int i = 1; i < array.length(); i++) {
            args.add(parseValue(array.get(i)));
        }
        return new Instruction((String) name, args);
    }

    private static MacroValue<?> parseValue(Object json) throws JSONException {
        if (json instanceof JSONArray) {
            return parse(json);
        }
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            // A HashMap, so the order of the JSON keys is not kept.
            Map<String, MacroValue<?>> map = new HashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                Object value = object.get(key);
                // This check applies at every level, since nested objects pass through this same
                // loop.
                if (value instanceof JSONArray) {
                    throw new JSONException("A map holds no calls: " + key);
                }
                map.put(key, parseValue(value));
            }
            return new MapValue(map);
        }
        // JSON null must become SpecialValue.NULL before the generic wrap below.
        if (json == JSONObject.NULL) {
            return SpecialValue.NULL;
        }
        return ValueUtils.wrap(json);
    }
}
