package com.google.android.gms.d;

import com.google.android.gms.common.internal.c_2;

import java.util.Collections;

public class fx extends fk {
  @Override
  protected ll<?> a(ev evaluationContext, ll<?>... arguments) {
    c_2.a(arguments);
    c_2.b(arguments.length == 1);
    c_2.b(arguments[0] instanceof lq);

    // Reverses the backing list in place, so the same list object is returned.
    Collections.reverse(((lq) arguments[0]).b());
    return arguments[0];
  }
}
