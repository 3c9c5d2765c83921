/*
 * Removes a run of elements from a list value and inserts the remaining arguments in their place,
 * returning the removed elements as a new list.
 */
package com.google.android.gms.d;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.macros.*;

import java.util.ArrayList;
import java.util.List;

public class SpliceFunction extends BaseMacroFunction {
  @Override
  protected MacroValue<?> evaluate(EvalContext evaluationContext, MacroValue<?>... arguments) {
    Preconditions.checkNotNull(arguments);
    Preconditions.checkArgument(arguments.length >= 3);
    Preconditions.checkArgument(arguments[0] instanceof ListValue);

    ListValue list = (ListValue) arguments[0];
    // The start is clamped to 0..size, with negatives counting from the end: size 5 and -2 give 3.
    int beginIndex = (int) TypeConverter.asInteger(arguments[1]);
    int endIndex;

    // Negative start counts from the end of the list.
    if (beginIndex < 0) {
      beginIndex = Math.max(list.getValue().size() + beginIndex, 0);
    } else {
      beginIndex = Math.min(beginIndex, list.getValue().size());
    }

    // The delete count is floored at 0 and capped by what remains: size 5, begin 1 and count 10
    // give end 5; count -3 gives end 1, removing nothing.
    endIndex = beginIndex + Math.min(
        Math.max((int) TypeConverter.asInteger(arguments[2]), 0), list.getValue().size() - beginIndex);

    // The removed range is copied before clear(), since subList is only a view of the source.
    List<MacroValue<?>> removed = new ArrayList<MacroValue<?>>(list.getValue().subList(beginIndex, endIndex));
    // Clearing the subList view removes the range from the list itself.
    list.getValue().subList(beginIndex, endIndex).clear();

    List<MacroValue<?>> toAdd = new ArrayList<MacroValue<?>>();
    for (int i = 3; i < arguments.length; i++) {
      toAdd.add(arguments[i]);
    }
    // New items are inserted at the start position in argument order.
    list.getValue().addAll(beginIndex, toAdd);

    return new ListValue(removed);
  }
}
