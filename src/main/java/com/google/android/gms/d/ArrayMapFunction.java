/*
 * Builds a new list by calling a function value on each present element of a list, passing
 * element, index and the list, and storing each result at the same index.
 */
package com.google.android.gms.d;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.macros.*;

import java.util.ArrayList;
import java.util.List;

public class ArrayMapFunction extends BaseMacroFunction {
  @Override
  protected MacroValue<?> evaluate(EvalContext evaluationContext, MacroValue<?>... arguments) {
    Preconditions.checkNotNull(arguments);
    Preconditions.checkArgument(arguments.length == 2);
    Preconditions.checkArgument(arguments[0] instanceof ListValue);
    Preconditions.checkArgument(arguments[1] instanceof FunctionValue);

    ListValue list = (ListValue) arguments[0];
    FunctionValue function = (FunctionValue) arguments[1];
    List<MacroValue<?>> values = list.getValue();
    List<MacroValue<?>> results = new ArrayList<MacroValue<?>>();
    int length = values.size();

    // The size is re-read on each pass because the callback receives the list and may shrink it;
    // the original length caps the loop, so elements appended during mapping are not visited.
    for (int i = 0; i < length && i < list.getValue().size(); i++) {
      MacroValue<?> result = null;
      if (list.has(i)) {
        result = function.getValue().invoke(evaluationContext, values.get(i),
            new NumberValue((double) i), list);
        // A callback that returns a special value fails the whole map with an
        // IllegalStateException.
        Preconditions.checkState(!ValueUtils.isSpecialValue(result));
      }
      // Holes still add a null entry so each result stays at its source index.
      results.add(result);
    }

    return new ListValue(results);
  }
}
