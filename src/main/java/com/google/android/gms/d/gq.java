package com.google.android.gms.d;

import com.google.android.gms.common.internal.c_2;

public class gq extends fk {
  @Override
  protected ll<?> a(ev evaluationContext, ll<?>... arguments) {
    c_2.b(arguments != null);
    c_2.b(arguments.length == 2);

    // Both operands are required; only the first is returned.
    return arguments[0];
  }
}
