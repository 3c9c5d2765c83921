/*
 * Returns the NULL special value; it accepts no arguments, and any argument fails the precondition
 * check.
 */
package com.google.android.gms.macros;

import com.google.android.gms.common.internal.Preconditions;

public class NullFunction implements MacroFunction {
    @Override
    public MacroValue<?> invoke(EvalContext env, MacroValue<?>... args) {
        Preconditions.checkArgument(args != null);
        Preconditions.checkArgument(args.length == 0);
        return SpecialValue.NULL;
    }
}
