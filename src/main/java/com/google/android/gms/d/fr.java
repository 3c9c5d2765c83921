package com.google.android.gms.d;

import com.google.android.gms.common.internal.c_2;

import java.util.List;

public class fr extends fk {
  @Override
  protected ll<?> a(ev evaluationContext, ll<?>... arguments) {
    c_2.a(arguments);
    c_2.b(arguments.length > 0 && arguments.length <= 3);
    c_2.b(arguments[0] instanceof lq);

    lq list = (lq) arguments[0];
    // With fewer than two arguments the search target defaults to the undefined value lp.e.
    ll<?> targetValue = arguments.length < 2 ? lp.e : arguments[1];

    List<ll<?>> values = list.b();
    int length = values.size();
    int fromIndex = length - 1;

    if (arguments.length == 3) {
      int index = (int) fj.c(arguments[2]);

      if (index < 0) {
        // A negative start counts from the end, so index -1 on a list of 5 starts the search at 4;
        // -6 gives -1 and the loop never runs.
        fromIndex = length - Math.abs(index);
      } else {
        fromIndex = Math.min(index, length - 1);
      }
    }

    // Search backwards from the start index for a strictly equal element.
    for (int i = fromIndex; i >= 0; i--) {
      if (list.c(i) && fj.d(targetValue, values.get(i))) {
        // The match index is returned as a double-valued number; -1 means no match.
        return new ln((double) i);
      }
    }
    return new ln((double) -1);
  }
}
