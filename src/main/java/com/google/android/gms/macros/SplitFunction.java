/*
 * Splits a string into a list of strings around a separator that String.split treats as a regular
 * expression; with no separator, the list holds only the original string value.
 */
package com.google.android.gms.macros;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;
import java.util.List;

public class SplitFunction extends BaseMacroFunction {
    @Override
    protected MacroValue<?> evaluate(EvalContext env, MacroValue<?>... args) {
        Preconditions.checkArgument(args != null);
        Preconditions.checkArgument(args.length == 1 || args.length == 2);
        Preconditions.checkArgument(args[0] instanceof StringValue);
        List<MacroValue<?>> result = new ArrayList<>();
        if (args.length == 1) {
            result.add(args[0]);
        } else {
            String stringValue = (String) ((StringValue) args[0]).getValue();
            String separator = TypeConverter.asString(args[1]);
            boolean emptySeparator = separator.equals("");
            // A limit of -1 keeps trailing empty pieces, so "a,b," split on "," gives "a", "b" and
            // ""; an empty separator uses limit 0 and splits between characters.
            String[] pieces = stringValue.split(separator, emptySeparator ? 0 : -1);
            // If an empty separator yields a leading empty piece, that piece is dropped, so the
            // result holds only the characters.
            boolean skipEmptyPiece = emptySeparator && pieces.length > 0 && pieces[0].equals("");
            int first = skipEmptyPiece ? 1 : 0;
            for (int i = first; i < pieces.length; i++) {
                result.add(new StringValue(pieces[i]));
            }
        }
        return new ListValue(result);
    }
}
