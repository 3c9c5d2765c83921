package com.google.android.gms.d;

import com.google.android.gms.common.internal.c_2;

public class gm extends fk {
  @Override
  protected ll<?> a(ev evaluationContext, ll<?>... arguments) {
    c_2.b(arguments != null);
    c_2.b(arguments.length == 1);

    // Negates the numeric form of the operand.
    return new ln(fj.b(arguments[0]) * -1);
  }
}
