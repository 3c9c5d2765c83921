package com.google.android.gms.d;

import com.google.android.gms.common.internal.c_2;

public class gf extends fk {
  @Override
  protected ll<?> a(ev evaluationContext, ll<?>... arguments) {
    c_2.b(arguments != null);
    c_2.b(arguments.length == 2);

    // Wraps the two-argument fj.c result as a boolean.
    return new lm(fj.c(arguments[0], arguments[1]));
  }
}
