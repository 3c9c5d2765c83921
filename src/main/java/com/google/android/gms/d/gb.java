package com.google.android.gms.d;

import com.google.android.gms.common.internal.c_2;

import java.util.Collections;
import java.util.Comparator;

public class gb extends fk {
  // Default ordering: compares the string forms of both values.
  private static class b_2 implements fi {
    @Override
    public ll<?> b(ev evaluationContext, ll<?>... arguments) {
      // Both sides are compared as strings, so 10 sorts before 9.
      String left = fj.d(arguments[0]);
      String right = fj.d(arguments[1]);
      return new ln((double) left.compareTo(right));
    }
  }

  @Override
  protected ll<?> a(ev evaluationContext, ll<?>... arguments) {
    c_2.a(arguments);
    c_2.b(arguments.length == 1 || arguments.length == 2);
    c_2.b(arguments[0] instanceof lq);

    final lq list = (lq) arguments[0];
    final lo compareFn;
    if (arguments.length == 2) {
      // A supplied comparator must be a function value.
      c_2.b(arguments[1] instanceof lo);
      compareFn = (lo) arguments[1];
    } else {
      compareFn = new lo(new b_2());
    }

    class a_ implements Comparator<ll<?>> {
      // Null entries sort to the end.
      public int a(ll<?> one, ll<?> two) {
        if (one == null) {
          // Returns 1 only when just one side is null, so nulls end up after all values.
          return two == null ? 0 : 1;
        } else if (two == null) {
          return one == null ? 0 : -1;
        }

        ll<?> result = compareFn.b().b(evaluationContext, one, two);
        // The comparator must return a number; the fraction is truncated, so 0.5 counts as equal.
        c_2.a(result instanceof ln);
        return (int) ((Double) ((ln) result).b()).doubleValue();
      }

      @Override
      public int compare(ll<?> one, ll<?> two) {
        return a(one, two);
      }
    }

    // Sorts in place and returns the same list.
    Collections.sort(list.b(), new a_());
    return arguments[0];
  }
}
