/*
 * Removes and returns the last element of a list value, changing the list that getValue returns.
 */
package com.google.android.gms.d;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.macros.*;

import java.util.List;

public class PopFunction extends BaseMacroFunction {
  @Override
  protected MacroValue<?> evaluate(EvalContext evaluationContext, MacroValue<?>... arguments) {
    Preconditions.checkNotNull(arguments);
    Preconditions.checkArgument(arguments.length == 1);
    Preconditions.checkArgument(arguments[0] instanceof ListValue);

    List<MacroValue<?>> values = ((ListValue) arguments[0]).getValue();
    // An empty list is left as is and yields UNDEFINED instead of throwing.
    MacroValue<?> result = SpecialValue.UNDEFINED;

    if (!values.isEmpty()) {
      // Removing at size - 1 takes the last element; a list of 3 loses index 2.
      result = values.remove(values.size() - 1);
    }

    return result;
  }
}
