package com.google.android.gms.d;

import com.google.android.gms.common.internal.c_2;

import java.util.List;

public class fv extends fk {
  @Override
  protected ll<?> a(ev evaluationContext, ll<?>... arguments) {
    c_2.a(arguments);
    c_2.b(arguments.length == 2 || arguments.length == 3);
    c_2.b(arguments[0] instanceof lq);
    c_2.b(arguments[1] instanceof lo);

    lq list = (lq) arguments[0];
    lo function = (lo) arguments[1];
    List<ll<?>> values = list.b();
    int length = values.size();
    int startIndex = 1;

    ll<?> accumulator;
    if (arguments.length != 3) {
      // With no initial value an empty list is an error.
      c_2.a(length > 0);
      accumulator = list.b(0);

      // Without an initial value, the first present element seeds the accumulator.
      int i;
      for (i = 0; i < length; i++) {
        if (list.c(i)) {
          accumulator = list.b(i);
          startIndex = i + 1;
          break;
        }
      }
      // A list made only of holes is also an error here.
      c_2.a(i < length);
    } else {
      accumulator = arguments[2];
      // An explicit initial value means every element, from index 0, goes through the callback.
      startIndex = 0;
    }

    // The size recheck ends the loop early if the callback shrinks the list.
    for (int i = startIndex; i < length && i < list.b().size(); i++) {
      if (list.c(i)) {
        accumulator = function.b().b(evaluationContext, accumulator,
            values.get(i), new ln((double) i), list);
      }
    }

    return accumulator;
  }
}
