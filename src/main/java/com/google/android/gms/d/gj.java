package com.google.android.gms.d;

import com.google.android.gms.common.internal.c_2;

public class gj extends fk {
  @Override
  protected ll<?> a(ev evaluationContext, ll<?>... arguments) {
    c_2.b(arguments != null);
    c_2.b(arguments.length == 2);

    // Negation of fj.d with reversed operands.
    return new lm(!fj.d(arguments[1], arguments[0]));
  }
}
