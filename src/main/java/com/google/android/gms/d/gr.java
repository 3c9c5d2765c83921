package com.google.android.gms.d;

import com.google.android.gms.common.internal.c_2;

public class gr extends fk {
  @Override
  protected ll<?> a(ev evaluationContext, ll<?>... arguments) {
    c_2.b(arguments != null);
    c_2.b(arguments.length == 1);

    // Passes its single argument through unchanged.
    return arguments[0];
  }
}
