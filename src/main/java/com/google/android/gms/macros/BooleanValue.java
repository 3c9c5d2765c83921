/*
 * A script boolean; the primitive field is boxed into a Boolean on each read.
 */
package com.google.android.gms.macros;

public class BooleanValue extends MacroValue<Boolean> {
    private final boolean value;

    public BooleanValue(boolean value) {
        this.value = value;
    }

    @Override
    public Boolean getValue() {
        return value;
    }
}
