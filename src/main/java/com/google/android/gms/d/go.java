package com.google.android.gms.d;

import com.google.android.gms.common.internal.c_2;

public class go extends fk {
  @Override
  protected ll<?> a(ev evaluationContext, ll<?>... arguments) {
    c_2.b(arguments != null);
    c_2.b(arguments.length == 2);

    // Negation of fj.c with reversed operands.
    return new lm(!fj.c(arguments[1], arguments[0]));
  }
}
