package com.google.android.gms.d;

import com.google.android.gms.common.internal.c_2;

public class gs implements fi {
  @Override
  public ll<?> b(ev evaluationContext, ll<?>... arguments) {
    c_2.b(arguments != null);
    c_2.b(arguments.length == 3);

    ll<?> result;
    // Only the chosen branch is evaluated.
    if (fj.a(lu.a(evaluationContext, arguments[0]))) {
      result = lu.a(evaluationContext, arguments[1]);
    } else {
      result = lu.a(evaluationContext, arguments[2]);
    }

    // Only the two internal values lp.e and lp.d may leave this expression; any other lp is
    // rejected.
    if (result instanceof lp &&
        result != lp.e && result != lp.d) {
      throw new IllegalArgumentException("Illegal InternalType passed to Ternary.");
    }

    return result;
  }
}
