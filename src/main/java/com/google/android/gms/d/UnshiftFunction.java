/*
 * Inserts every argument after the first at the front of a list value, keeping their order, and
 * returns the new length.
 */
package com.google.android.gms.d;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.macros.*;

import java.util.ArrayList;
import java.util.List;

public class UnshiftFunction extends BaseMacroFunction {
  @Override
  protected MacroValue<?> evaluate(EvalContext evaluationContext, MacroValue<?>... arguments) {
    Preconditions.checkNotNull(arguments);
    Preconditions.checkArgument(arguments.length >= 1);
    Preconditions.checkArgument(arguments[0] instanceof ListValue);

    ListValue list = (ListValue) arguments[0];
    List<MacroValue<?>> toAdd = new ArrayList<MacroValue<?>>();

    for (int i = 1; i < arguments.length; i++) {
      toAdd.add(arguments[i]);
    }

    // A single addAll at index 0 keeps the argument order: [3] with 1 and 2 becomes [1, 2, 3], and
    // 3 is returned.
    list.getValue().addAll(0, toAdd);
    return new NumberValue((double) list.getValue().size());
  }
}
