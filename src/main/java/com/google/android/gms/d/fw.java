package com.google.android.gms.d;

import com.google.android.gms.common.internal.c_2;

import java.util.List;

public class fw extends fk {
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
    int startIndex = length - 2;

    ll<?> accumulator;
    if (arguments.length != 3) {
      // With no initial value an empty list is an error.
      c_2.a(length > 0);
      accumulator = list.b(length - 1);

      // Without an initial value, the last present element seeds the accumulator.
      int i;
      for (i = length - 1; i >= 0; i--) {
        if (list.c(i)) {
          accumulator = list.b(i);
          startIndex = i - 1;
          break;
        }
      }
      // A list made only of holes is also an error here.
      c_2.a(i >= 0);
    } else {
      accumulator = arguments[2];
      // An explicit initial value means the fold starts at the last index.
      startIndex = length - 1;
    }

    // No size recheck here; a callback that shrinks the list can make values.get(i) go out of
    // range.
    for (int i = startIndex; i >= 0; i--) {
      if (list.c(i)) {
        accumulator = function.b().b(evaluationContext, accumulator,
            values.get(i), new ln((double) i), list);
      }
    }

    return accumulator;
  }
}
