/*
 * Builds a list value that holds the arguments in call order, with no type checks, so zero
 * arguments give an empty list.
 */
package com.google.android.gms.macros;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;
import java.util.List;

public class CreateArrayFunction implements MacroFunction {
    @Override
    public MacroValue<?> invoke(EvalContext env, MacroValue<?>... args) {
        Preconditions.checkArgument(args != null);
        // Sizing the list to the argument count avoids regrowth while copying.
        List<MacroValue<?>> values = new ArrayList<>(args.length);
        for (MacroValue<?> arg : args) {
            values.add(arg);
        }
        return new ListValue(values);
    }
}
