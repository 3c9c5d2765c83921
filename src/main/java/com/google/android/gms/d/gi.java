package com.google.android.gms.d;

import com.google.android.gms.common.internal.c_2;

public class gi extends fk {
  @Override
  protected ll<?> a(ev evaluationContext, ll<?>... arguments) {
    c_2.b(arguments != null);
    c_2.b(arguments.length == 2);

    // The operands are passed to fj.d in reverse order.
    return new lm(fj.d(arguments[1], arguments[0]));
  }
}
