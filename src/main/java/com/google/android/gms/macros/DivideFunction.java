/*
 * Divides two operands converted to numbers. NaN, infinity and zero cases are settled explicitly,
 * and plain double division is the fallback. The quotient is wrapped in a number value.
 */
package com.google.android.gms.macros;

import com.google.android.gms.common.internal.Preconditions;

public class DivideFunction extends BaseMacroFunction {
    @Override
    protected MacroValue<?> evaluate(EvalContext env, MacroValue<?>... args) {
        double result;
        Preconditions.checkArgument(args != null);
        Preconditions.checkArgument(args.length == 2);
        double lhs = TypeConverter.asNumber(args[0]);
        double rhs = TypeConverter.asNumber(args[1]);
        if (Double.isNaN(lhs) || Double.isNaN(rhs)) {
            result = Double.NaN;
        } else if (Double.isInfinite(lhs) && Double.isInfinite(rhs)) {
            // Infinity divided by infinity, whatever the signs, is NaN.
            result = Double.NaN;
        } else {
            // The quotient is negative when exactly one operand is negative.
            boolean resultIsNeg = Double.compare(lhs, 0.0d) < 0.0d;
            // Double.compare counts -0.0 as less than 0.0, so a negative zero operand also flips
            // the sign.
            if (Double.compare(rhs, 0.0d) < 0.0d) {
                resultIsNeg = !resultIsNeg;
            }
            // An infinite dividend over a finite divisor gives a signed infinity, e.g. -Infinity /
            // -2 gives +Infinity.
            if (Double.isInfinite(lhs) && !Double.isInfinite(rhs)) {
                result = resultIsNeg ? Double.NEGATIVE_INFINITY : Double.POSITIVE_INFINITY;
            } else if (!Double.isInfinite(lhs) && Double.isInfinite(rhs)) {
                // A finite dividend over an infinite divisor gives a signed zero, e.g. -3 /
                // Infinity gives -0.0.
                result = resultIsNeg ? -0.0d : 0.0d;
            } else if (lhs == 0.0d) {
                if (rhs != 0.0d) {
                    result = resultIsNeg ? -0.0d : 0.0d;
                } else {
                    // Zero divided by zero is NaN.
                    result = Double.NaN;
                }
            } else if (!Double.isInfinite(lhs) && lhs != 0.0d && rhs == 0.0d) {
                // A nonzero finite number divided by zero gives a signed infinity, e.g. 5 / -0.0
                // gives -Infinity.
                result = resultIsNeg ? Double.NEGATIVE_INFINITY : Double.POSITIVE_INFINITY;
            } else {
                result = lhs / rhs;
            }
        }
        return new NumberValue(result);
    }
}
