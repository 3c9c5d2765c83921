/*
 * Requires exactly one operand and returns it unchanged as the result.
 */
package com.google.android.gms.d;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.macros.*;

public class IdentityFunction extends BaseMacroFunction {
  @Override
  protected MacroValue<?> evaluate(EvalContext evaluationContext, MacroValue<?>... arguments) {
    Preconditions.checkArgument(arguments != null);
    Preconditions.checkArgument(arguments.length == 1);

    return arguments[0];
  }
}
