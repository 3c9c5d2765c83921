/*
 * Tests whether a function value returns a true value for at least one present element of a list,
 * calling it with element, index and list.
 */
package com.google.android.gms.d;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.macros.*;

import java.util.List;

public class SomeFunction extends BaseMacroFunction {
  @Override
  protected MacroValue<?> evaluate(EvalContext evaluationContext, MacroValue<?>... arguments) {
    Preconditions.checkNotNull(arguments);
    Preconditions.checkArgument(arguments.length == 2);
    Preconditions.checkArgument(arguments[0] instanceof ListValue);
    Preconditions.checkArgument(arguments[1] instanceof FunctionValue);

    ListValue list = (ListValue) arguments[0];
    FunctionValue function = (FunctionValue) arguments[1];
    List<MacroValue<?>> values = list.getValue();
    boolean result = false;
    int length = values.size();

    // The loop stops at the first true result, so later elements are not visited, and it re-reads
    // the size in case the callback shrinks the list.
    for (int i = 0; !result && i < length && i < list.getValue().size(); i++) {
      if (list.has(i)) {
        // Example: for [1, 2, 3] with a callback true only for 2, the callback runs for indices 0
        // and 1 and the result is true.
        result = result | TypeConverter.asBoolean(
            function.getValue().invoke(evaluationContext, values.get(i),
                new NumberValue((double) i), list));
      }
    }

    // An empty list or one with only holes gives false.
    return new BooleanValue(result);
  }
}
