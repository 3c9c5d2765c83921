package com.google.android.gms.d;

import com.google.android.gms.common.internal.c_2;

import java.util.ArrayList;
import java.util.List;

public class gc extends fk {
  @Override
  protected ll<?> a(ev evaluationContext, ll<?>... arguments) {
    c_2.a(arguments);
    c_2.b(arguments.length >= 3);
    c_2.b(arguments[0] instanceof lq);

    lq list = (lq) arguments[0];
    int beginIndex = (int) fj.c(arguments[1]);
    int endIndex;

    // Negative start counts from the end of the list.
    if (beginIndex < 0) {
      // For example, start -2 on size 5 becomes 3; -9 is clamped to 0.
      beginIndex = Math.max(list.b().size() + beginIndex, 0);
    } else {
      beginIndex = Math.min(beginIndex, list.b().size());
    }

    // A negative delete count becomes 0, and the count is capped at the elements left, e.g. start
    // 3, count 10, size 5 removes 2.
    endIndex = beginIndex + Math.min(
        Math.max((int) fj.c(arguments[2]), 0), list.b().size() - beginIndex);

    // The removed elements are copied before the range is cleared.
    List<ll<?>> removed = new ArrayList<ll<?>>(list.b().subList(beginIndex, endIndex));
    list.b().subList(beginIndex, endIndex).clear();

    List<ll<?>> toAdd = new ArrayList<ll<?>>();
    for (int i = 3; i < arguments.length; i++) {
      toAdd.add(arguments[i]);
    }
    // Arguments after the third are inserted at the start position in their given order.
    list.b().addAll(beginIndex, toAdd);

    return new lq(removed);
  }
}
