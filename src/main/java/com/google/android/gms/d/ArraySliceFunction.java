/*
 * Copies a range of a list into a new ListValue, taking a begin index and an optional end index
 * that may be negative and are clamped to the list size.
 */
package com.google.android.gms.d;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.macros.*;

import java.util.ArrayList;

public class ArraySliceFunction extends BaseMacroFunction {
  @Override
  protected MacroValue<?> evaluate(EvalContext evaluationContext, MacroValue<?>... arguments) {
    Preconditions.checkNotNull(arguments);
    Preconditions.checkArgument(arguments.length == 2 || arguments.length == 3);
    Preconditions.checkArgument(arguments[0] instanceof ListValue);

    ListValue list = (ListValue) arguments[0];
    int beginIndex = (int) TypeConverter.asInteger(arguments[1]);
    int endIndex;

    // Negative indices count from the end of the list.
    if (beginIndex < 0) {
      // With size 5, begin -2 becomes 3, and begin -9 is floored at 0.
      beginIndex = Math.max(list.getValue().size() + beginIndex, 0);
    } else {
      // A begin past the end becomes the size, which yields an empty slice.
      beginIndex = Math.min(beginIndex, list.getValue().size());
    }

    // Without a third argument the slice runs to the end of the list.
    endIndex = list.getValue().size();
    if (arguments.length == 3) {
      endIndex = (int) TypeConverter.asInteger(arguments[2]);
      if (endIndex < 0) {
        endIndex = Math.max(list.getValue().size() + endIndex, 0);
      } else {
        endIndex = Math.min(endIndex, list.getValue().size());
      }
    }
    // An end before the begin would make subList throw; raising it to begin gives an empty slice
    // instead, e.g. begin 3 and end 1 both become 3.
    endIndex = Math.max(beginIndex, endIndex);

    // The subList view is copied into a new ArrayList so the result does not share storage with
    // the source list.
    return new ListValue(new ArrayList<MacroValue<?>>(list.getValue().subList(beginIndex, endIndex)));
  }
}
