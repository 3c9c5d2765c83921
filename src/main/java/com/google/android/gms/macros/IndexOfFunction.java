/*
 * Finds the first occurrence of a search string, converted from any value, in a string argument.
 * The search starts at an optional position, and the index or -1 is returned.
 */
package com.google.android.gms.macros;

import com.google.android.gms.common.internal.Preconditions;

public class IndexOfFunction extends BaseMacroFunction {
    @Override
    protected MacroValue<?> evaluate(EvalContext env, MacroValue<?>... args) {
        Preconditions.checkArgument(args != null);
        Preconditions.checkArgument(args.length == 2 || args.length == 3);
        Preconditions.checkArgument(args[0] instanceof StringValue);
        String stringValue = (String) ((StringValue) args[0]).getValue();
        String searchString = TypeConverter.asString(args[1]);
        // The start is clamped to the range 0 through the string length, so -5 becomes 0 and a
        // start past the end searches from the end.
        double position2 = Math.max(args.length < 3 ? 0.0d : TypeConverter.asInteger(args[2]), 0.0d);
        double position3 = Math.min(position2, stringValue.length());
        return new NumberValue((double) stringValue.indexOf(searchString, (int) position3));
    }
}
