/*
 * Sorts a list value in place with a comparison function value, or by comparing string forms when
 * none is given, and returns that same list value. A local comparator adapts the function value
 * for Collections.sort and places null entries last.
 */
package com.google.android.gms.d;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.macros.*;

import java.util.Collections;
import java.util.Comparator;

public class SortFunction extends BaseMacroFunction {
  // Default ordering: compares the string forms of both values.
  private static class b_2 implements MacroFunction {
    @Override
    public MacroValue<?> invoke(EvalContext evaluationContext, MacroValue<?>... arguments) {
      String left = TypeConverter.asString(arguments[0]);
      String right = TypeConverter.asString(arguments[1]);
      // String.compareTo's sign becomes the number; for "apple" and "banana" it is -1, giving
      // -1.0.
      return new NumberValue((double) left.compareTo(right));
    }
  }

  @Override
  protected MacroValue<?> evaluate(EvalContext evaluationContext, MacroValue<?>... arguments) {
    Preconditions.checkNotNull(arguments);
    Preconditions.checkArgument(arguments.length == 1 || arguments.length == 2);
    Preconditions.checkArgument(arguments[0] instanceof ListValue);

    final ListValue list = (ListValue) arguments[0];
    final FunctionValue compareFn;
    if (arguments.length == 2) {
      // A second argument must be a function value; anything else fails here.
      Preconditions.checkArgument(arguments[1] instanceof FunctionValue);
      compareFn = (FunctionValue) arguments[1];
    } else {
      // With no comparator, elements sort by their string form.
      compareFn = new FunctionValue(new b_2());
    }

    // Adapts compareFn to a Java Comparator, capturing it and the evaluation context.
    class a_ implements Comparator<MacroValue<?>> {
      // Null entries sort to the end.
      public int a(MacroValue<?> one, MacroValue<?> two) {
        if (one == null) {
          return two == null ? 0 : 1;
        } else if (two == null) {
          return one == null ? 0 : -1;
        }

        // The function value is called with the two elements as its only arguments.
        MacroValue<?> result = compareFn.getValue().invoke(evaluationContext, one, two);
        // A comparator that returns anything but a NumberValue fails the sort with an
        // IllegalStateException.
        Preconditions.checkState(result instanceof NumberValue);
        // The double is truncated toward zero, so 0.7 becomes 0 and counts as equal; only results
        // of magnitude at least 1 order the pair.
        return (int) ((Double) ((NumberValue) result).getValue()).doubleValue();
      }

      @Override
      public int compare(MacroValue<?> one, MacroValue<?> two) {
        return a(one, two);
      }
    }

    // Sorting happens on the list returned by getValue, and the same list value is returned.
    Collections.sort(list.getValue(), new a_());
    return arguments[0];
  }
}
