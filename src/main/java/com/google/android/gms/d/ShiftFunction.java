/*
 * Removes and returns the first element of a list value, shifting the others down by one.
 */
package com.google.android.gms.d;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.macros.*;

import java.util.List;

public class ShiftFunction extends BaseMacroFunction {
  @Override
  protected MacroValue<?> evaluate(EvalContext evaluationContext, MacroValue<?>... arguments) {
    Preconditions.checkNotNull(arguments);
    Preconditions.checkArgument(arguments.length == 1);
    Preconditions.checkArgument(arguments[0] instanceof ListValue);

    // An empty list yields UNDEFINED instead of throwing.
    MacroValue<?> result = SpecialValue.UNDEFINED;
    List<MacroValue<?>> values = ((ListValue) arguments[0]).getValue();

    if (!values.isEmpty()) {
      // remove(0) moves every later element down one index.
      result = values.remove(0);
    }

    return result;
  }
}
