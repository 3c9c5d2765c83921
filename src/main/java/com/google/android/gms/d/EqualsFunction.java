/*
 * Returns a BooleanValue that is the loose equality of exactly two operands, as computed by
 * TypeConverter.looseEquals.
 */
package com.google.android.gms.d;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.macros.*;

public class EqualsFunction extends BaseMacroFunction {
  @Override
  protected MacroValue<?> evaluate(EvalContext evaluationContext, MacroValue<?>... arguments) {
    Preconditions.checkArgument(arguments != null);
    Preconditions.checkArgument(arguments.length == 2);

    return new BooleanValue(TypeConverter.looseEquals(arguments[0], arguments[1]));
  }
}
