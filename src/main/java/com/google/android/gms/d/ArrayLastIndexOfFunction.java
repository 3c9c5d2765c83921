/*
 * Finds the highest index at or below a start position whose element strictly equals a target,
 * returning it as a NumberValue or -1 when none matches.
 */
package com.google.android.gms.d;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.macros.*;

import java.util.List;

public class ArrayLastIndexOfFunction extends BaseMacroFunction {
  @Override
  protected MacroValue<?> evaluate(EvalContext evaluationContext, MacroValue<?>... arguments) {
    Preconditions.checkNotNull(arguments);
    Preconditions.checkArgument(arguments.length > 0 && arguments.length <= 3);
    Preconditions.checkArgument(arguments[0] instanceof ListValue);

    ListValue list = (ListValue) arguments[0];
    // With only the list given, the target defaults to UNDEFINED.
    MacroValue<?> targetValue = arguments.length < 2 ? SpecialValue.UNDEFINED : arguments[1];

    List<MacroValue<?>> values = list.getValue();
    int length = values.size();
    // With no third argument the search starts at the last element.
    int fromIndex = length - 1;

    if (arguments.length == 3) {
      int index = (int) TypeConverter.asInteger(arguments[2]);

      if (index < 0) {
        // A negative start counts back from the end: length 5 and index -2 give fromIndex 3, while
        // index -7 gives -2, so the loop never runs and -1 is returned.
        fromIndex = length - Math.abs(index);
      } else {
        // A start past the end is clamped to the last index.
        fromIndex = Math.min(index, length - 1);
      }
    }

    // Search backwards from the start index for a strictly equal element.
    for (int i = fromIndex; i >= 0; i--) {
      // has(i) skips holes, so an absent slot never matches even an UNDEFINED target.
      if (list.has(i) && TypeConverter.strictEquals(targetValue, values.get(i))) {
        return new NumberValue((double) i);
      }
    }
    return new NumberValue((double) -1);
  }
}
