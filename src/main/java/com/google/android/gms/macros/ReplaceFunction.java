/*
 * Replaces the first literal occurrence of a search string with a replacement value, or with the
 * result of calling a replacement function. The string comes back unchanged when no search
 * argument is given or nothing matches.
 */
package com.google.android.gms.macros;

import com.google.android.gms.common.internal.Preconditions;

public class ReplaceFunction extends BaseMacroFunction {
    @Override
    protected MacroValue<?> evaluate(EvalContext env, MacroValue<?>... args) {
        Preconditions.checkArgument(args != null);
        Preconditions.checkArgument(args.length > 0 && args.length <= 3);
        Preconditions.checkArgument(args[0] instanceof StringValue);
        String str = (String) ((StringValue) args[0]).getValue();
        if (args.length == 1) {
            return new StringValue(str);
        }
        String searchString = TypeConverter.asString(args[1]);
        // Without a third argument the replacement is UNDEFINED, which TypeConverter turns into a
        // string below.
        MacroValue<?> replaceWith = args.length < 3 ? SpecialValue.UNDEFINED : args[2];
        // The search is literal text, not a regular expression, and only the first occurrence is
        // used.
        int position = str.indexOf(searchString);
        if (position == -1) {
            return new StringValue(str);
        }
        // A function replacement is called with the match, its position and the whole string.
        if (replaceWith instanceof FunctionValue) {
            MacroFunction function = (MacroFunction) ((FunctionValue) replaceWith).getValue();
            replaceWith = function.invoke(env, new StringValue(searchString), new NumberValue((double) position), new StringValue(str));
        }
        String replaceString = TypeConverter.asString(replaceWith);
        String first = str.substring(0, position);
        // For "a-b-c" with search "-" and replacement "+", position is 1, first is "a" and second
        // is "b-c", giving "a+b-c".
        String second = str.substring(searchString.length() + position);
        String flattenedString = (((new StringBuilder(0 + String.valueOf(first).length() + String.valueOf(replaceString).length() + String.valueOf(second).length()).append(first)).append(replaceString)).append(second)).toString();
        return new StringValue(flattenedString);
    }
}
