/*
 * Returns the character at a position in a string as a one-character string. The position defaults
 * to 0, and an out-of-range position gives an empty string.
 */
package com.google.android.gms.macros;

import com.google.android.gms.common.internal.Preconditions;

public class CharAtFunction extends BaseMacroFunction {
    @Override
    protected MacroValue<?> evaluate(EvalContext env, MacroValue<?>... args) {
        Preconditions.checkArgument(args != null);
        Preconditions.checkArgument(args.length == 1 || args.length == 2);
        Preconditions.checkArgument(args[0] instanceof StringValue);
        String stringValue = (String) ((StringValue) args[0]).getValue();
        int position = 0;
        if (args.length == 2) {
            // The position is taken as an integer through TypeConverter and then narrowed to int.
            position = (int) TypeConverter.asInteger(args[1]);
        }
        // For "abc", a position of 3 or -1 gives "" rather than throwing.
        if (position < 0 || position >= stringValue.length()) {
            return new StringValue("");
        }
        char charAtPosition = stringValue.charAt(position);
        String charAsString = String.valueOf(charAtPosition);
        return new StringValue(charAsString);
    }
}
