package com.google.android.gms.macros;

/**
 * A built-in function, operator or statement of the macro language. It is called with its
 * arguments as written: an argument may still be an {@link Instruction} to run.
 */
public interface MacroFunction {

    /**
     * Statements may hand back a SpecialValue such as BREAK or a return.
     */
    MacroValue<?> invoke(EvalContext evalContext, MacroValue<?>... args);
}
