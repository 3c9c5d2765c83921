/*
 * Subtracts by negating the second operand as a number and adding it to the first through
 * TypeConverter.add, so a - b is computed as a + (-b).
 */
package com.google.android.gms.macros;

import com.google.android.gms.common.internal.Preconditions;

public class SubtractFunction extends BaseMacroFunction {
    @Override
    protected MacroValue<?> evaluate(EvalContext env, MacroValue<?>... args) {
        Preconditions.checkArgument(args != null);
        Preconditions.checkArgument(args.length == 2);
        NumberValue argMinusOne = new NumberValue(-1.0d * TypeConverter.asNumber(args[1]));
        return new NumberValue(TypeConverter.add(args[0], argMinusOne));
    }
}
