/*
 * Returns the numeric negation of one operand as a NumberValue, after converting it with
 * TypeConverter.asNumber.
 */
package com.google.android.gms.d;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.macros.*;

public class NegateFunction extends BaseMacroFunction {
  @Override
  protected MacroValue<?> evaluate(EvalContext evaluationContext, MacroValue<?>... arguments) {
    Preconditions.checkArgument(arguments != null);
    Preconditions.checkArgument(arguments.length == 1);

    // A value that converts to NaN stays NaN after multiplying by -1.
    return new NumberValue(TypeConverter.asNumber(arguments[0]) * -1);
  }
}
