/*
 * Returns a BooleanValue that is the negation of the single operand's truth value, as computed by
 * TypeConverter.asBoolean.
 */
package com.google.android.gms.d;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.macros.*;

public class NotFunction extends BaseMacroFunction {
  @Override
  protected MacroValue<?> evaluate(EvalContext evaluationContext, MacroValue<?>... arguments) {
    Preconditions.checkArgument(arguments != null);
    Preconditions.checkArgument(arguments.length == 1);

    return new BooleanValue(!TypeConverter.asBoolean(arguments[0]));
  }
}
