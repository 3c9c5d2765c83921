package com.google.android.gms.d;

import com.google.android.gms.common.internal.c_2;

public class gn extends fk {
  @Override
  protected ll<?> a(ev evaluationContext, ll<?>... arguments) {
    c_2.b(arguments != null);
    c_2.b(arguments.length == 1);

    // Negates the truthiness of the operand.
    return new lm(!fj.a(arguments[0]));
  }
}
