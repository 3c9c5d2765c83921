/*
 * Requires exactly two operands and returns the first unchanged; the second is checked only by the
 * argument count.
 */
package com.google.android.gms.d;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.macros.*;

public class FirstOperandFunction extends BaseMacroFunction {
  @Override
  protected MacroValue<?> evaluate(EvalContext evaluationContext, MacroValue<?>... arguments) {
    Preconditions.checkArgument(arguments != null);
    Preconditions.checkArgument(arguments.length == 2);

    return arguments[0];
  }
}
