/*
 * Returns a BooleanValue for the strict equality of exactly two operands, as computed by
 * TypeConverter.strictEquals with the arguments passed in reverse order.
 */
package com.google.android.gms.d;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.macros.*;

public class StrictEqualsFunction extends BaseMacroFunction {
  @Override
  protected MacroValue<?> evaluate(EvalContext evaluationContext, MacroValue<?>... arguments) {
    Preconditions.checkArgument(arguments != null);
    Preconditions.checkArgument(arguments.length == 2);

    return new BooleanValue(TypeConverter.strictEquals(arguments[1], arguments[0]));
  }
}
