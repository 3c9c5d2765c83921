package com.google.android.gms.d;

import com.google.android.gms.common.internal.c_2;

import java.util.List;

public class ft extends fk {
  @Override
  protected ll<?> a(ev evaluationContext, ll<?>... arguments) {
    c_2.a(arguments);
    c_2.b(arguments.length == 1);
    c_2.b(arguments[0] instanceof lq);

    List<ll<?>> values = ((lq) arguments[0]).b();
    ll<?> result = lp.e;

    // An empty list yields undefined instead of throwing.
    if (!values.isEmpty()) {
      result = values.remove(values.size() - 1);
    }

    return result;
  }
}
