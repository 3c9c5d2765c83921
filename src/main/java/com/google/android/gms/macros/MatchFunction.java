/*
 * Finds the first match of a regular expression in a string. It returns a one-element list holding
 * the matched text, or NULL when nothing matches.
 */
package com.google.android.gms.macros;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MatchFunction extends BaseMacroFunction {
    @Override
    protected MacroValue<?> evaluate(EvalContext env, MacroValue<?>... args) {
        Preconditions.checkArgument(args != null);
        Preconditions.checkArgument(args.length == 1 || args.length == 2);
        Preconditions.checkArgument(args[0] instanceof StringValue);
        String stringValue = (String) ((StringValue) args[0]).getValue();
        // The pattern text is compiled as a Java regular expression, so a malformed pattern makes
        // Pattern.compile throw PatternSyntaxException.
        String pattern = args.length < 2 ? "" : TypeConverter.asString(args[1]);
        Matcher matcher = Pattern.compile(pattern).matcher(stringValue);
        if (!matcher.find()) {
            return SpecialValue.NULL;
        }
        List<MacroValue<?>> result = new ArrayList<>();
        // Only the whole first match is kept; capture groups are not added to the list.
        String resultStr = matcher.group();
        result.add(new StringValue(resultStr));
        return new ListValue(result);
    }
}
