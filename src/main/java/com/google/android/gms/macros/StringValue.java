/*
 * A script string; TypeConverter compares two of these by character, not as numbers.
 */
package com.google.android.gms.macros;

public class StringValue extends MacroValue<String> {
    private final String value;

    public StringValue(String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }
}
