/*
 * Evaluates a switch. The first argument is compared by strict equality with each resolved case
 * value. The matching case's statement and every later one run with fall-through, and an optional
 * trailing statement acts as the default.
 */
package com.google.android.gms.macros;

import com.google.android.gms.common.internal.Preconditions;

import java.util.List;

public class SwitchFunction extends BaseMacroFunction {
    @Override
    protected MacroValue<?> evaluate(EvalContext env, MacroValue<?>... args) {
        Preconditions.checkArgument(args != null);
        Preconditions.checkArgument(args.length == 3);
        Preconditions.checkArgument(args[1] instanceof ListValue);
        Preconditions.checkArgument(args[2] instanceof ListValue);
        MacroValue<?> lhs = args[0];
        List<MacroValue<?>> rhsList = (List) ((ListValue) args[1]).getValue();
        List<MacroValue<?>> involvedStatements = (List) ((ListValue) args[2]).getValue();
        // The statement list has one entry per case plus at most one extra entry, the default.
        Preconditions.checkArgument(involvedStatements.size() <= rhsList.size() + 1);
        // Once a case has run without a control-flow result, the following cases fall through.
        boolean fallThrough = false;
        for (int i = 0; i < rhsList.size(); i++) {
            // Case values are resolved only until a match; once fallThrough is set, later cases
            // are no longer resolved or compared.
            if (fallThrough || TypeConverter.strictEquals(lhs, ValueUtils.resolve(env, rhsList.get(i)))) {
                MacroValue<?> result = ValueUtils.resolve(env, involvedStatements.get(i));
                if (!(result instanceof SpecialValue)) {
                    fallThrough = true;
                } else if (result == SpecialValue.CONTINUE || ((SpecialValue) result).isReturn()) {
                    return result;
                } else {
                    if (result == SpecialValue.BREAK) {
                        return SpecialValue.UNDEFINED;
                    }
                }
            }
        }
        // Unless a BREAK, CONTINUE or return left earlier, the default runs whether or not a case
        // matched; e.g. with cases [1, 2] and three statements, a match on 2 runs statement 1 and
        // then the default.
        boolean missingDefault = rhsList.size() >= involvedStatements.size();
        if (!missingDefault) {
            MacroValue<?> result2 = ValueUtils.resolve(env, involvedStatements.get(involvedStatements.size() - 1));
            if ((result2 instanceof SpecialValue) && (result2 == SpecialValue.CONTINUE || ((SpecialValue) result2).isReturn())) {
                return result2;
            }
        }
        return SpecialValue.UNDEFINED;
    }
}
