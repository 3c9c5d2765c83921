/*
 * Conditional macro that resolves its first argument and then resolves and returns only the second
 * or third, depending on the first's truth value.
 */
package com.google.android.gms.d;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.macros.*;

/**
 * Implements MacroFunction directly and resolves arguments itself, so only the chosen branch is
 * evaluated.
 */
public class TernaryFunction implements MacroFunction {
  @Override
  public MacroValue<?> invoke(EvalContext evaluationContext, MacroValue<?>... arguments) {
    Preconditions.checkArgument(arguments != null);
    Preconditions.checkArgument(arguments.length == 3);

    MacroValue<?> result;
    // The branch not chosen is never resolved.
    if (TypeConverter.asBoolean(ValueUtils.resolve(evaluationContext, arguments[0]))) {
      result = ValueUtils.resolve(evaluationContext, arguments[1]);
    } else {
      result = ValueUtils.resolve(evaluationContext, arguments[2]);
    }

    // A branch result that is a special value other than UNDEFINED or NULL throws
    // IllegalArgumentException.
    if (result instanceof SpecialValue &&
        result != SpecialValue.UNDEFINED && result != SpecialValue.NULL) {
      throw new IllegalArgumentException("Illegal InternalType passed to Ternary.");
    }

    return result;
  }
}
