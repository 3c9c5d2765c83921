/*
 * Reverses a list value's elements in place and returns that same list value, so the caller sees
 * the reversed order.
 */
package com.google.android.gms.d;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.macros.*;

import java.util.Collections;

public class ReverseFunction extends BaseMacroFunction {
  @Override
  protected MacroValue<?> evaluate(EvalContext evaluationContext, MacroValue<?>... arguments) {
    Preconditions.checkNotNull(arguments);
    Preconditions.checkArgument(arguments.length == 1);
    Preconditions.checkArgument(arguments[0] instanceof ListValue);

    // Collections.reverse works on the list returned by getValue, not on a copy made here.
    Collections.reverse(((ListValue) arguments[0]).getValue());
    return arguments[0];
  }
}
