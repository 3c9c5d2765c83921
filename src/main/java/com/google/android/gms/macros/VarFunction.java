/*
 * Declares each named variable in the evaluation context with the value UNDEFINED and returns
 * UNDEFINED; every argument must be a non-null string value.
 */
package com.google.android.gms.macros;

import com.google.android.gms.common.internal.Preconditions;

public class VarFunction implements MacroFunction {
    @Override
    public MacroValue<?> invoke(EvalContext env, MacroValue<?>... args) {
        Preconditions.checkArgument(args != null);
        Preconditions.checkArgument(args.length > 0);
        // Names are declared in argument order, so a failing check on a later name leaves the
        // earlier declarations in place.
        for (MacroValue<?> name : args) {
            Preconditions.checkNotNull(name);
            Preconditions.checkArgument(name instanceof StringValue);
            env.declare((String) ((StringValue) name).getValue(), SpecialValue.UNDEFINED);
        }
        return SpecialValue.UNDEFINED;
    }
}
