/*
 * Computes the remainder of two operands converted to numbers. It returns NaN for a NaN operand,
 * an infinite dividend or a zero divisor, and uses Java's % otherwise.
 */
package com.google.android.gms.macros;

import com.google.android.gms.common.internal.Preconditions;

public class ModulusFunction extends BaseMacroFunction {
    @Override
    protected MacroValue<?> evaluate(EvalContext env, MacroValue<?>... args) {
        Preconditions.checkArgument(args != null);
        Preconditions.checkArgument(args.length == 2);
        double lhs = TypeConverter.asNumber(args[0]);
        double rhs = TypeConverter.asNumber(args[1]);
        if (Double.isNaN(lhs) || Double.isNaN(rhs)) {
            return new NumberValue(Double.valueOf(Double.NaN));
        }
        if (Double.isInfinite(lhs) || rhs == 0.0d) {
            return new NumberValue(Double.valueOf(Double.NaN));
        }
        // A finite dividend with an infinite divisor is returned unchanged, e.g. 7 mod Infinity
        // gives 7.
        if (!Double.isInfinite(lhs) && Double.isInfinite(rhs)) {
            return new NumberValue(Double.valueOf(lhs));
        }
        if (lhs != 0.0d || rhs == 0.0d || Double.isInfinite(rhs)) {
            // The remainder takes the dividend's sign, e.g. -7 % 3 gives -1.
            return new NumberValue(Double.valueOf(lhs % rhs));
        }
        // A zero dividend is returned as is, which keeps a negative zero.
        return new NumberValue(Double.valueOf(lhs));
    }
}
