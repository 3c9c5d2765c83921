package com.google.android.gms.macros;

/** A function as a value, e.g. the callback given to map, reduce or sort. */
public class FunctionValue extends MacroValue<MacroFunction> {
    /**
     * The wrapped function is stored as given, with no null check.
     */
    private final MacroFunction function;

    public FunctionValue(MacroFunction function) {
        this.function = function;
    }

    @Override
    public MacroFunction getValue() {
        return function;
    }
}
