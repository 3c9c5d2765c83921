package com.google.android.gms.macros;

/**
 * A function whose arguments are all resolved, left to right, before {@link #evaluate} runs.
 * Functions that must choose what to run (and, or, loops) implement {@link MacroFunction} itself.
 */
public abstract class BaseMacroFunction implements MacroFunction {

    @Override
    public MacroValue<?> invoke(EvalContext evalContext, MacroValue<?>... args) {
        // A null argument array is passed on unchanged, so each evaluate makes its own null check.
        if (args == null) {
            return evaluate(evalContext, (MacroValue<?>[]) null);
        }
        // Resolves into a new array and leaves the caller's array untouched.
        MacroValue<?>[] resolved = new MacroValue<?>[args.length];
        for (int i = 0; i < args.length; i++) {
            resolved[i] = ValueUtils.resolve(evalContext, args[i]);
        }
        return evaluate(evalContext, resolved);
    }

    protected abstract MacroValue<?> evaluate(EvalContext evalContext, MacroValue<?>... args);
}
