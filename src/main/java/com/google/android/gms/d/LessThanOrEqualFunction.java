/*
 * Returns whether the first of two operands is less than or equal to the second, first turning
 * maps, lists and functions into strings so that they compare as strings.
 */
package com.google.android.gms.d;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.macros.*;

public class LessThanOrEqualFunction extends BaseMacroFunction {
  @Override
  protected MacroValue<?> evaluate(EvalContext evaluationContext, MacroValue<?>... arguments) {
    Preconditions.checkArgument(arguments != null);
    Preconditions.checkArgument(arguments.length == 2);

    MacroValue<?> left = arguments[0];
    MacroValue<?> right = arguments[1];
    boolean outcome;

    // Maps, lists and function values are compared by their string form, the same way on both
    // sides.
    if (left instanceof MapValue || left instanceof ListValue
        || left instanceof FunctionValue) {
      left = new StringValue(TypeConverter.asString(left));
    }

    if (right instanceof MapValue || right instanceof ListValue
        || right instanceof FunctionValue) {
      right = new StringValue(TypeConverter.asString(right));
    }

    // The comparison runs only when both operands are strings or both convert to non-NaN numbers;
    // a string paired with a number that converts to NaN falls through to false.
    if ((left instanceof StringValue && right instanceof StringValue)
        || (!Double.isNaN(TypeConverter.asNumber(left))
        && !Double.isNaN(TypeConverter.asNumber(right)))) {
      // Operands are swapped relative to GreaterThanOrEqualFunction; NaN still gives false.
      outcome = !TypeConverter.lessThan(right, left);
    } else {
      outcome = false;
    }

    return new BooleanValue(outcome);
  }
}
