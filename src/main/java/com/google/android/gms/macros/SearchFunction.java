/*
 * Returns the start index of the first regular-expression match in a string as a number value, or
 * -1 when there is no match.
 */
package com.google.android.gms.macros;

import com.google.android.gms.common.internal.Preconditions;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SearchFunction extends BaseMacroFunction {
    @Override
    protected MacroValue<?> evaluate(EvalContext env, MacroValue<?>... args) {
        Preconditions.checkArgument(args != null);
        Preconditions.checkArgument(args.length == 1 || args.length == 2);
        Preconditions.checkArgument(args[0] instanceof StringValue);
        String stringValue = (String) ((StringValue) args[0]).getValue();
        // The second argument is converted to text and compiled as a Java regex, so a character
        // such as "." keeps its regex meaning; with no second argument the pattern is empty.
        String pattern = args.length < 2 ? "" : TypeConverter.asString(args[1]);
        Matcher matcher = Pattern.compile(pattern).matcher(stringValue);
        if (matcher.find()) {
            return new NumberValue(Double.valueOf((double) matcher.start()));
        }
        return new NumberValue(Double.valueOf(-1.0d));
    }
}
