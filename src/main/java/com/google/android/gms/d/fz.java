package com.google.android.gms.d;

import com.google.android.gms.common.internal.c_2;

import java.util.ArrayList;

public class fz extends fk {
  @Override
  protected ll<?> a(ev evaluationContext, ll<?>... arguments) {
    c_2.a(arguments);
    c_2.b(arguments.length == 2 || arguments.length == 3);
    c_2.b(arguments[0] instanceof lq);

    lq list = (lq) arguments[0];
    int beginIndex = (int) fj.c(arguments[1]);
    int endIndex;

    // Negative indices count from the end of the list.
    if (beginIndex < 0) {
      // For example, begin -2 on size 5 becomes 3; -9 is clamped to 0.
      beginIndex = Math.max(list.b().size() + beginIndex, 0);
    } else {
      beginIndex = Math.min(beginIndex, list.b().size());
    }

    endIndex = list.b().size();
    if (arguments.length == 3) {
      endIndex = (int) fj.c(arguments[2]);
      if (endIndex < 0) {
        endIndex = Math.max(list.b().size() + endIndex, 0);
      } else {
        endIndex = Math.min(endIndex, list.b().size());
      }
    }
    // An end before the begin gives an empty slice, not an exception.
    endIndex = Math.max(beginIndex, endIndex);

    // Copies the view so later changes to the source do not affect the slice.
    return new lq(new ArrayList<ll<?>>(list.b().subList(beginIndex, endIndex)));
  }
}
