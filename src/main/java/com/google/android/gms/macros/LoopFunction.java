/*
 * Runs a loop over a statement list. An optional first pass runs before any test. Each later round
 * resolves the predicate, executes the body, then resolves the post-step. A BREAK result ends the
 * loop with UNDEFINED, and a return result is passed out.
 */
package com.google.android.gms.macros;

import com.google.android.gms.common.internal.Preconditions;

import java.util.List;

public class LoopFunction implements MacroFunction {
    @Override
    public MacroValue<?> invoke(EvalContext env, MacroValue<?>... args) {
        Preconditions.checkArgument(args != null);
        Preconditions.checkArgument(args.length == 4);
        MacroValue<?> predicate = args[0];
        MacroValue<?> postBody = args[1];
        MacroValue<?> constantPredicate = args[2];
        MacroValue<?> body = args[3];
        // The body is resolved only once, so the same statement list runs on every pass, while the
        // predicate and post-step are resolved anew each round.
        MacroValue<?> body2 = ValueUtils.resolve(env, body);
        Preconditions.checkArgument(body2 instanceof ListValue);
        List<MacroValue<?>> statements = (List) ((ListValue) body2).getValue();
        Preconditions.checkArgument(constantPredicate instanceof BooleanValue);
        // When set, the body runs once before the predicate is first checked.
        if (((Boolean) ((BooleanValue) constantPredicate).getValue()).booleanValue()) {
            SpecialValue result = ValueUtils.execute(env, statements);
            if (result == SpecialValue.BREAK) {
                return SpecialValue.UNDEFINED;
            }
            if (result.isReturn()) {
                return result;
            }
        }
        // As in a for loop, the predicate is checked before each body run, and the post-step runs
        // only after a body that did not break or return.
        while (true) {
            if (!TypeConverter.asBoolean(ValueUtils.resolve(env, predicate))) {
                return SpecialValue.UNDEFINED;
            }
            SpecialValue result2 = ValueUtils.execute(env, statements);
            if (result2 == SpecialValue.BREAK) {
                return SpecialValue.UNDEFINED;
            }
            if (result2.isReturn()) {
                return result2;
            }
            // The post-step's result is discarded; only its effects on the context matter.
            ValueUtils.resolve(env, postBody);
        }
    }
}
