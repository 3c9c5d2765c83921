package com.google.android.gms.d;

import com.google.android.gms.common.internal.c_2;

import java.util.ArrayList;
import java.util.List;

public class gd extends fk {
  @Override
  protected ll<?> a(ev evaluationContext, ll<?>... arguments) {
    c_2.a(arguments);
    c_2.b(arguments.length >= 1);
    c_2.b(arguments[0] instanceof lq);

    lq list = (lq) arguments[0];
    List<ll<?>> toAdd = new ArrayList<ll<?>>();

    for (int i = 1; i < arguments.length; i++) {
      toAdd.add(arguments[i]);
    }

    // Inserting as one block keeps the arguments in their given order at the front.
    list.b().addAll(0, toAdd);
    // Returns the new length.
    return new ln((double) list.b().size());
  }
}
