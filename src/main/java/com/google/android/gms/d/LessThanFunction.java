/*
 * Returns a BooleanValue for whether the first of two operands is less than the second, using
 * TypeConverter.lessThan directly.
 */
package com.google.android.gms.d;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.macros.*;

public class LessThanFunction extends BaseMacroFunction {
  @Override
  protected MacroValue<?> evaluate(EvalContext evaluationContext, MacroValue<?>... arguments) {
    Preconditions.checkArgument(arguments != null);
    Preconditions.checkArgument(arguments.length == 2);

    return new BooleanValue(TypeConverter.lessThan(arguments[0], arguments[1]));
  }
}
