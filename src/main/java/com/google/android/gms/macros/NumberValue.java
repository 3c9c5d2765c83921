package com.google.android.gms.macros;

/** A number; as in JavaScript every number is a double. */
public class NumberValue extends MacroValue<Double> {
    private final double value;

    /**
     * NaN, infinities and -0.0 are stored as given, and the arithmetic functions test for them.
     */
    public NumberValue(double value) {
        this.value = value;
    }

    @Override
    public Double getValue() {
        return value;
    }
}
