/*
 * Returns the type name of one value as a StringValue, rejecting instructions and special values
 * up front.
 */
package com.google.android.gms.d;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.macros.*;

public class TypeOfFunction extends BaseMacroFunction {
  @Override
  protected MacroValue<?> evaluate(EvalContext evaluationContext, MacroValue<?>... arguments) {
    Preconditions.checkArgument(arguments != null);
    Preconditions.checkArgument(arguments.length == 1);
    // Instructions and special values fail these checks before any type test.
    Preconditions.checkArgument(!(arguments[0] instanceof Instruction));
    Preconditions.checkArgument(!ValueUtils.isSpecialValue(arguments[0]));

    MacroValue<?> val = arguments[0];
    // Any value matching none of the checks below, such as a list or map, reports "object".
    String result = "object";

    if (val == SpecialValue.UNDEFINED) {
      result = "undefined";
    } else if (val instanceof BooleanValue) {
      result = "boolean";
    } else if (val instanceof NumberValue) {
      result = "number";
    } else if (val instanceof StringValue) {
      result = "string";
    } else if (val instanceof FunctionValue) {
      result = "function";
    }

    return new StringValue(result);
  }
}
