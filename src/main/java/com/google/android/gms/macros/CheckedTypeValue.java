package com.google.android.gms.macros;

/**
 * A host object of a type the language has no value for (see {@link ValueUtils#wrap}). Scripts
 * can hold it and pass it on; {@link TypeCheckFunction} tells it apart from script values.
 */
public class CheckedTypeValue extends MacroValue<Object> {
    /**
     * Held as given; the value may be any object, and null is not rejected.
     */
    private final Object value;

    public CheckedTypeValue(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
