package com.google.android.gms.d;

import com.google.android.gms.common.internal.c_2;

import java.util.List;

public class ga extends fk {
  @Override
  protected ll<?> a(ev evaluationContext, ll<?>... arguments) {
    c_2.a(arguments);
    c_2.b(arguments.length == 2);
    c_2.b(arguments[0] instanceof lq);
    c_2.b(arguments[1] instanceof lo);

    lq list = (lq) arguments[0];
    lo function = (lo) arguments[1];
    List<ll<?>> values = list.b();
    boolean result = false;
    int length = values.size();

    // Stops at the first truthy callback result; the size check guards against the callback
    // shrinking the list.
    for (int i = 0; !result && i < length && i < list.b().size(); i++) {
      if (list.c(i)) {
        result = result | fj.a(
            function.b().b(evaluationContext, values.get(i),
                new ln((double) i), list));
      }
    }

    return new lm(result);
  }
}
