package com.google.android.gms.d;

import com.google.android.gms.common.internal.c_2;

import java.util.List;

public class fy extends fk {
  @Override
  protected ll<?> a(ev evaluationContext, ll<?>... arguments) {
    c_2.a(arguments);
    c_2.b(arguments.length == 1);
    c_2.b(arguments[0] instanceof lq);

    ll<?> result = lp.e;
    List<ll<?>> values = ((lq) arguments[0]).b();

    // An empty list yields undefined rather than throwing.
    if (!values.isEmpty()) {
      // Removing index 0 shifts all later elements down by one.
      result = values.remove(0);
    }

    return result;
  }
}
