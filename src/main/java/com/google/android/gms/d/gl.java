package com.google.android.gms.d;

import com.google.android.gms.common.internal.c_2;

public class gl extends fk {
  @Override
  protected ll<?> a(ev evaluationContext, ll<?>... arguments) {
    c_2.b(arguments != null);
    c_2.b(arguments.length == 2);

    ll<?> left = arguments[0];
    ll<?> right = arguments[1];
    boolean outcome;

    // Reference-like values are compared through their string forms.
    if (left instanceof lr || left instanceof lq
        || left instanceof lo) {
      left = new lt(fj.d(left));
    }

    if (right instanceof lr || right instanceof lq
        || right instanceof lo) {
      right = new lt(fj.d(right));
    }

    if ((left instanceof lt && right instanceof lt)
        || (!Double.isNaN(fj.b(left))
        && !Double.isNaN(fj.b(right)))) {
      // Operands are swapped relative to gh; NaN still gives false.
      outcome = !fj.b(right, left);
    } else {
      outcome = false;
    }

    return new lm(outcome);
  }
}
