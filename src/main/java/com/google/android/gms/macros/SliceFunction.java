/*
 * Returns a substring between start and end positions, both taken as integers. Negative positions
 * count from the end, and an end before the start gives an empty string.
 */
package com.google.android.gms.macros;

import com.google.android.gms.common.internal.Preconditions;

public class SliceFunction extends BaseMacroFunction {
    @Override
    protected MacroValue<?> evaluate(EvalContext env, MacroValue<?>... args) {
        Preconditions.checkArgument(args != null);
        Preconditions.checkArgument(args.length > 0 && args.length <= 3);
        Preconditions.checkArgument(args[0] instanceof StringValue);
        String stringValue = (String) ((StringValue) args[0]).getValue();
        double start = args.length < 2 ? 0.0d : TypeConverter.asInteger(args[1]);
        double end = stringValue.length();
        // An UNDEFINED end keeps the default, the full length.
        if (args.length == 3 && args[2] != SpecialValue.UNDEFINED) {
            end = TypeConverter.asInteger(args[2]);
        }
        // Negative positions count back from the end of the string.
        int startPosition = start < 0.0d ? (int) Math.max(start + ((double) stringValue.length()), 0.0d) : (int) Math.min(start, (double) stringValue.length());
        // For "hello" with start -3 and end 4, start becomes 2, giving substring(2, 4) = "ll".
        // With end 1 the length is max(0, 1 - 2) = 0, giving "".
        return new StringValue(stringValue.substring(startPosition, Math.max(0, (end < 0.0d ? (int) Math.max(end + ((double) stringValue.length()), 0.0d) : (int) Math.min(end, (double) stringValue.length())) - startPosition) + startPosition));
    }
}
