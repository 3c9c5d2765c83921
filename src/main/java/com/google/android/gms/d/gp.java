package com.google.android.gms.d;

import com.google.android.gms.common.internal.c_2;

public class gp implements fi {
  @Override
  public ll<?> b(ev evaluationContext, ll<?>... arguments) {
    c_2.b(arguments != null);
    c_2.b(arguments.length == 2);

    // The right operand is only evaluated when the left one is falsy.
    ll<?> left = lu.a(evaluationContext, arguments[0]);
    return !fj.a(left)
        ? lu.a(evaluationContext, arguments[1]) : left;
  }
}
