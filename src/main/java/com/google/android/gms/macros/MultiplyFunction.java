/*
 * Multiplies two operands converted to numbers, with explicit handling of NaN and infinity before
 * plain double multiplication.
 */
package com.google.android.gms.macros;

import com.google.android.gms.common.internal.Preconditions;

public class MultiplyFunction extends BaseMacroFunction {
    @Override
    protected MacroValue<?> evaluate(EvalContext env, MacroValue<?>... args) {
        Preconditions.checkArgument(args != null);
        Preconditions.checkArgument(args.length == 2);
        double lhs = TypeConverter.asNumber(args[0]);
        double rhs = TypeConverter.asNumber(args[1]);
        if (Double.isNaN(lhs) || Double.isNaN(rhs)) {
            return new NumberValue(Double.NaN);
        }
        // Zero times infinity, in either order, is NaN.
        if ((Double.isInfinite(lhs) && rhs == 0.0d) || (lhs == 0.0d && Double.isInfinite(rhs))) {
            return new NumberValue(Double.NaN);
        }
        if (Double.isInfinite(lhs) || Double.isInfinite(rhs)) {
            // The infinite product's sign comes from the operand signs, e.g. -Infinity times -2
            // gives +Infinity and -Infinity times 2 gives -Infinity.
            boolean resultNeg = Double.compare(lhs, 0.0d) < 0.0d;
            if (Double.compare(rhs, 0.0d) < 0.0d) {
                return new NumberValue(resultNeg ? Double.POSITIVE_INFINITY : Double.NEGATIVE_INFINITY);
            }
            return new NumberValue(resultNeg ? Double.NEGATIVE_INFINITY : Double.POSITIVE_INFINITY);
        }
        return new NumberValue(lhs * rhs);
    }
}
