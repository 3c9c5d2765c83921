package com.google.android.gms.d;

import com.google.android.gms.common.internal.c_2;

import java.util.ArrayList;
import java.util.List;

public class fs extends fk {
  @Override
  protected ll<?> a(ev evaluationContext, ll<?>... arguments) {
    c_2.a(arguments);
    c_2.b(arguments.length == 2);
    c_2.b(arguments[0] instanceof lq);
    c_2.b(arguments[1] instanceof lo);

    lq list = (lq) arguments[0];
    lo function = (lo) arguments[1];
    List<ll<?>> values = list.b();
    List<ll<?>> results = new ArrayList<ll<?>>();
    int length = values.size();

    // The second bound stops the loop if the callback shrinks the list; elements it appends are
    // not visited.
    for (int i = 0; i < length && i < list.b().size(); i++) {
      // Skipped holes stay null in the result, so indices line up with the source list.
      ll<?> result = null;
      if (list.c(i)) {
        result = function.b().b(evaluationContext, values.get(i),
            new ln((double) i), list);
        // The callback result must not be the kind lu.d flags.
        c_2.a(!lu.d(result));
      }
      results.add(result);
    }

    return new lq(results);
  }
}
