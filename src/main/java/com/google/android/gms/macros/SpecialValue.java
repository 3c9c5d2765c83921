package com.google.android.gms.macros;

/**
 * The values null and undefined, and the control-flow signals that statements hand back:
 * BREAK, CONTINUE and a return, which wraps the returned value.
 */
public class SpecialValue extends MacroValue<MacroValue<?>> {
    /**
     * These singletons are compared by identity everywhere, and the private constructor keeps them
     * the only instances of their kind.
     */
    public static final SpecialValue BREAK = new SpecialValue("break");
    public static final SpecialValue CONTINUE = new SpecialValue("continue");
    public static final SpecialValue NULL = new SpecialValue("null");
    public static final SpecialValue UNDEFINED = new SpecialValue("undefined");

    private final String name;
    private final MacroValue<?> returnValue;

    private SpecialValue(String name) {
        this.name = name;
        this.returnValue = null;
    }

    /** A return of the given value. */
    public SpecialValue(MacroValue<?> returnValue) {
        this.name = "return";
        this.returnValue = returnValue;
    }

    /** The returned value of a return; null for the other special values. */
    @Override
    public MacroValue<?> getValue() {
        return returnValue;
    }

    public boolean isReturn() {
        return returnValue != null;
    }

    /**
     * asString prints this name for the singletons, e.g. UNDEFINED as "undefined".
     */
    String getName() {
        return name;
    }
}
