package com.google.android.gms.d;

import com.google.android.gms.common.internal.c_2;

public class fu extends fk {
  @Override
  protected ll<?> a(ev evaluationContext, ll<?>... arguments) {
    c_2.a(arguments);
    c_2.b(arguments.length >= 1);
    c_2.b(arguments[0] instanceof lq);

    lq list = (lq) arguments[0];
    int elementIndex = list.b().size();
    // Grows the list first so the indexed stores below stay in range.
    list.a(elementIndex + (arguments.length - 1));

    for (int i = 1; i < arguments.length; i++) {
      list.a(elementIndex, arguments[i]);
      elementIndex++;
    }

    // Returns the new length, e.g. 3 elements plus 2 pushed gives 5.
    return new ln((double) elementIndex);
  }
}
