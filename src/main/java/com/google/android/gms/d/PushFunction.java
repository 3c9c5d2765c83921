/*
 * Appends every argument after the first to the end of a list value and returns the new length.
 */
package com.google.android.gms.d;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.macros.*;

public class PushFunction extends BaseMacroFunction {
  @Override
  protected MacroValue<?> evaluate(EvalContext evaluationContext, MacroValue<?>... arguments) {
    Preconditions.checkNotNull(arguments);
    Preconditions.checkArgument(arguments.length >= 1);
    Preconditions.checkArgument(arguments[0] instanceof ListValue);

    ListValue list = (ListValue) arguments[0];
    int elementIndex = list.getValue().size();
    // The length is raised first so that each set call writes inside the list: size 2 with three
    // values gives length 5, filled at indices 2, 3 and 4, and 5 is returned.
    list.setLength(elementIndex + (arguments.length - 1));

    for (int i = 1; i < arguments.length; i++) {
      list.set(elementIndex, arguments[i]);
      elementIndex++;
    }

    // With only the list given nothing is added and the current size is returned.
    return new NumberValue((double) elementIndex);
  }
}
