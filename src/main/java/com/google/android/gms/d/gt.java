package com.google.android.gms.d;

import com.google.android.gms.common.internal.c_2;

public class gt extends fk {
  @Override
  protected ll<?> a(ev evaluationContext, ll<?>... arguments) {
    c_2.b(arguments != null);
    c_2.b(arguments.length == 1);
    c_2.b(!(arguments[0] instanceof ls));
    c_2.b(!lu.d(arguments[0]));

    ll<?> val = arguments[0];
    // Anything not matched below, lists included, reports "object".
    String result = "object";

    if (val == lp.e) {
      result = "undefined";
    } else if (val instanceof lm) {
      result = "boolean";
    } else if (val instanceof ln) {
      result = "number";
    } else if (val instanceof lt) {
      result = "string";
    } else if (val instanceof lo) {
      result = "function";
    }

    return new lt(result);
  }
}
