/*
 * Logical AND macro over exactly two operands that returns one of the operands itself rather than
 * a new boolean, resolving the second only when needed.
 */
package com.google.android.gms.d;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.macros.*;

/**
 * Implements MacroFunction directly and resolves each argument itself through ValueUtils.resolve,
 * which is what lets the right operand go unresolved.
 */
public class AndFunction implements MacroFunction {
  @Override
  public MacroValue<?> invoke(EvalContext evaluationContext, MacroValue<?>... arguments) {
    Preconditions.checkArgument(arguments != null);
    Preconditions.checkArgument(arguments.length == 2);

    // The right operand is only evaluated when the left one is truthy.
    MacroValue<?> left = ValueUtils.resolve(evaluationContext, arguments[0]);
    // If asBoolean(left) is false, left itself is returned, so the result keeps the operand's own
    // type.
    return TypeConverter.asBoolean(left)
        ? ValueUtils.resolve(evaluationContext, arguments[1]) : left;
  }
}
