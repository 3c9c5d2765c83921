/*
 * Folds a list from right to left by calling a function value with accumulator, element, index and
 * list for each present element, optionally starting from a given initial value.
 */
package com.google.android.gms.d;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.macros.*;

import java.util.List;

public class ReduceRightFunction extends BaseMacroFunction {
  @Override
  protected MacroValue<?> evaluate(EvalContext evaluationContext, MacroValue<?>... arguments) {
    Preconditions.checkNotNull(arguments);
    Preconditions.checkArgument(arguments.length == 2 || arguments.length == 3);
    Preconditions.checkArgument(arguments[0] instanceof ListValue);
    Preconditions.checkArgument(arguments[1] instanceof FunctionValue);

    ListValue list = (ListValue) arguments[0];
    FunctionValue function = (FunctionValue) arguments[1];
    List<MacroValue<?>> values = list.getValue();
    int length = values.size();
    // This default is replaced on both branches below.
    int startIndex = length - 2;

    MacroValue<?> accumulator;
    if (arguments.length != 3) {
      // With no initial value an empty list fails this check.
      Preconditions.checkState(length > 0);
      accumulator = list.get(length - 1);

      // Without an initial value, the last present element seeds the accumulator.
      int i;
      // Example: for [3, 5, hole] the seed is 5 at index 1 and the fold continues from index 0.
      for (i = length - 1; i >= 0; i--) {
        if (list.has(i)) {
          accumulator = list.get(i);
          startIndex = i - 1;
          break;
        }
      }
      // If every slot is a hole the loop ends at -1 and this check fails.
      Preconditions.checkState(i >= 0);
    } else {
      accumulator = arguments[2];
      // With an initial value, folding starts at the last index.
      startIndex = length - 1;
    }

    // Unlike the left fold, the size is not re-read, so a callback that shrinks the list can make
    // values.get(i) throw.
    for (int i = startIndex; i >= 0; i--) {
      if (list.has(i)) {
        accumulator = function.getValue().invoke(evaluationContext, accumulator,
            values.get(i), new NumberValue((double) i), list);
      }
    }

    return accumulator;
  }
}
