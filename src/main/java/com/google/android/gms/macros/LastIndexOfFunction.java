/*
 * Finds the last occurrence of a search string within a string, searching backwards from an
 * optional position, and returns its index or -1.
 */
package com.google.android.gms.macros;

import com.google.android.gms.common.internal.Preconditions;

public class LastIndexOfFunction extends BaseMacroFunction {
    @Override
    protected MacroValue<?> evaluate(EvalContext env, MacroValue<?>... args) {
        Preconditions.checkArgument(args != null);
        Preconditions.checkArgument(args.length == 2 || args.length == 3);
        Preconditions.checkArgument(args[0] instanceof StringValue);
        String str = (String) ((StringValue) args[0]).getValue();
        String searchString = TypeConverter.asString(args[1]);
        // A missing or NaN position becomes positive infinity, which the clamp to [0, length]
        // turns into the full length; e.g. searching "abab" for "b" from 2 gives 1.
        double position2 = Math.min(Math.max(args.length == 3 && !Double.isNaN(TypeConverter.asNumber(args[2])) ? TypeConverter.asInteger(args[2]) : Double.POSITIVE_INFINITY, 0.0d), str.length());
        return new NumberValue((double) str.lastIndexOf(searchString, (int) position2));
    }
}
