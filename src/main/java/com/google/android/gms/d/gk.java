package com.google.android.gms.d;

import com.google.android.gms.common.internal.c_2;

public class gk extends fk {
  @Override
  protected ll<?> a(ev evaluationContext, ll<?>... arguments) {
    c_2.b(arguments != null);
    c_2.b(arguments.length == 2);

    // Passes fj.b its operands in call order.
    return new lm(fj.b(arguments[0], arguments[1]));
  }
}
