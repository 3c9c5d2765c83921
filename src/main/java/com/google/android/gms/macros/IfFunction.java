/*
 * Runs one of two statement lists, chosen by the truth of the first argument, with the third
 * argument as an optional else branch. Only a control-flow result is passed on.
 */
package com.google.android.gms.macros;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;
import java.util.List;

public class IfFunction extends BaseMacroFunction {
    @Override
    protected MacroValue<?> evaluate(EvalContext env, MacroValue<?>... args) {
        Preconditions.checkArgument(args != null);
        Preconditions.checkArgument(args.length == 2 || args.length == 3);
        Preconditions.checkArgument(args[1] instanceof ListValue);
        if (args.length == 3) {
            Preconditions.checkArgument(args[2] instanceof ListValue);
        }
        // With a false condition and no else branch, this empty list is the one executed.
        List<MacroValue<?>> argList = new ArrayList<>();
        if (TypeConverter.asBoolean(args[0])) {
            argList = (List) ((ListValue) args[1]).getValue();
        } else if (args.length > 2) {
            argList = (List) ((ListValue) args[2]).getValue();
        }
        MacroValue<?> result = ValueUtils.execute(env, argList);
        // A result that is not a SpecialValue recognised by ValueUtils.isSpecialValue is replaced
        // by UNDEFINED, so plain values from the branch are not returned.
        if (!(result instanceof SpecialValue) || !ValueUtils.isSpecialValue(result)) {
            result = SpecialValue.UNDEFINED;
        }
        return result;
    }
}
