/*
 * Joins a string with any number of further arguments, each converted with TypeConverter.asString,
 * and returns the result as a new string value.
 */
package com.google.android.gms.macros;

import com.google.android.gms.common.internal.Preconditions;

public class ConcatFunction extends BaseMacroFunction {
    @Override
    protected MacroValue<?> evaluate(EvalContext env, MacroValue<?>... args) {
        Preconditions.checkArgument(args != null);
        Preconditions.checkArgument(args.length > 0);
        // Only the first argument must already be a string; later ones may be of any type.
        Preconditions.checkArgument(args[0] instanceof StringValue);
        StringBuilder sb = new StringBuilder((String) ((StringValue) args[0]).getValue());
        for (int i = 1; i < args.length; i++) {
            String arg = TypeConverter.asString(args[i]);
            sb.append(arg);
        }
        return new StringValue(sb.toString());
    }
}
