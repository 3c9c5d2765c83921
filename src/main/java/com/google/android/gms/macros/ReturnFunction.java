/*
 * Wraps its single optional argument, or UNDEFINED when it is absent, in a new SpecialValue; more
 * than one argument fails the check.
 */
package com.google.android.gms.macros;

import com.google.android.gms.common.internal.Preconditions;

public class ReturnFunction extends BaseMacroFunction {
    @Override
    protected MacroValue<?> evaluate(EvalContext env, MacroValue<?>... args) {
        Preconditions.checkArgument(args != null);
        Preconditions.checkArgument(args.length <= 1);
        MacroValue<?> returnValue = args.length < 1 ? SpecialValue.UNDEFINED : args[0];
        return new SpecialValue(returnValue);
    }
}
